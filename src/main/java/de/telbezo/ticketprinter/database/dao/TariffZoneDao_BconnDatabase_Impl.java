/*
 * Stores and reads TariffZone rows (tariff_zone_id, name, download_time) in tariff_zone_table
 * through a RoomDatabase. Writes go through one insert adapter or two reusable statements, each
 * executed in a transaction that rolls back unless it reaches setTransactionSuccessful. getAll
 * returns LiveData ordered by tariff_zone_id that is re-queried whenever the table changes;
 * getById, getDirectTariffSales, getLastDownloadTime and importGet query once on the calling
 * thread. getDirectTariffSales also reads direct_tariff_sale_table and version_table to choose
 * zones. Download times are kept as strings and converted with RoomConverters on the way in and
 * out.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.TariffZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements TariffZoneDao over tariff_zone_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffZoneDao_BconnDatabase_Impl implements TariffZoneDao {
  // All queries, statements and transactions run against this database, and getAll registers with
  // its invalidation tracker.
  private final RoomDatabase __db;

  // Used by both insert overloads and importInsert; INSERT OR REPLACE overwrites a row that
  // clashes on a key or unique column instead of failing.
  private final EntityInsertionAdapter<TariffZone> __insertionAdapterOfTariffZone;

  // Shared statements are compiled once and reused; each caller acquires, binds, executes and
  // releases in finally so the next call can acquire again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds no version filter, unlike the triangle table's update; see the query below.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // One converter instance serves every method, mapping DateTime to the stored download_time
  // string and back.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffZoneDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffZone = new EntityInsertionAdapter<TariffZone>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are tariff_zone_id, name, download_time in that order, and bind fills
        // indexes 1 to 3 to match.
        return "INSERT OR REPLACE INTO `tariff_zone_table` (`tariff_zone_id`,`name`,`download_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffZone value) {
        // The id is bound as a long; a null name is bound as SQL NULL rather than passed to
        // bindString.
        stmt.bindLong(1, value.getTariff_zone_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The converter's string goes to index 3, and a null string binds NULL.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_zone_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one call overwrites download_time on every zone row at
        // once.
        final String _query = "UPDATE tariff_zone_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TariffZone> tariffZone) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row rolls back the rows before
      // it; an empty list writes nothing.
      __insertionAdapterOfTariffZone.insert(tariffZone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TariffZone tariffZone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffZone.insert(tariffZone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TariffZone>> getAll() {
    // Ordered by tariff_zone_id so observers get zones in ascending id order; importGet returns
    // rows without this ordering.
    final String _sql = "SELECT * FROM tariff_zone_table ORDER BY tariff_zone_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tariff_zone_table is observed, so each committed write there reruns call; changes to
    // the tables read by getDirectTariffSales do not. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_zone_table"}, false, new Callable<List<TariffZone>>() {
      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage collected, since until
        // then re-runs still use it.
        _statement.release();
      }

      @Override
      public List<TariffZone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // Presized from the row count; an empty table gives an empty list, never null.
          final List<TariffZone> _result = new ArrayList<TariffZone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TariffZone _item;
            final int _tmpTariff_zone_id;
            _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
            _item = new TariffZone(_tmpTariff_zone_id,_tmpName,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept for later runs.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<TariffZone> getDirectTariffSales(final Integer lineId, final Boolean isOutwardDirection) {
    // The zones that have direct tariff sales on this line and direction in the active version.
    final String _sql = "SELECT * FROM tariff_zone_table WHERE tariff_zone_id IN (SELECT tariff_zone_id FROM direct_tariff_sale_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = ?)) ORDER BY tariff_zone_id ASC";
    // Three placeholders: line_id, is_outward_direction, and is_active in the innermost subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null lineId binds NULL, and line_id = NULL is never true in SQL, so the result is then an
    // empty list.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // Booleans are compared as integers: true binds 1, false binds 0 and null binds NULL, which
    // matches no row. For example, isOutwardDirection false selects sales stored with
    // is_outward_direction 0.
    _tmp = isOutwardDirection == null ? null : (isOutwardDirection ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The fixed 1 selects the version whose is_active is 1. If no version matches, the subquery
    // yields NULL and no zone is returned; if several match, SQLite compares against the first row
    // the subquery produces.
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list follows the query's tariff_zone_id order and is empty, not null, when nothing
      // matches.
      final List<TariffZone> _result = new ArrayList<TariffZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffZone _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new TariffZone(_tmpTariff_zone_id,_tmpName,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released here because this query runs once, unlike the one held by
      // getAll.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TariffZone getById(final Integer tariffZoneId) {
    final String _sql = "SELECT * FROM tariff_zone_table WHERE tariff_zone_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final TariffZone _result;
      // Only the first row is read; no match returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _result = new TariffZone(_tmpTariff_zone_id,_tmpName,_tmpDownload_time);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public DateTime getLastDownloadTime() {
    // Scans every zone row and returns the smallest download_time string in ascending text order.
    // SQLite sorts NULL before strings, so one zone with a NULL time makes that NULL the first
    // row.
    final String _sql = "SELECT download_time from tariff_zone_table ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // An empty table gives null without calling the converter; a NULL value passes null to
      // fromDateTime.
      if(_cursor.moveToFirst()) {
        final String _tmp;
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
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The time is converted and bound before the transaction starts; if the converter gives null,
    // every row's download_time is set to NULL.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so an exception still returns the shared
      // statement.
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void importInsert(final List<TariffZone> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace write as insert(List), committed as one transaction.
      __insertionAdapterOfTariffZone.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TariffZone> importGet() {
    // Unlike getAll, this query has no ORDER BY and runs once on the calling thread, and its
    // statement is released in finally.
    final String _sql = "SELECT * FROM tariff_zone_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffZone> _result = new ArrayList<TariffZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffZone _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new TariffZone(_tmpTariff_zone_id,_tmpName,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes to be supplied from outside; the converters used here come from
  // the __roomConverters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
