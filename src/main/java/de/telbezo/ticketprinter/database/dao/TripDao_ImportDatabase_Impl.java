/*
 * Stores Trip objects as rows of trip_table in a Room-managed SQLite database and reads them back,
 * with one RoomConverters instance turning BigInteger, LocalTime and DateTime values into strings
 * and back. The constructor prepares two insert adapters that differ only in conflict handling,
 * plus three reusable statements for deleting and for updating download times. Each write assert
 * that no suspending transaction is open, runs inside its own transaction, marks it successful
 * only after the statement finishes, and ends it in a finally block. Each read binds its arguments
 * into a pooled RoomSQLiteQuery, copies every cursor row into a new Trip column by column, then
 * closes the cursor and releases the query.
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
import de.telbezo.ticketprinter.database.entities.Trip;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Implements TripDao for the single RoomDatabase passed to the constructor. The adapters and
 * shared statements built there are tied to that database, so an instance must not be used with
 * another one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_ImportDatabase_Impl implements TripDao {
  // Every transaction, query and prepared statement in this class goes through this database.
  private final RoomDatabase __db;

  // Conflict-replacing insert adapter, used by insert(List) and importInsert. A row whose key
  // clashes with an existing row overwrites that row.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  // Conflict-ignoring insert adapter, used only by insert(Trip). When the key clashes, the
  // existing row stays and the new Trip is silently dropped.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip_1;

  // Reused statement for deleting every trip of one version. Each call acquires it and must
  // release it afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused statement that deletes on-demand trips across all versions. It has no arguments to
  // bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  // Reused statement that sets download_time for every trip of one version. Argument 1 is the time
  // string and argument 2 is the version id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Shared by the bind code of both adapters and by every read, so a value is written and read
  // back with the same string format.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TripDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the query fixes the parameter order, and bind must fill indexes 1 to 12
    // in exactly that order. Adding or reordering a column means changing both places together.
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trip_table` (`trip_id`,`line_id`,`version_id`,`trip_nr`,`description`,`start`,`is_outward_direction`,`company_calendar_name`,`day_type`,`is_on_demand_line`,`driver_name`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        // trip_id is stored as text produced by the converter. When the converter yields null,
        // parameter 1 is bound as SQL NULL rather than as a string.
        final String _tmp;
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // line_id and version_id are primitive ints, so they are bound directly with no null
        // branch.
        stmt.bindLong(2, value.getLine_id());
        stmt.bindLong(3, value.getVersion_id());
        if (value.getTrip_nr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrip_nr());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0. This matches the `!= 0` test used when rows are read
        // back, and the `is_on_demand_line = 0/1` filters in the queries below.
        _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany_calendar_name());
        }
        // day_type is a nullable Integer. A NULL day_type matters in getAllToday, where such a
        // trip passes the day filter without any calendar lookup.
        if (value.getDay_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDay_type());
        }
        final int _tmp_3;
        _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDriver_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriver_name());
        }
        final String _tmp_4;
        // download_time is stored as the converter's text. getLastDownloadTime orders on this
        // text, so that ordering follows the string format the converter produces.
        _tmp_4 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    // Binds exactly like the adapter above. Only the conflict clause in createQuery differs, so
    // any change to the column list must be made in both adapters.
    this.__insertionAdapterOfTrip_1 = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the row already stored when the key clashes. The adapter above uses OR
        // REPLACE instead.
        return "INSERT OR IGNORE INTO `trip_table` (`trip_id`,`line_id`,`version_id`,`trip_nr`,`description`,`start`,`is_outward_direction`,`company_calendar_name`,`day_type`,`is_on_demand_line`,`driver_name`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        final String _tmp;
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getLine_id());
        stmt.bindLong(3, value.getVersion_id());
        if (value.getTrip_nr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrip_nr());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany_calendar_name());
        }
        if (value.getDay_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDay_type());
        }
        final int _tmp_3;
        _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDriver_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriver_name());
        }
        final String _tmp_4;
        _tmp_4 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every trip of the given version, whatever its line, direction or on-demand flag.
        final String _query = "DELETE from trip_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes on-demand trips in every version, active or not.
        final String _query = "DELETE from trip_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the same download_time on every trip of the given version.
        final String _query = "UPDATE  trip_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction using replace-on-conflict. If any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written. An
  // empty list commits an empty transaction.
  @Override
  public void insert(final List<Trip> lineDirections) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrip.insert(lineDirections);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Unlike the list overload, this single insert uses the ignore adapter. A Trip whose key already
  // exists leaves the stored row unchanged instead of replacing it.
  @Override
  public void insert(final Trip lineDirections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrip_1.insert(lineDirections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves exactly like insert(List): same replace adapter, same all-or-nothing transaction.
  @Override
  public void importInsert(final List<Trip> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrip.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every trip of versionId inside a transaction. The statement is bound before the
  // transaction starts.
  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call. It stays unavailable to other calls until release
    // in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and in finally, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes all on-demand trips in one transaction and then hands the shared statement back.
  @Override
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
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

  // Writes downloadTime to all trips of versionId. The time is converted to text first and bound
  // as parameter 1.
  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    // A null string from the converter becomes SQL NULL, which clears download_time for every trip
    // of the version.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The version id fills the WHERE placeholder, the second one in the statement.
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
  public List<Trip> getAllToday(final int lineId, final boolean isOutward, final DateTime today) {
    final String _sql = "SELECT * from trip_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND line_id = ?  AND is_outward_direction = ? AND is_on_demand_line = 0 AND(day_type IS NULL OR day_type IN (SELECT day_type from company_calendar_day_table WHERE day = ? AND company_calendar_name = (SELECT company_calendar_name FROM line_table WHERE line_id = ?))) ORDER BY start ASC";
    // Four placeholders: line id, direction flag, day string, and the line id again for the
    // calendar-name subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineId);
    _argIndex = 2;
    final int _tmp;
    // The direction is bound as 1 or 0, matching how the insert adapters store
    // is_outward_direction.
    _tmp = isOutward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1;
    // The day filter is a text equality between this converted string and the stored `day` column.
    // A stored day written in any other format never matches, so only NULL-day_type trips would
    // come back.
    _tmp_1 = __roomConverters.toDateTime(today);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // The same lineId is bound again because the subquery that looks up the line's calendar has
    // its own placeholder.
    _statement.bindLong(_argIndex, lineId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, so this call blocks until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The cursor's row count is used only as the list's starting capacity. No rows gives an
      // empty list, not null.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigInteger _item;
        final String _tmp_2;
        // The text is read only when the column is not NULL, then passed to the converter to build
        // the BigInteger id.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _item = __roomConverters.fromBigInteger(_tmp_2);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final LocalTime _tmpStart;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStart);
        }
        // start is parsed from text by the converter. Because the SQL sorts on this text, the
        // ordering is lexical on the stored format.
        _tmpStart = __roomConverters.fromLocalTime(_tmp_3);
        final boolean _tmpIs_outward_direction;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        // Any nonzero stored value reads as true, so only 0 means false.
        _tmpIs_outward_direction = _tmp_4 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        // Kept as a nullable Integer so a NULL day_type survives the read instead of turning into
        // a number.
        final Integer _tmpDay_type;
        if (_cursor.isNull(_cursorIndexOfDayType)) {
          _tmpDay_type = null;
        } else {
          _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_5 != 0;
        final String _tmpDriver_name;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriver_name = null;
        } else {
          _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_6);
        // The constructor arguments follow the same column order the insert adapters bind. Keep
        // the two in step when Trip changes.
        _result.add(new Trip(_item,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time));
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query in finally, so both are freed even if a
      // converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all regular trips of one line and direction from active versions, for every day type.
  // The LEFT JOIN to day_type_table only provides order_nr for sorting, and the SELECT keeps
  // trip_table columns only. A trip with no matching day_type row still appears, with a NULL
  // order_nr, which SQLite sorts before non-NULL values. If day_type_table holds several rows for
  // one calendar/day_type pair, the trip appears once per matching row.
  @Override
  public List<Trip> getAll(final int lineId, final boolean isOutward) {
    // Sort order is calendar name, then the day type's order_nr, then day_type itself, then start
    // time within each day type.
    final String _sql = "SELECT trip_table.* from trip_table LEFT JOIN day_type_table ON trip_table.company_calendar_name = day_type_table.company_calendar_name AND trip_table.day_type = day_type_table.day_type WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND is_on_demand_line = 0 AND line_id = ?  AND is_outward_direction = ? ORDER BY company_calendar_name ASC, day_type_table.order_nr ASC, day_type ASC, start ASC";
    // Two placeholders: line id and direction flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isOutward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor carries only trip_table columns, so the same name-based mapping as the other list
    // reads applies.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // An empty cursor gives an empty list.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigInteger _item;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
        }
        // The trip id is converted from its stored text, or from null when the column is NULL.
        _item = __roomConverters.fromBigInteger(_tmp_1);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final LocalTime _tmpStart;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStart);
        }
        _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
        final boolean _tmpIs_outward_direction;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        // Nonzero means outward direction.
        _tmpIs_outward_direction = _tmp_3 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final Integer _tmpDay_type;
        if (_cursor.isNull(_cursorIndexOfDayType)) {
          _tmpDay_type = null;
        } else {
          _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_4 != 0;
        final String _tmpDriver_name;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriver_name = null;
        } else {
          _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_5);
        // One Trip per cursor row, in the order the SQL sorted them.
        _result.add(new Trip(_item,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns on-demand trips from all active versions, across every line and direction, sorted by
  // start text.
  @Override
  public List<Trip> getAllOnDemand() {
    final String _sql = "SELECT * from trip_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND is_on_demand_line = 1 ORDER BY start ASC";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows outside active versions are already filtered out by the subquery on version_table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // No on-demand trips in an active version gives an empty list.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigInteger _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _item = __roomConverters.fromBigInteger(_tmp);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final LocalTime _tmpStart;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStart);
        }
        // Trips with a NULL start pass null to the converter.
        _tmpStart = __roomConverters.fromLocalTime(_tmp_1);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final Integer _tmpDay_type;
        if (_cursor.isNull(_cursorIndexOfDayType)) {
          _tmpDay_type = null;
        } else {
          _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_3 != 0;
        final String _tmpDriver_name;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriver_name = null;
        } else {
          _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_4);
        // Built in the same column order as the other reads.
        _result.add(new Trip(_item,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time));
      }
      return _result;
    } finally {
      // Freed in finally, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllOnDemand, but only trips whose driver_name equals userName.
  @Override
  public List<Trip> getOwnOnDemand(final String userName) {
    final String _sql = "SELECT * from trip_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND driver_name = ? AND is_on_demand_line = 1 ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName is bound as NULL. In SQL, `driver_name = NULL` is never true, so a null name
    // always yields an empty list rather than the trips with no driver.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    // The driver match is exact text equality, so it is case- and whitespace-sensitive.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // An empty list when the driver has no on-demand trips in active versions.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigInteger _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _item = __roomConverters.fromBigInteger(_tmp);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final LocalTime _tmpStart;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStart);
        }
        _tmpStart = __roomConverters.fromLocalTime(_tmp_1);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final Integer _tmpDay_type;
        if (_cursor.isNull(_cursorIndexOfDayType)) {
          _tmpDay_type = null;
        } else {
          _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_3 != 0;
        final String _tmpDriver_name;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriver_name = null;
        } else {
          _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_4);
        // Each matching row becomes a Trip, in start order.
        _result.add(new Trip(_item,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time));
      }
      return _result;
    } finally {
      // Cursor and query are freed even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the download_time that sorts first in ascending text order among the trips of
  // versionId, whether or not that version is active. Because SQLite sorts NULL first, any trip of
  // the version with a NULL download_time makes the result null. A version with no trips also
  // returns null.
  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    final String _sql = "SELECT download_time from trip_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // moveToFirst is false when the version has no rows, which leads to the null result.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only download_time is selected, so it is column 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The stored text goes back through the same converter that wrote it.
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

  // Returns every row of trip_table with no version, line or on-demand filter. No ORDER BY is
  // given, so the row order is whatever SQLite returns.
  @Override
  public List<Trip> importGet() {
    final String _sql = "SELECT * FROM trip_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the whole table into memory in one list, so memory use grows with the table size.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // An empty table gives an empty list.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigInteger _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _item = __roomConverters.fromBigInteger(_tmp);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final LocalTime _tmpStart;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStart);
        }
        _tmpStart = __roomConverters.fromLocalTime(_tmp_1);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final Integer _tmpDay_type;
        if (_cursor.isNull(_cursorIndexOfDayType)) {
          _tmpDay_type = null;
        } else {
          _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_3 != 0;
        final String _tmpDriver_name;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriver_name = null;
        } else {
          _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_4);
        // Rows are copied unchanged, so importInsert can write this list back with the same
        // values.
        _result.add(new Trip(_item,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time));
      }
      return _result;
    } finally {
      // Freed in finally like every other read.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class creates its own RoomConverters instance, so no
  // converter has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
