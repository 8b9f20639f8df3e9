/*
 * Reads and writes app_version_table rows through the Room database passed to the constructor,
 * mapping each AppVersion to version_code, version_name, version_description and fore_update. Both
 * insert methods share one INSERT OR REPLACE adapter and put the whole list in one transaction.
 * getNewVersion and getAllLive return LiveData that Room's invalidation tracker recomputes
 * whenever app_version_table changes. Because of that, their query objects live as long as the
 * callable and are released only at finalization. getAll and importGet run once on the calling
 * thread and release their query at once.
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
public final class AppVersionDao_BconnDatabase_Impl implements AppVersionDao {
  private final RoomDatabase __db;

  // Shared by insert and importInsert; a row clashing on a unique key is replaced instead of
  // aborting the batch.
  private final EntityInsertionAdapter<AppVersion> __insertionAdapterOfAppVersion;

  public AppVersionDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersion = new EntityInsertionAdapter<AppVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_version_table` (`version_code`,`version_name`,`version_description`,`fore_update`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the createQuery column order; null names or descriptions are bound
      // as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersion value) {
        stmt.bindLong(1, value.getVersion_code());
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
        // The boolean is stored as 1 or 0; all readers below map any nonzero value back to true.
        _tmp = value.getFore_update() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public void insert(final List<AppVersion> versions) {
    // Room's check that this blocking call is not made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes once per element; if any element throws, setTransactionSuccessful is skipped and
      // the whole list is rolled back.
      __insertionAdapterOfAppVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<AppVersion> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<AppVersion> getNewVersion(final int currentVersionCode) {
    // The filter keeps only codes strictly above the current one, and descending order puts the
    // highest first. For example, current 5 with rows 3, 5, 7 and 9 yields 9, while current 9
    // finds no row and emits null.
    final String _sql = "SELECT * from app_version_table WHERE version_code > ? ORDER BY version_code DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentVersionCode);
    // The table array tells the tracker which changes re-run the callable; false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_version_table"}, false, new Callable<AppVersion>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AppVersion call() throws Exception {
        // Runs again on each recompute; only the cursor is closed per run, and the query stays
        // open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
          final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
          final AppVersion _result;
          // Only the first row, the highest matching code, is turned into an AppVersion; an empty
          // result gives null.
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
    });
  }

  @Override
  public LiveData<List<AppVersion>> getAllLive() {
    // Without ORDER BY, each emitted list follows SQLite's row order and may differ from the order
    // of insertion.
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed whenever app_version_table changes; the statement is released only in finalize
    // because every run reuses it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_version_table"}, false, new Callable<List<AppVersion>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AppVersion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
          final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
          // getCount only presizes; an empty table emits an empty list rather than null.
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
        }
      }
    });
  }

  @Override
  public List<AppVersion> getAll() {
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public List<AppVersion> importGet() {
    // Identical query and row mapping to getAll; the statement is released in finally after the
    // cursor closes.
    final String _sql = "SELECT * from app_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "version_description");
      final int _cursorIndexOfForeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fore_update");
      // Capacity comes from the cursor count; an empty table returns an empty list.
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
      _statement.release();
    }
  }

  // Reports no converter classes for this DAO; its mapping uses only ints, strings and 0/1
  // booleans.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
