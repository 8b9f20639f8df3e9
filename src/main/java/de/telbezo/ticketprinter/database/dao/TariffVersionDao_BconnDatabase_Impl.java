/*
 * Stores, updates and reads TariffVersion rows in tariff_version_table through a RoomDatabase.
 * Writes go through one insertion adapter or three shared statements. Each write runs in its own
 * transaction that is marked successful only after the statement returns, so a thrown exception
 * leaves endTransaction to roll it back. Reads turn each cursor row into a TariffVersion using the
 * same columns the insert binds. The two date fields pass through a RoomConverters instance, and
 * the two flags pass between boolean and 0/1. One read is observable LiveData that re-runs
 * whenever the table is invalidated; the others query once on the calling thread.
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
 * Every method works on the single tariff_version_table, so the INSERT column list, the bind
 * indexes and the cursor reads must change together when the entity changes.
 */
@SuppressWarnings("unchecked")
public final class TariffVersionDao_BconnDatabase_Impl implements TariffVersionDao {
  /**
   * Database handle shared by every statement and query here; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Binds one TariffVersion per execution; list inserts run it once for each element inside the
   * caller's transaction.
   */
  private final EntityInsertionAdapter<TariffVersion> __insertionAdapterOfTariffVersion;

  /**
   * Compiled on demand and reused between calls: acquire hands out the shared statement, and
   * release returns it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  private final SharedSQLiteStatement __preparedStmtOfResetActiveFlag;

  /**
   * Single converter instance used in both directions: Date and DateTime fields become strings
   * when written and are parsed back when read.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffVersionDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffVersion = new EntityInsertionAdapter<TariffVersion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is replaced by the new
        // values instead of raising a conflict, so re-inserting an existing key overwrites that
        // row.
        return "INSERT OR REPLACE INTO `tariff_version_table` (`tariff_version_id`,`valid_from`,`tariff_zone_id`,`stage`,`is_downloaded`,`is_active`,`download_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffVersion value) {
        // Placeholders are 1-based and follow the column list above: 1 is tariff_version_id, 2 is
        // valid_from, and so on up to 7 for download_time.
        stmt.bindLong(1, value.getTariff_version_id());
        final String _tmp;
        // A null string from the converter is bound as SQL NULL; any other result is stored as
        // text.
        _tmp = __roomConverters.dateToTimestamp(value.getValid_from());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTariff_zone_id());
        // Stage may be null, and it is bound explicitly as NULL rather than passed to bindString.
        if (value.getStage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStage());
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp_1 = value.is_downloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.is_active() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // Same null handling as valid_from, but through the DateTime converter.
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
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE from tariff_version_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one call stamps the same download_time onto every row in
        // the table.
        final String _query = "UPDATE  tariff_version_table SET download_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetActiveFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears is_active on all rows at once; nothing in this class sets a single row active, so
        // an active row can only come back through an insert.
        final String _query = "UPDATE tariff_version_table SET is_active = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TariffVersion tariffVersion) {
    // Rejects the call when the thread is inside a suspending transaction, where this blocking
    // method is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns; on an exception,
      // endTransaction rolls the write back.
      __insertionAdapterOfTariffVersion.insert(tariffVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TariffVersion> tariffVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if the third of five rows fails, the first
      // two are rolled back too. An empty list commits without writing anything.
      __insertionAdapterOfTariffVersion.insert(tariffVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<TariffVersion> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins, so the finally block can always release it, even
    // when the delete throws.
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
    // The UPDATE has a single placeholder, so the index stays at 1.
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding happens before the transaction begins; only the execution runs inside it.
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
   * Runs the shared UPDATE in its own transaction and releases the statement in finally, even when
   * the update throws.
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

  @Override
  public LiveData<List<TariffVersion>> getAll() {
    final String _sql = "SELECT * from tariff_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_version_table"}, false, new Callable<List<TariffVersion>>() {
      @Override
      public List<TariffVersion> call() throws Exception {
        // The same statement object is reused on every re-run, which is why it is released only in
        // finalize and not after the first query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws instead of
          // reading the wrong slot.
          final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // Presized to the row count; an empty table yields an empty list, never null.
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
            // The converter receives null for a NULL column and decides which Date that becomes.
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
            // Any non-zero integer reads as true, so a value other than 0 or 1 still maps to true.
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
            // Argument order must match the constructor: id, valid_from, zone, stage, downloaded,
            // active, download_time.
            _item = new TariffVersion(_tmpTariff_version_id,_tmpValid_from,_tmpTariff_zone_id,_tmpStage,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage collected, which can happen
      // only once the LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TariffVersion> getAllNotLive() {
    final String _sql = "SELECT * from tariff_version_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally below, right after the cursor is closed, because
    // this query runs only once.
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
      // Released after the cursor is closed, so the pooled query object can be handed out again.
      _statement.release();
    }
  }

  @Override
  public TariffVersion getCurrent() {
    // The highest tariff_version_id wins: with ids 3, 7 and 5 stored, the row with id 7 is
    // returned.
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
      // moveToFirst is false on an empty table, which makes the result null, so callers must
      // handle null.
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
        // At most one row is read, since the query is limited to one.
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

  @Override
  public DateTime getLastDownloadTime() {
    // Ascending order with LIMIT 1 returns the download_time that sorts first; SQLite sorts NULL
    // before any value, so one row with a NULL download_time makes the result null.
    final String _sql = "SELECT download_time from tariff_version_table ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only one column is selected, so it is read by position 0 instead of by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __roomConverters.fromDateTime(_tmp);
      } else {
        // An empty table also gives null, which the caller cannot tell apart from a stored NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TariffVersion> getDownloadedVersions() {
    // Filters on exactly 1, unlike the row mapping below, which treats any non-zero value as true.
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
      // Sized to the matching rows only; no downloaded rows gives an empty list.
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
      // The list holds every row in cursor order, with no ORDER BY to fix that order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because this class constructs RoomConverters itself rather than having it supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
