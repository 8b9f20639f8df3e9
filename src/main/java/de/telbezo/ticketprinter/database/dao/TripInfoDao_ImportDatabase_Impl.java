/*
 * Stores and reads rows of trip_info_table for Room. The insertion adapter writes each TripInfo
 * whole; setCheckedIn then changes its check-in state, and uploadSuccess clears the change flag.
 * The changed_since_upload column ties the methods together: setCheckedIn sets it to 1,
 * getAllCheckedIn and getAllCheckedOut read the ticket ids of flagged rows split by checked_in,
 * and uploadSuccess resets it for one of those two sets. Trip ids and times are stored as text
 * through RoomConverters, and booleans as 1 or 0. Every write runs in its own transaction on the
 * calling thread.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.TripInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripInfoDao_ImportDatabase_Impl implements TripInfoDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds all 17 TripInfo properties to the INSERT below; insertTripInfo uses it.
  private final EntityInsertionAdapter<TripInfo> __insertionAdapterOfTripInfo;

  // Reusable compiled UPDATE for uploadSuccess, which acquires it and then releases it.
  private final SharedSQLiteStatement __preparedStmtOfUploadSuccess;

  // Reusable compiled UPDATE for setCheckedIn, which acquires it and then releases it in the same
  // way.
  private final SharedSQLiteStatement __preparedStmtOfSetCheckedIn;

  // The writers and readers below share this one converter instance. Writes turn BigInteger and
  // DateTime into strings with toBigInteger and toDateTime. Reads turn them back with
  // fromBigInteger and fromDateTime.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Builds the adapter and both shared statements once per DAO, so later calls reuse them instead
  // of preparing the SQL again.
  public TripInfoDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripInfo = new EntityInsertionAdapter<TripInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is removed and the new row takes
        // its place, so inserting the same ticket again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `trip_info_table` (`order_ticket_id`,`uuid`,`trip_id`,`start_location_id`,`end_location_id`,`first_name`,`last_name`,`phone`,`name_localized`,`ticket_count`,`ticket_type_id`,`type`,`seat_count`,`checked_in`,`checked_in_time`,`upload_time`,`changed_since_upload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of the INSERT above. Changing that
      // column list means renumbering every bind here.
      @Override
      public void bind(SupportSQLiteStatement stmt, TripInfo value) {
        // A null String property is bound as SQL NULL, because bindString cannot take null.
        if (value.getOrder_ticket_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_ticket_id());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // The converter method returns a String, which is stored in the text trip_id column. If it
        // returns null, the column gets NULL.
        final String _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Primitive int properties are bound directly; they can never be null, so they need no
        // null check.
        stmt.bindLong(4, value.getStart_location_id());
        stmt.bindLong(5, value.getEnd_location_id());
        if (value.getFirst_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLast_name());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getName_localized() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName_localized());
        }
        stmt.bindLong(10, value.getTicket_count());
        stmt.bindLong(11, value.getTicket_type_id());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindLong(13, value.getSeat_count());
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The WHERE clauses
        // that test checked_in = 1 or 0 rely on this.
        _tmp_1 = value.getChecked_in() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Both DateTime columns go through the same converter; a null result is stored as NULL.
        final String _tmp_2 = __roomConverters.toDateTime(value.getChecked_in_time());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final String _tmp_3 = __roomConverters.toDateTime(value.getUpload_time());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // The stored change flag becomes 1 or 0, the same values that the flag-based queries below
        // filter on.
        final int _tmp_4;
        _tmp_4 = value.getChanged_since_upload() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
      }
    };
    this.__preparedStmtOfUploadSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the change flag only on rows whose checked_in equals the argument. For example,
        // uploadSuccess(true) resets flagged checked-in rows, while flagged checked-out rows stay
        // at 1 and are still returned by getAllCheckedOut.
        final String _query = "UPDATE trip_info_table SET changed_since_upload = 0 WHERE changed_since_upload = 1 AND checked_in = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCheckedIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the row as changed every time, even when checked_in keeps its value, so the row
        // shows up again in getAllCheckedIn or getAllCheckedOut.
        final String _query = "UPDATE trip_info_table SET checked_in = ?, checked_in_time = ?, changed_since_upload = 1 WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Inserts one row through the adapter inside a transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insertTripInfo(final TripInfo tripInfo) {
    // Room throws here if the call is made inside a suspending transaction, where blocking calls
    // like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripInfo.insert(tripInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the single placeholder with 1 or 0 from checked_in, then runs the shared UPDATE inside a
  // transaction.
  @Override
  public void uploadSuccess(final boolean checked_in) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release. The finally block does this even when
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadSuccess.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = checked_in ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only once the transaction
      // has closed, whether it committed or rolled back.
      __preparedStmtOfUploadSuccess.release(_stmt);
    }
  }

  // Updates every row whose uuid matches; the number of rows changed is not returned. The three
  // placeholders are bound in SQL order: checked_in, checked_in_time, uuid.
  @Override
  public void setCheckedIn(final String uuid, final boolean checked_in,
      final DateTime checked_in_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCheckedIn.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = checked_in ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null time, or a converter result of null, stores NULL in checked_in_time while checked_in
    // is still updated.
    final String _tmp_1 = __roomConverters.toDateTime(checked_in_time);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // A null uuid is bound as NULL. In SQL, "uuid = NULL" is never true, so the update then
    // changes no row.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back even if the update failed, so the next setCheckedIn
      // call can acquire it again.
      __preparedStmtOfSetCheckedIn.release(_stmt);
    }
  }

  // Returns every row of one trip, sorted by first name. If no row matches, the list is empty
  // rather than null.
  @Override
  public List<TripInfo> getFromTrip(final BigInteger tripId) {
    // In SQLite's ascending order, rows with a NULL first_name come before all others.
    final String _sql = "SELECT * from trip_info_table WHERE trip_id = ? ORDER BY first_name ASC";
    // Pooled query object sized for one argument. The finally block below returns it to the pool
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the same string form that the insert stores, so the text comparison in
    // the WHERE clause matches. A null id binds NULL and matches no row.
    final String _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor must be closed, which the finally block
    // does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * does not fix their order in code. A missing
      // column throws here before any row is read.
      final int _cursorIndexOfOrderTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_ticket_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfStartLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_id");
      final int _cursorIndexOfEndLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNameLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "name_localized");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_count");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in");
      final int _cursorIndexOfCheckedInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in_time");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfChangedSinceUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_since_upload");
      // Pre-sizes the list to the cursor's row count.
      final List<TripInfo> _result = new ArrayList<TripInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripInfo _item;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderTicketId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderTicketId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
        }
        final BigInteger _tmp_3;
        final String _tmp_4;
        // Nullable text columns are read only after an isNull check, so SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTripId);
        }
        // Converts the stored text back into a BigInteger, the reverse of the write path.
        _tmp_3 = __roomConverters.fromBigInteger(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStartLocationId);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEndLocationId);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNameLocalized)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNameLocalized);
        }
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSeatCount);
        final boolean _tmp_15;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedIn);
        // Any nonzero stored value reads as true, not only 1.
        _tmp_15 = _tmp_16 != 0;
        final DateTime _tmp_17;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfCheckedInTime)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfCheckedInTime);
        }
        // Turns the stored text time back into a DateTime, including a NULL time read above.
        _tmp_17 = __roomConverters.fromDateTime(_tmp_18);
        final DateTime _tmp_19;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmp_19 = __roomConverters.fromDateTime(_tmp_20);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfChangedSinceUpload);
        _tmp_21 = _tmp_22 != 0;
        // Arguments must follow the TripInfo constructor's parameter order, which matches the
        // column order of the INSERT.
        _item = new TripInfo(_tmp_1,_tmp_2,_tmp_3,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_17,_tmp_19,_tmp_21);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getFromTrip, but with no filter: it returns the whole table sorted by
  // first name.
  @Override
  public List<TripInfo> getAll() {
    final String _sql = "SELECT * from trip_info_table ORDER BY first_name ASC";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_ticket_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfStartLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_id");
      final int _cursorIndexOfEndLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNameLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "name_localized");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_count");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in");
      final int _cursorIndexOfCheckedInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in_time");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfChangedSinceUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_since_upload");
      final List<TripInfo> _result = new ArrayList<TripInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripInfo _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderTicketId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderTicketId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        final BigInteger _tmp_2;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmp_2 = __roomConverters.fromBigInteger(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartLocationId);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndLocationId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNameLocalized)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfNameLocalized);
        }
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSeatCount);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedIn);
        _tmp_14 = _tmp_15 != 0;
        final DateTime _tmp_16;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCheckedInTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCheckedInTime);
        }
        _tmp_16 = __roomConverters.fromDateTime(_tmp_17);
        final DateTime _tmp_18;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmp_18 = __roomConverters.fromDateTime(_tmp_19);
        final boolean _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfChangedSinceUpload);
        _tmp_20 = _tmp_21 != 0;
        // Same constructor order as the other readers; only the local variable numbering differs.
        _item = new TripInfo(_tmp,_tmp_1,_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_16,_tmp_18,_tmp_20);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the order_ticket_id of rows that setCheckedIn has flagged as changed and that are
  // currently checked in. uploadSuccess(true) clears exactly this set.
  @Override
  public List<String> getAllCheckedIn() {
    final String _sql = "SELECT order_ticket_id from trip_info_table WHERE changed_since_upload = 1 AND checked_in = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read by index 0 instead of by name. A NULL id is
        // added to the list as null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The checked-out counterpart of getAllCheckedIn: flagged rows with checked_in = 0.
  // uploadSuccess(false) clears this set.
  @Override
  public List<String> getAllCheckedOut() {
    final String _sql = "SELECT order_ticket_id from trip_info_table WHERE changed_since_upload = 1 AND checked_in = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row that matches both uuid and name_localized. It returns null when none matches,
  // and only the first row when several do.
  @Override
  public TripInfo getTripInfoById(final String uuid, final String name_localized) {
    final String _sql = "SELECT * FROM trip_info_table WHERE uuid = ? AND name_localized = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument being null binds NULL. Because "= NULL" never matches in SQL, the lookup
    // then returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (name_localized == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name_localized);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_ticket_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfStartLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_id");
      final int _cursorIndexOfEndLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNameLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "name_localized");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_count");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in");
      final int _cursorIndexOfCheckedInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in_time");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfChangedSinceUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_since_upload");
      final TripInfo _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderTicketId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderTicketId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        final BigInteger _tmp_2;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmp_2 = __roomConverters.fromBigInteger(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStartLocationId);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEndLocationId);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNameLocalized)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfNameLocalized);
        }
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSeatCount);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedIn);
        _tmp_14 = _tmp_15 != 0;
        final DateTime _tmp_16;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCheckedInTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCheckedInTime);
        }
        _tmp_16 = __roomConverters.fromDateTime(_tmp_17);
        final DateTime _tmp_18;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmp_18 = __roomConverters.fromDateTime(_tmp_19);
        final boolean _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfChangedSinceUpload);
        _tmp_20 = _tmp_21 != 0;
        _result = new TripInfo(_tmp,_tmp_1,_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_16,_tmp_18,_tmp_20);
      } else {
        // An empty cursor gives a null result instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the default body that the Kotlin interface declares for insert, passing this DAO
  // so that body can call the methods above.
  @Override
  public void insert(final List<TripInfo> tripInfoList) {
    TripInfoDao.DefaultImpls.insert(this, tripInfoList);
  }

  // Room reads this to learn which type converters must be supplied from outside. The list is
  // empty, and RoomConverters is constructed directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
