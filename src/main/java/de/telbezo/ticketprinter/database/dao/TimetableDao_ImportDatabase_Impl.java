/*
 * Room data-access implementation for timetable_table. Writes go through two insertion adapters,
 * one replacing and one ignoring conflicts, or through reusable prepared statements that delete or
 * update rows. Reads either return the raw rows or join each row with its stop location and with
 * the stop-0 location of the same location id. Each write opens a transaction, runs its statement,
 * marks success and ends the transaction in a finally block, so a thrown exception rolls the write
 * back. Trip id, start time and download time pass through one shared RoomConverters instance in
 * both directions, and Booleans are stored as 1, 0 or NULL.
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
import de.telbezo.ticketprinter.database.entities.Location;
import de.telbezo.ticketprinter.database.entities.Timetable;
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Implements TimetableDao on top of the RoomDatabase passed to the constructor. Every field is
 * final and set during construction. The prepared statements are shared between calls through
 * acquire and release, so each method must release what it acquires or later calls cannot reuse
 * it.
 */
public final class TimetableDao_ImportDatabase_Impl implements TimetableDao {
  /**
   * Database that every adapter, shared statement and query runs against. Each write also uses it
   * to begin and end the transaction around its statement.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE. Both list inserts use it, so when a row conflicts with an
   * existing key, SQLite deletes the old row and writes the new one in its place.
   */
  private final EntityInsertionAdapter<Timetable> __insertionAdapterOfTimetable;

  /**
   * Adapter for INSERT OR IGNORE. Only the single-row insert uses it, so a row that conflicts with
   * an existing key is dropped without an error and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<Timetable> __insertionAdapterOfTimetable_1;

  /**
   * One converter instance shared by both adapters, every read and updateDownloadTime. Its to*
   * methods turn BigInteger, LocalTime and DateTime into strings for storage, and its from*
   * methods turn those strings back. The two directions must stay symmetric, or values read back
   * will differ from the values written. Equality filters on trip_id only match when the bound
   * string equals the stored one.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Shared statement that removes every row of one version_id. It is bound and released inside
   * delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement without arguments that removes the on-demand rows of all versions at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  /**
   * Shared statement that stamps a single download time onto every row of one version. The first
   * placeholder is the time and the second is the version.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * Builds both adapters and all three shared statements. Each supplies its SQL through a
   * createQuery override, which the Room base classes call when they need the compiled statement.
   */
  public TimetableDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimetable = new EntityInsertionAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions. The bind method below must fill
        // positions 1 to 10 in exactly this order: trip_id at 1 through is_after_midnight at 10.
        return "INSERT OR REPLACE INTO `timetable_table` (`trip_id`,`location_id`,`stop`,`version_id`,`start`,`order_nr`,`suffix`,`download_time`,`is_on_demand_line`,`is_after_midnight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        final String _tmp;
        // Trip id is stored as the converter's string form. A BigInteger can exceed the 64-bit
        // range of bindLong, and text keeps every digit. A null result becomes SQL NULL.
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // location_id, stop and version_id are bound with bindLong and no null check, so these
        // getters must always yield a number.
        stmt.bindLong(2, value.getLocation_id());
        stmt.bindLong(3, value.getStop());
        stmt.bindLong(4, value.getVersion_id());
        final String _tmp_1;
        // Start time goes through the converter to a string. If the converter returns null, the
        // column gets NULL rather than an empty string.
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrder_nr());
        // A null suffix becomes SQL NULL, so reads can tell a missing suffix from an empty one.
        if (value.getSuffix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSuffix());
        }
        final String _tmp_2;
        // Download time is stored as the converter's string form. A null result becomes NULL,
        // which sorts before every string in getLastDownloadTime.
        _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The on-demand flag is three-valued: true becomes 1, false becomes 0 and null becomes
        // NULL. deleteOnDemandLines matches only the stored 1, so false and null rows both survive
        // that delete.
        final Integer _tmp_3;
        if (value.is_on_demand_line() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        // Same three-valued mapping for the after-midnight flag. The read queries order by this
        // column, so NULL rows come first, then 0, then 1.
        final Integer _tmp_4;
        if (value.is_after_midnight() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.is_after_midnight() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    // Second adapter with the same column list and binding. Only the conflict clause differs, so
    // any change to the columns must be made in both createQuery strings and both bind methods.
    this.__insertionAdapterOfTimetable_1 = new EntityInsertionAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a duplicate-key insert a silent no-op, so a row that already exists
        // keeps all its old values, including download_time.
        return "INSERT OR IGNORE INTO `timetable_table` (`trip_id`,`location_id`,`stop`,`version_id`,`start`,`order_nr`,`suffix`,`download_time`,`is_on_demand_line`,`is_after_midnight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        final String _tmp;
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getLocation_id());
        stmt.bindLong(3, value.getStop());
        stmt.bindLong(4, value.getVersion_id());
        final String _tmp_1;
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrder_nr());
        if (value.getSuffix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSuffix());
        }
        final String _tmp_2;
        _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.is_on_demand_line() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.is_on_demand_line() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.is_after_midnight() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.is_after_midnight() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one version in a single statement. Rows of other versions are
        // untouched.
        final String _query = "DELETE from timetable_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No version condition, so on-demand rows of every version are removed. Rows where
        // is_on_demand_line is 0 or NULL do not match and stay.
        final String _query = "DELETE from timetable_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row of the version gets the same timestamp. For example, version 7 with 300 rows
        // ends with all 300 download_time values equal.
        final String _query = "UPDATE  timetable_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Timetable> timetables) {
    // Room's guard against running this blocking call while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimetable.insert(timetables);
      // The transaction is only committed if this line is reached. An exception from the adapter
      // skips it, and endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction so begin and end stay balanced on this connection. It commits
      // when the transaction was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Timetable timetable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimetable_1.insert(timetable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<Timetable> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimetable.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back in the finally block, or the
    // next caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Binding does not touch the database, so
    // only the execute step needs the transaction.
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned for reuse whether the delete
      // committed or threw.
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
    final String _tmp;
    // If the converter returns null, the column is set to NULL for the whole version.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is version_id because the placeholders run time first, then version, in the SQL
    // text. This order is independent of the method's parameter order.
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
  public List<TimetableWithLocation> getAll(final BigInteger tripId) {
    // Each timetable row left-joins location_table twice: once on location id and stop for the
    // row's own location, and once on location id with stop 0 for the display location. It also
    // joins trip_table for version, line and direction. The WHERE clause requires
    // trip_table.version_id to equal the timetable version, so rows without a matching trip are
    // dropped. When no version has is_active = 1, the scalar subquery yields NULL and no rows
    // match.
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.download_time as timetable_download_time, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.trip_id = ? ORDER BY timetable_table.is_after_midnight ASC, timetable_table.start ASC, timetable_table.order_nr ASC";
    // Pooled query with one bind slot. It is returned to the pool in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The trip id is converted with the same converter used on insert, so the comparison is string
    // to string. A null trip id binds NULL, and since NULL = NULL is not true in SQL, the list
    // comes back empty.
    _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal. The cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is found by the alias given in the SQL. getColumnIndexOrThrow throws when an
      // alias is missing, so renaming an alias in the query requires the same change here.
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_download_time");
      final int _cursorIndexOfIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfStop_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      // location_comb_id comes from a subquery over two sources. The matching
      // additional_location_sale_table row for this version, location, line and direction carries
      // order 1, and the location's own comb_id carries order 2. Sorting by order and taking one
      // row prefers the sale row. For example, sale comb "A" beats location comb "B". Without a
      // sale row, "B" is used.
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      // The display_location_* columns come from the stop-0 row of the same location id.
      // display_location_comb_id is selected as a literal NULL, so the display Location never has
      // a comb id.
      final int _cursorIndexOfLocationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfStop_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfGlobalId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfCombId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<TimetableWithLocation> _result = new ArrayList<TimetableWithLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimetableWithLocation _item;
        final Timetable _tmpTimetable;
        // The Timetable is only left null when all nine selected timetable columns are NULL. The
        // WHERE clause demands trip_id = ?, so every returned row has a trip id and a Timetable is
        // always built here.
        if (!(_cursor.isNull(_cursorIndexOfTripId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStop) && _cursor.isNull(_cursorIndexOfVersionId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfOrderNr) && _cursor.isNull(_cursorIndexOfSuffix) && _cursor.isNull(_cursorIndexOfDownloadTime) && _cursor.isNull(_cursorIndexOfIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
          }
          // Null text passes through the converter as well, so whatever fromBigInteger returns for
          // null becomes the trip id.
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStart);
          }
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          final DateTime _tmpDownload_time;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
          }
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
          // is_on_demand_line is not in the select list, so Timetables from this query always
          // carry null for that flag, whatever is stored.
          final Boolean _tmpIs_on_demand_line = null;
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsAfterMidnight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAfterMidnight);
          }
          // Any non-zero stored value reads as true and 0 as false. For example, 2 gives true and
          // NULL stays null.
          _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,_tmpIs_on_demand_line,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation_1;
        // The location is null only when all ten location columns are NULL. That happens when no
        // location_table row has this row's location id and stop. In that case the comb subquery
        // also finds nothing, because it compares against a NULL location id.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfStop_1) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGlobalId) && _cursor.isNull(_cursorIndexOfCombId) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationId_1);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfStop_1);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfCombId)) {
            _tmpComb_id = null;
          } else {
            _tmpComb_id = _cursor.getString(_cursorIndexOfCombId);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom);
          }
          // The last two constructor arguments are passed as null because this query selects no
          // columns for them.
          _tmpLocation_1 = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation_1 = null;
        }
        final Location _tmpDisplayLocation;
        // The display location is null when no stop-0 row exists for the location id. Its comb
        // column is always NULL, so only the other nine columns decide the outcome.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_2) && _cursor.isNull(_cursorIndexOfStop_2) && _cursor.isNull(_cursorIndexOfCustomerId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGlobalId_1) && _cursor.isNull(_cursorIndexOfCombId_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfLocationId_2);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfStop_2);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfCustomerId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfGlobalId_1)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfGlobalId_1);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfCombId_1)) {
            _tmpComb_id_1 = null;
          } else {
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfCombId_1);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo_1)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo_1);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo_1)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo_1);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom_1);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom_1);
          }
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        // The wrapper is created for every cursor row, even when one or both locations are null,
        // so the list has exactly one entry per row.
        _item = new TimetableWithLocation();
        _item.setTimetable(_tmpTimetable);
        _item.setLocation(_tmpLocation_1);
        _item.setDisplayLocation(_tmpDisplayLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. Both run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimetableWithLocation> getByLocation(final Integer lineId,
      final Boolean isOutward, final Integer locationId) {
    // Differs from getAll in two ways: it filters on timetable location_id instead of trip id, and
    // it keeps only trips that the IN subquery finds for the line, direction and active version.
    // The trip join and version check are the same. download_time is left out of the select list.
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.location_id = ? AND timetable_table.trip_id IN (SELECT trip_id from trip_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1)) ORDER BY timetable_table.is_after_midnight ASC, timetable_table.start ASC, timetable_table.order_nr ASC";
    // Three bind slots, filled in placeholder order: location id, line id, then direction. This
    // order differs from the parameter order lineId, isOutward, locationId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null location id binds NULL. The equality then never holds, so the result is an empty
    // list.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 2;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 3;
    final Integer _tmp;
    // The direction uses the same 1/0 mapping as the stored flag. A null direction binds NULL,
    // which matches no trip.
    if (isOutward == null) {
      _tmp = null;
    } else {
      _tmp = isOutward ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      final int _cursorIndexOfIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfStop_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      final int _cursorIndexOfLocationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfStop_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfGlobalId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfCombId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      final List<TimetableWithLocation> _result = new ArrayList<TimetableWithLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimetableWithLocation _item;
        final Timetable _tmpTimetable;
        // Only eight columns are checked here because download_time is not selected. The
        // location_id filter means every returned row has a location id, so the Timetable is never
        // null.
        if (!(_cursor.isNull(_cursorIndexOfTripId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStop) && _cursor.isNull(_cursorIndexOfVersionId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfOrderNr) && _cursor.isNull(_cursorIndexOfSuffix) && _cursor.isNull(_cursorIndexOfIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
          }
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStart);
          }
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          // Always null here because the query leaves download_time out. Code that needs it must
          // use getAll, get or getLastDownloadTime.
          final DateTime _tmpDownload_time = null;
          final Boolean _tmpIs_on_demand_line = null;
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsAfterMidnight)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAfterMidnight);
          }
          _tmpIs_after_midnight = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,_tmpIs_on_demand_line,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation_1;
        // Same all-columns-NULL rule as in getAll. A row whose stop has no location_table entry
        // gets a null location and keeps its timetable.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfStop_1) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGlobalId) && _cursor.isNull(_cursorIndexOfCombId) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationId_1);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfStop_1);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfCombId)) {
            _tmpComb_id = null;
          } else {
            _tmpComb_id = _cursor.getString(_cursorIndexOfCombId);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom);
          }
          _tmpLocation_1 = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation_1 = null;
        }
        final Location _tmpDisplayLocation;
        // Same stop-0 lookup as in getAll, with the comb id always NULL.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_2) && _cursor.isNull(_cursorIndexOfStop_2) && _cursor.isNull(_cursorIndexOfCustomerId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGlobalId_1) && _cursor.isNull(_cursorIndexOfCombId_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfLocationId_2);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfStop_2);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfCustomerId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfGlobalId_1)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfGlobalId_1);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfCombId_1)) {
            _tmpComb_id_1 = null;
          } else {
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfCombId_1);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo_1)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo_1);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo_1)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo_1);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom_1);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom_1);
          }
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        // Each cursor row becomes one wrapper in the query's order: not-after-midnight rows before
        // after-midnight rows, then by start and order number.
        _item = new TimetableWithLocation();
        _item.setTimetable(_tmpTimetable);
        _item.setLocation(_tmpLocation_1);
        _item.setDisplayLocation(_tmpDisplayLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimetableWithLocation get(final BigInteger tripId, final Integer orderNr) {
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.download_time as timetable_download_time, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.trip_id = ? AND timetable_table.order_nr = ? LIMIT 1";
    // Two bind slots: the converted trip id first, then the order number, matching the placeholder
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null order number binds NULL, which matches no row, so the method returns null.
    if (orderNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderNr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_download_time");
      final int _cursorIndexOfIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfStop_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      final int _cursorIndexOfLocationId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfStop_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfGlobalId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfCombId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfGpsLongitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      final TimetableWithLocation _result;
      // Only the first row is read. Returning false means no row matched, and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final Timetable _tmpTimetable;
        // Both the trip id and the order number are bound in the WHERE clause, so a returned row
        // always has them and the Timetable is always built.
        if (!(_cursor.isNull(_cursorIndexOfTripId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfStop) && _cursor.isNull(_cursorIndexOfVersionId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfOrderNr) && _cursor.isNull(_cursorIndexOfSuffix) && _cursor.isNull(_cursorIndexOfDownloadTime) && _cursor.isNull(_cursorIndexOfIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTripId);
          }
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStart);
          }
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          final DateTime _tmpDownload_time;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
          }
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
          final Boolean _tmpIs_on_demand_line = null;
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsAfterMidnight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAfterMidnight);
          }
          _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,_tmpIs_on_demand_line,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation_1;
        // The location is null when no location_table row matches both location id and stop.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfStop_1) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGlobalId) && _cursor.isNull(_cursorIndexOfCombId) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationId_1);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfStop_1);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfCombId)) {
            _tmpComb_id = null;
          } else {
            _tmpComb_id = _cursor.getString(_cursorIndexOfCombId);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom);
          }
          _tmpLocation_1 = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation_1 = null;
        }
        final Location _tmpDisplayLocation;
        // The display location is null when the location id has no stop-0 row.
        if (!(_cursor.isNull(_cursorIndexOfLocationId_2) && _cursor.isNull(_cursorIndexOfStop_2) && _cursor.isNull(_cursorIndexOfCustomerId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGlobalId_1) && _cursor.isNull(_cursorIndexOfCombId_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeTo_1) && _cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1) && _cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfLocationId_2);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfStop_2);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfCustomerId_1);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfGlobalId_1)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfGlobalId_1);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfCombId_1)) {
            _tmpComb_id_1 = null;
          } else {
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfCombId_1);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeTo_1)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeTo_1);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeTo_1)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeTo_1);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLatitudeFrom_1)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLatitudeFrom_1);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfGpsLongitudeFrom_1)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfGpsLongitudeFrom_1);
          }
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        _result = new TimetableWithLocation();
        _result.setTimetable(_tmpTimetable);
        _result.setLocation(_tmpLocation_1);
        _result.setDisplayLocation(_tmpDisplayLocation);
      } else {
        // Null signals that no stop exists for this trip and order number in the active version.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    final String _sql = "SELECT download_time from timetable_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The version is bound as a plain long. No active-version check is made, so any version id can
    // be queried.
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is download_time, the only selected column. It is read by position because the
        // query has no alias to look up.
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
  public List<Timetable> importGet() {
    final String _sql = "SELECT * FROM timetable_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by their table names, since SELECT * returns them unaliased. A
      // column renamed in the table would make this lookup throw.
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_after_midnight");
      final List<Timetable> _result = new ArrayList<Timetable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Timetable _item;
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        // The stored text is parsed back into a BigInteger. NULL text is passed to the converter
        // as null.
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final int _tmpStop;
        _tmpStop = _cursor.getInt(_cursorIndexOfStop);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final LocalTime _tmpStart;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStart);
        }
        _tmpStart = __roomConverters.fromLocalTime(_tmp_1);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final String _tmpSuffix;
        if (_cursor.isNull(_cursorIndexOfSuffix)) {
          _tmpSuffix = null;
        } else {
          _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        final Boolean _tmpIs_on_demand_line;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsOnDemandLine)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        }
        // Unlike the joined queries, this read includes the on-demand flag: non-zero gives true, 0
        // gives false and NULL stays null.
        _tmpIs_on_demand_line = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIs_after_midnight;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAfterMidnight)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAfterMidnight);
        }
        // The same three-valued mapping applies to the after-midnight flag.
        _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
        // One Timetable per row and no wrapper, since no location columns are read.
        _item = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,_tmpIs_on_demand_line,_tmpIs_after_midnight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter this class uses is created directly in its
   * own field rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
