/*
 * Stores and reads TariffTriangle rows in tariff_triangle_table through a RoomDatabase, mapping
 * name, version_id, priority and download_time to and from the entity. The constructor prepares
 * one insert adapter and three reusable write statements. Every write method runs inside a
 * transaction that commits only once setTransactionSuccessful is reached, so an exception rolls
 * the change back. Reads either run once on the calling thread (importGet, getLastDownloadTime) or
 * return LiveData that re-runs the query whenever the table changes. Download times are stored as
 * strings and pass through RoomConverters in both directions, and the delete, update and time
 * lookup pick rows by version_id.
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
import de.telbezo.ticketprinter.database.entities.TariffTriangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements TariffTriangleDao over tariff_triangle_table. Triangles and their download times are
 * kept per version_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffTriangleDao_BconnDatabase_Impl implements TariffTriangleDao {
  // Every query, statement and transaction here runs against this database, and getAll takes its
  // invalidation tracker from it.
  private final RoomDatabase __db;

  // Used by both insert overloads and importInsert. With INSERT OR REPLACE, a row that clashes
  // with an existing key or unique value replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<TariffTriangle> __insertionAdapterOfTariffTriangle;

  // Each shared statement is compiled once and reused. A caller acquires it, binds its arguments,
  // executes it and releases it in a finally block so the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Turns DateTime values into the strings stored in download_time and back again; this one
  // instance serves every method here.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffTriangleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffTriangle = new EntityInsertionAdapter<TariffTriangle>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound by position (1 name, 2 version_id, 3 priority, 4 download_time),
        // so bind below must use these same indexes.
        return "INSERT OR REPLACE INTO `tariff_triangle_table` (`name`,`version_id`,`priority`,`download_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffTriangle value) {
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getVersion_id());
        stmt.bindLong(3, value.getPriority());
        final String _tmp;
        // download_time is stored as the converter's string; if the converter returns null, NULL
        // is bound at index 4.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_triangle_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_triangle_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given version change, so other versions keep their own download times.
        final String _query = "UPDATE tariff_triangle_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TariffTriangle> triangles) {
    // Room check that this blocking call is not made while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All triangles are written in one transaction. If any row fails, endTransaction rolls back
      // the rows already written. An empty list writes no rows.
      __insertionAdapterOfTariffTriangle.insert(triangles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TariffTriangle triangle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffTriangle.insert(triangle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TariffTriangle>> getAll() {
    final String _sql = "SELECT * FROM tariff_triangle_table";
    // The query object is kept for the life of the LiveData instead of being released after one
    // run, because call runs again each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only tariff_triangle_table, so each committed write through this class triggers a
    // new call and delivers a fresh list. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_triangle_table"}, false, new Callable<List<TariffTriangle>>() {
      @Override
      protected void finalize() {
        // The pooled query goes back only when this Callable is garbage collected, because until
        // then another re-run may still need it.
        _statement.release();
      }

      @Override
      public List<TariffTriangle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<TariffTriangle> _result = new ArrayList<TariffTriangle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TariffTriangle _item;
            final String _tmpName;
            // Text columns are checked for NULL first so a missing name stays null; version_id and
            // priority are read directly with getInt.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
            _item = new TariffTriangle(_tmpName,_tmpVersion_id,_tmpPriority,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next one.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends in finally, so an exception does
    // not leave the shared statement taken.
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
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // If no row has this version the delete changes nothing and the transaction still commits.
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
  public DateTime getLastDownloadTime(final int versionId) {
    // Rows are sorted as stored strings in ascending order, so this returns the smallest
    // download_time text for the version. SQLite sorts NULL before any string, so if any row of
    // that version has a NULL time, that NULL comes first.
    final String _sql = "SELECT download_time from tariff_triangle_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // No row for the version returns null without calling the converter; a row holding NULL
      // passes null to fromDateTime.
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
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Both arguments are bound before the transaction starts: index 1 is the new time and index 2
    // the version filter, matching the two placeholders.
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
  public void importInsert(final List<TariffTriangle> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace write as insert(List), committed as a single transaction.
      __insertionAdapterOfTariffTriangle.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TariffTriangle> importGet() {
    // Same query as getAll, but it runs once on the calling thread and is released in finally
    // rather than kept for re-runs.
    final String _sql = "SELECT * FROM tariff_triangle_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffTriangle> _result = new ArrayList<TariffTriangle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffTriangle _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new TariffTriangle(_tmpName,_tmpVersion_id,_tmpPriority,_tmpDownload_time);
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
