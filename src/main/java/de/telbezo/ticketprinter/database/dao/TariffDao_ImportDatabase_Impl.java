/*
 * Stores and reads tariff rows in tariff_table of an Android Room database, and reads the active
 * rows of tariff_version_table. Each write takes a statement, binds its arguments and runs it
 * inside a transaction that commits only if execution returns normally. Each read binds arguments
 * into a pooled query, walks a cursor into Tariff or TariffVersion objects, and closes the cursor
 * and releases the query in finally. Date values cross the database boundary as strings through
 * one shared RoomConverters instance. Queries that pick tariffs for a zone keep only the version
 * marked active for that zone in tariff_version_table.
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
import de.telbezo.ticketprinter.database.entities.Tariff;
import de.telbezo.ticketprinter.database.entities.TariffVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffDao_ImportDatabase_Impl implements TariffDao {
  // Database that every statement and query here runs against; its transactions wrap each write.
  private final RoomDatabase __db;

  // Adapter that compiles the insert once and binds a Tariff into it for each row written by the
  // three insert methods.
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  // Reusable compiled statements: each must be acquired before binding and released afterwards so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Single converter instance shared by all reads and writes, so stored strings and parsed values
  // go through the same conversion pair.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a primary or unique key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `tariff_table` (`tariff_zone_id`,`tariff_id`,`tariff_version_id`,`description`,`download_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // Placeholder positions follow the column list above: zone, tariff, version, description,
        // download time.
        stmt.bindLong(1, value.getTariff_zone_id());
        stmt.bindLong(2, value.getTariff_id());
        stmt.bindLong(3, value.getTariff_version_id());
        // A null description is stored as SQL NULL; binding a null string directly is not done.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp;
        // The download time is converted to its stored string form, and a null result from the
        // converter is written as SQL NULL.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every tariff row of every version is removed.
        final String _query = "DELETE from tariff_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the download time of every row belonging to the version, not of a single tariff.
        final String _query = "UPDATE  tariff_table SET download_time = ? WHERE tariff_version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_table WHERE tariff_version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tariff tariff) {
    // Room's guard against this blocking call running inside a suspending transaction; it runs
    // before any database work starts.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariff.insert(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Tariff> tariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any row leaves none of the list
      // stored.
      __insertionAdapterOfTariff.insert(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<Tariff> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing list insert as insert(List), kept as a separate entry point for the
      // import path.
      __insertionAdapterOfTariff.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Null time, or a null converter result, binds SQL NULL, clearing download_time for the
    // version's rows.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The version id fills the second placeholder, the WHERE clause; the time filled the first.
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TariffVersion> getCurrent() {
    // Reads tariff_version_table rather than tariff_table; a stored 1 in is_active marks the rows
    // returned.
    final String _sql = "SELECT * from tariff_version_table WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is sized to the row count up front; no matching rows gives an empty list, never
      // null.
      final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TariffVersion _item;
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        // valid_from becomes a Date through fromTimestamp, while download_time below becomes a
        // DateTime through fromDateTime.
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Any nonzero stored value counts as true, so 1 or 2 gives true and only 0 gives false.
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        _item = new TariffVersion(_tmpTariff_version_id,_tmpValid_from,_tmpTariff_zone_id,_tmpStage,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tariff getById(final Integer tariffZoneId, final Integer tariffId) {
    // Placeholders in order are tariff id, zone id, zone id again for the subquery; the scalar
    // subquery yields the first active version of the zone, or NULL when none exists, and then
    // nothing matches.
    final String _sql = "SELECT * FROM tariff_table WHERE tariff_id = ? AND tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null id binds SQL NULL, and a comparison with NULL is never true, so the method then
    // returns null.
    if (tariffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffId);
    }
    _argIndex = 2;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 3;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final Tariff _result;
      // Only the first row is read; any further rows are ignored, and no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _result = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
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
  public List<Tariff> getDirectTariffSales1(final Integer tariffZoneId, final Integer lineId,
      final Boolean isOutwardDirection) {
    // Tariffs of the zone's active version whose id appears in direct_tariff_sale_table for the
    // given line, direction and zone, with duplicates of whole rows removed, in ascending tariff
    // id order.
    final String _sql = "SELECT DISTINCT * from tariff_table WHERE tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) AND tariff_id IN (SELECT tariff_id FROM direct_tariff_sale_table WHERE line_id = ? AND is_outward_direction = ? AND tariff_zone_id = ?) ORDER BY tariff_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 2;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 3;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 4;
    final Integer _tmp;
    if (isOutwardDirection == null) {
      _tmp = null;
    } else {
      // The direction is stored as an integer, so true binds 1 and false binds 0; null binds SQL
      // NULL and matches no row.
      _tmp = isOutwardDirection ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    // The zone is bound a third time so the direct-sale subquery only considers entries of the
    // same zone.
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // An empty list is returned when nothing matches, including when the zone has no active
      // version.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tariff> getDirectTariffSales2(final Integer tariffZoneId, final Integer lineId,
      final Boolean isOutwardDirection) {
    // Same SQL, binding order and row mapping as getDirectTariffSales1, so both return equal lists
    // for equal arguments.
    final String _sql = "SELECT DISTINCT * from tariff_table WHERE tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) AND tariff_id IN (SELECT tariff_id FROM direct_tariff_sale_table WHERE line_id = ? AND is_outward_direction = ? AND tariff_zone_id = ?) ORDER BY tariff_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 2;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 3;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 4;
    final Integer _tmp;
    if (isOutwardDirection == null) {
      _tmp = null;
    } else {
      _tmp = isOutwardDirection ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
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
    // Ascending order with LIMIT 1 returns the smallest stored download_time of the version,
    // compared as text; SQLite sorts NULL first, so one row with no time makes the result null.
    final String _sql = "SELECT download_time from tariff_table WHERE tariff_version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final DateTime _tmp;
        final String _tmp_1;
        // Index 0 is the only selected column, so no name lookup is needed.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _tmp = __roomConverters.fromDateTime(_tmp_1);
        _result = _tmp;
      } else {
        // A version with no tariff rows also yields null, the same as a row whose time is NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tariff> importGet() {
    // Reads every row of every version with no filter, giving the full table for import.
    final String _sql = "SELECT * FROM tariff_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list: the converters this class uses are created in the field above.
    return Collections.emptyList();
  }
}
