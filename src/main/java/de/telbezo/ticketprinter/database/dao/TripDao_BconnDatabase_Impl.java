/*
 * Stores and reads rows of the SQLite table trip_table through Room, mapping the twelve Trip
 * fields to twelve columns in one fixed order. The two insert adapters and every row-reading loop
 * share that order. Writes go through one of two insertion adapters, one replacing a conflicting
 * row and one ignoring the new row, or through three reusable statements: delete by version,
 * delete on-demand rows, and stamp a download time. Each write runs in its own transaction. Reads
 * build a query, bind arguments by position, map the cursor row by row into Trip objects, and
 * close the cursor and release the query in a finally block. One RoomConverters instance turns
 * BigInteger, LocalTime and DateTime values into strings on the way in and back on the way out.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Implements TripDao on top of a RoomDatabase. Every method is blocking and runs on the calling
 * thread, so callers must keep it off any thread that cannot wait for disk I/O.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_BconnDatabase_Impl implements TripDao {
  // Database that every query and statement runs against, and on which each write method begins
  // and ends its own transaction.
  private final RoomDatabase __db;

  // Adapter that writes with INSERT OR REPLACE. The list overload of insert and importInsert use
  // it, so a row whose key conflicts replaces the stored row.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  // Adapter that writes with INSERT OR IGNORE. Only the single-Trip insert uses it, so a
  // conflicting row leaves the stored row unchanged.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip_1;

  // Reusable statement that deletes every trip of one version. Each use acquires it and releases
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes all on-demand trips. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  // Reusable statement that sets download_time for every trip of one version.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // The same converter instance serves writes and reads, so the strings the adapters bind are the
  // ones the read loops parse back.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Only builds the adapters and statement holders around the given database. No SQL runs until
  // one of the methods below is called.
  public TripDao_BconnDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 12, and bind() below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `trip_table` (`trip_id`,`line_id`,`version_id`,`trip_nr`,`description`,`start`,`is_outward_direction`,`company_calendar_name`,`day_type`,`is_on_demand_line`,`driver_name`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Trip value) {
        // trip_id is stored as the converter's string form. If the converter yields null, position
        // 1 is bound to SQL NULL instead.
        final String _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // line_id and version_id are primitive ints, so they need no null check and are bound as
        // integers.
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
        // start is stored as the LocalTime converter's string. Because the read queries sort with
        // ORDER BY start, that ordering is on this stored text, not on parsed times.
        final String _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Booleans are stored as 1 or 0. The queries filter on these exact values
        // (is_on_demand_line = 0 or = 1), and the read loops map any non-zero value back to true.
        final int _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany_calendar_name());
        }
        // day_type is a nullable Integer, and NULL has meaning: getAllToday keeps a trip with NULL
        // day_type for every day.
        if (value.getDay_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDay_type());
        }
        final int _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDriver_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriver_name());
        }
        // download_time uses the DateTime converter. updateDownloadTime later overwrites this
        // column for a whole version at once.
        final String _tmp_4 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfTrip_1 = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE keeps an existing row with a conflicting key and silently drops the new one.
        // The column order matches the replacing adapter.
        return "INSERT OR IGNORE INTO `trip_table` (`trip_id`,`line_id`,`version_id`,`trip_nr`,`description`,`start`,`is_outward_direction`,`company_calendar_name`,`day_type`,`is_on_demand_line`,`driver_name`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Trip value) {
        // This bind() repeats the replacing adapter's bind(). Any change to the columns must be
        // made in both bind() methods and in every read loop.
        final String _tmp = __roomConverters.toBigInteger(value.getTrip_id());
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
        final String _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.is_outward_direction() ? 1 : 0;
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
        final int _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getDriver_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriver_name());
        }
        final String _tmp_4 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    // Deletes by version_id alone, so trips of that version go whether or not they are on-demand.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from trip_table WHERE version_id = ?";
        return _query;
      }
    };
    // Removes on-demand trips of every version, active or not, because no version filter is
    // applied.
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from trip_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets one download time on every trip row of a version. No row is touched if the version
        // has no trips.
        final String _query = "UPDATE  trip_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful, so the insert is rolled back and none of the rows are kept. An empty
  // list commits an empty transaction.
  @Override
  public void insert(final List<Trip> lineDirections) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrip.insert(lineDirections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This single-row overload uses the ignoring adapter, unlike the list overload. Inserting a Trip
  // whose key already exists keeps the old row.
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

  // Behaves like the list overload of insert: replace on conflict, with all rows committed or
  // rolled back together.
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

  // The shared statement is taken from its holder and bound before the transaction starts. It is
  // handed back in finally, so a failed delete still returns it for reuse.
  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is only returned once the transaction
      // is fully closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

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

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Position 2 holds the version id because it is the second placeholder in the UPDATE, after
    // the new time.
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
    // The query has four placeholders, and lineId fills two of them: position 1 filters trip_table
    // and position 4 picks the line's calendar name in the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineId);
    _argIndex = 2;
    // The direction flag is bound as 1 or 0 to match how the adapters store is_outward_direction.
    final int _tmp = isOutward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // today is compared as text with day = ?. A calendar row only matches if its stored day equals
    // this converted string exactly; if the converter yields null, the comparison is never true
    // and only NULL day_type trips remain.
    final String _tmp_1 = __roomConverters.toDateTime(today);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, lineId);
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately. The cursor is fully consumed and closed before the method
    // returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. If the result lacks any of
      // these twelve columns, the lookup throws instead of returning wrong data.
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
      // getCount() gives the exact number of rows, so the list is presized and never grows while
      // filling.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final BigInteger _tmpTrip_id;
        final String _tmp_2;
        // Each nullable text column is checked with isNull first, so a NULL cell reaches the
        // converter as null rather than as a string.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_2);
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
        _tmpStart = __roomConverters.fromLocalTime(_tmp_3);
        final boolean _tmpIs_outward_direction;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        // Any non-zero stored value counts as outward. With the adapters writing only 1 or 0, true
        // maps to 1.
        _tmpIs_outward_direction = _tmp_4 != 0;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        // day_type stays a boxed Integer so that NULL survives the read and callers can tell "any
        // day" from a specific type.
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
        // Arguments follow the Trip constructor's parameter order. Swapping two same-typed ones,
        // such as trip_nr and description, would compile but mix up fields.
        _item = new Trip(_tmpTrip_id,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally closes the cursor and returns the pooled query even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists all non-on-demand trips of one line and direction in active versions, for every day
  // type. No date filter is applied.
  @Override
  public List<Trip> getAll(final int lineId, final boolean isOutward) {
    // The LEFT JOIN to day_type_table only supplies order_nr for sorting, and trips without a
    // matching day type row are still returned. Selecting trip_table.* keeps the cursor to the
    // twelve trip columns. Rows sort by calendar name, then order_nr, then day_type, then start.
    // For example, with day type 3 at order_nr 1 and day type 1 at order_nr 2, all type 3 trips
    // come before type 1 trips in the same calendar.
    final String _sql = "SELECT trip_table.* from trip_table LEFT JOIN day_type_table ON trip_table.company_calendar_name = day_type_table.company_calendar_name AND trip_table.day_type = day_type_table.day_type WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND is_on_demand_line = 0 AND line_id = ?  AND is_outward_direction = ? ORDER BY company_calendar_name ASC, day_type_table.order_nr ASC, day_type ASC, start ASC";
    // Two placeholders: line id first, then the 1 or 0 direction flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineId);
    _argIndex = 2;
    final int _tmp = isOutward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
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
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final BigInteger _tmpTrip_id;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
        }
        // trip_id is rebuilt from its stored string by the converter, the reverse of the adapters'
        // toBigInteger step.
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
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
        // start is parsed back into a LocalTime only after SQLite has already sorted the rows on
        // the stored text.
        _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
        final boolean _tmpIs_outward_direction;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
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
        // download_time is parsed back into a DateTime, or passed as null when the cell is NULL.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_5);
        _item = new Trip(_tmpTrip_id,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trip> getAllOnDemand() {
    final String _sql = "SELECT * from trip_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND is_on_demand_line = 1 ORDER BY start ASC";
    // The query has no placeholders, so nothing is bound before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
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
        // Same start handling as the other reads: a NULL cell gives a null LocalTime on the Trip.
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
        // On-demand rows are selected with is_on_demand_line = 1, so for every row returned here
        // this flag reads back true.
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
        _item = new Trip(_tmpTrip_id,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trip> getOwnOnDemand(final String userName) {
    final String _sql = "SELECT * from trip_table WHERE version_id IN (SELECT version_id FROM version_table WHERE is_active = 1) AND driver_name = ? AND is_on_demand_line = 1 ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName binds SQL NULL. Since driver_name = NULL is never true in SQL, the result is
    // then an empty list, not the unassigned trips.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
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
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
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
        // Any non-zero value reads as true, matching the other read loops.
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
        // Same constructor argument order as in the other reads.
        _item = new Trip(_tmpTrip_id,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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
      // moveToFirst fails only when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is used directly because the query selects a single column.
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
  public List<Trip> importGet() {
    final String _sql = "SELECT * FROM trip_table";
    // No placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
      // The list holds one Trip per stored row. An empty table yields an empty list, not null.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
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
        // start, trip_id and download_time go through the same converters as in the other reads,
        // so their string form must stay compatible with what the adapters wrote.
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
        _item = new Trip(_tmpTrip_id,_tmpLine_id,_tmpVersion_id,_tmpTrip_nr,_tmpDescription,_tmpStart,_tmpIs_outward_direction,_tmpCompany_calendar_name,_tmpDay_type,_tmpIs_on_demand_line,_tmpDriver_name,_tmpDownload_time);
        // Rows are added in cursor order, with no sorting done in Java.
        _result.add(_item);
      }
      // The result is a new ArrayList owned by the caller. The cursor is closed in the finally
      // block below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class creates its RoomConverters instance itself in a
  // field, so no converter has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
