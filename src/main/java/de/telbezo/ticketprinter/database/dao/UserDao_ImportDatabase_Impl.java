/*
 * Stores and reads User rows in user_table through Room and keeps their download_time per
 * customer_id. The constructor builds an INSERT OR REPLACE adapter and a shared UPDATE statement
 * once. Writes run inside a transaction, and queries map their cursor column by column into User
 * objects. Every read or write of download_time passes through the one RoomConverters instance,
 * because the column holds text. get() and getLive() run the same query, which also reads
 * settings_table, so the LiveData form watches both tables and keeps its statement until its
 * Callable is finalized.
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
import de.telbezo.ticketprinter.database.entities.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements UserDao over user_table. Users are downloaded per customer_id, and their download
 * time is kept per customer_id. A repeated download replaces the rows it sends again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_ImportDatabase_Impl implements UserDao {
  // Database that every statement runs against. It also supplies the transactions and the
  // invalidation tracker that getLive relies on.
  private final RoomDatabase __db;

  // Built once in the constructor and used by both insert and importInsert, so both follow the
  // same replace rule.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // One compiled UPDATE reused across calls to updateDownloadTime. Each acquire must be matched by
  // a release, which updateDownloadTime does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Converts download_time between DateTime and its stored text. toDateTime yields the text and
  // fromDateTime yields the DateTime, and the same instance is used for both directions.
  private final RoomConverters __roomConverters = new RoomConverters();

  public UserDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // When a new row conflicts with an existing one on a key or unique constraint, SQLite
        // deletes the old row and inserts the new one. All columns are therefore overwritten, not
        // merged. The eleven placeholders are bound by position in bind, in the order of this
        // column list.
        return "INSERT OR REPLACE INTO `user_table` (`user_id`,`customer_id`,`username`,`fullname`,`password`,`salt`,`global_username`,`is_test_user`,`download_time`,`active`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 and 2 are bound without a null check. Positions 3 onward follow the column
        // order of createQuery, so reordering that list means reordering these calls.
        stmt.bindLong(1, value.getUser_id());
        stmt.bindLong(2, value.getCustomer_id());
        // A null text value is bound as SQL NULL, so reads get it back as null rather than as the
        // text "null".
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullname());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalt());
        }
        if (value.getGlobal_username() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGlobal_username());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and every read treats any non-zero value as true.
        _tmp = value.is_test_user() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final String _tmp_1;
        // The DateTime becomes the text kept in download_time. If the converter yields null, the
        // column is stored as NULL.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row of the given customer, not a single user. A customer with no rows
        // leaves the table unchanged.
        final String _query = "UPDATE user_table SET download_time = ? WHERE customer_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<User> customer) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All users in the list commit together. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<User> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and transaction pattern as insert. For example, importing a user whose row
      // conflicts with an existing one replaces that row.
      __insertionAdapterOfUser.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> importGet() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfGlobalUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "global_username");
      final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_user");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpUsername;
        // Checking isNull before getString keeps a NULL text column as null in the User.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpSalt;
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _tmpSalt = null;
        } else {
          _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
        }
        final String _tmpGlobal_username;
        if (_cursor.isNull(_cursorIndexOfGlobalUsername)) {
          _tmpGlobal_username = null;
        } else {
          _tmpGlobal_username = _cursor.getString(_cursorIndexOfGlobalUsername);
        }
        final boolean _tmpIs_test_user;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
        // Any non-zero integer reads as true. For example, 1 gives true and 0 gives false.
        _tmpIs_test_user = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        // The raw text, or null when the column is NULL, goes to fromDateTime, which produces the
        // DateTime.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        // The arguments are passed by position, so their order must match the User constructor's
        // parameter order.
        _item = new User(_tmpUser_id,_tmpCustomer_id,_tmpUsername,_tmpFullname,_tmpPassword,_tmpSalt,_tmpGlobal_username,_tmpIs_test_user,_tmpDownload_time,_tmpActive,_tmpRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. It closes the cursor and hands the statement back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User get() {
    // The user signed in last (GLOBAL_USERNAME in settings_table) comes first; with no such row,
    // any user row.
    final String _sql = "SELECT * FROM user_table ORDER BY global_username = (SELECT value from settings_table WHERE `key` = ?) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single parameter is always the constant key name, never caller input.
    _statement.bindString(_argIndex, "GLOBAL_USERNAME");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfGlobalUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "global_username");
      final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_user");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final User _result;
      // No first row means user_table is empty, in which case the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpSalt;
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _tmpSalt = null;
        } else {
          _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
        }
        final String _tmpGlobal_username;
        if (_cursor.isNull(_cursorIndexOfGlobalUsername)) {
          _tmpGlobal_username = null;
        } else {
          _tmpGlobal_username = _cursor.getString(_cursorIndexOfGlobalUsername);
        }
        final boolean _tmpIs_test_user;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
        _tmpIs_test_user = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result = new User(_tmpUser_id,_tmpCustomer_id,_tmpUsername,_tmpFullname,_tmpPassword,_tmpSalt,_tmpGlobal_username,_tmpIs_test_user,_tmpDownload_time,_tmpActive,_tmpRole);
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
  public int getCount() {
    // COUNT(*) always yields exactly one row, even on an empty table.
    final String _sql = "SELECT COUNT(*) FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User get(final String userName) {
    // If several rows share a username, LIMIT 1 returns one of them, with no order defined between
    // them.
    final String _sql = "SELECT * FROM user_table WHERE username = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      // A null name is bound as NULL. In SQL, username = NULL is never true, so a null argument
      // returns null even when rows with a NULL username exist.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfGlobalUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "global_username");
      final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_user");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final User _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpSalt;
        if (_cursor.isNull(_cursorIndexOfSalt)) {
          _tmpSalt = null;
        } else {
          _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
        }
        final String _tmpGlobal_username;
        if (_cursor.isNull(_cursorIndexOfGlobalUsername)) {
          _tmpGlobal_username = null;
        } else {
          _tmpGlobal_username = _cursor.getString(_cursorIndexOfGlobalUsername);
        }
        final boolean _tmpIs_test_user;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
        _tmpIs_test_user = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result = new User(_tmpUser_id,_tmpCustomer_id,_tmpUsername,_tmpFullname,_tmpPassword,_tmpSalt,_tmpGlobal_username,_tmpIs_test_user,_tmpDownload_time,_tmpActive,_tmpRole);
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
  public LiveData<User> getLive() {
    // The user signed in last (GLOBAL_USERNAME in settings_table) comes first; with no such row,
    // any user row.
    final String _sql = "SELECT * FROM user_table ORDER BY global_username = (SELECT value from settings_table WHERE `key` = ?) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "GLOBAL_USERNAME");
    // Room re-runs call() whenever user_table or settings_table changes. A new GLOBAL_USERNAME
    // setting therefore also updates the observed user. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table","settings_table"}, false, new Callable<User>() {
      @Override
      protected void finalize() {
        // The bound statement is reused on every re-run of call(), so it is released only when the
        // Callable itself is garbage-collected, not after each query.
        _statement.release();
      }

      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfGlobalUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "global_username");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_user");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final User _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFullname;
            if (_cursor.isNull(_cursorIndexOfFullname)) {
              _tmpFullname = null;
            } else {
              _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final String _tmpGlobal_username;
            if (_cursor.isNull(_cursorIndexOfGlobalUsername)) {
              _tmpGlobal_username = null;
            } else {
              _tmpGlobal_username = _cursor.getString(_cursorIndexOfGlobalUsername);
            }
            final boolean _tmpIs_test_user;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            _tmpIs_test_user = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _result = new User(_tmpUser_id,_tmpCustomer_id,_tmpUsername,_tmpFullname,_tmpPassword,_tmpSalt,_tmpGlobal_username,_tmpIs_test_user,_tmpDownload_time,_tmpActive,_tmpRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay available for the next
          // re-run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void updateDownloadTime(final int customer_id, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. The release in the finally block hands the
    // statement back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null result from the converter sets download_time to NULL for the customer's rows.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Parameter 2 is the customer_id in the WHERE clause. Parameter 1 is the new time.
    _stmt.bindLong(_argIndex, customer_id);
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int customer_id) {
    // Picks the smallest stored value among the customer's rows. The comparison is on the stored
    // text, and SQLite sorts NULL first in ascending order. For example, rows holding NULL and a
    // time give null.
    final String _sql = "SELECT download_time from user_table WHERE customer_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customer_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // A customer with no rows gives null. A first row holding NULL passes null to fromDateTime.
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

  // No converters have to be supplied from outside, because __roomConverters is constructed
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
