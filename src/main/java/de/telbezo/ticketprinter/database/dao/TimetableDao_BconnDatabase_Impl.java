/*
 * Stores and reads timetable rows in a SQLite database through the Room library, implementing the
 * TimetableDao contract over the table timetable_table. Writes use two cached insert adapters, one
 * that replaces on conflict and one that ignores conflicts, plus three shared statements for
 * deletes and the download-time update; each write runs inside its own database transaction. Reads
 * build raw SQL, bind arguments, walk a Cursor and turn each row into Timetable, Location and
 * TimetableWithLocation objects. Three of the reads join locations and trips and keep only rows of
 * the version flagged active in version_table. Every value that is not a plain number or string is
 * turned to and from its stored string through one shared RoomConverters instance.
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
 * Final implementation of TimetableDao bound to one RoomDatabase; it holds no row data of its own,
 * only prepared statements and adapters that live as long as this object and are reused by every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TimetableDao_BconnDatabase_Impl implements TimetableDao {
  // Database that owns every transaction, shared statement and query issued here; all methods
  // check through it that no suspending transaction is open on the calling thread before touching
  // it.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE, so a new row whose key collides with an existing row
  // overwrites that row; used by both list-based inserts.
  private final EntityInsertionAdapter<Timetable> __insertionAdapterOfTimetable;

  // Insert adapter using INSERT OR IGNORE, so a colliding row leaves the stored row untouched and
  // the new values are dropped silently; used only by the single-row insert.
  private final EntityInsertionAdapter<Timetable> __insertionAdapterOfTimetable_1;

  // Reusable statement that deletes every timetable row of one version; acquired and released
  // around each call to delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement with no arguments that deletes the rows whose is_on_demand_line column
  // equals 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  // Reusable statement that stamps one download time onto every row of a version; its first
  // placeholder is the time, the second the version id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Single converter instance shared by all binding and reading code, so the string form written
  // for trip ids, start times and download times is the same form parsed back when reading.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Builds both insert adapters and the three shared statements up front; each one only holds its
  // SQL, and the statement is compiled when it is first acquired or used through the database.
  public TimetableDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replace-on-conflict adapter; its bind method fills the ten placeholders in the exact column
    // order written in the INSERT text, so adding or moving a column means changing both places
    // together.
    this.__insertionAdapterOfTimetable = new EntityInsertionAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions 1 to 10 map to trip_id, location_id, stop, version_id, start,
        // order_nr, suffix, download_time, is_on_demand_line and is_after_midnight in that order.
        return "INSERT OR REPLACE INTO `timetable_table` (`trip_id`,`location_id`,`stop`,`version_id`,`start`,`order_nr`,`suffix`,`download_time`,`is_on_demand_line`,`is_after_midnight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Timetable into the statement; nullable values go through an explicit null check
      // because a null must be bound with bindNull rather than bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        final String _tmp;
        // The trip id is a BigInteger and is stored as text produced by the converter, so ids
        // larger than a 64-bit long still fit; a null converter result binds SQL NULL at position
        // 1.
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Location id, stop and version id are primitive ints on the entity, so they are bound
        // straight away as longs and can never be NULL in the table from this path.
        stmt.bindLong(2, value.getLocation_id());
        stmt.bindLong(3, value.getStop());
        stmt.bindLong(4, value.getVersion_id());
        final String _tmp_1;
        // Start time is stored as the converter's string form of a LocalTime; a null result
        // becomes NULL at position 5.
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrder_nr());
        // Suffix is bound as is, with NULL when absent, since it is already a plain string.
        if (value.getSuffix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSuffix());
        }
        final String _tmp_2;
        // Download time is written as the converter's string form of a DateTime; a null result
        // leaves column 8 NULL.
        _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The on-demand flag is a nullable Boolean stored as an integer with three states: true
        // becomes 1, false becomes 0 and null stays NULL, e.g. Boolean.FALSE binds 0 at position
        // 9.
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
        // The after-midnight flag follows the same three-state mapping at position 10; it later
        // drives the first sort key of the joined reads, where 0 sorts before 1.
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
    // Ignore-on-conflict adapter; its bind method matches the replace adapter line for line, so
    // only the conflict clause of the INSERT differs between the two.
    this.__insertionAdapterOfTimetable_1 = new EntityInsertionAdapter<Timetable>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the replace adapter; any column change must be
        // made in both statements and both bind methods.
        return "INSERT OR IGNORE INTO `timetable_table` (`trip_id`,`location_id`,`stop`,`version_id`,`start`,`order_nr`,`suffix`,`download_time`,`is_on_demand_line`,`is_after_midnight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Timetable value) {
        final String _tmp;
        // Trip id goes in as converter text, with NULL at position 1 when the converter yields
        // null.
        _tmp = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Primitive ints are bound directly, so location, stop and version never reach the table
        // as NULL through this adapter either.
        stmt.bindLong(2, value.getLocation_id());
        stmt.bindLong(3, value.getStop());
        stmt.bindLong(4, value.getVersion_id());
        final String _tmp_1;
        // Start time string from the converter, or NULL at position 5.
        _tmp_1 = __roomConverters.toLocalTime(value.getStart());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrder_nr());
        // Suffix bound directly, or NULL at position 7.
        if (value.getSuffix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSuffix());
        }
        final String _tmp_2;
        // Download time string from the converter, or NULL at position 8.
        _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // On-demand flag: true to 1, false to 0, null to NULL at position 9.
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
        // After-midnight flag: true to 1, false to 0, null to NULL at position 10.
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
    // Deletes by version only, so all trips, stops and locations of that version disappear in one
    // statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from timetable_table WHERE version_id = ?";
        return _query;
      }
    };
    // Matches only rows stored with exactly 1; rows with 0 or NULL in is_on_demand_line survive,
    // so a row inserted with a null flag is never removed here.
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from timetable_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    // Shared update statement for the download time of a whole version.
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row of the version at once; rows of other versions keep their own times.
        final String _query = "UPDATE  timetable_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  // Inserts a whole list with replace-on-conflict in a single transaction, so either every row is
  // written or, if one binding or insert throws, none of them is kept.
  @Override
  public void insert(final List<Timetable> timetables) {
    // Refuses to run on a thread that is inside a coroutine-based suspending transaction, where a
    // blocking transaction here could clash with it.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop inside the adapter groups all rows into one commit
    // instead of one per row.
    __db.beginTransaction();
    try {
      // The adapter prepares the INSERT OR REPLACE once and binds and runs it for each list
      // element in order; an empty list runs nothing and still commits.
      __insertionAdapterOfTimetable.insert(timetables);
      // Marks success only after all inserts returned; if an exception skips this line,
      // endTransaction in the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing when success was marked and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Inserts one row with ignore-on-conflict, so calling it for a key that already exists changes
  // nothing and raises no error.
  @Override
  public void insert(final Timetable timetable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the second adapter, the only caller of INSERT OR IGNORE in this class.
      __insertionAdapterOfTimetable_1.insert(timetable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as the list insert, using the replace adapter, so imported rows overwrite stored
  // rows with the same key.
  @Override
  public void importInsert(final List<Timetable> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of versions is a Timetable row; the whole batch commits together or not at
      // all.
      __insertionAdapterOfTimetable.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every timetable row whose version_id equals the given id, inside its own transaction.
  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; it must be handed back with release, which
    // the finally block does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The version id is bound before the transaction begins; binding does not touch the database,
    // only the statement.
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the number of removed rows is returned by the call but discarded here, so
      // callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared slot so the next call
      // can reuse it instead of compiling a new one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes all on-demand rows across every version, since the statement has no version filter and
  // no arguments to bind.
  @Override
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    __db.beginTransaction();
    try {
      // Executes the parameterless DELETE within the transaction; with no matching rows it still
      // commits successfully.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnDemandLines.release(_stmt);
    }
  }

  // Writes one download time onto all rows of a version in a single UPDATE inside a transaction.
  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The DateTime is turned into its stored string first, so it lands in the same format the
    // insert adapters and readers use.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      // A null converter result binds NULL, which clears download_time for every row of the
      // version.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The version id is the second placeholder because it follows the SET clause in the UPDATE
    // text.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before release mirrors the delete methods; release is in finally so
      // an exception still frees the shared statement.
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // Lists all stops of one trip in the active version, each joined to its stop-level location and
  // to the stop-0 display location of the same location id, sorted for display.
  @Override
  public List<TimetableWithLocation> getAll(final BigInteger tripId) {
    // The comb_id subquery unions the location's own comb_id with order 2 and any
    // additional_location_sale_table comb_id for this version, location, line and direction with
    // order 1, then takes the lowest order, so a sale-specific value wins: with rows of order 1
    // and 2, the order 1 value is returned. location_table_2 is the stop 0 row of the same
    // location. The WHERE test on trip_table.version_id drops rows with no matching trip despite
    // the LEFT JOIN. If no version is active, the version subquery yields NULL and nothing
    // matches.
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.download_time as timetable_download_time, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.trip_id = ? ORDER BY timetable_table.is_after_midnight ASC, timetable_table.start ASC, timetable_table.order_nr ASC";
    // One placeholder is declared, matching the single trip_id = ? in the SQL; the acquired query
    // object must be released at the end, done in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The trip id is compared as text, so it must be converted exactly as the insert adapters
    // converted it; a null id binds NULL and, since = NULL is never true in SQL, yields an empty
    // list.
    _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database without a cancellation signal; the returned cursor must be
    // closed, done in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by its alias and throws if the alias is absent, so
      // renaming an alias in the SQL without renaming it here fails at the first call.
      final int _cursorIndexOfTimetableTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfTimetableLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfTimetableStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfTimetableVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfTimetableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfTimetableOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfTimetableSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      final int _cursorIndexOfTimetableDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_download_time");
      final int _cursorIndexOfTimetableIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      final int _cursorIndexOfLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      final int _cursorIndexOfDisplayLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfDisplayLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfDisplayLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfDisplayLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfDisplayLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfDisplayLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfDisplayLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfDisplayLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<TimetableWithLocation> _result = new ArrayList<TimetableWithLocation>(_cursor.getCount());
      // One TimetableWithLocation is built per result row, in the SQL sort order.
      while (_cursor.moveToNext()) {
        final Timetable _tmpTimetable;
        // The timetable part is null only when every one of its nine selected columns is NULL in
        // this row; any single non-null column makes a full Timetable.
        if (!(_cursor.isNull(_cursorIndexOfTimetableTripId) && _cursor.isNull(_cursorIndexOfTimetableLocationId) && _cursor.isNull(_cursorIndexOfTimetableStop) && _cursor.isNull(_cursorIndexOfTimetableVersionId) && _cursor.isNull(_cursorIndexOfTimetableStart) && _cursor.isNull(_cursorIndexOfTimetableOrderNr) && _cursor.isNull(_cursorIndexOfTimetableSuffix) && _cursor.isNull(_cursorIndexOfTimetableDownloadTime) && _cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTimetableTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTimetableTripId);
          }
          // Trip id text is parsed back into a BigInteger by the converter; a NULL column passes
          // null to it.
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          // getInt on Android's SQLite cursor gives 0 for a NULL column, so NULL ints appear as 0
          // on the entity rather than failing.
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfTimetableLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfTimetableStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfTimetableVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTimetableStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTimetableStart);
          }
          // Start text is parsed back into a LocalTime by the converter.
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfTimetableOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfTimetableSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfTimetableSuffix);
          }
          final DateTime _tmpDownload_time;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTimetableDownloadTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTimetableDownloadTime);
          }
          // Download time text is parsed back into a DateTime by the converter.
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfTimetableIsAfterMidnight);
          }
          // Integer to Boolean with three states: NULL stays null, 0 becomes false, any other
          // value becomes true, e.g. a stored 2 reads as true.
          _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
          // is_on_demand_line is not in the SELECT list, so every Timetable built here carries
          // null for it even when the stored row has a value.
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,null,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation;
        // When the stop-level location join finds no row, location_table.location_id is NULL, so
        // both branches of the comb_id subquery compare against NULL and give no row; all ten
        // columns are then NULL and the location is left null.
        if (!(_cursor.isNull(_cursorIndexOfLocationLocationId) && _cursor.isNull(_cursorIndexOfLocationStop) && _cursor.isNull(_cursorIndexOfLocationCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationGlobalId) && _cursor.isNull(_cursorIndexOfLocationComb_id) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          // A location that matched but has a NULL customer id or stop still becomes 0 through
          // getInt.
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationLocationId);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfLocationStop);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfLocationCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLocationName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfLocationGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfLocationGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfLocationComb_id)) {
            _tmpComb_id = null;
          } else {
            // comb_id here is the result of the preference subquery, not the raw column, so it may
            // come from additional_location_sale_table.
            _tmpComb_id = _cursor.getString(_cursorIndexOfLocationComb_id);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            // Each coordinate is a nullable Double, kept null when the column is NULL instead of
            // being read as 0.0.
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeFrom);
          }
          // The last two constructor arguments are passed as null because no columns for them are
          // selected in this query.
          _tmpLocation = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation = null;
        }
        final Location _tmpDisplayLocation;
        // Same all-NULL test for the display location; its comb_id is the literal NULL in the SQL,
        // so the object exists only if some other stop-0 column is non-null.
        if (!(_cursor.isNull(_cursorIndexOfDisplayLocationLocationId) && _cursor.isNull(_cursorIndexOfDisplayLocationStop) && _cursor.isNull(_cursorIndexOfDisplayLocationCustomerId) && _cursor.isNull(_cursorIndexOfDisplayLocationName) && _cursor.isNull(_cursorIndexOfDisplayLocationGlobalId) && _cursor.isNull(_cursorIndexOfDisplayLocationComb_id) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfDisplayLocationLocationId);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfDisplayLocationStop);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfDisplayLocationCustomerId);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfDisplayLocationName);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGlobalId)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationGlobalId);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationComb_id)) {
            _tmpComb_id_1 = null;
          } else {
            // Always null in practice here, because the SQL selects NULL for this alias.
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationComb_id);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeFrom);
          }
          // Built from the stop 0 row of the same location id, with null for the two unselected
          // trailing fields.
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        // Each row's three parts are attached through setters; any of them may be null according
        // to the checks above.
        final TimetableWithLocation _item = new TimetableWithLocation();
        _item.setTimetable(_tmpTimetable);
        _item.setLocation(_tmpLocation);
        _item.setDisplayLocation(_tmpDisplayLocation);
        _result.add(_item);
      }
      // An empty list, never null, is returned when no rows match.
      return _result;
    } finally {
      // Closing the cursor and releasing the query object in finally frees them even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the stop rows at one location for all trips of a given line and direction in the active
  // version, with the same joins and sort order as getAll.
  @Override
  public List<TimetableWithLocation> getByLocation(final Integer lineId, final Boolean isOutward,
      final Integer locationId) {
    // Differs from the trip query in three ways: download_time is not selected, the rows are
    // filtered by location_id, and the trip must be in the set of active-version trips for the
    // given line_id and is_outward_direction. Placeholder order in the text is location, then
    // line, then direction.
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.location_id = ? AND timetable_table.trip_id IN (SELECT trip_id from trip_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1)) ORDER BY timetable_table.is_after_midnight ASC, timetable_table.start ASC, timetable_table.order_nr ASC";
    // Three placeholders, bound below in the order they appear in the SQL text rather than the
    // order of the method parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The location id fills the first placeholder; a null binds NULL and, since = NULL never
    // matches, returns an empty list.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 2;
    // The line id fills the second placeholder with the same NULL behaviour.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 3;
    // The direction flag is stored as 0 or 1, so true binds 1 and false binds 0; a null binds NULL
    // and no trip can match it.
    final Integer _tmp;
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
      final int _cursorIndexOfTimetableTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfTimetableLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfTimetableStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfTimetableVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfTimetableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfTimetableOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfTimetableSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      // There is no lookup for a download_time alias here because that column is not part of this
      // SELECT.
      final int _cursorIndexOfTimetableIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      final int _cursorIndexOfLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      final int _cursorIndexOfDisplayLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfDisplayLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfDisplayLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfDisplayLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfDisplayLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfDisplayLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfDisplayLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfDisplayLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      final List<TimetableWithLocation> _result = new ArrayList<TimetableWithLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Timetable _tmpTimetable;
        // The timetable part is null only when all eight of its selected columns are NULL in the
        // row.
        if (!(_cursor.isNull(_cursorIndexOfTimetableTripId) && _cursor.isNull(_cursorIndexOfTimetableLocationId) && _cursor.isNull(_cursorIndexOfTimetableStop) && _cursor.isNull(_cursorIndexOfTimetableVersionId) && _cursor.isNull(_cursorIndexOfTimetableStart) && _cursor.isNull(_cursorIndexOfTimetableOrderNr) && _cursor.isNull(_cursorIndexOfTimetableSuffix) && _cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTimetableTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTimetableTripId);
          }
          // Trip id text back to BigInteger through the shared converter.
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfTimetableLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfTimetableStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfTimetableVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTimetableStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTimetableStart);
          }
          // Start text back to LocalTime through the shared converter.
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfTimetableOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfTimetableSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfTimetableSuffix);
          }
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfTimetableIsAfterMidnight);
          }
          // Same three-state Integer to Boolean mapping: NULL to null, 0 to false, anything else
          // to true.
          _tmpIs_after_midnight = _tmp_3 == null ? null : _tmp_3 != 0;
          // Both download_time and is_on_demand_line are absent from this SELECT, so every
          // Timetable returned by this method holds null for both.
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,null,null,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation;
        // Same all-NULL rule for the stop-level location; a missed join also makes the comb_id
        // subquery NULL, so the location ends up null.
        if (!(_cursor.isNull(_cursorIndexOfLocationLocationId) && _cursor.isNull(_cursorIndexOfLocationStop) && _cursor.isNull(_cursorIndexOfLocationCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationGlobalId) && _cursor.isNull(_cursorIndexOfLocationComb_id) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationLocationId);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfLocationStop);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfLocationCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLocationName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfLocationGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfLocationGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfLocationComb_id)) {
            _tmpComb_id = null;
          } else {
            // comb_id comes from the preference subquery: the sale-specific value for this line
            // and direction when one exists, else the location's own.
            _tmpComb_id = _cursor.getString(_cursorIndexOfLocationComb_id);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeFrom);
          }
          // Two trailing location fields stay null as their columns are not selected.
          _tmpLocation = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation = null;
        }
        final Location _tmpDisplayLocation;
        // Display location built only if some stop-0 column is non-null; its comb_id is always the
        // SQL literal NULL.
        if (!(_cursor.isNull(_cursorIndexOfDisplayLocationLocationId) && _cursor.isNull(_cursorIndexOfDisplayLocationStop) && _cursor.isNull(_cursorIndexOfDisplayLocationCustomerId) && _cursor.isNull(_cursorIndexOfDisplayLocationName) && _cursor.isNull(_cursorIndexOfDisplayLocationGlobalId) && _cursor.isNull(_cursorIndexOfDisplayLocationComb_id) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfDisplayLocationLocationId);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfDisplayLocationStop);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfDisplayLocationCustomerId);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfDisplayLocationName);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGlobalId)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationGlobalId);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationComb_id)) {
            _tmpComb_id_1 = null;
          } else {
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationComb_id);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeFrom);
          }
          // Stop 0 row of the same location id, with the two unselected trailing fields set to
          // null.
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        // Each row becomes one TimetableWithLocation holding its timetable, location and display
        // location.
        final TimetableWithLocation _item = new TimetableWithLocation();
        _item.setTimetable(_tmpTimetable);
        _item.setLocation(_tmpLocation);
        _item.setDisplayLocation(_tmpDisplayLocation);
        _result.add(_item);
      }
      // Returns an empty list when no rows match, for example when any argument is null or no
      // version is active.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches a single stop of one trip in the active version by its order number, with the same
  // joins as getAll, or null when no row matches.
  @Override
  public TimetableWithLocation get(final BigInteger tripId, final Integer orderNr) {
    // Same SELECT and joins as getAll with an extra order_nr filter and LIMIT 1 but no ORDER BY,
    // so when several rows share the trip and order number, the one returned is whichever SQLite
    // yields first.
    final String _sql = "SELECT timetable_table.trip_id as timetable_trip_id, timetable_table.location_id as timetable_location_id, timetable_table.stop as timetable_stop, timetable_table.version_id as timetable_version_id, timetable_table.start as timetable_start, timetable_table.order_nr as timetable_order_nr, timetable_table.suffix as timetable_suffix, timetable_table.download_time as timetable_download_time, timetable_table.is_after_midnight as timetable_is_after_midnight, location_table.location_id as location_location_id, location_table.stop as location_stop, location_table.customer_id as location_customer_id, location_table.name as location_name, location_table.global_id as location_global_id, (SELECT comb_id FROM (SELECT loc.comb_id, 2 AS order_nr FROM location_table AS loc WHERE loc.location_id = location_table.location_id UNION ALL SELECT comb_id, 1 AS order_nr FROM additional_location_sale_table WHERE version_id = timetable_table.version_id AND location_id = location_table.location_id AND additional_location_sale_table.line_id = trip_table.line_id AND additional_location_sale_table.is_outward_direction = trip_table.is_outward_direction) ORDER BY order_nr ASC LIMIT 1) as location_comb_id, location_table.gps_longitude_to as location_gps_longitude_to, location_table.gps_latitude_to as location_gps_latitude_to, location_table.gps_latitude_from as location_gps_latitude_from, location_table.gps_longitude_from as location_gps_longitude_from, location_table_2.location_id as display_location_location_id, location_table_2.stop as display_location_stop, location_table_2.customer_id as display_location_customer_id, location_table_2.name as display_location_name, location_table_2.global_id as display_location_global_id, NULL as display_location_comb_id, location_table_2.gps_longitude_to as display_location_gps_longitude_to, location_table_2.gps_latitude_to as display_location_gps_latitude_to, location_table_2.gps_latitude_from as display_location_gps_latitude_from, location_table_2.gps_longitude_from as display_location_gps_longitude_from FROM timetable_table LEFT JOIN location_table ON timetable_table.location_id = location_table.location_id AND timetable_table.stop = location_table.stop LEFT JOIN location_table location_table_2 ON timetable_table.location_id = location_table_2.location_id AND location_table_2.stop = 0 LEFT JOIN trip_table ON timetable_table.trip_id = trip_table.trip_id WHERE timetable_table.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND trip_table.version_id = timetable_table.version_id AND timetable_table.trip_id = ? AND timetable_table.order_nr = ? LIMIT 1";
    // Two placeholders: the trip id text first, then the order number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // Trip id goes through the converter to the same text form used when it was inserted.
    _tmp = __roomConverters.toBigInteger(tripId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null order number binds NULL, which never equals order_nr, so the method then returns
    // null.
    if (orderNr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderNr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimetableTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_trip_id");
      final int _cursorIndexOfTimetableLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_location_id");
      final int _cursorIndexOfTimetableStop = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_stop");
      final int _cursorIndexOfTimetableVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_version_id");
      final int _cursorIndexOfTimetableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_start");
      final int _cursorIndexOfTimetableOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_order_nr");
      final int _cursorIndexOfTimetableSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_suffix");
      final int _cursorIndexOfTimetableDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_download_time");
      final int _cursorIndexOfTimetableIsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_is_after_midnight");
      final int _cursorIndexOfLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_location_id");
      final int _cursorIndexOfLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "location_stop");
      final int _cursorIndexOfLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_customer_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_global_id");
      final int _cursorIndexOfLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "location_comb_id");
      final int _cursorIndexOfLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_to");
      final int _cursorIndexOfLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_to");
      final int _cursorIndexOfLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_latitude_from");
      final int _cursorIndexOfLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "location_gps_longitude_from");
      final int _cursorIndexOfDisplayLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_location_id");
      final int _cursorIndexOfDisplayLocationStop = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_stop");
      final int _cursorIndexOfDisplayLocationCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_customer_id");
      final int _cursorIndexOfDisplayLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_name");
      final int _cursorIndexOfDisplayLocationGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_global_id");
      final int _cursorIndexOfDisplayLocationComb_id = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_comb_id");
      final int _cursorIndexOfDisplayLocationGpsLongitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_to");
      final int _cursorIndexOfDisplayLocationGpsLatitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_latitude_from");
      final int _cursorIndexOfDisplayLocationGpsLongitudeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location_gps_longitude_from");
      final TimetableWithLocation _result;
      // Reads only the first row; with no row the method returns null instead of an empty object.
      if (_cursor.moveToFirst()) {
        final Timetable _tmpTimetable;
        // The timetable part is null only if all nine selected timetable columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfTimetableTripId) && _cursor.isNull(_cursorIndexOfTimetableLocationId) && _cursor.isNull(_cursorIndexOfTimetableStop) && _cursor.isNull(_cursorIndexOfTimetableVersionId) && _cursor.isNull(_cursorIndexOfTimetableStart) && _cursor.isNull(_cursorIndexOfTimetableOrderNr) && _cursor.isNull(_cursorIndexOfTimetableSuffix) && _cursor.isNull(_cursorIndexOfTimetableDownloadTime) && _cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight))) {
          final BigInteger _tmpTrip_id;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTimetableTripId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTimetableTripId);
          }
          // Trip id text back to BigInteger.
          _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_1);
          final int _tmpLocation_id;
          _tmpLocation_id = _cursor.getInt(_cursorIndexOfTimetableLocationId);
          final int _tmpStop;
          _tmpStop = _cursor.getInt(_cursorIndexOfTimetableStop);
          final int _tmpVersion_id;
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfTimetableVersionId);
          final LocalTime _tmpStart;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTimetableStart)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTimetableStart);
          }
          // Start text back to LocalTime.
          _tmpStart = __roomConverters.fromLocalTime(_tmp_2);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursorIndexOfTimetableOrderNr);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfTimetableSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfTimetableSuffix);
          }
          final DateTime _tmpDownload_time;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTimetableDownloadTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTimetableDownloadTime);
          }
          // Download time text back to DateTime; this query selects it, unlike getByLocation.
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
          final Boolean _tmpIs_after_midnight;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTimetableIsAfterMidnight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfTimetableIsAfterMidnight);
          }
          // NULL to null, 0 to false, other values to true.
          _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
          // is_on_demand_line is not selected, so it is null on the returned Timetable.
          _tmpTimetable = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,null,_tmpIs_after_midnight);
        }  else  {
          _tmpTimetable = null;
        }
        final Location _tmpLocation;
        // Location null only when all ten columns, including the subquery's comb_id, are NULL.
        if (!(_cursor.isNull(_cursorIndexOfLocationLocationId) && _cursor.isNull(_cursorIndexOfLocationStop) && _cursor.isNull(_cursorIndexOfLocationCustomerId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationGlobalId) && _cursor.isNull(_cursorIndexOfLocationComb_id) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_1;
          _tmpLocation_id_1 = _cursor.getInt(_cursorIndexOfLocationLocationId);
          final int _tmpStop_1;
          _tmpStop_1 = _cursor.getInt(_cursorIndexOfLocationStop);
          final int _tmpCustomer_id;
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfLocationCustomerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfLocationName);
          }
          final String _tmpGlobal_id;
          if (_cursor.isNull(_cursorIndexOfLocationGlobalId)) {
            _tmpGlobal_id = null;
          } else {
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfLocationGlobalId);
          }
          final String _tmpComb_id;
          if (_cursor.isNull(_cursorIndexOfLocationComb_id)) {
            _tmpComb_id = null;
          } else {
            // Preferred comb_id: the sale-specific value when present, else the location's own.
            _tmpComb_id = _cursor.getString(_cursorIndexOfLocationComb_id);
          }
          final Double _tmpGps_longitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to = null;
          } else {
            _tmpGps_longitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to = null;
          } else {
            _tmpGps_latitude_to = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from = null;
          } else {
            _tmpGps_latitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from;
          if (_cursor.isNull(_cursorIndexOfLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from = null;
          } else {
            _tmpGps_longitude_from = _cursor.getDouble(_cursorIndexOfLocationGpsLongitudeFrom);
          }
          // Trailing two fields passed as null because the query has no columns for them.
          _tmpLocation = new Location(_tmpLocation_id_1,_tmpStop_1,_tmpCustomer_id,_tmpName,_tmpGlobal_id,_tmpComb_id,_tmpGps_longitude_to,_tmpGps_latitude_to,_tmpGps_latitude_from,_tmpGps_longitude_from,null,null);
        }  else  {
          _tmpLocation = null;
        }
        final Location _tmpDisplayLocation;
        // Display location from the stop 0 row; its comb_id column is always the literal NULL.
        if (!(_cursor.isNull(_cursorIndexOfDisplayLocationLocationId) && _cursor.isNull(_cursorIndexOfDisplayLocationStop) && _cursor.isNull(_cursorIndexOfDisplayLocationCustomerId) && _cursor.isNull(_cursorIndexOfDisplayLocationName) && _cursor.isNull(_cursorIndexOfDisplayLocationGlobalId) && _cursor.isNull(_cursorIndexOfDisplayLocationComb_id) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom) && _cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom))) {
          final int _tmpLocation_id_2;
          _tmpLocation_id_2 = _cursor.getInt(_cursorIndexOfDisplayLocationLocationId);
          final int _tmpStop_2;
          _tmpStop_2 = _cursor.getInt(_cursorIndexOfDisplayLocationStop);
          final int _tmpCustomer_id_1;
          _tmpCustomer_id_1 = _cursor.getInt(_cursorIndexOfDisplayLocationCustomerId);
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfDisplayLocationName);
          }
          final String _tmpGlobal_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGlobalId)) {
            _tmpGlobal_id_1 = null;
          } else {
            _tmpGlobal_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationGlobalId);
          }
          final String _tmpComb_id_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationComb_id)) {
            _tmpComb_id_1 = null;
          } else {
            _tmpComb_id_1 = _cursor.getString(_cursorIndexOfDisplayLocationComb_id);
          }
          final Double _tmpGps_longitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeTo)) {
            _tmpGps_longitude_to_1 = null;
          } else {
            _tmpGps_longitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeTo);
          }
          final Double _tmpGps_latitude_to_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeTo)) {
            _tmpGps_latitude_to_1 = null;
          } else {
            _tmpGps_latitude_to_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeTo);
          }
          final Double _tmpGps_latitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLatitudeFrom)) {
            _tmpGps_latitude_from_1 = null;
          } else {
            _tmpGps_latitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLatitudeFrom);
          }
          final Double _tmpGps_longitude_from_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLocationGpsLongitudeFrom)) {
            _tmpGps_longitude_from_1 = null;
          } else {
            _tmpGps_longitude_from_1 = _cursor.getDouble(_cursorIndexOfDisplayLocationGpsLongitudeFrom);
          }
          // Same construction as the stop-level location, using the second set of column indexes.
          _tmpDisplayLocation = new Location(_tmpLocation_id_2,_tmpStop_2,_tmpCustomer_id_1,_tmpName_1,_tmpGlobal_id_1,_tmpComb_id_1,_tmpGps_longitude_to_1,_tmpGps_latitude_to_1,_tmpGps_latitude_from_1,_tmpGps_longitude_from_1,null,null);
        }  else  {
          _tmpDisplayLocation = null;
        }
        // The single result object is filled the same way as each list element in getAll.
        _result = new TimetableWithLocation();
        _result.setTimetable(_tmpTimetable);
        _result.setLocation(_tmpLocation);
        _result.setDisplayLocation(_tmpDisplayLocation);
      } else {
        // No matching row yields null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query object are freed in finally whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the download_time that sorts first among rows of the given version, or null when the
  // version has no rows.
  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    // Ascending order with LIMIT 1 picks the smallest stored value, compared as stored text, and
    // SQLite sorts NULL before any text, so one row with a NULL download_time makes that NULL the
    // result.
    final String _sql = "SELECT download_time from timetable_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The version id is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // An empty result set skips parsing and returns null.
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        // Column 0 is download_time, the only column selected, so no name lookup is needed.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // The converter turns the stored text back into a DateTime; a NULL column passes null to
        // it.
        _result = __roomConverters.fromDateTime(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every timetable row of every version, with no joins and no filter, as plain Timetable
  // objects including the on-demand flag.
  @Override
  public List<Timetable> importGet() {
    // SELECT * means column positions depend on the table layout, so the indexes are looked up by
    // name below rather than assumed.
    final String _sql = "SELECT * FROM timetable_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each name lookup throws if the column does not exist in the table, which surfaces a schema
      // mismatch on the first call.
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
      // Sized to the row count; an empty table yields an empty list.
      final List<Timetable> _result = new ArrayList<Timetable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Timetable _item;
        final BigInteger _tmpTrip_id;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTripId);
        }
        // Trip id text back to BigInteger through the shared converter.
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp);
        final int _tmpLocation_id;
        // NULL int columns read as 0 through getInt.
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
        // Start text back to LocalTime.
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
        // Download time text back to DateTime.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        final Boolean _tmpIs_on_demand_line;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsOnDemandLine)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        }
        // The on-demand flag is read only in this method: NULL to null, 0 to false, any other
        // value to true.
        _tmpIs_on_demand_line = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIs_after_midnight;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsAfterMidnight)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAfterMidnight);
        }
        // The after-midnight flag uses the same three-state mapping.
        _tmpIs_after_midnight = _tmp_4 == null ? null : _tmp_4 != 0;
        // Unlike the joined reads, every one of the ten columns reaches the constructor, so rows
        // read here can be written back through importInsert with nothing lost.
        _item = new Timetable(_tmpTrip_id,_tmpLocation_id,_tmpStop,_tmpVersion_id,_tmpStart,_tmpOrder_nr,_tmpSuffix,_tmpDownload_time,_tmpIs_on_demand_line,_tmpIs_after_midnight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query object released even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database is not asked to supply any converter instance; this
  // class creates its own RoomConverters in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
