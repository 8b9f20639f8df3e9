/*
 * Stores and reads rows of line_direction_table, each holding a line id, a direction flag, a
 * version id, an optional description, an on-demand flag and a download time. A download time is
 * kept as text through RoomConverters. Each write acquires a prepared statement or insertion
 * adapter, then runs in its own transaction that commits only if the statement completes. Each
 * read maps cursor columns, found by name, into LineDirection objects and releases the cursor and
 * query in finally. getCurrent() returns LiveData that re-runs its query when line_direction_table
 * or settings_table changes. Booleans are written as 1 or 0 and any nonzero value reads back as
 * true.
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
public final class LineDirectionDao_BconnDatabase_Impl implements LineDirectionDao {
  /**
   * Database that every statement, transaction and invalidation tracker call in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Insert with INSERT OR IGNORE, used only by the single-row insert: a row that conflicts with an
   * existing one is silently skipped, and the stored row keeps its old values.
   */
  private final EntityInsertionAdapter<LineDirection> __insertionAdapterOfLineDirection;

  /**
   * Insert with INSERT OR REPLACE, used by the list insert and by importInsert: a conflicting row
   * is deleted and the new one written in its place.
   */
  private final EntityInsertionAdapter<LineDirection> __insertionAdapterOfLineDirection_1;

  /**
   * Shared statements are compiled once per database and handed out by acquire(). Each method must
   * give its statement back with release() after use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnDemandLines;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  /**
   * toDateTime turns a DateTime into the stored string and fromDateTime turns a stored string back
   * into a DateTime; both directions go through this single instance.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  public LineDirectionDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineDirection = new EntityInsertionAdapter<LineDirection>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind(): line_id is 1 and
        // download_time is 6. Reordering columns means renumbering every bind call below.
        return "INSERT OR IGNORE INTO `line_direction_table` (`line_id`,`is_outward_direction`,`version_id`,`description`,`is_on_demand_line`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineDirection value) {
        stmt.bindLong(1, value.getLine_id());
        final int _tmp;
        // Stored as an integer, so true becomes 1 and false becomes 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVersion_id());
        // A missing description is bound explicitly as SQL NULL rather than handed to bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.is_on_demand_line() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The converter result can be null, in which case download_time is stored as NULL; such
        // rows sort first in getLastDownloadTime.
        final String _tmp_2 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfLineDirection_1 = new EntityInsertionAdapter<LineDirection>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the adapter above; only the conflict rule differs, so a changed column
        // list must be changed in both.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, across all versions and on-demand flags.
        final String _query = "DELETE from line_direction_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all directions of one version in a single statement.
        final String _query = "DELETE from line_direction_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnDemandLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes on-demand rows of every version; rows with is_on_demand_line = 0 stay.
        final String _query = "DELETE from line_direction_table WHERE is_on_demand_line = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one download time on every row of the given version, not on a single line.
        final String _query = "UPDATE  line_direction_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LineDirection lineDirection) {
    // Room throws here if called from inside a coroutine-based transaction, since this method
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the insert back.
      __insertionAdapterOfLineDirection.insert(lineDirection);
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
      // The whole list goes in one transaction: if any row fails, none of the rows are committed.
      // An empty list commits nothing.
      __insertionAdapterOfLineDirection_1.insert(lineDirections);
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
      // Behaves exactly like insert(List), with the same replace-on-conflict adapter and single
      // transaction.
      __insertionAdapterOfLineDirection_1.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, in finally, so it is returned even when the delete throws.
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
    // Binding is 1-based. For example, versionId 7 removes every line and direction stored with
    // version_id 7.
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
  public void deleteOnDemandLines() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnDemandLines.acquire();
    __db.beginTransaction();
    try {
      // A version's on-demand rows are removed along with all others; the result row count from
      // executeUpdateDelete is discarded here.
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
    // A null converter result clears download_time to NULL for the whole version rather than
    // leaving the old value.
    final String _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder 2 is the WHERE value, so versionId only selects rows and is never written.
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
  public List<LineDirection> getAll() {
    // DESC on is_outward_direction puts outward (1) before return (0) within a line. For example,
    // rows (5,false),(3,true),(3,false) come back as (3,true),(3,false),(5,false).
    final String _sql = "SELECT * from line_direction_table ORDER BY line_id ASC, is_outward_direction DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction here. Each row is read straight from the cursor, so
    // the list reflects one snapshot of the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, and getColumnIndexOrThrow
      // throws if a column is absent from the result.
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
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
        // Description may be NULL in the table and stays null in the object instead of becoming an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIs_on_demand_line;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemandLine);
        _tmpIs_on_demand_line = _tmp_1 != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // The stored text, or null, goes back through the converter to rebuild the DateTime.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool, on both the
      // normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineDirection> getByCurrentVersion() {
    // The scalar subquery picks the version whose is_active is 1. If none is active it yields
    // NULL, version_id = NULL matches nothing, and the list is empty. On-demand rows are always
    // left out.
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
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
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
    // Each setting is read by key. If any of the three keys is missing, its subquery gives NULL,
    // no row matches, and the LiveData emits null.
    final String _sql = "SELECT * from line_direction_table WHERE version_id = (SELECT value from settings_table WHERE `key` = 'CURRENT_VERSION_ID' ) AND line_id = (SELECT value from settings_table WHERE `key` = 'CURRENT_LINE_ID' ) AND is_outward_direction = (SELECT value from settings_table WHERE `key` = 'CURRENT_LINE_IS_OUTWARD_DIRECTION' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables read by the query are observed, so changing a setting or a direction re-runs the
    // callable. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"line_direction_table","settings_table"}, false, new Callable<LineDirection>() {
      @Override
      public LineDirection call() throws Exception {
        // Runs on each recomputation of the LiveData. The statement is reused across runs, so only
        // the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
          final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsOnDemandLine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_demand_line");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final LineDirection _result;
          // Only the first matching row is mapped; any further matches are ignored.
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
            final DateTime _tmpDownload_time;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
            _result = new LineDirection(_tmpLine_id,_tmpIs_outward_direction,_tmpVersion_id,_tmpDescription,_tmpIs_on_demand_line,_tmpDownload_time);
          } else {
            // No match gives a null value to observers rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query must stay usable for every re-run, so it is released only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LineDirection> getCurrent(final Integer lineId, final Boolean isOutwardDirection) {
    // Filters to the active version as in getByCurrentVersion, but on-demand rows are not excluded
    // here.
    final String _sql = "SELECT * from line_direction_table WHERE version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND line_id = ? AND is_outward_direction = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lineId is bound as NULL. Because line_id = NULL is never true in SQL, the result is
    // then an empty list.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // Boolean to integer with null kept: TRUE becomes 1, FALSE becomes 0, and null becomes NULL,
    // which again matches no row.
    _tmp = isOutwardDirection == null ? null : (isOutwardDirection ? 1 : 0);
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
      final List<LineDirection> _result = new ArrayList<LineDirection>(_cursor.getCount());
      // The list can hold several rows if more than one on-demand or regular entry shares the line
      // and direction.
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
        final DateTime _tmpDownload_time;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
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
    // ASC with LIMIT 1 returns the earliest time for the version. SQLite sorts NULL first, so if
    // any row of that version has no download time, the result is null.
    final String _sql = "SELECT download_time from line_direction_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // No rows for the version also gives null, so a null result cannot tell "no rows" apart from
      // "a row without a time".
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is used directly because only download_time is selected.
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
  public List<LineDirection> importGet() {
    // No WHERE and no ORDER BY: every row of every version is returned, in whatever order SQLite
    // produces.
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
      // Mapping is the same as in getAll, including null handling for description and
      // download_time.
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
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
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
   * Returns an empty list because RoomConverters is created directly in this class rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
