/*
 * Stores and reads rows of tariff_version_table through the RoomDatabase handed to the
 * constructor. Writes go through one insertion adapter that binds a TariffVersion's seven fields
 * to an insert-or-replace statement, or through three pooled statements that delete, stamp or
 * deactivate every row; each write runs inside its own transaction. Reads run a SELECT, look up
 * each column index by name and rebuild TariffVersion objects, turning stored text back into Date
 * and DateTime through the same RoomConverters instance that wrote it and 0/1 integers back into
 * booleans. getAll alone returns LiveData that re-queries when the table changes; the other reads
 * run at once on the calling thread.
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
import de.telbezo.ticketprinter.database.entities.TariffVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements TariffVersionDao against a single RoomDatabase; every method except getAll and the
 * static getRequiredConverters asserts that it is not called inside a suspending transaction
 * before it touches the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffVersionDao_ImportDatabase_Impl implements TariffVersionDao {
  // One converter instance serves the insert binding and every read path, so the text written for
  // valid_from and download_time is parsed back by the matching converter methods of the same
  // object.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Every statement, transaction and query in this class runs against this database.
  private final RoomDatabase __db;

  // Shared by both insert overloads and importInsert, so all three write rows with identical SQL
  // and identical field-to-column binding.
  private final EntityInsertionAdapter<TariffVersion> __insertionAdapterOfTariffVersion;

  // Pooled statement: each user must acquire it before executing and release it afterwards, or
  // later callers get a fresh compiled copy instead of the shared one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  private final SharedSQLiteStatement __preparedStmtOfResetActiveFlag;

  // Only wraps SQL text in statement objects; nothing runs against the database until a method
  // acquires and executes one of them.
  public TariffVersionDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffVersion = new EntityInsertionAdapter<TariffVersion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a unique or
        // primary-key constraint deletes the old row and takes its place, instead of failing. The
        // seven placeholders follow the column order listed here, and the bind indices below must
        // keep to the same order.
        return "INSERT OR REPLACE INTO `tariff_version_table` (`tariff_version_id`,`valid_from`,`tariff_zone_id`,`stage`,`is_downloaded`,`is_active`,`download_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffVersion value) {
        stmt.bindLong(1, value.getTariff_version_id());
        final String _tmp;
        // valid_from becomes text through dateToTimestamp; a null result binds SQL NULL, because
        // bindString does not accept null.
        _tmp = __roomConverters.dateToTimestamp(value.getValid_from());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTariff_zone_id());
        // stage is optional text; a null stage is stored as NULL rather than as an empty string.
        if (value.getStage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStage());
        }
        final int _tmp_1;
        // Booleans are stored as the integers 1 and 0; getDownloadedVersions matches is_downloaded
        // = 1 exactly, so it depends on this mapping.
        _tmp_1 = value.is_downloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.is_active() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // download_time goes to text through toDateTime, the counterpart of fromDateTime used on
        // every read path.
        _tmp_3 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE from tariff_version_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row receives the same download_time; after one call all rows
        // share that value.
        final String _query = "UPDATE  tariff_version_table SET download_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetActiveFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_active on every row at once; afterwards no row reads back as active until a
        // later write sets the flag again.
        final String _query = "UPDATE tariff_version_table SET is_active = 0";
        return _query;
      }
    };
  }

  // The insert runs between beginTransaction and endTransaction; if it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void insert(final TariffVersion tariffVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffVersion.insert(tariffVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so either every row is committed or none is; an
  // empty list commits an empty transaction.
  @Override
  public void insert(final List<TariffVersion> tariffVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffVersion.insert(tariffVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same SQL, binding and all-or-nothing transaction as insert(List).
  @Override
  public void importInsert(final List<TariffVersion> tariffVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffVersion.insert(tariffVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in the finally block
  // after endTransaction, so it returns to the pool even when the delete fails. The affected-row
  // count from executeUpdateDelete is discarded.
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
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    // The UPDATE has a single placeholder, so only index 1 is bound.
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    // When the converter yields null for the given DateTime, the column is set to NULL on every
    // row.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding happens before the transaction opens; only the execute step sits inside it, so a
    // failed bind leaves no transaction open, though the statement is not released on that path.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // Same acquire, execute, release pattern as deleteAll, with no parameters to bind.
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

  // Returns LiveData backed by the invalidation tracker: while it is observed, the Callable
  // re-runs whenever tariff_version_table is reported changed, reusing the single RoomSQLiteQuery
  // acquired here. The false argument means the query is not wrapped in a transaction.
  @Override
  public LiveData<List<TariffVersion>> getAll() {
    final String _sql = "SELECT * from tariff_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_version_table"}, false, new Callable<List<TariffVersion>>() {
      @Override
      public List<TariffVersion> call() throws Exception {
        // Each run opens a new cursor with no cancellation signal; the finally block closes it
        // after every run so repeated invalidations do not leak cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, not per row; getColumnIndexOrThrow
          // throws if the table lacks a named column, which makes a schema mismatch fail loudly.
          final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // The list is sized from the cursor's row count, so a table with no rows yields an empty
          // list, never null.
          final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TariffVersion _item;
            final int _tmpTariff_version_id;
            _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
            final Date _tmpValid_from;
            final String _tmp;
            // The NULL check comes before getString so a stored NULL reaches fromTimestamp as
            // null.
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValidFrom);
            }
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
            // Any nonzero integer counts as true; a stored 1 gives true and a stored 0 gives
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
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
            // Constructor arguments follow the same field order that the insertion adapter binds.
            _item = new TariffVersion(_tmpTariff_version_id,_tmpValid_from,_tmpTariff_zone_id,_tmpStage,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, since the
      // LiveData may run it many times and no single run can tell that it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously on the calling thread and reads every row; with no ORDER BY the row order
  // is whatever SQLite returns. The cursor and the pooled query are both released in the finally
  // block, even when mapping throws.
  @Override
  public List<TariffVersion> getAllNotLive() {
    final String _sql = "SELECT * from tariff_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  // Returns the row with the highest tariff_version_id, or null when the table is empty; for ids
  // 3, 7 and 5 the DESC ordering puts 7 first and LIMIT 1 keeps only that row.
  @Override
  public TariffVersion getCurrent() {
    final String _sql = "SELECT * from tariff_version_table ORDER BY tariff_version_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final TariffVersion _result;
      // moveToFirst is false only for an empty result, which is the single path that yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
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
        _result = new TariffVersion(_tmpTariff_version_id,_tmpValid_from,_tmpTariff_zone_id,_tmpStage,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first download_time in ascending order, comparing the stored text values; SQLite
  // sorts NULL ahead of any text, so if any row has a NULL download_time the result is null. An
  // empty table also yields null.
  @Override
  public DateTime getLastDownloadTime() {
    final String _sql = "SELECT download_time from tariff_version_table ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only one column is selected, so index 0 is read directly instead of looking it up by
        // name.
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

  // Returns only the rows whose is_downloaded column holds exactly 1, the value the insert binding
  // writes for true; an empty match gives an empty list.
  @Override
  public List<TariffVersion> getDownloadedVersions() {
    final String _sql = "SELECT * from tariff_version_table WHERE is_downloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  // Same query and row mapping as getAllNotLive, differing only in the keyword case of the SQL; it
  // returns every row as a plain list.
  @Override
  public List<TariffVersion> importGet() {
    final String _sql = "SELECT * FROM tariff_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  // Declares no converter classes to be supplied from outside; the RoomConverters instance is
  // created directly in this class instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
