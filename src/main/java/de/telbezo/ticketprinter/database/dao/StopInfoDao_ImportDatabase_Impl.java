/*
 * Stores, updates, deletes and reads StopInfo rows in stop_info_table through a Room database.
 * Each write runs in its own transaction. It uses either the shared insertion adapter or one of
 * three reusable prepared statements, each created once in the constructor. Reads build a pooled
 * query, bind its arguments, and walk a cursor to rebuild StopInfo objects column by column. Trip
 * ids and download times pass through the one RoomConverters instance in both directions, so what
 * is written and what is read back use the same text form.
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
import de.telbezo.ticketprinter.database.entities.StopInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements StopInfoDao on top of the RoomDatabase given at construction; every field below is
 * bound to that one database and is final.
 */
@SuppressWarnings("unchecked")
public final class StopInfoDao_ImportDatabase_Impl implements StopInfoDao {
  /**
   * Database that all statements and queries run against, and the owner of each transaction begun
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Writes StopInfo objects with the insert-or-replace statement defined in the constructor;
   * shared by both insert overloads and importInsert.
   */
  private final EntityInsertionAdapter<StopInfo> __insertionAdapterOfStopInfo;

  /**
   * Converter instance used for BigInteger trip ids and DateTime download times on both the write
   * and the read paths.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Reusable statement that deletes every row of one version.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that deletes all rows flagged as on-demand lines, whatever their version.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  /**
   * Reusable statement that sets one download time on every row of a version.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * Builds the insertion adapter and the three shared statements up front; their SQL is fetched
   * from createQuery later, when a statement is first acquired.
   */
  public StopInfoDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopInfo = new EntityInsertionAdapter<StopInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is wrapped in nullif, so an id of 0 is sent as NULL and the row is written
        // without an explicit id, while any other id is written as given. OR REPLACE makes a row
        // that clashes on a unique column overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `stop_info_table` (`id`,`trip_id`,`order_nr`,`version_id`,`destination`,`adult_count`,`child_count`,`baby_count`,`traveler_name`,`comment`,`note`,`ticket_price`,`ticket_type`,`is_on_demand_line`,`download_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopInfo value) {
        // Bind positions are 1-based and must follow the column order in the INSERT text exactly;
        // inserting or removing a column means shifting every later index.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The trip id is turned into a String by the converter; when that yields null, column 2 is
        // stored as SQL NULL.
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder_nr());
        stmt.bindLong(4, value.getVersion_id());
        if (value.getDestination() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDestination());
        }
        stmt.bindLong(6, value.getAdult_count());
        stmt.bindLong(7, value.getChild_count());
        stmt.bindLong(8, value.getBaby_count());
        if (value.getTraveler_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTraveler_name());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        if (value.getTicket_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTicket_price());
        }
        if (value.getTicket_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTicket_type());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read paths turn any non-zero value back into true.
        _tmp_1 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final String _tmp_2;
        // The download time is stored as converter text, or NULL when the converter returns null,
        // and is read back through fromDateTime.
        _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from stop_info_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares with the literal 1, which matches how the insert adapter stores a true flag.
        final String _query = "DELETE from stop_info_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new time and placeholder 2 the version id; updateDownloadTime binds
        // them in that order.
        final String _query = "UPDATE stop_info_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<StopInfo> stopInfoList) {
    // Rejects being called from inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are written inside one transaction, so if any row throws,
      // endTransaction rolls back the rows already written and none are kept.
      __insertionAdapterOfStopInfo.insert(stopInfoList);
      // Without this mark, endTransaction in the finally block rolls the transaction back rather
      // than committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final StopInfo stopInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStopInfo.insert(stopInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<StopInfo> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStopInfo.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is handed back in the finally block so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds the version id to the only placeholder; the number of deleted rows is not returned to
    // the caller.
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even if the delete throws, so the shared
      // statement is always returned.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, because the flag value is fixed in the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnDemandLines.release(_stmt);
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null DateTime, or a converter result of null, clears the column to NULL for the whole
    // version.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public List<StopInfo> getStopInfos(final BigInteger tripId, final Integer orderNr) {
    final String _sql = "SELECT * from stop_info_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_id = ? AND order_nr = ?";
    // Takes a pooled query sized for two arguments; it is released together with the cursor in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toBigInteger(tripId);
    // If the converted trip id is null, NULL is bound, and since trip_id = NULL is never true in
    // SQL the result is then always empty; the same holds for a null orderNr.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (orderNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderNr);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any transaction opened here and takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfBabyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_count");
      final int _cursorIndexOfTravelerName = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_name");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_price");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<StopInfo> _result = new ArrayList<StopInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final BigInteger _tmpTrip_id;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
        }
        // Turns the stored text back into a BigInteger using the same converter that wrote it.
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final int _tmpAdult_count;
        _tmpAdult_count = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChild_count;
        _tmpChild_count = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpBaby_count;
        _tmpBaby_count = _cursor.getInt(_cursorIndexOfBabyCount);
        final String _tmpTraveler_name;
        if (_cursor.isNull(_cursorIndexOfTravelerName)) {
          _tmpTraveler_name = null;
        } else {
          _tmpTraveler_name = _cursor.getString(_cursorIndexOfTravelerName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpTicket_price;
        if (_cursor.isNull(_cursorIndexOfTicketPrice)) {
          _tmpTicket_price = null;
        } else {
          _tmpTicket_price = _cursor.getString(_cursorIndexOfTicketPrice);
        }
        final String _tmpTicket_type;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicket_type = null;
        } else {
          _tmpTicket_type = _cursor.getString(_cursorIndexOfTicketType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        // Reverses the 1/0 storage: for example a stored 1 gives true and 0 gives false.
        _tmpIs_on_demand_line = _tmp_2 != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // A NULL column is passed to fromDateTime as null.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        // Arguments must follow the StopInfo constructor order, which here matches the column
        // order of the table insert.
        _item = new StopInfo(_tmpId,_tmpTrip_id,_tmpOrder_nr,_tmpVersion_id,_tmpDestination,_tmpAdult_count,_tmpChild_count,_tmpBaby_count,_tmpTraveler_name,_tmpComment,_tmpNote,_tmpTicket_price,_tmpTicket_type,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    // Ascending order with LIMIT 1 picks the smallest stored value compared as text; SQLite sorts
    // NULL first in ascending order, so one row with a NULL time makes the result null.
    final String _sql = "SELECT download_time from stop_info_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // moveToFirst is false when no row matched, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // The query selects one column, so index 0 is used instead of a lookup by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __roomConverters.fromDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StopInfo> importGet() {
    final String _sql = "SELECT * FROM stop_info_table";
    // Zero arguments: the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfBabyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_count");
      final int _cursorIndexOfTravelerName = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_name");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_price");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The row mapping from here on matches getStopInfos field for field; a change to one should
      // be made in both places.
      final List<StopInfo> _result = new ArrayList<StopInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final int _tmpAdult_count;
        _tmpAdult_count = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChild_count;
        _tmpChild_count = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpBaby_count;
        _tmpBaby_count = _cursor.getInt(_cursorIndexOfBabyCount);
        final String _tmpTraveler_name;
        if (_cursor.isNull(_cursorIndexOfTravelerName)) {
          _tmpTraveler_name = null;
        } else {
          _tmpTraveler_name = _cursor.getString(_cursorIndexOfTravelerName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpTicket_price;
        if (_cursor.isNull(_cursorIndexOfTicketPrice)) {
          _tmpTicket_price = null;
        } else {
          _tmpTicket_price = _cursor.getString(_cursorIndexOfTicketPrice);
        }
        final String _tmpTicket_type;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicket_type = null;
        } else {
          _tmpTicket_type = _cursor.getString(_cursorIndexOfTicketType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        // Any non-zero stored value, not just 1, is read back as true.
        _tmpIs_on_demand_line = _tmp_1 != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new StopInfo(_tmpId,_tmpTrip_id,_tmpOrder_nr,_tmpVersion_id,_tmpDestination,_tmpAdult_count,_tmpChild_count,_tmpBaby_count,_tmpTraveler_name,_tmpComment,_tmpNote,_tmpTicket_price,_tmpTicket_type,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter used, RoomConverters, is created directly in
   * the field above rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
