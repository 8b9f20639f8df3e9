/*
 * Reads and writes line_to_tariff_triangle_table through the RoomDatabase given to the
 * constructor, converting rows to and from LineToTariffTriangle. Each row links a tariff triangle
 * name to a version id, line id, direction flag, priority and download time. Writes use one
 * insertion adapter and three pooled statements built in the constructor, each run in its own
 * transaction. Reads bind arguments into a RoomSQLiteQuery, map each cursor row to a new entity,
 * and convert download_time through RoomConverters. getAll limits rows to the version flagged
 * active in version_table and sorts them by priority.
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
public final class LineToTariffTriangleDao_ImportDatabase_Impl implements LineToTariffTriangleDao {
  // Database on which all statements, transactions and queries of this class run; it is assigned
  // once by the constructor.
  private final RoomDatabase __db;

  // Compiles and binds the INSERT used by both insert overloads and by importInsert.
  private final EntityInsertionAdapter<LineToTariffTriangle> __insertionAdapterOfLineToTariffTriangle;

  // Converts download_time both ways: toDateTime produces the String stored, and fromDateTime
  // turns a stored String back into a DateTime.
  private final RoomConverters __roomConverters = new RoomConverters();

  // These statements are compiled once and then reused through acquire and release, so each call
  // must bind its arguments again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Only supplies SQL text through createQuery overrides; constructing the object executes
  // nothing.
  public LineToTariffTriangleDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineToTariffTriangle = new EntityInsertionAdapter<LineToTariffTriangle>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a collision on a unique or primary-key constraint into replacing the
        // old row instead of failing. bind must fill the six placeholders in the column order
        // listed here.
        return "INSERT OR REPLACE INTO `line_to_tariff_triangle_table` (`tariff_triangle_name`,`version_id`,`line_id`,`is_outward_direction`,`priority`,`download_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineToTariffTriangle value) {
        // A null name is written as SQL NULL instead of as a string.
        if (value.getTariff_triangle_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTariff_triangle_name());
        }
        stmt.bindLong(2, value.getVersion_id());
        stmt.bindLong(3, value.getLine_id());
        final int _tmp;
        // The direction is stored as 1 for true and 0 for false, the form the readers below test
        // with != 0.
        _tmp = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPriority());
        final String _tmp_1;
        // The converted String is bound, or NULL when the converter returns null, so an absent
        // download time is kept as absent.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // Deletes all rows of the table, whatever their version.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from line_to_tariff_triangle_table";
        return _query;
      }
    };
    // Deletes just one version's rows and keeps those of other versions.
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
        // Writes one download time onto every row of a version; placeholder 1 takes the time and
        // placeholder 2 the version id.
        final String _query = "UPDATE  line_to_tariff_triangle_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LineToTariffTriangle lintta) {
    __db.assertNotSuspendingTransaction();
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction in finally
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineToTariffTriangle.insert(lintta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements go in one transaction, so an error on any element rolls back the rows already
  // inserted from the list.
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

  // Same behaviour as the list form of insert: one transaction, with INSERT OR REPLACE for each
  // entity.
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
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned to the pool even on failure.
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

  // Example: delete(3) removes every row with version_id 3 and changes nothing if version 3 has no
  // rows.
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
    // A null date becomes a null String and then a bound NULL, which empties download_time for
    // that version.
    _tmp = __roomConverters.toDateTime(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 belongs to the WHERE clause; swapping it with index 1 would match rows by the date
    // text instead of the version.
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

  // Gives the mappings of one line and direction in the active version, ordered by ascending
  // priority, or an empty list if none match.
  @Override
  public List<LineToTariffTriangle> getAll(final Integer line_id,
      final Boolean is_outward_direction) {
    // The subquery restricts results to the version_table row with is_active = 1. If no version is
    // active the subquery returns NULL and nothing matches.
    final String _sql = "SELECT * FROM line_to_tariff_triangle_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1) ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL makes "line_id = ?" never true in SQL, so a null line_id, like a null
    // direction, yields an empty list.
    if (line_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, line_id);
    }
    _argIndex = 2;
    final Integer _tmp;
    // true binds 1 and false binds 0, the same mapping used when the rows were inserted.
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
      // Column indexes are looked up by name once, before the loop. A column absent from the
      // result throws here instead of giving wrong values later.
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The capacity is set from the cursor's row count so the list never regrows.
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
        // A stored 0 reads as false and any other value, such as 1 or 5, as true.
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
        // A NULL column gives fromDateTime a null argument, and the entity holds whatever the
        // converter returns for it.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_2);
        _item = new LineToTariffTriangle(_tmpTariff_triangle_name,_tmpVersion_id,_tmpLine_id,_tmpIs_outward_direction,_tmpPriority,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Yields a single download time for a version's rows, or null when the version has none.
  @Override
  public DateTime getLastDownloadTime(final int versionID) {
    // Ascending order with LIMIT 1 returns the value that sorts first as text. In SQLite a NULL
    // download_time sorts ahead of all text, so one such row makes the result null.
    final String _sql = "SELECT download_time from line_to_tariff_triangle_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // moveToFirst is false only for an empty result, which leads to null. Index 0 is
      // download_time, the sole selected column.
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

  // Returns all rows of all versions with no filter or ordering, mapped the same way as in getAll.
  @Override
  public List<LineToTariffTriangle> importGet() {
    final String _sql = "SELECT * FROM line_to_tariff_triangle_table";
    // The query has no placeholders, so it runs without binding.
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

  // Declares no converters to be supplied from outside, since RoomConverters is instantiated in a
  // field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
