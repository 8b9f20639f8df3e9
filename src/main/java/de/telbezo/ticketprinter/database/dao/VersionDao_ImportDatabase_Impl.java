/*
 * Implements VersionDao as a Room data-access object over the SQLite table version_table, where
 * each row maps to one Version entity. Writes go through a single insertion adapter or three
 * reusable shared statements, each wrapped in its own database transaction and committed only if
 * it finishes without an exception. Reads either run once and return a Version, a list or a
 * DateTime, or are wrapped in LiveData that re-runs its query whenever version_table changes.
 * Every read maps columns to Version fields the same way: text columns keep SQL NULL as Java null,
 * integer flags become booleans, and the two time columns pass through the shared RoomConverters
 * instance.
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
 * Holds one RoomDatabase and derives every statement from it, so an instance is tied to that
 * database for its lifetime; the unchecked-warning suppression covers the generic Callable and
 * LiveData wrappers built in the query methods.
 */
@SuppressWarnings("unchecked")
public final class VersionDao_ImportDatabase_Impl implements VersionDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker that drives
   * every LiveData query below.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds a Version's eight fields to it; insert and
   * importInsert all write through this one adapter.
   */
  private final EntityInsertionAdapter<Version> __insertionAdapterOfVersion;

  /**
   * Created once per instance and shared by every write and read, so the text format used for
   * valid_from and download_time is set in one place for this DAO.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Compiled once and handed out by acquire and release, so repeated deleteAll calls can reuse the
   * same prepared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Its single placeholder is rebound on every updateDownloadTime call before the statement runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * Takes no arguments, so the statement is acquired and executed without any binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetActiveFlag;

  /**
   * Builds the insertion adapter and the three shared statements from the given database; none of
   * their SQL is compiled until first use.
   */
  public VersionDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that any existing row which would violate a uniqueness constraint is
        // deleted and the new row is written in its place, so inserting a Version that is already
        // stored overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `version_table` (`version_id`,`customer_id`,`stage`,`import_status`,`valid_from`,`is_downloaded`,`is_active`,`download_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        // Placeholders are numbered from 1 in the order of the column list in createQuery, so
        // indices 1 to 8 must stay in step with that list whenever a column is added or reordered.
        stmt.bindLong(1, value.getVersion_id());
        stmt.bindLong(2, value.getCustomer_id());
        // Stage and import status are nullable text, so a null field is stored as SQL NULL rather
        // than as the string "null".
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
        // valid_from is converted to a string and stored as text; if the converter yields null,
        // NULL is bound instead.
        _tmp = __roomConverters.dateToTimestamp(value.getValid_from());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0, which is what the "is_downloaded = 1" queries below match against.
        _tmp_1 = value.is_downloaded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.is_active() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // download_time is a Joda DateTime turned into text by the same converter that
        // fromDateTime reverses when rows are read back.
        _tmp_3 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    // Has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from version_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this writes one timestamp into the download_time of every row at
        // once.
        final String _query = "UPDATE version_table SET download_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetActiveFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the active flag on every row; the "is_active = 1" queries return nothing until
        // some row is written with the flag set again.
        final String _query = "UPDATE version_table SET is_active = 0";
        return _query;
      }
    };
  }

  /**
   * Writes one Version inside its own transaction; if the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Version version) {
    // These are blocking calls, and Room checks here that the caller is not inside a suspending
    // transaction.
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
   * All rows of the list are inserted inside a single transaction, so if one insert fails, none of
   * the rows are kept; an empty list commits a transaction that changed nothing.
   */
  @Override
  public void insert(final List<Version> versions) {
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
   * Takes the same path as insert(List): one transaction, the same INSERT OR REPLACE adapter, and
   * all-or-nothing for the whole list.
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
   * Removes every row in one transaction; the shared statement is released in the finally block so
   * it can be reused even after a failure.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so no other caller can take it while it is still executing.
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

  /**
   * Stamps the given time onto all rows; the value is converted and bound before the transaction
   * begins, so a failure in the converter leaves the table untouched.
   */
  @Override
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    // A null result from the converter is bound as SQL NULL, which clears download_time on every
    // row.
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
   * Sets is_active to 0 on every row, which leaves no row marked active unless a later write sets
   * the flag again.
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
   * Returns LiveData that is null when no row has the given version_id and otherwise holds the
   * first matching row, re-read each time version_table is changed while the LiveData is observed.
   */
  @Override
  public LiveData<Version> get(final int version_id) {
    final String _sql = "SELECT * from version_table WHERE version_id = ?";
    // Taken from Room's query pool with room for one argument; the id is bound once here and
    // reused on every re-run of call, which is why the statement is released only in finalize and
    // never after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version_id);
    // The table-name array tells the invalidation tracker which table changes trigger a reload,
    // and false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<Version>() {
      @Override
      public Version call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run, so "SELECT *" still maps
          // correctly if the table's column order changes; a missing column makes the lookup
          // throw.
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfImportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "import_status");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final Version _result;
          // moveToFirst returns false on an empty result, which is how a missing id becomes a null
          // value in the LiveData.
          if(_cursor.moveToFirst()) {
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpStage;
            // Nullable text columns are checked with isNull before reading, so SQL NULL maps to
            // Java null instead of being read through getString.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Date _tmpValid_from;
            // valid_from is read as text and turned back into a Date by the same converter object
            // that stored it.
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and a
            // stray 2 would also give true.
            _tmpIs_downloaded = _tmp_1 != 0;
            final boolean _tmpIs_active;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIs_active = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            // Arguments follow the Version constructor's order, which differs from the cursor
            // index variables only in naming, so the two must be kept matched by hand.
            _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the pooled
          // statement stays alive for the next re-run.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this Callable is garbage-collected, because
      // LiveData can call it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the row flagged active; if no row has is_active = 1 the LiveData holds null, and if
   * several do, only the first row the cursor returns is used.
   */
  @Override
  public LiveData<Version> getCurrentLive() {
    final String _sql = "SELECT * from version_table WHERE is_active = 1";
    // Zero arguments, since the active filter is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"version_table"}, false, new Callable<Version>() {
      @Override
      public Version call() throws Exception {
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
          // With no ORDER BY, which active row comes first is up to SQLite when more than one row
          // matches.
          if(_cursor.moveToFirst()) {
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Date _tmpValid_from;
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIs_downloaded = _tmp_1 != 0;
            final boolean _tmpIs_active;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIs_active = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            // Builds the Version from the same eight mapped values, in the same order as in get.
            _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled statement bound for as long as the LiveData may re-run its query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot form of getCurrentLive: runs the query on the calling thread and returns the
   * first active row, or null when none is active.
   */
  @Override
  public Version getCurrent() {
    final String _sql = "SELECT * from version_table WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Query runs immediately, so the caller must be on a thread where blocking database access is
    // allowed.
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
      // An empty result skips mapping entirely and returns null rather than throwing.
      if(_cursor.moveToFirst()) {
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final Date _tmpValid_from;
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        _result = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is used only once here, so it goes back to the
      // pool right after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns every row whose download flag is stored as 1, in no guaranteed order; an empty table
   * or no match gives an empty list, never null.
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
      // The list is sized from the row count up front, so adding each row needs no further growth
      // of the backing array.
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final Date _tmpValid_from;
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        // Each row becomes a new Version added in cursor order.
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of all rows, highest version_id first, rebuilt as a whole new list on each change to
   * version_table.
   */
  @Override
  public LiveData<List<Version>> getAllLive() {
    // DESC puts the largest id first, for example ids 3, 1, 2 come back as 3, 2, 1.
    final String _sql = "SELECT * from version_table ORDER BY version_id DESC";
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
          // An empty table yields an empty list, not null.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Date _tmpValid_from;
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIs_downloaded = _tmp_1 != 0;
            final boolean _tmpIs_active;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIs_active = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            // Rows are mapped the same way as in getDownloadedVersions and appended in the DESC
            // order of the query.
            _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than after each call keeps the pooled statement available to every
      // later reload.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same ordering as getAllLive, but only rows with is_downloaded = 1 are included.
   */
  @Override
  public LiveData<List<Version>> getAllLiveTest() {
    // Filtering happens before sorting, so rows with the flag at 0 never appear however high their
    // id.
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
          // Sized from the filtered count, so an empty result gives an empty list.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Date _tmpValid_from;
            _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
            final boolean _tmpIs_downloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIs_downloaded = _tmp_1 != 0;
            final boolean _tmpIs_active;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIs_active = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            // Each filtered row is mapped to a Version with the same column handling as the other
            // queries.
            _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Statement lifetime follows the Callable, as in the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row once, in no guaranteed order, and returns them as a new list that is empty
   * when the table is.
   */
  @Override
  public List<Version> getAll() {
    final String _sql = "SELECT * from version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until all rows are read.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final Date _tmpValid_from;
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        // Version objects are built with the same null and boolean rules as every other read.
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the pooled statement, in a finally block so neither leaks when mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads a single download_time value and converts it back to a DateTime, or returns null when
   * the table is empty.
   */
  @Override
  public DateTime getLastDownloadTime() {
    // Selects only one column and sorts the stored text in ascending order, so the value returned
    // is the smallest string; in ascending order SQLite places NULL before any text, so one row
    // without a download time makes the result null.
    final String _sql = "SELECT download_time from version_table  ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // Only one column is selected, so it is read by position 0 instead of being looked up by
      // name.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A stored NULL is passed to the converter as null, and whatever it returns for null
        // becomes the result.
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
   * Returns every row as a list in the same way as getAll, with the same column mapping and the
   * same empty-list result for an empty table.
   */
  @Override
  public List<Version> importGet() {
    final String _sql = "SELECT * from version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking query on the caller's thread, like the other non-LiveData reads.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final Date _tmpValid_from;
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        // Mapped exactly as in getAll, so values read here can be passed back to importInsert
        // unchanged.
        _item = new Version(_tmpVersion_id,_tmpCustomer_id,_tmpStage,_tmpImport_status,_tmpValid_from,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is returned to the pool after one use, since nothing else holds on to it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter this DAO uses, RoomConverters, is created
   * directly in the field above and not supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
