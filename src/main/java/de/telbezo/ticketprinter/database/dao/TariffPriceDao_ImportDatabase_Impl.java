/*
 * Reads and writes TariffPrice rows in tariff_price_table through one RoomDatabase, mapping the
 * six columns of each row to a TariffPrice and back. Every write binds its values into a statement
 * built once in the constructor and runs inside its own transaction, so an exception during a
 * write leaves the table unchanged. One RoomConverters instance converts price and download time
 * to and from stored text for all reads and writes. getAll gives LiveData that queries again
 * whenever the table changes, whereas importGet and getLastDownloadTime run a single query on the
 * calling thread.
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
import de.telbezo.ticketprinter.database.entities.TariffPrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements TariffPriceDao over tariff_price_table. Prices and their download times are kept per
 * tariff_version_id, as those of the tariffs are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffPriceDao_ImportDatabase_Impl implements TariffPriceDao {
  // Database that every statement, transaction and query here runs against; it is assigned once in
  // the constructor.
  private final RoomDatabase __db;

  // Binds one TariffPrice per execution into the insert statement; insert and importInsert all
  // write through it.
  private final EntityInsertionAdapter<TariffPrice> __insertionAdapterOfTariffPrice;

  // Each shared statement is compiled once, handed out by acquire and given back with release in a
  // finally block so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Expects the new time at placeholder 1 and the version at placeholder 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Shared by the insert binder and every read path, so stored text is written and parsed by the
  // same converter methods.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffPriceDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffPrice = new EntityInsertionAdapter<TariffPrice>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces the stored
        // row rather than failing, so inserting the same price twice leaves a single row holding
        // the newer values.
        return "INSERT OR REPLACE INTO `tariff_price_table` (`tariff_zone_id`,`tariff_id`,`tariff_version_id`,`grade`,`price`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      // Indexes 1 to 6 follow the column list in createQuery; changing the order on one side only
      // writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TariffPrice value) {
        stmt.bindLong(1, value.getTariff_zone_id());
        stmt.bindLong(2, value.getTariff_id());
        stmt.bindLong(3, value.getTariff_version_id());
        stmt.bindLong(4, value.getGrade());
        final String _tmp;
        // A null from the converter is bound as SQL NULL, since bindString does not accept null on
        // Android.
        _tmp = __roomConverters.amountToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        // The download time is handled the same way once the converter has turned it into text.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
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
        // Without a WHERE clause it removes the rows of every tariff version.
        final String _query = "DELETE from tariff_price_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every price row of one version; if the version has no rows, nothing is deleted
        // and no error is raised.
        final String _query = "DELETE from tariff_price_table WHERE tariff_version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tariff_price_table SET download_time = ? WHERE tariff_version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TariffPrice> prices) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back what was written, so a
    // list of three whose second item fails stores nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffPrice.insert(prices);
      // Has to run before endTransaction, or the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TariffPrice price) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffPrice.insert(price);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TariffPrice>> getAll() {
    final String _sql = "SELECT * FROM tariff_price_table";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker calls call again after each change to tariff_price_table and pushes
    // the fresh list to observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_price_table"}, false, new Callable<List<TariffPrice>>() {
      // The statement is reused by each run of call, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TariffPrice> call() throws Exception {
        // The cursor is closed after every run, while the statement is kept for the next change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order; a missing column throws
          // rather than reading a wrong one.
          final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
          final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
          final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<TariffPrice> _result = new ArrayList<TariffPrice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TariffPrice _item;
            final int _tmpTariff_zone_id;
            _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
            final int _tmpTariff_id;
            _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
            final int _tmpTariff_version_id;
            _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            final String _tmp;
            // price may be NULL, so it is tested first and null goes to the converter.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            _tmpPrice = __roomConverters.fromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            // Arguments follow the TariffPrice constructor order: zone, tariff, version, grade,
            // price, download time.
            _item = new TariffPrice(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpGrade,_tmpPrice,_tmpDownload_time);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even if the delete throws.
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
    // The version is bound before the transaction begins; delete(4) removes all rows whose
    // tariff_version_id is 4.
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
  public DateTime getLastDownloadTime(final int versionId) {
    // Orders the download times of one version ascending and takes one row, so the value that
    // sorts first in SQLite comes back; SQLite sorts NULL ahead of all other values, so a single
    // row of that version without a download time gives the converter a null string.
    final String _sql = "SELECT download_time from tariff_price_table WHERE tariff_version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // When the version has no rows, for example an unknown version, moveToFirst is false and
      // null is returned without calling the converter.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // The query selects a single column, so index 0 is download_time.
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
      // The pooled query object is released after the cursor closes, also when reading throws.
      _statement.release();
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Goes to placeholder 1 for SET download_time = ? and the version to placeholder 2;
    // updateDownloadTime(7, t) writes the converted t into all rows of version 7, and a null
    // result stores NULL.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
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

  // Uses the same INSERT OR REPLACE adapter as insert within one transaction, so imported rows
  // overwrite clashing rows and a failure stores none of the list.
  @Override
  public void importInsert(final List<TariffPrice> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffPrice.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query once on the calling thread and returns a plain list that, unlike the list from
  // getAll, does not follow later changes.
  @Override
  public List<TariffPrice> importGet() {
    final String _sql = "SELECT * FROM tariff_price_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<TariffPrice> _result = new ArrayList<TariffPrice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffPrice _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final int _tmpGrade;
        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        final String _tmp;
        // Applies the same NULL checks and converter calls as getAll, so both methods build equal
        // field values from one row.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        _tmpPrice = __roomConverters.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new TariffPrice(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpGrade,_tmpPrice,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor is closed, as this query object serves a single call.
      _statement.release();
    }
  }

  // Empty because RoomConverters is created in a field here instead of being supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
