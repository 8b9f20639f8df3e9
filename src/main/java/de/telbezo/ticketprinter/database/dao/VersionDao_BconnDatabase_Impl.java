/*
 * Reads and writes rows of version_table as Version objects through a Room database, converting
 * between SQLite columns and the eight constructor arguments of Version. Writes use either the
 * reusable insert adapter or one of three shared statements, and each write runs in its own
 * transaction that commits only if the statement returns normally. Reads come in two forms.
 * Blocking methods run a query, map the cursor and release the query before returning. LiveData
 * methods hand a callable to the invalidation tracker, which re-runs it whenever version_table
 * changes. Date and DateTime columns are stored as text and pass through one RoomConverters
 * instance in both directions.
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
import de.telbezo.ticketprinter.database.entities.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Every full-row reader looks up all eight columns by name and throws if one is missing, so the
 * entity, the table and the SQL strings here must stay in step.
 */
@SuppressWarnings("unchecked")
public final class VersionDao_BconnDatabase_Impl implements VersionDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker that drives the LiveData
   * queries; every statement in this class is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insert(List) and importInsert, so all three write rows with the same SQL and
   * the same column mapping.
   */
  private final EntityInsertionAdapter<Version> __insertionAdapterOfVersion;

  /**
   * One converter instance serves both binding and reading: valid_from goes Date to text through
   * dateToTimestamp and back through fromTimestamp, and download_time goes DateTime to text
   * through toDateTime and back through fromDateTime. A change to the stored format must be made
   * on both sides together.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Reusable delete statement, acquired and released around each call so a free compiled statement
   * is handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Its single placeholder is rebound on every call to updateDownloadTime before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * Has no placeholders, so it runs exactly as created.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetActiveFlag;

  /**
   * Only builds the statement holders; no SQL runs here, because each holder supplies its text
   * through createQuery when it is acquired.
   */
  public VersionDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow the column list, and bind must fill them in that order. With
        // OR REPLACE, a row that collides on a unique constraint is deleted and the new one
        // written instead of the insert failing.
        return "INSERT OR REPLACE INTO `version_table` (`version_id`,`customer_id`,`stage`,`import_status`,`valid_from`,`is_downloaded`,`is_active`,`download_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        // version_id and customer_id are read as ints and bound as longs; they have no null
        // branch.
        stmt.bindLong(1, value.getVersion_id());
        stmt.bindLong(2, value.getCustomer_id());
        // Nullable text gets an explicit NULL. For example, a Version with a null stage leaves
        // position 3 as SQL NULL, while import_status at position 4 is still bound if present.
        if (value.getStage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStage());
        }
        if (value.getImport_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImport_status());
        }
        final String _tmp;
        // The converted text is stored, not the Date itself; when the converter returns null,
        // position 5 becomes NULL.
        _tmp = __roomConverters.dateToTimestamp(value.getValid_from());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Booleans are stored as integers, true as 1 and false as 0, which the readers turn back
        // with a nonzero test.
        stmt.bindLong(6, value.is_downloaded() ? 1 : 0);
        stmt.bindLong(7, value.is_active() ? 1 : 0);
        final String _tmp_1;
        // download_time goes through the DateTime converter and lands in position 8, with the same
        // null-to-NULL rule as valid_from.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this empties the whole table.
        final String _query = "DELETE from version_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause every row receives the same download_time.
        final String _query = "UPDATE version_table SET download_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetActiveFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every row, so until a row is written with is_active set, getCurrent
        // returns null and getCurrentLive emits null.
        final String _query = "UPDATE version_table SET is_active = 0";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns, so an exception leaves
   * endTransaction to roll the write back.
   */
  @Override
  public void insert(final Version version) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction: either every row is stored or, if one insert
   * throws, none are. An empty list commits without writing anything.
   */
  @Override
  public void insert(final List<Version> versions) {
    // Placed before beginTransaction, so a failing check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same adapter, same OR REPLACE behavior and same all-or-nothing transaction as insert(List).
   */
  @Override
  public void importInsert(final List<Version> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row inside a transaction, which notifies the invalidation tracker so the
   * LiveData readers re-query and see the empty table.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Stamps every row with dt. The value is converted and bound before the transaction begins, so a
   * converter failure throws before any transaction is opened.
   */
  @Override
  public void updateDownloadTime(final DateTime dt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    // Position 1 is the only placeholder in the UPDATE.
    int _argIndex = 1;
    final String _tmp;
    // If the converter yields null, every row's download_time is set to NULL, and the readers
    // later pass that null to fromDateTime.
    _tmp = __roomConverters.toDateTime(dt);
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
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release pattern as deleteAll, with nothing to bind in between.
   */
  @Override
  public void resetActiveFlag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetActiveFlag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetActiveFlag.release(_stmt);
    }
  }

  /**
   * Yields the row whose version_id matches, or null when none exists, and re-queries each time
   * version_table changes while the LiveData is observed.
   */
  @Override
  public LiveData<Version> get(final int version_id) {
    final String _sql = "SELECT * from version_table WHERE version_id = ?";
    // The second argument is the placeholder count; it must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every later re-run of the callable reuses the same query with
    // the same id.
    _statement.bindLong(_argIndex, version_id);
    // The table list decides which writes trigger a re-query, so changes to other tables never
    // refresh this value. false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<Version>() {
      @Override
      public Version call() throws Exception {
        // The cursor is read directly rather than copied into memory, and the finally block closes
        // it after mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final Version _result;
          // Only the first row is mapped; when nothing matches, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpImport_status;
            if (_cursor.isNull(_cursorIndexOfImportStatus)) {
              _tmpImport_status = null;
            } else {
              _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
            }
            final Date _tmpValid_from;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            // fromTimestamp is called even when the column was NULL, so the converter decides what
            // a stored NULL becomes.
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Any nonzero stored value reads as true: 1 and 2 both give true, and only 0 gives
            // false.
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
            // As with valid_from, a NULL download_time reaches fromDateTime as null.
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
          } else {
            // A null emission here is the normal "no such id" result, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query cannot be released after call because the LiveData may run it again. Releasing
      // it when the callable object is finalized returns it only once nothing can still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row with is_active = 1. The SQL has no ORDER BY, so if several rows carry the flag,
   * whichever row SQLite returns first is the one emitted.
   */
  @Override
  public LiveData<Version> getCurrentLive() {
    final String _sql = "SELECT * from version_table WHERE is_active = 1";
    // No placeholders, so the same unbound query serves every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<Version>() {
      @Override
      public Version call() throws Exception {
        // Runs on each invalidation; a fresh cursor is opened each time and closed in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final Version _result;
          // No active row, for example right after resetActiveFlag, gives a null emission.
          if (_cursor.moveToFirst()) {
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpImport_status;
            if (_cursor.isNull(_cursorIndexOfImportStatus)) {
              _tmpImport_status = null;
            } else {
              _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
            }
            final Date _tmpValid_from;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
            // The constructor arguments follow the same column order used by the insert adapter.
            _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in get, for the same reason.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getCurrentLive with the same selection; returns null when no row is
   * active and the first returned row when several are.
   */
  @Override
  public Version getCurrent() {
    final String _sql = "SELECT * from version_table WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A direct, uncopied cursor read on the calling thread, so this must not be called where
    // blocking is disallowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final Version _result;
      // Rows after the first are ignored even if more than one matches.
      if (_cursor.moveToFirst()) {
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final String _tmpImport_status;
        if (_cursor.isNull(_cursorIndexOfImportStatus)) {
          _tmpImport_status = null;
        } else {
          _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
        }
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
        // Built from the same eight values in the same order as every other reader.
        _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so an
      // exception during mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with is_downloaded = 1 in unspecified order. No match gives an empty list,
   * never null.
   */
  @Override
  public List<Version> getDownloadedVersions() {
    final String _sql = "SELECT * from version_table WHERE is_downloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // getCount sizes the list up front; for example, three matching rows give capacity 3, and
      // the loop then adds exactly three items.
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final Version _item;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final String _tmpImport_status;
        if (_cursor.isNull(_cursorIndexOfImportStatus)) {
          _tmpImport_status = null;
        } else {
          _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
        }
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // A stored 0 reads as false and any other integer reads as true.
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
        // One new Version per row; rows do not share objects.
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the whole table ordered by version_id from highest to lowest; for example, stored ids 3,
   * 7 and 5 come out as 7, 5, 3.
   */
  @Override
  public LiveData<List<Version>> getAllLive() {
    final String _sql = "SELECT * from version_table ORDER BY version_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation on version_table re-runs the callable, so any insert, update or delete made
    // through this class pushes a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<List<Version>>() {
      @Override
      public List<Version> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // An empty table yields an empty list rather than null.
          final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Version _item;
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpImport_status;
            if (_cursor.isNull(_cursorIndexOfImportStatus)) {
              _tmpImport_status = null;
            } else {
              _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
            }
            final Date _tmpValid_from;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
            // Items are appended in cursor order, so the descending order from the SQL is kept.
            _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Deferred release, as in the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAllLive but limited to rows with is_downloaded = 1. For example, ids 3 (downloaded), 7
   * (not downloaded) and 5 (downloaded) emit 5 then 3.
   */
  @Override
  public LiveData<List<Version>> getAllLiveTest() {
    // The WHERE filter applies before the ORDER BY, so non-downloaded rows never reach the list.
    final String _sql = "SELECT * from version_table WHERE is_downloaded = 1 ORDER BY version_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<List<Version>>() {
      @Override
      public List<Version> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Version _item;
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpImport_status;
            if (_cursor.isNull(_cursorIndexOfImportStatus)) {
              _tmpImport_status = null;
            } else {
              _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
            }
            final Date _tmpValid_from;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
            // Mapping is identical to getAllLive; only the selected rows differ.
            _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row with no ORDER BY, so callers cannot rely on any row order.
   */
  @Override
  public List<Version> getAll() {
    final String _sql = "SELECT * from version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and holds the cursor only until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Capacity matches the row count, so the list does not grow during the loop.
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final String _tmpImport_status;
        if (_cursor.isNull(_cursorIndexOfImportStatus)) {
          _tmpImport_status = null;
        } else {
          _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
        }
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the download_time that sorts first in ascending order. SQLite places NULL before any
   * text, so a single row with NULL download_time comes first, and that null is then passed to
   * fromDateTime. An empty table returns null without calling the converter.
   */
  @Override
  public DateTime getLastDownloadTime() {
    // Values are ordered by SQLite text comparison of whatever strings toDateTime produced. The
    // ordering is chronological only when that string format sorts that way.
    final String _sql = "SELECT download_time from version_table  ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // LIMIT 1 leaves at most one row, so a single moveToFirst is enough.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Only one column is selected, so it is read by position 0 instead of by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // Conversion happens inside the try, so the cursor and the query are freed even if the
        // converter throws.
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

  /**
   * Same query and mapping as getAll: returns the full table as a list in unspecified order, empty
   * when the table has no rows.
   */
  @Override
  public List<Version> importGet() {
    final String _sql = "SELECT * from version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A direct cursor on the calling thread, closed and released in finally like the other
    // blocking readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final String _tmpImport_status;
        if (_cursor.isNull(_cursorIndexOfImportStatus)) {
          _tmpImport_status = null;
        } else {
          _tmpImport_status = _cursor.getString(_cursorIndexOfImportStatus);
        }
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
        // Each row becomes a separate Version built from the eight mapped values.
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the only converter used, __roomConverters, is created inside this class rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
