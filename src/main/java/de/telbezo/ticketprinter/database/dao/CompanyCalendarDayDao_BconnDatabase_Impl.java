/*
 * Persists calendar day rows, each holding a calendar name, a day, a day type and a download time,
 * through Room on the given RoomDatabase. The constructor builds an insertion adapter plus shared
 * UPDATE and DELETE statements, all scoped to one calendar name, and later calls reuse them. Every
 * write runs inside a transaction. Dates are stored as strings and converted with RoomConverters
 * in both directions. Reads filter by name, except importGet, which returns the whole table.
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
import de.telbezo.ticketprinter.database.entities.CompanyCalendarDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements CompanyCalendarDayDao over company_calendar_day_table. Days and download times are
 * kept per calendar name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyCalendarDayDao_BconnDatabase_Impl implements CompanyCalendarDayDao {
  private final RoomDatabase __db;

  // Writes one row per element, binding four columns in the order of the query.
  private final EntityInsertionAdapter<CompanyCalendarDay> __insertionAdapterOfCompanyCalendarDay;

  // Shared UPDATE limited to one calendar name; acquire it before each use and release it after.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Shared DELETE limited to one calendar name; it follows the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // toDateTime produces the string to store, and fromDateTime rebuilds a DateTime from it. The
  // same instance serves all conversions here.
  private final RoomConverters __roomConverters = new RoomConverters();

  public CompanyCalendarDayDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyCalendarDay = new EntityInsertionAdapter<CompanyCalendarDay>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces an existing row that conflicts on a unique or primary key instead of
        // failing, so inserting a day that already exists overwrites it.
        return "INSERT OR REPLACE INTO `company_calendar_day_table` (`company_calendar_name`,`day`,`day_type`,`download_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyCalendarDay value) {
        // Parameters start at 1. A null calendar name binds SQL NULL.
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompany_calendar_name());
        }
        final String _tmp;
        // The day is stored through the same string converter as the download time. A null result
        // binds NULL.
        _tmp = __roomConverters.toDateTime(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The int day type is widened to a long for binding. importGet reads it back with getInt.
        stmt.bindLong(3, value.getDay_type());
        final String _tmp_1;
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose name equals the bound value change. Binding NULL matches nothing,
        // because equality with NULL is never true in SQL.
        final String _query = "UPDATE company_calendar_day_table SET download_time = ? WHERE company_calendar_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every day row of one calendar. A NULL name deletes nothing.
        final String _query = "DELETE from company_calendar_day_table WHERE company_calendar_name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CompanyCalendarDay> companyCalendar) {
    // Guards this blocking call against running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The list is written as one transaction. If any row throws, no success mark is set, and
    // endTransaction rolls back all of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyCalendarDay.insert(companyCalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final String companyCalendarName) {
    // Only rows of one calendar are considered. Ascending order puts NULLs first, so a null
    // download_time among them yields fromDateTime(null). Non-null values compare as strings.
    final String _sql = "SELECT download_time from company_calendar_day_table WHERE company_calendar_name = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Then no row matches, and the method returns null.
    if (companyCalendarName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCalendarName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // No matching rows gives null.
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
      // The cursor is closed and the query returned to Room's pool even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDownloadTime(final DateTime downloadTime, final String companyCalendarName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The name is the second parameter, after the new time.
    _argIndex = 2;
    if (companyCalendarName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyCalendarName);
    }
    // Both parameters are bound before the transaction begins; only the execution is inside it.
    __db.beginTransaction();
    try {
      // Updates every day of the named calendar to the same time. An unknown name changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be reused after a failure.
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void delete(final String companyCalendarName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (companyCalendarName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyCalendarName);
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so a failed delete leaves the calendar's rows in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Frees the shared DELETE statement for the next call even if execution threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Same path as insert: imported days go through the OR REPLACE adapter and overwrite conflicting
  // rows.
  @Override
  public void importInsert(final List<CompanyCalendarDay> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyCalendarDay.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompanyCalendarDay> importGet() {
    // Reads every row of every calendar, with no name filter.
    final String _sql = "SELECT * FROM company_calendar_day_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws.
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Sized to the row count. An empty table returns an empty list, not null.
      final List<CompanyCalendarDay> _result = new ArrayList<CompanyCalendarDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyCalendarDay _item;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDay);
        }
        final DateTime _tmpDay;
        _tmpDay = __roomConverters.fromDateTime(_tmp);
        final int _tmpDay_type;
        // Read with getInt to match the int the adapter widened to long on write.
        _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        // Arguments follow the entity constructor's order: name, day, type, download time.
        _item = new CompanyCalendarDay(_tmpCompany_calendar_name,_tmpDay,_tmpDay_type,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because RoomConverters is created in a field of this class rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
