/*
 * Reads and writes line_table rows through Room. All three inserts replace a conflicting row, the
 * deletes clear the whole table, its on-demand rows or one version, and every query maps each row
 * back into a Line. Shared write statements are compiled once in the constructor, then acquired
 * and released around each write. Reads take a pooled RoomSQLiteQuery that goes back to the pool
 * once its cursor is closed. Each write runs in its own transaction, so a failure partway through
 * undoes the whole call. The two getAll overloads return LiveData that reruns the query when
 * line_table changes, and the other reads block and return once.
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
import de.telbezo.ticketprinter.database.entities.Line;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements LineDao over line_table. Lines and their download times are kept per version_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineDao_ImportDatabase_Impl implements LineDao {
  // The database that every statement runs against; it also provides the transaction calls and the
  // invalidation tracker behind the LiveData of getAll.
  private final RoomDatabase __db;

  // Shared by insert(List), insert(Line) and importInsert, so all three overwrite a conflicting
  // row rather than fail on it.
  private final EntityInsertionAdapter<Line> __insertionAdapterOfLine;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Turns DateTime into the text kept in download_time and back; one instance serves every method
  // of this class.
  private final RoomConverters __roomConverters = new RoomConverters();

  public LineDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLine = new EntityInsertionAdapter<Line>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on the table's key deletes
        // the old row first, so inserting a line again overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `line_table` (`line_id`,`version_id`,`description`,`company_calendar_name`,`is_on_demand_line`,`logo_suffix`,`download_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Line value) {
        stmt.bindLong(1, value.getLine_id());
        stmt.bindLong(2, value.getVersion_id());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCompany_calendar_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany_calendar_name());
        }
        final int _tmp;
        // The primitive boolean is stored as 1 or 0; deleteOnDemandLines removes the rows holding
        // 1.
        _tmp = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getLogo_suffix() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo_suffix());
        }
        final String _tmp_1;
        // If the converter yields null, the column gets SQL NULL, which getLastDownloadTime sorts
        // ahead of every stored time.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands the same statement to callers
    // that don't overlap; every caller must release it in a finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_table WHERE is_on_demand_line = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE line_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Line>> getAll() {
    final String _sql = "SELECT * FROM line_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns call() on a background executor whenever line_table is invalidated while
    // it has observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"line_table"}, false, new Callable<List<Line>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Line> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException when a column is missing, so a schema mismatch fails
          // here instead of producing shifted values.
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
          final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
          final int _cursorIndexOfLogoSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_suffix");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Line _item;
            final int _tmpLine_id;
            // Integer columns are read without an isNull check, so a NULL there would come back as
            // 0.
            _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCompany_calendar_name;
            if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
              _tmpCompany_calendar_name = null;
            } else {
              _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
            }
            final boolean _tmpIs_on_demand_line;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIs_on_demand_line = _tmp != 0;
            final String _tmpLogo_suffix;
            if (_cursor.isNull(_cursorIndexOfLogoSuffix)) {
              _tmpLogo_suffix = null;
            } else {
              _tmpLogo_suffix = _cursor.getString(_cursorIndexOfLogoSuffix);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            _item = new Line(_tmpLine_id,_tmpVersion_id,_tmpDescription,_tmpCompany_calendar_name,_tmpIs_on_demand_line,_tmpLogo_suffix,_tmpDownload_time);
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
  public LiveData<List<Line>> getAll(final int versionId) {
    final String _sql = "SELECT * FROM line_table WHERE version_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // versionId is bound once, and every rerun of this LiveData uses that same value; watching
    // another version needs a fresh getAll call.
    _statement.bindLong(_argIndex, versionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"line_table"}, false, new Callable<List<Line>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Line> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
          final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
          final int _cursorIndexOfLogoSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_suffix");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Line _item;
            final int _tmpLine_id;
            _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCompany_calendar_name;
            if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
              _tmpCompany_calendar_name = null;
            } else {
              _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
            }
            final boolean _tmpIs_on_demand_line;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
            _tmpIs_on_demand_line = _tmp != 0;
            final String _tmpLogo_suffix;
            if (_cursor.isNull(_cursorIndexOfLogoSuffix)) {
              _tmpLogo_suffix = null;
            } else {
              _tmpLogo_suffix = _cursor.getString(_cursorIndexOfLogoSuffix);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
            _item = new Line(_tmpLine_id,_tmpVersion_id,_tmpDescription,_tmpCompany_calendar_name,_tmpIs_on_demand_line,_tmpLogo_suffix,_tmpDownload_time);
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
  public void insert(final List<Line> lines) {
    // Throws if a coroutine transaction is open on the database but not on this thread, since this
    // blocking write would otherwise wait on it.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLine.insert(lines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Line line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLine.insert(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so the rows of every version are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when execution threw, so the shared statement is
      // free for the next caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    int _argIndex = 1;
    // Binding 1 removes only rows flagged on-demand; rows stored as 0 stay.
    _stmt.bindLong(_argIndex, 1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnDemandLines.release(_stmt);
    }
  }

  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Removes every line of that version; a version with no rows changes nothing and raises no
    // error.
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
  public String getCurrentLogoSuffix(final Integer lineId) {
    // The line as it stands in the active version.
    final String _sql = "SELECT logo_suffix FROM line_table WHERE line_id = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lineId binds NULL, and line_id = NULL is never true in SQL, so the method then
    // returns null.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    // 1 picks the active version. If none is active, the subquery gives NULL and nothing matches;
    // if several are, SQLite uses the first row the subquery returns.
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, and null means either no matching row or a stored NULL suffix;
      // callers cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public DateTime getLastDownloadTime(final int versionId) {
    // Ascending order with LIMIT 1 returns the smallest stored text value. SQLite sorts NULL
    // first, so a single row of that version without a download time makes the result null.
    final String _sql = "SELECT download_time from line_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __roomConverters.fromDateTime(_tmp);
      } else {
        // A version with no rows also gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // If the converter returns null, download_time is set to NULL for every row of the version.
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
      // Touches every row of the given version and leaves the times of other versions as they
      // were.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void importInsert(final List<Line> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replacing adapter as insert, so imported rows overwrite existing ones with the same
      // key, all within one transaction.
      __insertionAdapterOfLine.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Line> importGet() {
    final String _sql = "SELECT * FROM line_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompanyCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_calendar_name");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfLogoSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_suffix");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Line _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCompany_calendar_name;
        if (_cursor.isNull(_cursorIndexOfCompanyCalendarName)) {
          _tmpCompany_calendar_name = null;
        } else {
          _tmpCompany_calendar_name = _cursor.getString(_cursorIndexOfCompanyCalendarName);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp != 0;
        final String _tmpLogo_suffix;
        if (_cursor.isNull(_cursorIndexOfLogoSuffix)) {
          _tmpLogo_suffix = null;
        } else {
          _tmpLogo_suffix = _cursor.getString(_cursorIndexOfLogoSuffix);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Line(_tmpLine_id,_tmpVersion_id,_tmpDescription,_tmpCompany_calendar_name,_tmpIs_on_demand_line,_tmpLogo_suffix,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool only after the cursor built from it is closed.
      _statement.release();
    }
  }

  // Room uses this to learn which converter classes must be handed to the database builder; the
  // list is empty because RoomConverters is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
