/*
 * Stores and reads RoleToPermission rows in role_to_permission_table of the Room database given to
 * the constructor. Each row holds role and permission text, a deletion flag and a download time.
 * Inserts use one reusable INSERT OR REPLACE adapter inside a transaction, so a batch is kept
 * whole or rolled back. A second reusable statement overwrites download_time on every row at once.
 * Reads map cursor rows back through the shared RoomConverters: get and getLive give only the
 * first row or null, and importGet gives every row.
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
import de.telbezo.ticketprinter.database.entities.RoleToPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements RoleToPermissionDao over role_to_permission_table, one download time for all rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleToPermissionDao_BconnDatabase_Impl implements RoleToPermissionDao {
  private final RoomDatabase __db;

  // Reused insert statement; bind below fills it for each list element before it runs.
  private final EntityInsertionAdapter<RoleToPermission> __insertionAdapterOfRoleToPermission;

  // Reused table-wide UPDATE; each acquire must be matched by a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // One instance for both directions, so the download_time text written here is parsed back by the
  // same converter.
  private final RoomConverters __roomConverters = new RoomConverters();

  public RoleToPermissionDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleToPermission = new EntityInsertionAdapter<RoleToPermission>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row clashing with an existing one on a primary or unique key replaces it
        // instead of making the insert throw.
        return "INSERT OR REPLACE INTO `role_to_permission_table` (`role`,`permission`,`deletion_flag`,`download_time`) VALUES (?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery; reordering one without the
      // other puts values in the wrong columns. Null role or permission is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoleToPermission value) {
        if (value.getRole() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRole());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPermission());
        }
        final int _tmp;
        // true is stored as 1, false as 0; reads map any non-zero value back to true.
        _tmp = value.getDeletion_flag() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // A null result from the converter leaves the column NULL.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // No WHERE clause: one execution writes the same value into every row.
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE role_to_permission_table SET download_time = ?";
        return _query;
      }
    };
  }

  // Observable first row: the query reruns whenever role_to_permission_table changes through Room,
  // and observers get the new object, or null for an empty table.
  @Override
  public LiveData<RoleToPermission> getLive() {
    final String _sql = "SELECT * FROM role_to_permission_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"role_to_permission_table"}, false, new Callable<RoleToPermission>() {
      // Every rerun of call shares this query, so it is returned to the pool only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RoleToPermission call() throws Exception {
        // false: rows are not copied into memory first; null: no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name, so SELECT * column order does not matter; a missing column throws
          // rather than reading another field.
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final RoleToPermission _result;
          // Only the first row is mapped; with no ORDER BY, SQLite decides which row that is, and
          // the rest are skipped.
          if(_cursor.moveToFirst()) {
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpPermission;
            if (_cursor.isNull(_cursorIndexOfPermission)) {
              _tmpPermission = null;
            } else {
              _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            }
            final boolean _tmpDeletion_flag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeletionFlag);
            // Any non-zero value counts as set, so 1 and 2 both give true.
            _tmpDeletion_flag = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            _result = new RoleToPermission(_tmpRole,_tmpPermission,_tmpDeletion_flag,_tmpDownload_time);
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

  // Blocking counterpart of getLive with the same mapping; it runs on the caller's thread and
  // returns null for an empty table.
  @Override
  public RoleToPermission get() {
    final String _sql = "SELECT * FROM role_to_permission_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final RoleToPermission _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpPermission;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmpPermission = null;
        } else {
          _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        }
        final boolean _tmpDeletion_flag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeletionFlag);
        _tmpDeletion_flag = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _result = new RoleToPermission(_tmpRole,_tmpPermission,_tmpDeletion_flag,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // In finally so a mapping failure still closes the cursor and returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Sorts the stored text ascending and takes the first row, giving the smallest download_time in
  // the converter's format. SQLite sorts NULL before text, so a row without a time wins. An empty
  // table gives null.
  @Override
  public DateTime getLastDownloadTime() {
    final String _sql = "SELECT download_time from role_to_permission_table ORDER BY download_time ASC LIMIT 1";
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

  // Stamps all rows with one time: for example, 6 rows with different times all hold the same
  // converted text afterwards.
  @Override
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    // A null time, or one the converter turns into null, clears the column in every row.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // One transaction for the whole list: if the second of 3 entries fails, none of the 3 is kept.
  @Override
  public void insert(final List<RoleToPermission> customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Two entries clashing on a key leave only the later one, through OR REPLACE.
      __insertionAdapterOfRoleToPermission.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and all-or-nothing transaction as insert.
  @Override
  public void importInsert(final List<RoleToPermission> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoleToPermission.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every row in the order SQLite returns them; an empty table yields an empty list, not null.
  @Override
  public List<RoleToPermission> importGet() {
    final String _sql = "SELECT * FROM role_to_permission_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Capacity is preset to the row count, so the list does not grow while filling.
      final List<RoleToPermission> _result = new ArrayList<RoleToPermission>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first
      // included.
      while(_cursor.moveToNext()) {
        final RoleToPermission _item;
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpPermission;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmpPermission = null;
        } else {
          _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        }
        final boolean _tmpDeletion_flag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeletionFlag);
        _tmpDeletion_flag = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new RoleToPermission(_tmpRole,_tmpPermission,_tmpDeletion_flag,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because RoomConverters is created directly as a field above instead of being supplied by
  // the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
