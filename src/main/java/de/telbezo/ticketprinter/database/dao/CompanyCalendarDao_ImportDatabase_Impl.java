/*
 * Persists company calendar rows, each a name and a download time, through Room on the
 * RoomDatabase passed to the constructor. An insertion adapter and a shared UPDATE statement are
 * built once and reused, and every write runs in a transaction. Reads use pooled queries and turn
 * the stored string column back into DateTime through RoomConverters. insert and importInsert
 * write through the same adapter.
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
import de.telbezo.ticketprinter.database.entities.CompanyCalendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements CompanyCalendarDao over company_calendar_table. The download time is one stamp
 * for the whole table: updateDownloadTime writes it to every row, getLastDownloadTime reads the
 * earliest.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyCalendarDao_ImportDatabase_Impl implements CompanyCalendarDao {
  // Every statement and transaction in this class runs on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyCalendar> __insertionAdapterOfCompanyCalendar;

  // Reusable UPDATE statement. Each use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // A single converter serves both directions: toDateTime yields the string to bind, and
  // fromDateTime rebuilds a DateTime from a stored string.
  private final RoomConverters __roomConverters = new RoomConverters();

  public CompanyCalendarDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyCalendar = new EntityInsertionAdapter<CompanyCalendar>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the existing
        // row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `company_calendar_table` (`name`,`download_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyCalendar value) {
        // Parameters are numbered from 1 in the order of the column list. A null name becomes SQL
        // NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        // A null converted value is bound as NULL.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE company_calendar_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CompanyCalendar> companyCalendar) {
    // Prevents this blocking call from running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is one transaction. An exception from any row skips setTransactionSuccessful,
    // so endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyCalendar.insert(companyCalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DateTime getLastDownloadTime() {
    // Ascending order puts NULLs first in SQLite, so a single null download_time gives
    // fromDateTime(null). Other values are ordered by their stored strings.
    final String _sql = "SELECT download_time from company_calendar_table ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // With no rows, the result is null.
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
      // Both the cursor and the pooled query are released even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    // Only one parameter, the new time.
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding is done before the transaction begins; only the statement execution is inside it.
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so it overwrites download_time on every row. An empty
      // table is left as is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so a failed update does not keep the shared statement from being
      // reused.
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // Identical to insert: imported rows pass through the same OR REPLACE adapter and overwrite
  // conflicting rows.
  @Override
  public void importInsert(final List<CompanyCalendar> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyCalendar.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompanyCalendar> importGet() {
    final String _sql = "SELECT * FROM company_calendar_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookup by name keeps this correct whatever order SELECT * returns the columns in. A
      // missing column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Presized to the row count. An empty table gives an empty list rather than null.
      final List<CompanyCalendar> _result = new ArrayList<CompanyCalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyCalendar _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new CompanyCalendar(_tmpName,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converter is instantiated directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
