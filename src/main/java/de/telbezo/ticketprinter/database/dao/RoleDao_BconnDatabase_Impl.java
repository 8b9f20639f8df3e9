/*
 * Stores and reads Role rows in role_table of the Room database given to the constructor. Writes
 * run a reusable INSERT OR REPLACE adapter inside a transaction, so a batch is kept whole or
 * rolled back. A second reusable statement overwrites download_time on every row at once. Reads
 * map cursor rows to Role the same way each time: text and customer_id are checked with isNull,
 * deletion_flag is read as an integer, and download_time is text passed through the shared
 * RoomConverters.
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
import de.telbezo.ticketprinter.database.entities.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements RoleDao over role_table, one download time for all rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_BconnDatabase_Impl implements RoleDao {
  private final RoomDatabase __db;

  // Reused insert statement; each list element is bound by bind below and executed in turn.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  // Reused table-wide UPDATE; each acquire must be matched by a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // One instance serves both directions, so the text written to download_time is read back by the
  // same converter.
  private final RoomConverters __roomConverters = new RoomConverters();

  public RoleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a primary or unique key replaces
        // it instead of making the insert throw.
        return "INSERT OR REPLACE INTO `role_table` (`name`,`description`,`customer_id`,`deletion_flag`,`download_time`) VALUES (?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery; reordering one without the
      // other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Null stays SQL NULL; a value such as 42 is widened to long for binding.
        if (value.getCustomer_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomer_id());
        }
        final int _tmp;
        // true is stored as 1, false as 0; reads map any non-zero value back to true.
        _tmp = value.getDeletion_flag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // A null result from the converter leaves the column NULL.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // No WHERE clause: one execution writes the same value into every row.
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE role_table SET download_time = ?";
        return _query;
      }
    };
  }

  // Observable first row: the query reruns each time role_table is changed through Room, and
  // observers get the new Role, or null for an empty table.
  @Override
  public LiveData<Role> getLive() {
    final String _sql = "SELECT * FROM role_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"role_table"}, false, new Callable<Role>() {
      // Every rerun of call shares this query, so it can only go back to the pool once the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Role call() throws Exception {
        // false: rows are not copied into memory first; null: no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name, so the column order of SELECT * does not matter; a missing column
          // throws rather than reading another field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final Role _result;
          // Only the first row is mapped; with no ORDER BY, SQLite decides which row that is, and
          // the rest are skipped.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpCustomer_id;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomer_id = null;
            } else {
              _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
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
            _result = new Role(_tmpName,_tmpDescription,_tmpCustomer_id,_tmpDeletion_flag,_tmpDownload_time);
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
  // returns null on an empty table.
  @Override
  public Role get() {
    final String _sql = "SELECT * FROM role_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final Role _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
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
        _result = new Role(_tmpName,_tmpDescription,_tmpCustomer_id,_tmpDeletion_flag,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // In finally so a failure while mapping still closes the cursor and returns the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Takes the first download_time after an ascending sort of the stored text, so it returns the
  // smallest value in the converter's format. SQLite sorts NULL before any text, so a row without
  // a time is picked first. An empty table gives null.
  @Override
  public DateTime getLastDownloadTime() {
    final String _sql = "SELECT download_time from role_table ORDER BY download_time ASC LIMIT 1";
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

  // Stamps all rows with one time: for example, 4 rows with different times all hold the same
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

  // One transaction for the whole list: if the second of 3 roles fails, none of the 3 is kept.
  @Override
  public void insert(final List<Role> customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Two roles clashing on a key leave only the later one, through OR REPLACE.
      __insertionAdapterOfRole.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and all-or-nothing transaction as insert.
  @Override
  public void importInsert(final List<Role> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRole.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every row of role_table in the order SQLite returns them; an empty table yields an empty list,
  // not null.
  @Override
  public List<Role> importGet() {
    final String _sql = "SELECT * FROM role_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDeletionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_flag");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first
      // included.
      while(_cursor.moveToNext()) {
        final Role _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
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
        _item = new Role(_tmpName,_tmpDescription,_tmpCustomer_id,_tmpDeletion_flag,_tmpDownload_time);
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
