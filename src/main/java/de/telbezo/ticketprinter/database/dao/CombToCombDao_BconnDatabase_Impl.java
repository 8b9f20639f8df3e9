/*
 * Stores and reads CombToComb rows in comb_to_comb_table through Room. Writes go through an INSERT
 * OR REPLACE adapter or one of three reusable statements (delete all, delete one version, set
 * download time), and each write runs in its own transaction. Reads run a SELECT, look up column
 * indexes once, and turn each cursor row into a CombToComb. download_time is kept as text and
 * converted to and from a joda DateTime by one shared RoomConverters instance. getAll and
 * getAllByLocationId only return rows whose version_id is the one marked is_active = 1 in
 * version_table.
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
import de.telbezo.ticketprinter.database.entities.CombToComb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements CombToCombDao on top of one RoomDatabase. Every method first calls
 * assertNotSuspendingTransaction, so none of them may be called from inside a suspending
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CombToCombDao_BconnDatabase_Impl implements CombToCombDao {
  // Database that every query and write runs against; its beginTransaction/endTransaction pairs
  // wrap every write method.
  private final RoomDatabase __db;

  // Compiles the insert once and binds each entity into it. Because the SQL is INSERT OR REPLACE,
  // a row that conflicts with an existing row on a unique constraint replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<CombToComb> __insertionAdapterOfCombToComb;

  // Shared by the write and read paths: toDateTime turns a DateTime into the stored String, and
  // fromDateTime turns the stored String back into a DateTime.
  private final RoomConverters __roomConverters = new RoomConverters();

  // SharedSQLiteStatement compiles its SQL once and hands out the same statement each time, so
  // every acquire must be matched by a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // Only builds the adapter and the statement holders; no SQL runs until a DAO method is called.
  public CombToCombDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCombToComb = new EntityInsertionAdapter<CombToComb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind: 1 comb_from, 2 comb_to,
        // 3 alternative_comb, 4 alternative_text, 5 tariff_id, 6 tariff_zone_id, 7
        // tariff_triangle_name, 8 version_id, 9 sort_field, 10 download_time.
        return "INSERT OR REPLACE INTO `comb_to_comb_table` (`comb_from`,`comb_to`,`alternative_comb`,`alternative_text`,`tariff_id`,`tariff_zone_id`,`tariff_triangle_name`,`version_id`,`sort_field`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CombToComb value) {
        // Each text column is checked for null first and bound with bindNull in that case, because
        // bindString does not accept a null value.
        if (value.getComb_from() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComb_from());
        }
        if (value.getComb_to() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComb_to());
        }
        if (value.getAlternative_comb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlternative_comb());
        }
        if (value.getAlternative_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlternative_text());
        }
        // The int getters return primitives, so these columns are bound directly and can never be
        // NULL.
        stmt.bindLong(5, value.getTariff_id());
        stmt.bindLong(6, value.getTariff_zone_id());
        if (value.getTariff_triangle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTariff_triangle_name());
        }
        stmt.bindLong(8, value.getVersion_id());
        stmt.bindLong(9, value.getSort_field());
        final String _tmp;
        // download_time is stored as converter text. If the converter returns null, the column
        // gets SQL NULL.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every version, not just the active one.
        final String _query = "DELETE from comb_to_comb_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of the one version whose id is bound to the single placeholder.
        final String _query = "DELETE from comb_to_comb_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the same download_time on every row of the given version; placeholder 1 is the time
        // and placeholder 2 is the version.
        final String _query = "UPDATE  comb_to_comb_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CombToComb comb) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then commits, or rolls back if an exception came first.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCombToComb.insert(comb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CombToComb> combs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCombToComb.insert(combs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<CombToComb> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCombToComb.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so the shared instance is returned even when the delete throws.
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
    // versionId fills the only placeholder, version_id = ?.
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
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The time is converted to text before binding. A null converter result sets download_time to
    // SQL NULL for the version.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder 2 is the version_id in the WHERE clause.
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
  public List<CombToComb> getAll(final String combFrom, final String combTo,
      final String tariffTriangleName) {
    // Each argument is compared with '='. Because NULL never equals anything in SQL, passing null
    // for any argument yields an empty list. The scalar subquery selects the active version: if no
    // version is active it yields NULL and no rows match, and if several are active SQLite uses
    // only the first row it returns.
    final String _sql = "SELECT * FROM comb_to_comb_table WHERE comb_from = ? AND comb_to = ? AND tariff_triangle_name = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1)";
    // Takes a query object from Room's pool sized for three arguments. It is given back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (combFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, combFrom);
    }
    _argIndex = 2;
    if (combTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, combTo);
    }
    _argIndex = 3;
    if (tariffTriangleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tariffTriangleName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query directly on the database and returns a cursor over its result rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfAlternativeComb = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_comb");
      final int _cursorIndexOfAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_text");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfSortField = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_field");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is pre-sized to the row count. When no row matches, an empty list is returned,
      // never null.
      final List<CombToComb> _result = new ArrayList<CombToComb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombToComb _item;
        final String _tmpComb_from;
        if (_cursor.isNull(_cursorIndexOfCombFrom)) {
          _tmpComb_from = null;
        } else {
          _tmpComb_from = _cursor.getString(_cursorIndexOfCombFrom);
        }
        final String _tmpComb_to;
        if (_cursor.isNull(_cursorIndexOfCombTo)) {
          _tmpComb_to = null;
        } else {
          _tmpComb_to = _cursor.getString(_cursorIndexOfCombTo);
        }
        final String _tmpAlternative_comb;
        if (_cursor.isNull(_cursorIndexOfAlternativeComb)) {
          _tmpAlternative_comb = null;
        } else {
          _tmpAlternative_comb = _cursor.getString(_cursorIndexOfAlternativeComb);
        }
        final String _tmpAlternative_text;
        if (_cursor.isNull(_cursorIndexOfAlternativeText)) {
          _tmpAlternative_text = null;
        } else {
          _tmpAlternative_text = _cursor.getString(_cursorIndexOfAlternativeText);
        }
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTariff_triangle_name;
        if (_cursor.isNull(_cursorIndexOfTariffTriangleName)) {
          _tmpTariff_triangle_name = null;
        } else {
          _tmpTariff_triangle_name = _cursor.getString(_cursorIndexOfTariffTriangleName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpSort_field;
        _tmpSort_field = _cursor.getInt(_cursorIndexOfSortField);
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // The stored text, or null when the column is NULL, is passed to the converter to rebuild
        // the DateTime.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        // The arguments follow the same ten-column order as the insert statement.
        _item = new CombToComb(_tmpComb_from,_tmpComb_to,_tmpAlternative_comb,_tmpAlternative_text,_tmpTariff_id,_tmpTariff_zone_id,_tmpTariff_triangle_name,_tmpVersion_id,_tmpSort_field,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object in finally keeps both from leaking when
      // a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombToComb> getAllByLocationId(final Integer locationFromId,
      final Integer locationToId, final Integer lineId, final Boolean isOutwardDirection) {
    // The query keeps only active-version rows whose triangle name is listed for the line and
    // direction, sorted by the joined priority. comb_from must equal one chosen comb. The
    // candidates are the comb of location_table for the start location and the comb of
    // additional_location_sale_table rows for that location, line, direction and the row's
    // version. Each gets order_nr, and LIMIT 1 keeps the lowest. Example: the location comb A gets
    // 1 and an additional comb B gets 2 when the joined name is 'wabe2wabe', so A wins. For any
    // other name, B gets 1 and wins. If there is no additional row, A is used. comb_to is chosen
    // the same way.
    final String _sql = "SELECT comb.* FROM comb_to_comb_table AS comb LEFT JOIN line_to_tariff_triangle_table AS line_to_triangle ON line_to_triangle.version_id = comb.version_id AND line_to_triangle.tariff_triangle_name = comb.tariff_triangle_name AND line_id = ? AND is_outward_direction = ? WHERE comb_from IN (SELECT comb_id FROM (SELECT loc.comb_id, CASE WHEN line_to_triangle.tariff_triangle_name = 'wabe2wabe' THEN 1 ELSE 2 END AS order_nr FROM location_table AS loc WHERE loc.location_id = ? UNION ALL SELECT comb_id, CASE WHEN line_to_triangle.tariff_triangle_name = 'wabe2wabe' THEN 2 ELSE 1 END AS order_nr FROM additional_location_sale_table WHERE version_id = comb.version_id AND location_id = ? AND additional_location_sale_table.line_id = ? AND additional_location_sale_table.is_outward_direction = ?) ORDER BY order_nr ASC LIMIT 1) AND comb_to IN (SELECT comb_id FROM (SELECT loc.comb_id, CASE WHEN line_to_triangle.tariff_triangle_name = 'wabe2wabe' THEN 1 ELSE 2 END AS order_nr FROM location_table AS loc WHERE loc.location_id = ? UNION ALL SELECT comb_id, CASE WHEN line_to_triangle.tariff_triangle_name = 'wabe2wabe' THEN 2 ELSE 1 END AS order_nr FROM additional_location_sale_table WHERE version_id = comb.version_id AND location_id = ? AND additional_location_sale_table.line_id = ? AND additional_location_sale_table.is_outward_direction = ?) ORDER BY order_nr ASC LIMIT 1) AND comb.version_id = (SELECT version_id FROM version_table WHERE is_active = 1) AND comb.tariff_triangle_name IN (SELECT tariff_triangle_name FROM line_to_tariff_triangle_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = comb.version_id) ORDER BY line_to_triangle.priority ASC";
    // Twelve placeholders, because each ? is positional and the same argument appears several
    // times: lineId at 1, 5, 9 and 11, isOutwardDirection at 2, 6, 10 and 12, locationFromId at 3
    // and 4, and locationToId at 7 and 8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    // Placeholders 1 and 2 belong to the LEFT JOIN condition, so they decide which priority and
    // triangle name each comb row is joined to.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // The Boolean is bound as 1 or 0. A null Boolean binds NULL, and then an is_outward_direction
    // = NULL comparison matches no row.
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
    _argIndex = 3;
    // Placeholder 3 selects the comb from location_table for the start location.
    if (locationFromId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationFromId);
    }
    _argIndex = 4;
    // Placeholder 4 selects the extra combs from additional_location_sale_table for the same start
    // location, filtered by the line and direction at 5 and 6.
    if (locationFromId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationFromId);
    }
    _argIndex = 5;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 6;
    final Integer _tmp_1;
    if (isOutwardDirection == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isOutwardDirection ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 7;
    // Placeholders 7 and 8 repeat the same two lookups for the destination location, filtered by
    // the line and direction at 9 and 10.
    if (locationToId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationToId);
    }
    _argIndex = 8;
    if (locationToId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationToId);
    }
    _argIndex = 9;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 10;
    final Integer _tmp_2;
    if (isOutwardDirection == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isOutwardDirection ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 11;
    // Placeholders 11 and 12 feed the final tariff_triangle_name IN filter, which drops rows whose
    // triangle name is not listed for this line and direction.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 12;
    final Integer _tmp_3;
    if (isOutwardDirection == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isOutwardDirection ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfAlternativeComb = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_comb");
      final int _cursorIndexOfAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_text");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfSortField = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_field");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // A comb row can appear more than once when several line_to_tariff_triangle_table rows
      // satisfy the join for it. The list holds one entry per result row.
      final List<CombToComb> _result = new ArrayList<CombToComb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombToComb _item;
        final String _tmpComb_from;
        if (_cursor.isNull(_cursorIndexOfCombFrom)) {
          _tmpComb_from = null;
        } else {
          _tmpComb_from = _cursor.getString(_cursorIndexOfCombFrom);
        }
        final String _tmpComb_to;
        if (_cursor.isNull(_cursorIndexOfCombTo)) {
          _tmpComb_to = null;
        } else {
          _tmpComb_to = _cursor.getString(_cursorIndexOfCombTo);
        }
        final String _tmpAlternative_comb;
        if (_cursor.isNull(_cursorIndexOfAlternativeComb)) {
          _tmpAlternative_comb = null;
        } else {
          _tmpAlternative_comb = _cursor.getString(_cursorIndexOfAlternativeComb);
        }
        final String _tmpAlternative_text;
        if (_cursor.isNull(_cursorIndexOfAlternativeText)) {
          _tmpAlternative_text = null;
        } else {
          _tmpAlternative_text = _cursor.getString(_cursorIndexOfAlternativeText);
        }
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTariff_triangle_name;
        if (_cursor.isNull(_cursorIndexOfTariffTriangleName)) {
          _tmpTariff_triangle_name = null;
        } else {
          _tmpTariff_triangle_name = _cursor.getString(_cursorIndexOfTariffTriangleName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpSort_field;
        _tmpSort_field = _cursor.getInt(_cursorIndexOfSortField);
        final DateTime _tmpDownload_time;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // download_time text is converted the same way as in getAll, so both queries return equal
        // objects for the same row.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_4);
        _item = new CombToComb(_tmpComb_from,_tmpComb_to,_tmpAlternative_comb,_tmpAlternative_text,_tmpTariff_id,_tmpTariff_zone_id,_tmpTariff_triangle_name,_tmpVersion_id,_tmpSort_field,_tmpDownload_time);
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
    // Ascending order with LIMIT 1 returns the smallest stored text for the version. In SQLite,
    // NULL sorts before any text in ascending order, so a row with NULL download_time is chosen
    // first whenever one exists.
    final String _sql = "SELECT download_time from comb_to_comb_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // moveToFirst is false when the version has no rows, and the method then returns null. Index
      // 0 is used because the query selects only download_time.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A NULL column value is passed on as null text to the converter rather than being
        // skipped.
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
  public List<CombToComb> importGet() {
    // Reads every row of every version with no ORDER BY, so the order of the returned list is not
    // fixed by the query.
    final String _sql = "SELECT * from comb_to_comb_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfAlternativeComb = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_comb");
      final int _cursorIndexOfAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_text");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffTriangleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_triangle_name");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfSortField = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_field");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<CombToComb> _result = new ArrayList<CombToComb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CombToComb _item;
        final String _tmpComb_from;
        if (_cursor.isNull(_cursorIndexOfCombFrom)) {
          _tmpComb_from = null;
        } else {
          _tmpComb_from = _cursor.getString(_cursorIndexOfCombFrom);
        }
        final String _tmpComb_to;
        if (_cursor.isNull(_cursorIndexOfCombTo)) {
          _tmpComb_to = null;
        } else {
          _tmpComb_to = _cursor.getString(_cursorIndexOfCombTo);
        }
        final String _tmpAlternative_comb;
        if (_cursor.isNull(_cursorIndexOfAlternativeComb)) {
          _tmpAlternative_comb = null;
        } else {
          _tmpAlternative_comb = _cursor.getString(_cursorIndexOfAlternativeComb);
        }
        final String _tmpAlternative_text;
        if (_cursor.isNull(_cursorIndexOfAlternativeText)) {
          _tmpAlternative_text = null;
        } else {
          _tmpAlternative_text = _cursor.getString(_cursorIndexOfAlternativeText);
        }
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTariff_triangle_name;
        if (_cursor.isNull(_cursorIndexOfTariffTriangleName)) {
          _tmpTariff_triangle_name = null;
        } else {
          _tmpTariff_triangle_name = _cursor.getString(_cursorIndexOfTariffTriangleName);
        }
        final int _tmpVersion_id;
        _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        final int _tmpSort_field;
        _tmpSort_field = _cursor.getInt(_cursorIndexOfSortField);
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new CombToComb(_tmpComb_from,_tmpComb_to,_tmpAlternative_comb,_tmpAlternative_text,_tmpTariff_id,_tmpTariff_zone_id,_tmpTariff_triangle_name,_tmpVersion_id,_tmpSort_field,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the RoomConverters used here is created directly in the field instead
  // of being listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
