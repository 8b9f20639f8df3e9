/*
 * Implements the AppVersionDao interface on a Room database, turning rows of app_version_table
 * into AppVersion objects and back. Every write goes through one shared insertion adapter inside a
 * transaction, so a list is stored as a whole or not at all. A row that conflicts with an existing
 * one replaces it. Reads either run at once on the calling thread and return a list, or are
 * wrapped in LiveData that reruns the query after the invalidation tracker reports a change to
 * app_version_table. Each read turns the integer fore_update column back into a boolean and keeps
 * null text columns as null.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.entities.AppVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppVersionDao_ImportDatabase_Impl implements AppVersionDao {
  // The database that every query and transaction in this class runs against, given once through
  // the constructor.
  private final RoomDatabase db;

  // Holds the INSERT statement text and the binding logic, so each write method only hands it a
  // list of AppVersion objects.
  private final EntityInsertionAdapter<AppVersion> __insertionAdapterOfAppVersion;

  public AppVersionDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAppVersion = new EntityInsertionAdapter<AppVersion>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 in bind below. OR REPLACE means a row
        // that collides with an existing key overwrites it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `app_version_table` (`version_code`,`version_name`,`version_description`,`fore_update`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersion value) {
        stmt.bindLong(1, value.getVersion_code());
        // A null name or description is written as SQL NULL through bindNull. The read paths map
        // that NULL back to a null String.
        if (value.getVersion_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion_name());
        }
        if (value.getVersion_description() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion_description());
        }
        final int _tmp;
        // The boolean flag is stored as the integer 1 for true and 0 for false. The read paths
        // treat any nonzero value as true.
        _tmp = value.getFore_update() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public void insert(final List<AppVersion> version) {
    // Room check that the caller is not inside a suspending transaction, since this blocking
    // method opens its own transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    // If any element throws while being inserted, setTransactionSuccessful is skipped and
    // endTransaction rolls back, so none of the list is kept. An empty list commits a transaction
    // that changes nothing.
    try {
      __insertionAdapterOfAppVersion.insert(version);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same body as insert: the same adapter, the same single transaction and the same
  // replace-on-conflict behaviour.
  @Override
  public void importInsert(final List<AppVersion> version) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAppVersion.insert(version);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<AppVersion> getNewVersion(final int version_code) {
    // Descending order combined with reading only the first row yields the highest version_code
    // above the argument. For example, with rows 3, 5 and 7 and an argument of 4, the result is
    // version 7. With an argument of 7, no row matches and the LiveData emits null.
    final String _sql = "SELECT * from app_version_table WHERE version_code > ? ORDER BY version_code DESC";
    // The pooled statement is kept, with its bound argument, for as long as the LiveData's
    // callable lives, because every rerun uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version_code);
    // The false flag means the query is not wrapped in a transaction. The callable runs again each
    // time app_version_table is invalidated while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"app_version_table"}, false, new Callable<AppVersion>() {
      @Override
      public AppVersion call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
          final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
          final AppVersion _result;
          // Only the first row is read, so the ordering in the SQL decides which version is
          // returned. An empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpVersion_code;
            _tmpVersion_code = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersion_name;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersion_name = null;
            } else {
              _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName);
            }
            final String _tmpVersion_description;
            if (_cursor.isNull(_cursorIndexOfVersionDescription)) {
              _tmpVersion_description = null;
            } else {
              _tmpVersion_description = _cursor.getString(_cursorIndexOfVersionDescription);
            }
            final boolean _tmpFore_update;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForeUpdate);
            // Any nonzero stored value counts as true, matching the 1 or 0 written by bind.
            _tmpFore_update = _tmp != 0;
            _result = new AppVersion(_tmpVersion_code,_tmpVersion_name,_tmpVersion_description,_tmpFore_update);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is not released after each run because later invalidations rerun it. It goes
      // back to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AppVersion>> getAllLive() {
    // Unfiltered and unordered, so the list comes in whatever row order SQLite returns.
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"app_version_table"}, false, new Callable<List<AppVersion>>() {
      @Override
      public List<AppVersion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
          final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
          // The row count is used only as the starting capacity. An empty table yields an empty
          // list, never null.
          final List<AppVersion> _result = new ArrayList<AppVersion>(_cursor.getCount());
          // Every row becomes one AppVersion, with the same null and boolean rules as
          // getNewVersion.
          while(_cursor.moveToNext()) {
            final AppVersion _item;
            final int _tmpVersion_code;
            _tmpVersion_code = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersion_name;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersion_name = null;
            } else {
              _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName);
            }
            final String _tmpVersion_description;
            if (_cursor.isNull(_cursorIndexOfVersionDescription)) {
              _tmpVersion_description = null;
            } else {
              _tmpVersion_description = _cursor.getString(_cursorIndexOfVersionDescription);
            }
            final boolean _tmpFore_update;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForeUpdate);
            _tmpFore_update = _tmp != 0;
            _item = new AppVersion(_tmpVersion_code,_tmpVersion_name,_tmpVersion_description,_tmpFore_update);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getNewVersion: the callable may run
      // many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AppVersion> getAll() {
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same check as in the write methods, so this blocking query is not run from inside a
    // suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
      final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
      final List<AppVersion> _result = new ArrayList<AppVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppVersion _item;
        final int _tmpVersion_code;
        _tmpVersion_code = _cursor.getInt(_cursorIndexOfVersionCode);
        final String _tmpVersion_name;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersion_name = null;
        } else {
          _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName);
        }
        final String _tmpVersion_description;
        if (_cursor.isNull(_cursorIndexOfVersionDescription)) {
          _tmpVersion_description = null;
        } else {
          _tmpVersion_description = _cursor.getString(_cursorIndexOfVersionDescription);
        }
        final boolean _tmpFore_update;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForeUpdate);
        _tmpFore_update = _tmp != 0;
        _item = new AppVersion(_tmpVersion_code,_tmpVersion_name,_tmpVersion_description,_tmpFore_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is used once, so it is released right after the
      // cursor is closed, even when reading throws.
      _statement.release();
    }
  }

  @Override
  public List<AppVersion> importGet() {
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
      final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
      final List<AppVersion> _result = new ArrayList<AppVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppVersion _item;
        final int _tmpVersion_code;
        _tmpVersion_code = _cursor.getInt(_cursorIndexOfVersionCode);
        final String _tmpVersion_name;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersion_name = null;
        } else {
          _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName);
        }
        final String _tmpVersion_description;
        if (_cursor.isNull(_cursorIndexOfVersionDescription)) {
          _tmpVersion_description = null;
        } else {
          _tmpVersion_description = _cursor.getString(_cursorIndexOfVersionDescription);
        }
        final boolean _tmpFore_update;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForeUpdate);
        _tmpFore_update = _tmp != 0;
        _item = new AppVersion(_tmpVersion_code,_tmpVersion_name,_tmpVersion_description,_tmpFore_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are closed in the same order as in getAll, which frees both resources
      // on every exit path.
      _statement.release();
    }
  }

  // Returns an empty list: this class needs no type converters, because the boolean-to-integer
  // mapping is written directly into bind and the read loops.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
