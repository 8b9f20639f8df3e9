/*
 * Reads and writes location_table rows through Room. Writes use one of two insert adapters, one
 * replacing and one aborting on a key clash, or shared DELETE and UPDATE statements. Each write
 * runs inside its own transaction, which rolls back if the statement throws. All reads block.
 * getAll and importGet return the whole table, and getAllByLine joins timetable_table to list a
 * trip's stops. getName, getComb and getAdditionalComb return one text column of the first
 * matching row, or null. Several queries choose the active version through a subquery on
 * version_table, and DateTime and BigInteger values cross into SQL as text through RoomConverters.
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements LocationDao over location_table. A location has one row per stop (platform); the
 * table has no version column and one download time for all rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_BconnDatabase_Impl implements LocationDao {
  // The database every statement here runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Used by insert(List) and importInsert: a row that clashes on the table's key replaces the
  // stored one.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Used only by insert(Location): OR ABORT makes a key clash throw SQLiteConstraintException, and
  // the surrounding transaction is then rolled back.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation_1;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  // Updates the whole table; no argument limits it to a version or a location.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Turns DateTime and BigInteger into the text bound into SQL and turns stored text back into
  // DateTime; one instance serves the whole class.
  private final RoomConverters __roomConverters = new RoomConverters();

  public LocationDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // A clashing row is deleted before the new one is written, so writing the same location
        // and stop again overwrites rather than fails.
        return "INSERT OR REPLACE INTO `location_table` (`location_id`,`stop`,`customer_id`,`name`,`global_id`,`comb_id`,`gps_longitude_to`,`gps_latitude_to`,`gps_latitude_from`,`gps_longitude_from`,`is_on_demand_line`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getLocation_id());
        stmt.bindLong(2, value.getStop());
        stmt.bindLong(3, value.getCustomer_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGlobal_id());
        }
        if (value.getComb_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComb_id());
        }
        // Coordinates are nullable Doubles: null binds SQL NULL, not 0.0, so a missing position
        // stays distinct from a real zero coordinate.
        if (value.getGps_longitude_to() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGps_longitude_to());
        }
        if (value.getGps_latitude_to() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getGps_latitude_to());
        }
        if (value.getGps_latitude_from() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getGps_latitude_from());
        }
        if (value.getGps_longitude_from() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getGps_longitude_from());
        }
        final Integer _tmp;
        // The flag has three states here: null is stored as NULL, true as 1 and false as 0.
        // deleteOnDemandLines removes only the 1 rows, so rows with 0 or NULL survive it.
        _tmp = value.is_on_demand_line() == null ? null : (value.is_on_demand_line() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final String _tmp_1;
        // A null converter result stores NULL, which sorts first in getLastDownloadTime and so
        // makes that method return null.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfLocation_1 = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // ABORT: the statement fails on a clash and nothing of it is kept; contrast with the
        // replacing adapter above.
        return "INSERT OR ABORT INTO `location_table` (`location_id`,`stop`,`customer_id`,`name`,`global_id`,`comb_id`,`gps_longitude_to`,`gps_latitude_to`,`gps_latitude_from`,`gps_longitude_from`,`is_on_demand_line`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getLocation_id());
        stmt.bindLong(2, value.getStop());
        stmt.bindLong(3, value.getCustomer_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGlobal_id());
        }
        if (value.getComb_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComb_id());
        }
        if (value.getGps_longitude_to() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGps_longitude_to());
        }
        if (value.getGps_latitude_to() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getGps_latitude_to());
        }
        if (value.getGps_latitude_from() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getGps_latitude_from());
        }
        if (value.getGps_longitude_from() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getGps_longitude_from());
        }
        final Integer _tmp;
        _tmp = value.is_on_demand_line() == null ? null : (value.is_on_demand_line() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: delete() empties the whole table, whatever the on-demand flag or
        // download time.
        final String _query = "DELETE from location_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value decides which flag is removed; deleteOnDemandLines always passes 1.
        final String _query = "DELETE from location_table WHERE is_on_demand_line = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row gets the same time, which keeps one download time for the
        // whole table.
        final String _query = "UPDATE location_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any row throws, endTransaction rolls back the rows
      // already written, because setTransactionSuccessful was not reached.
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Aborting adapter: a location whose key is already stored makes this call throw instead of
      // overwriting, unlike the list overload and importInsert.
      __insertionAdapterOfLocation_1.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so a throwing execution still frees the
      // shared statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    int _argIndex = 1;
    // 1 means only rows with the flag set are removed; rows stored as 0 or NULL stay.
    _stmt.bindLong(_argIndex, 1);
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
  public List<Location> getAllByLine(final BigInteger tripId) {
    // The stops of the trip in the active version, in timetable order. The trip id is bound as the
    // decimal text the timetable stores.
    final String _sql = "SELECT location_table.* FROM timetable_table INNER JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop WHERE timetable_table.trip_id = ? AND timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = ?) ORDER BY timetable_table.is_after_midnight ASC, timetable_table.start ASC, timetable_table.order_nr ASC";
    // Two arguments, trip id then the active flag. The join needs both location_id and stop to
    // match, so timetable rows without a matching location row are dropped, and a stop listed
    // twice in the timetable appears twice in the result. For example, a row with
    // is_after_midnight 0 and start 50 comes before a row with is_after_midnight 1 and start 10,
    // because is_after_midnight is compared first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // If tripId is null or the conversion yields null, NULL is bound; trip_id = NULL never
    // matches, so the list comes back empty.
    _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // 1 selects the active version; with no active version the subquery gives NULL and the result
    // is an empty list rather than an error.
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only location_table.* is selected, so the cursor holds just the location columns; a
      // missing one throws IllegalArgumentException.
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_from");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Sized from the row count; no match gives an empty list, never null.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final int _tmpLocation_id;
        // location_id, stop and customer_id are read without an isNull check, so a NULL would read
        // as 0.
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final int _tmpStop;
        _tmpStop = _cursor.getInt(_cursorIndexOfStop);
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
        final Boolean _tmpIs_on_demand_line;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsOnDemandLine)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        }
        // A NULL flag stays null in the Location, 0 reads as false, and any other stored number
        // reads as true.
        _tmpIs_on_demand_line = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        // download_time goes back through the converter; a NULL column gives it null to convert.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new Location(_tmpLocation_id,_tmpStop,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName(final Integer location_id) {
    // location_id alone can match several rows, one per stop. With no ORDER BY, the name comes
    // from whichever row SQLite returns first.
    final String _sql = "SELECT name FROM location_table WHERE location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null location_id binds NULL, which matches nothing, so the method returns null.
    if (location_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, location_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null means either that no row matched or that the first row holds a NULL name.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public String getComb(final Integer location_id) {
    // Same first-row rule as getName, but reading comb_id; with several stops under one
    // location_id, which stop supplies the value is up to SQLite.
    final String _sql = "SELECT comb_id FROM location_table WHERE location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (location_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, location_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row gives null, the same as a stored NULL comb_id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAdditionalComb(final Integer location_id, final Integer lineId, final Boolean isOutwardDirection) {
    // The comb of the stop for this line and direction in the active version.
    final String _sql = "SELECT comb_id FROM additional_location_sale_table WHERE location_id = ? AND line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = ?)";
    // Four arguments in placeholder order. A null in any of the first three binds NULL, which
    // matches nothing and makes the result null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (location_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, location_id);
    }
    _argIndex = 2;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 3;
    final Integer _tmp;
    // true binds 1 and false binds 0, so the stored direction must use the same 0 or 1 encoding to
    // match.
    _tmp = isOutwardDirection == null ? null : (isOutwardDirection ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    // 1 limits the lookup to the active version; if no version is active, the comparison fails and
    // null is returned.
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several rows match, only the first is read, and its comb_id may itself be NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<Location> getAll() {
    final String _sql = "SELECT * FROM location_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_from");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final int _tmpStop;
        _tmpStop = _cursor.getInt(_cursorIndexOfStop);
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
        final Boolean _tmpIs_on_demand_line;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOnDemandLine)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        }
        // Same three-way flag mapping as getAllByLine: NULL gives null and any nonzero value gives
        // true.
        _tmpIs_on_demand_line = _tmp == null ? null : _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Location(_tmpLocation_id,_tmpStop,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime() {
    // Ascending order with LIMIT 1 gives the smallest stored text. NULL sorts first, so any row
    // without a time yields null, and an empty table yields null as well.
    final String _sql = "SELECT download_time from location_table ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // Converts the text of the chosen row; a NULL column passes null to the converter.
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
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // If the converter returns null, every row's download_time becomes NULL.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // Rewrites every row in one statement; rows added later keep whatever time they were
      // inserted with.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void importInsert(final List<Location> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so imported rows overwrite stored ones that share a key, all
      // in one transaction.
      __insertionAdapterOfLocation.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Location> importGet() {
    final String _sql = "SELECT * FROM location_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_id");
      final int _cursorIndexOfGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_to");
      final int _cursorIndexOfGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_to");
      final int _cursorIndexOfGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_latitude_from");
      final int _cursorIndexOfGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_longitude_from");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final int _tmpStop;
        _tmpStop = _cursor.getInt(_cursorIndexOfStop);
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
        final Boolean _tmpIs_on_demand_line;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOnDemandLine)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        }
        _tmpIs_on_demand_line = _tmp == null ? null : _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Location(_tmpLocation_id,_tmpStop,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back only after the cursor built from it is closed, also when
      // mapping threw.
      _statement.release();
    }
  }

  // Room uses this to learn which converter classes must be handed to the database builder; none
  // are needed because RoomConverters is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
