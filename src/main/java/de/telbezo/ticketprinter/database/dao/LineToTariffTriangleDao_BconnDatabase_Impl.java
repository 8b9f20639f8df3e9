/*
 * Maps rows of line_to_tariff_triangle_table to and from LineToTariffTriangle objects for the
 * RoomDatabase passed in. Each row pairs a tariff triangle name with a version id, line id,
 * direction flag, priority and download time. The constructor builds one insertion adapter and
 * three reusable write statements, and every write method runs inside its own transaction on __db.
 * Reads bind their arguments into a pooled RoomSQLiteQuery, walk the cursor and rebuild entities,
 * passing download_time through RoomConverters in both directions. getAll keeps only rows of the
 * version marked active in version_table and orders them by priority.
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
import de.telbezo.ticketprinter.database.entities.LineToTariffTriangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LineToTariffTriangleDao_BconnDatabase_Impl implements LineToTariffTriangleDao {
  // Database that every statement, transaction and cursor query in this class runs against; it is
  // set once by the constructor.
  private final RoomDatabase __db;

  // Compiles and binds the INSERT for one or many entities; both insert overloads and importInsert
  // share it.
  private final EntityInsertionAdapter<LineToTariffTriangle> __insertionAdapterOfLineToTariffTriangle;

  // Converts download_time between DateTime and its stored String form: toDateTime gives the
  // String written, and fromDateTime turns the String read back into a DateTime.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Each of these statements is compiled once and reused through acquire and release, so every
  // call must bind its arguments again before executing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Only hands the SQL strings over through createQuery overrides; nothing is executed against the
  // database while constructing.
  public LineToTariffTriangleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineToTariffTriangle = new EntityInsertionAdapter<LineToTariffTriangle>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a unique or primary-key
        // constraint replace it rather than fail. The six placeholders bind by position in the
        // column order listed here, and bind below follows that order.
        return "INSERT OR REPLACE INTO `line_to_tariff_triangle_table` (`tariff_triangle_name`,`version_id`,`line_id`,`is_outward_direction`,`priority`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineToTariffTriangle value) {
        // A null name is bound as SQL NULL, so a nullable name is stored as NULL rather than as
        // text.
        if (value.getTariff_triangle_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTariff_triangle_name());
        }
        stmt.bindLong(2, value.getVersion_id());
        stmt.bindLong(3, value.getLine_id());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, which matches the != 0 test
        // used when reading.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPriority());
        final String _tmp_1;
        // The converter's String is bound, or NULL when it returns null, so a missing download
        // time stays missing after a round trip.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // Removes every row of the table, across all versions.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_to_tariff_triangle_table";
        return _query;
      }
    };
    // Removes only the rows of one version and leaves other versions' mappings in place.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_to_tariff_triangle_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the same download time on every row of one version; placeholder 1 is the time and
        // placeholder 2 the version id.
        final String _query = "UPDATE  line_to_tariff_triangle_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LineToTariffTriangle lintta) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineToTariffTriangle.insert(lintta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any element undoes the rows
  // already inserted from it.
  @Override
  public void insert(final List<LineToTariffTriangle> lintta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineToTariffTriangle.insert(lintta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the same path as the list overload of insert: one transaction, with INSERT OR REPLACE
  // for each element.
  @Override
  public void importInsert(final List<LineToTariffTriangle> linettaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineToTariffTriangle.insert(linettaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back only after
    // endTransaction, in the finally block, so it returns to the pool even when the delete throws.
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

  // Example: delete(7) binds 7 and removes all rows whose version_id is 7; if version 7 has no
  // rows, the table is left unchanged.
  @Override
  public void delete(final int versionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
  public void updateDownloadTime(final int versionId, final DateTime date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null date converts to null and is bound as NULL, which clears download_time on that
    // version's rows.
    _tmp = __roomConverters.toDateTime(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 1 is the SET value and index 2 the WHERE version id, matching their order in the SQL.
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

  // Returns the mappings for one line and direction within the active version, lowest priority
  // first. It returns an empty list, not null, when nothing matches.
  @Override
  public List<LineToTariffTriangle> getAll(final Integer line_id,
      final Boolean is_outward_direction) {
    // The subquery ties results to the version_table row with is_active = 1. With no active
    // version the subquery yields NULL, the comparison is never true and the list is empty.
    final String _sql = "SELECT * FROM line_to_tariff_triangle_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1) ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null line_id is bound as NULL. Because "line_id = NULL" is never true in SQL, no rows come
    // back; the same holds for a null direction.
    if (line_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, line_id);
    }
    _argIndex = 2;
    final Integer _tmp;
    // The Boolean is mapped the same way as on insert, so true binds 1 and matches rows stored
    // with 1.
    if (is_outward_direction == null) {
      _tmp = null;
    } else {
      _tmp = is_outward_direction ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent from the result, so a schema mismatch surfaces here.
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is presized to the cursor's row count so it does not regrow while filling.
      final List<LineToTariffTriangle> _result = new ArrayList<LineToTariffTriangle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineToTariffTriangle _item;
        final String _tmpTariff_triangle_name;
        if (_cursor.isNull(_cursorIndexOfTariffTriangleName)) {
          _tmpTariff_triangle_name = null;
        } else {
          _tmpTariff_triangle_name = _cursor.getString(_cursorIndexOfTariffTriangleName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpIs_outward_direction = _tmp_1 != 0;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final DateTime _tmpDownload_time;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // A NULL column passes null into fromDateTime, and the entity receives whatever the
        // converter returns for it.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineToTariffTriangle(_tmpTariff_triangle_name,_tmpVersion_id,_tmpLine_id,_tmpIs_outward_direction,_tmpPriority,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one download time for a version's rows, or null when that version has no rows.
  @Override
  public DateTime getLastDownloadTime(final int versionID) {
    // ASC with LIMIT 1 picks the download_time that sorts first as text. SQLite puts NULL before
    // any text in ascending order, so a row without a download time makes the result null.
    final String _sql = "SELECT download_time from line_to_tariff_triangle_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // An empty result leaves moveToFirst false and takes the null branch. Column 0 is
      // download_time, the only column selected.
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

  // Reads every row of every version, unfiltered and unordered, with the same row mapping as
  // getAll.
  @Override
  public List<LineToTariffTriangle> importGet() {
    final String _sql = "SELECT * FROM line_to_tariff_triangle_table";
    // The query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<LineToTariffTriangle> _result = new ArrayList<LineToTariffTriangle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineToTariffTriangle _item;
        final String _tmpTariff_triangle_name;
        if (_cursor.isNull(_cursorIndexOfTariffTriangleName)) {
          _tmpTariff_triangle_name = null;
        } else {
          _tmpTariff_triangle_name = _cursor.getString(_cursorIndexOfTariffTriangleName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp != 0;
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new LineToTariffTriangle(_tmpTariff_triangle_name,_tmpVersion_id,_tmpLine_id,_tmpIs_outward_direction,_tmpPriority,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list of converters to be supplied from outside, since RoomConverters is
  // created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
