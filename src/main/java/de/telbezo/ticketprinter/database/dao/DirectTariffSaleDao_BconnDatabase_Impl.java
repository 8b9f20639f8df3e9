/*
 * Reads and writes DirectTariffSale rows in direct_tariff_sale_table for the RoomDatabase passed
 * to the constructor. The constructor prepares one insertion adapter and three reusable delete and
 * update statements. Each write method acquires one of them, binds its arguments, runs it inside a
 * transaction and releases it afterwards. Reads map each cursor row field by field into a new
 * DirectTariffSale, turning the 0/1 direction column into a boolean and the download_time text
 * into a DateTime through the shared RoomConverters instance. getAll returns a LiveData that
 * queries again whenever the table changes, while getLastDownloadTime and importGet query once on
 * the calling thread.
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
import de.telbezo.ticketprinter.database.entities.DirectTariffSale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class DirectTariffSaleDao_BconnDatabase_Impl implements DirectTariffSaleDao {
  /**
   * Database that every statement, transaction and query in this class runs against; its
   * invalidation tracker also drives the LiveData from getAll.
   */
  private final RoomDatabase __db;

  /**
   * Binds one DirectTariffSale into the six-column insert; both single and list inserts reuse it.
   */
  private final EntityInsertionAdapter<DirectTariffSale> __insertionAdapterOfDirectTariffSale;

  /**
   * One converter instance serves both the write binding and the read mapping of download_time, so
   * the text written is parsed back by the same converter.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * SharedSQLiteStatement caches the compiled SQL so repeated calls skip preparing it again; every
   * acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public DirectTariffSaleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectTariffSale = new EntityInsertionAdapter<DirectTariffSale>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a primary or unique key overwrite the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `direct_tariff_sale_table` (`line_id`,`is_outward_direction`,`version_id`,`tariff_id`,`tariff_zone_id`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectTariffSale value) {
        // Parameter indexes 1 to 6 follow the column list in the insert text; changing the order
        // on one side alone shifts values into the wrong columns.
        stmt.bindLong(1, value.getLine_id());
        final int _tmp;
        // The boolean is stored as an integer: 1 for true, 0 for false.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVersion_id());
        stmt.bindLong(4, value.getTariff_id());
        stmt.bindLong(5, value.getTariff_zone_id());
        // download_time is turned into text by the converter; if the converter returns null, the
        // column is bound to SQL NULL instead of a string.
        final String _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from direct_tariff_sale_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from direct_tariff_sale_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  direct_tariff_sale_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DirectTariffSale tariff) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; an exception from the
    // insert skips it, and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectTariffSale.insert(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DirectTariffSale> tariffs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list stored; an empty list commits with no change.
      __insertionAdapterOfDirectTariffSale.insert(tariffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<DirectTariffSale> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insert(List): one transaction around the adapter, replacing rows on key
      // conflicts.
      __insertionAdapterOfDirectTariffSale.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after the
    // transaction ends, so it returns to the cache even when the delete throws.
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
    int _argIndex = 1;
    // Only the version_id placeholder is bound, so every row with that version is removed; a
    // version with no rows deletes nothing and does not fail.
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
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    // A null conversion result is bound as SQL NULL, which clears download_time on the matching
    // rows.
    final String _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // SET comes before WHERE in the SQL, so the time is placeholder 1 and version_id is
    // placeholder 2; every row of that version gets the same time.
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
  public LiveData<List<DirectTariffSale>> getAll() {
    final String _sql = "SELECT * from direct_tariff_sale_table";
    // No arguments are bound; the callable keeps this query object and reuses it each time the
    // LiveData runs again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker runs the callable again whenever direct_tariff_sale_table is marked
    // changed and pushes the fresh list to observers; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"direct_tariff_sale_table"}, false, new Callable<List<DirectTariffSale>>() {
      @Override
      public List<DirectTariffSale> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
          final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
          final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // The list is presized to the row count; with no rows an empty list is returned, never
          // null.
          final List<DirectTariffSale> _result = new ArrayList<DirectTariffSale>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectTariffSale _item;
            final int _tmpLine_id;
            _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
            final boolean _tmpIs_outward_direction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
            // Any non-zero stored value reads as true: 2 gives true, 0 gives false.
            _tmpIs_outward_direction = _tmp != 0;
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final int _tmpTariff_id;
            _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
            final int _tmpTariff_zone_id;
            _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
            final DateTime _tmpDownload_time;
            final String _tmp_1;
            // A NULL column is passed to the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            _item = new DirectTariffSale(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpTariff_id,_tmpTariff_zone_id,_tmpDownload_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must stay open because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query object once the callable is garbage collected, since it cannot
        // be released after each run.
        _statement.release();
      }
    });
  }

  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    // Ascending order with LIMIT 1 picks the smallest download_time for the version under SQLite
    // ordering; SQLite sorts NULL first in ascending order, so a row with a NULL time is chosen
    // ahead of any text.
    final String _sql = "SELECT download_time from direct_tariff_sale_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // No matching row gives null; a matching row whose download_time is NULL passes null to the
      // converter.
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
      // Unlike getAll, this one-shot query releases its statement together with the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DirectTariffSale> importGet() {
    // Synchronous read of every row on the calling thread, mapped the same way as the LiveData
    // query.
    final String _sql = "SELECT * FROM direct_tariff_sale_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<DirectTariffSale> _result = new ArrayList<DirectTariffSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DirectTariffSale _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        // Non-zero means true, so any value other than 0 sets the direction flag.
        _tmpIs_outward_direction = _tmp != 0;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new DirectTariffSale(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpTariff_id,_tmpTariff_zone_id,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no extra type converters need to be supplied; the converter used is
   * created as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
