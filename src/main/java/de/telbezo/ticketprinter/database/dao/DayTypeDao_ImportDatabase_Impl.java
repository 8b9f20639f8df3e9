/*
 * Stores and loads DayType rows in day_type_table for whichever RoomDatabase the constructor
 * receives, using the same SQL and mapping for each method. The constructor prepares one insert
 * adapter and one shared update statement; each insert or update call wraps its work in its own
 * transaction. The three query methods bind their arguments, read the cursor by column name,
 * convert download_time through one RoomConverters instance, and always close the cursor and
 * release the query afterwards.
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
import de.telbezo.ticketprinter.database.entities.DayType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayTypeDao_ImportDatabase_Impl implements DayTypeDao {
  // Target of every statement and transaction here, fixed at construction.
  private final RoomDatabase __db;

  // Insert adapter reused for every element that insert and importInsert receive.
  private final EntityInsertionAdapter<DayType> __insertionAdapterOfDayType;

  // Shared by bind and by all reads, so the stored text format and its parsing come from the same
  // converter.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Reusable update statement; callers must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public DayTypeDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayType = new EntityInsertionAdapter<DayType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflict on a key or unique constraint into a replacement of the old
        // row rather than an error.
        return "INSERT OR REPLACE INTO `day_type_table` (`company_calendar_name`,`day_type`,`order_nr`,`description`,`download_time`) VALUES (?,?,?,?,?)";
      }

      // Fills the placeholders 1 to 5 in query order; description, calendar name and converted
      // time become NULL when they are null.
      @Override
      public void bind(SupportSQLiteStatement stmt, DayType value) {
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompany_calendar_name());
        }
        stmt.bindLong(2, value.getDay_type());
        stmt.bindLong(3, value.getOrder_nr());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp;
        // toDateTime yields the string form that the download_time column holds.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, one call stamps all rows of all calendars with the given time.
        final String _query = "UPDATE  day_type_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DayType> companyCalendar) {
    // Rejects use from inside a suspending transaction before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any row rolls all of them back;
      // an empty list simply commits.
      __insertionAdapterOfDayType.insert(companyCalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<DayType> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transactional insert as insert, with the same all-or-nothing result for the
      // list.
      __insertionAdapterOfDayType.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before beginTransaction; the statement is released in finally, whether or
    // not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // Returns the first row that matches both arguments, or null when none does.
  @Override
  public DayType get(final Integer day_type, final String company_calendar_name) {
    final String _sql = "SELECT * from day_type_table WHERE day_type = ? and company_calendar_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and SQL equality with NULL is never true, so no row is found and
    // the result is null.
    if (day_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, day_type);
    }
    _argIndex = 2;
    if (company_calendar_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, company_calendar_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up indexes by name keeps the mapping correct whatever column order SELECT *
      // returns; a missing column throws.
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final DayType _result;
      // Further matches after the first row are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final int _tmpDay_type;
        _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _result = new DayType(_tmpCompany_calendar_name,_tmpDay_type,_tmpOrder_nr,_tmpDescription,_tmpDownload_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Sorts the calendar's download_time strings ascending and takes the first, so the result is the
  // lowest value in text order. A NULL column sorts first in SQLite and is passed to fromDateTime.
  // When no row matches, the result is null and the converter is skipped.
  @Override
  public DateTime getLastDownloadTime(final String companyCalendarName) {
    final String _sql = "SELECT download_time FROM day_type_table WHERE company_calendar_name = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyCalendarName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyCalendarName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is download_time, the only column this query selects.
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
  public List<DayType> importGet() {
    final String _sql = "SELECT * FROM day_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfDayType = CursorUtil.getColumnIndexOrThrow(_cursor, "day_type");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is presized to the row count, so it never grows while being filled.
      final List<DayType> _result = new ArrayList<DayType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DayType _item;
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final int _tmpDay_type;
        _tmpDay_type = _cursor.getInt(_cursorIndexOfDayType);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new DayType(_tmpCompany_calendar_name,_tmpDay_type,_tmpOrder_nr,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes; this class creates its RoomConverters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
