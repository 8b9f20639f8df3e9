/*
 * Stores and reads transit line directions in line_direction_table through Room, mapping each
 * LineDirection to six columns. Writes bind entity fields into prepared INSERT, DELETE or UPDATE
 * statements. Booleans become 1 or 0 and the download time becomes text through RoomConverters;
 * reads reverse both conversions row by row. Each write runs between beginTransaction and
 * endTransaction, so a thrown exception rolls it back. Shared statements are acquired before use
 * and released in a finally block. getCurrent() without arguments returns LiveData that re-runs
 * its query whenever line_direction_table or settings_table changes.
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
import de.telbezo.ticketprinter.database.entities.LineDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class LineDirectionDao_ImportDatabase_Impl implements LineDirectionDao {
  /**
   * Database that every statement, query and transaction in this class runs against; it is
   * supplied by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind the single-entity insert; its INSERT OR IGNORE skips a row that conflicts with
   * a uniqueness constraint and keeps the stored row.
   */
  private final EntityInsertionAdapter<LineDirection> __insertionAdapterOfLineDirection;

  /**
   * Adapter behind both list inserts; its INSERT OR REPLACE deletes a conflicting stored row and
   * writes the new one in its place.
   */
  private final EntityInsertionAdapter<LineDirection> __insertionAdapterOfLineDirectionList;

  /**
   * Reusable compiled statements, one per fixed SQL write; each is acquired, bound, executed and
   * then released so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * Converter between DateTime and its stored text form; writes use toDateTime and reads use
   * fromDateTime, so the two must stay inverse for a value to read back unchanged.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  public LineDirectionDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the placeholder order, and bind must fill indices 1 to
    // 6 in exactly that order.
    this.__insertionAdapterOfLineDirection = new EntityInsertionAdapter<LineDirection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `line_direction_table` (`line_id`,`is_outward_direction`,`version_id`,`description`,`is_on_demand_line`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineDirection value) {
        stmt.bindLong(1, value.getLine_id());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVersion_id());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The converter turns the DateTime into a string; a null result is bound as SQL NULL
        // instead of text.
        final String _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    // Binds the same six columns in the same order as the adapter above; only the conflict clause
    // differs.
    this.__insertionAdapterOfLineDirectionList = new EntityInsertionAdapter<LineDirection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `line_direction_table` (`line_id`,`is_outward_direction`,`version_id`,`description`,`is_on_demand_line`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineDirection value) {
        stmt.bindLong(1, value.getLine_id());
        final int _tmp;
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVersion_id());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    // No WHERE clause, so this removes every row of every version.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_direction_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the version id, bound by delete(int).
        final String _query = "DELETE from line_direction_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 1 matches the 1/0 encoding that the adapters use for is_on_demand_line.
        final String _query = "DELETE from line_direction_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new download time and placeholder 2 takes the version id;
        // updateDownloadTime binds them in that order.
        final String _query = "UPDATE  line_direction_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LineDirection lineDirection) {
    // Guards against running this blocking call while a suspending Room transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that conflicts with an existing one is silently skipped, so this never overwrites
      // stored data.
      __insertionAdapterOfLineDirection.insert(lineDirection);
      // Marks the transaction for commit; if the insert throws first, endTransaction in the
      // finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LineDirection> lineDirections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or none is; an
      // empty list commits nothing.
      __insertionAdapterOfLineDirectionList.insert(lineDirections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<LineDirection> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves exactly like insert(List): replace-on-conflict, all rows in one transaction.
      __insertionAdapterOfLineDirectionList.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it
    // returns to the shared pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int versionID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Only rows with this version_id are removed; a version with no rows deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, versionID);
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
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    __db.beginTransaction();
    try {
      // Removes on-demand lines across all versions, not just the active one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnDemandLines.release(_stmt);
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    // A null downloadTime binds NULL, which clears download_time on every row of that version.
    final String _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Every row of the version gets the same time; the row count affected is not checked.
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
  public List<LineDirection> getAll() {
    // Sorted by line_id ascending, and within one line by is_outward_direction descending, so the
    // outward row (1) comes before the return row (0).
    final String _sql = "SELECT * from line_direction_table ORDER BY line_id ASC, is_outward_direction DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor, and no cancellation signal is passed, so the query
    // runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Pre-sizes the list to the row count, so an empty table yields an empty list, never null.
      final List<LineDirection> _result = new ArrayList<LineDirection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineDirection _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp != 0;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_1 != 0;
        final String _tmp_2;
        // A NULL download_time is passed to the converter as null rather than read as a string.
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineDirection> getByCurrentVersion() {
    // The subquery picks the version whose is_active flag is 1; if no version is active it yields
    // NULL, the comparison is never true, and the list is empty. On-demand lines are excluded.
    final String _sql = "SELECT * FROM line_direction_table WHERE version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND is_on_demand_line = 0 ORDER BY line_id ASC, is_outward_direction DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Rows are mapped the same way as in getAll, column by column, into new LineDirection
      // objects.
      final List<LineDirection> _result = new ArrayList<LineDirection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineDirection _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp != 0;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LineDirection> getCurrent() {
    // Each subquery reads one value from settings_table by key; if any key is missing its subquery
    // is NULL, no row matches, and the LiveData emits null.
    final String _sql = "SELECT * from line_direction_table WHERE version_id = (SELECT value from settings_table WHERE `key` = 'CURRENT_VERSION_ID' ) AND line_id = (SELECT value from settings_table WHERE `key` = 'CURRENT_LINE_ID' ) AND is_outward_direction = (SELECT value from settings_table WHERE `key` = 'CURRENT_LINE_IS_OUTWARD_DIRECTION' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever either named table is invalidated; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"line_direction_table","settings_table"}, false, new Callable<LineDirection>() {
      @Override
      public LineDirection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
          final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final LineDirection _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpLine_id;
            _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
            final boolean _tmpIs_outward_direction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
            _tmpIs_outward_direction = _tmp != 0;
            final int _tmpVersion_id;
            _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIs_on_demand_line;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
            _tmpIs_on_demand_line = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
            _result = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
          } else {
            // No matching row produces a null value, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared across every re-run of the Callable, so it is released only when
      // the Callable itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LineDirection> getCurrent(final Integer lineId, final Boolean isOutwardDirection) {
    // The active-version subquery is combined with two bound filters; for lineId 5 and
    // isOutwardDirection true it binds 5 and 1.
    final String _sql = "SELECT * from line_direction_table WHERE version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND line_id = ? AND is_outward_direction = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lineId binds NULL, and line_id = NULL is never true in SQL, so the result is then
    // empty.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // The Boolean is first mapped to 1, 0 or null so that it uses the same encoding as the stored
    // column.
    if (isOutwardDirection == null) {
      _tmp = null;
    } else {
      _tmp = isOutwardDirection ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Several rows can match if the table holds duplicates for one line and direction, which is
      // why a list is returned.
      final List<LineDirection> _result = new ArrayList<LineDirection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineDirection _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_1 != 0;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_2 != 0;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        _item = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int versionId) {
    // Returns the smallest download_time of the version, compared as stored text; SQLite sorts
    // NULL first in ascending order, so a single row without a time makes the result null.
    final String _sql = "SELECT download_time from line_direction_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only download_time is selected, so it is always column 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __roomConverters.fromDateTime(_tmp);
      } else {
        // A version with no rows gives null, the same as a version whose earliest time is NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineDirection> importGet() {
    // No filter and no ORDER BY: every row of every version, on-demand lines included, in whatever
    // order SQLite returns them.
    final String _sql = "SELECT * FROM line_direction_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Rows are mapped with the same conversions as the other readers, so the list can be written
      // back by importInsert.
      final List<LineDirection> _result = new ArrayList<LineDirection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineDirection _item;
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp != 0;
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converter used here is created directly in this class rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
