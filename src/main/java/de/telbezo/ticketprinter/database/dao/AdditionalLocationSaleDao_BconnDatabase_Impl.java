/*
 * Stores and reads additional_location_sale_table rows through the Room database passed to the
 * constructor, mapping each AdditionalLocationSale to six columns and back. Writes go either
 * through one shared insertion adapter (insert, importInsert) or through two reusable statements
 * keyed by version_id (delete, updateDownloadTime). Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads (getLastDownloadTime, importGet)
 * run a one-off query and close the cursor in finally. DateTime values are written and read as
 * strings through one shared RoomConverters instance, and the boolean is stored as 0 or 1.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.AdditionalLocationSale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdditionalLocationSaleDao_BconnDatabase_Impl implements AdditionalLocationSaleDao {
  private final RoomDatabase __db;

  // Built once and reused by both list inserts; INSERT OR REPLACE replaces a row that clashes on a
  // unique key instead of failing the batch.
  private final EntityInsertionAdapter<AdditionalLocationSale> __insertionAdapterOfAdditionalLocationSale;

  // A single converter instance serves the bind code and both readers, so writes and reads use the
  // same DateTime text form.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public AdditionalLocationSaleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdditionalLocationSale = new EntityInsertionAdapter<AdditionalLocationSale>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `additional_location_sale_table` (`line_id`,`version_id`,`location_id`,`comb_id`,`is_outward_direction`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 6 must follow the column order in createQuery; the nullable
      // comb_id and download_time get an explicit SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalLocationSale value) {
        stmt.bindLong(1, value.getLine_id());
        stmt.bindLong(2, value.getVersion_id());
        stmt.bindLong(3, value.getLocation_id());
        if (value.getComb_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComb_id());
        }
        final int _tmp;
        // Stored as 1 or 0; importGet turns any nonzero value back into true.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1;
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // Compiled once and shared; acquire and release around each call let later deletes reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from additional_location_sale_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  additional_location_sale_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AdditionalLocationSale> additionalLocationSales) {
    // Room's check that this blocking call is not made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per list element; an exception on any element skips
      // setTransactionSuccessful, so endTransaction rolls back the whole list.
      __insertionAdapterOfAdditionalLocationSale.insert(additionalLocationSales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<AdditionalLocationSale> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdditionalLocationSale.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, versionId);
    __db.beginTransaction();
    try {
      // Removes every row with this version_id; if none match, nothing changes and no error is
      // raised.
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
    final String _tmp;
    // Bound to SET download_time = ?; a null converter result writes NULL into every matching row.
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

  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    // Ascending order with LIMIT 1 yields the smallest stored download_time string for the
    // version. SQLite sorts NULL before any text, so one row with a NULL time makes the result
    // null.
    final String _sql = "SELECT download_time from additional_location_sale_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // A version with no rows also gives null, the same as a NULL time.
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

  @Override
  public List<AdditionalLocationSale> importGet() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns.
    final String _sql = "SELECT * from additional_location_sale_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so a schema without any of the six columns
      // fails before a row is read.
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfCombId = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // getCount only presizes the list; an empty table gives an empty list, never null.
      final List<AdditionalLocationSale> _result = new ArrayList<AdditionalLocationSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdditionalLocationSale _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final String _tmpComb_id;
        if (_cursor.isNull(_cursorIndexOfCombId)) {
          _tmpComb_id = null;
        } else {
          _tmpComb_id = _cursor.getString(_cursorIndexOfCombId);
        }
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new AdditionalLocationSale(_tmpLine_id,_tmpVersion_id,_tmpLocation_id,_tmpComb_id,_tmpIs_outward_direction,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, even though the DAO creates its own RoomConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
