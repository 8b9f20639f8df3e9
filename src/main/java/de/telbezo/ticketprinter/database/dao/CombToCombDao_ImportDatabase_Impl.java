/*
 * Stores and reads tariff comb-to-comb rows in the SQLite table comb_to_comb_table through a
 * RoomDatabase, implementing CombToCombDao. Writes pass through one insertion adapter or one of
 * three reusable shared statements, and each write runs in its own transaction that is marked
 * successful only after the statement finishes. Reads bind parameters into a pooled
 * RoomSQLiteQuery, map each cursor row into a CombToComb, and always close the cursor and release
 * the query. A single RoomConverters instance turns DateTime values into stored text and back for
 * every write and read of download_time.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CombToCombDao_ImportDatabase_Impl implements CombToCombDao {
  // Database shared by all methods; every method first calls assertNotSuspendingTransaction on it
  // before touching the connection.
  private final RoomDatabase db;

  // Built once in the constructor and reused by both insert overloads and importInsert, so every
  // insert path uses the same INSERT OR REPLACE statement and binding.
  private final EntityInsertionAdapter<CombToComb> __insertionAdapterOfCombToComb;

  // Used in both directions: toDateTime turns a DateTime into the text that is stored, and
  // fromDateTime turns stored text back into a DateTime.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Each shared statement is acquired before use and released in a finally block, so a failing
  // execution still returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public CombToCombDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    // The anonymous adapter supplies the SQL and the per-row binding; the adapter runs the
    // statement once per entity it is given.
    this.__insertionAdapterOfCombToComb = new EntityInsertionAdapter<CombToComb>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: comb_from is 1 and download_time is
        // 10. Renaming or reordering a column here means shifting every bindX index in bind to
        // match. OR REPLACE makes a row that collides with an existing key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `comb_to_comb_table` (`comb_from`,`comb_to`,`alternative_comb`,`alternative_text`,`tariff_id`,`tariff_zone_id`,`tariff_triangle_name`,`version_id`,`sort_field`,`download_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CombToComb value) {
        // Each nullable string is bound as SQL NULL when absent, so the column stores NULL instead
        // of a null being passed to bindString.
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
        // The numeric fields are bound with bindLong and have no null branch, unlike the string
        // fields.
        stmt.bindLong(5, value.getTariff_id());
        stmt.bindLong(6, value.getTariff_zone_id());
        if (value.getTariff_triangle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTariff_triangle_name());
        }
        stmt.bindLong(8, value.getVersion_id());
        stmt.bindLong(9, value.getSort_field());
        // The converted text, not the DateTime, is stored; a null conversion result leaves
        // download_time as SQL NULL.
        final String _tmp = __roomConverters.toDateTime(value.getDownload_time());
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
        // Removes every row of every version_id with no filter.
        final String _query = "DELETE from comb_to_comb_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows of one data version; the single placeholder is bound by delete.
        final String _query = "DELETE from comb_to_comb_table WHERE version_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new time text and placeholder 2 is the version, which is the order
        // updateDownloadTime binds them in.
        final String _query = "UPDATE  comb_to_comb_table SET download_time = ? WHERE version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CombToComb comb_to_comb_table) {
    // Room's guard that rejects this blocking call while a suspending transaction is running.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      this.__insertionAdapterOfCombToComb.insert(comb_to_comb_table);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CombToComb> comb_to_comb_table) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element rolls back
      // all of them. An empty list commits an empty transaction.
      this.__insertionAdapterOfCombToComb.insert(comb_to_comb_table);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Same body as the list insert: one transaction and the same INSERT OR REPLACE adapter.
  @Override
  public void importInsert(final List<CombToComb> comb_to_comb_table) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfCombToComb.insert(comb_to_comb_table);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so release runs only for a statement that
    // was actually obtained.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is discarded; the caller gets
        // nothing back.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int versionId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The version is bound before the transaction begins. A versionId that matches no rows deletes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, versionId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateDownloadTime(final int versionId, final DateTime downloadTime) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    // For example, with versionId 3 the converted time goes to placeholder 1 and 3 goes to
    // placeholder 2, so only rows whose version_id is 3 get the new download_time. A null
    // conversion result clears the column for those rows.
    final String _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, versionId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public List<CombToComb> getAll(final String combFrom, final String combTo,
                                 final String tariffTriangleName) {
    // The scalar subquery limits results to the version marked active in version_table. If no row
    // there has is_active = 1, the subquery yields NULL, the version_id comparison never holds,
    // and the list comes back empty.
    final String _sql = "SELECT * FROM comb_to_comb_table WHERE comb_from = ? AND comb_to = ? AND tariff_triangle_name = ? AND version_id = (SELECT version_id FROM version_table WHERE is_active = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and an equality test against NULL is never true, so
    // passing null for any of the three filters returns no rows.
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
    this.db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor must be closed, which the finally block
    // below does.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of returning a list with wrong data.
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
      // The list is sized from the row count up front. Zero matching rows give an empty list,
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
        // Integer columns are read with getInt without an isNull check, unlike the string columns.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // A NULL download_time reaches fromDateTime as null, and the constructor receives whatever
        // that call returns.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new CombToComb(_tmpComb_from,_tmpComb_to,_tmpAlternative_comb,_tmpAlternative_text,_tmpTariff_id,_tmpTariff_zone_id,_tmpTariff_triangle_name,_tmpVersion_id,_tmpSort_field,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, on success or on an
      // exception from the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombToComb> getAllByLocationId(final Integer fromId, final Integer toId,
                                             final Integer lineId, final Boolean isOutwardDirection) {
    // The LEFT JOIN attaches the line_to_tariff_triangle row for this comb's version, triangle
    // name, line and direction. The row's triangle must also be among those linked to that line
    // and direction, and the version must be the active one. comb_from must equal one comb id
    // picked from two sources: the location_table comb of the from location, and the
    // additional_location_sale_table combs of that location for the same line, direction and
    // version. When the joined triangle name is 'wabe2wabe', the location_table comb gets order_nr
    // 1 and wins. Otherwise an additional sale comb gets order_nr 1 and wins if one exists.
    // comb_to is picked the same way for the to location.
    final String _sql = "SELECT comb.* FROM comb_to_comb_table AS comb "
        + "LEFT JOIN line_to_tariff_triangle_table AS line_to_triangle "
        + "ON line_to_triangle.version_id = comb.version_id AND line_to_triangle.tariff_triangle_name = comb.tariff_triangle_name "
        + "AND line_id = ? AND is_outward_direction = ? "
        + "WHERE comb_from IN "
        + "(SELECT comb_id FROM ("
        + "SELECT loc.comb_id, (CASE WHEN line_to_triangle.tariff_triangle_name =\'wabe2wabe\' THEN 1 ELSE 2 END) AS order_nr FROM location_table AS loc WHERE loc.location_id = ?"
        + " UNION ALL SELECT comb_id, (CASE WHEN line_to_triangle.tariff_triangle_name =\'wabe2wabe\' THEN 2 ELSE 1 END) AS order_nr FROM additional_location_sale_table WHERE version_id = comb.version_id AND location_id = ?"
        + " AND additional_location_sale_table.line_id = ? "
        + " AND additional_location_sale_table.is_outward_direction = ? "
        + ") ORDER BY order_nr ASC LIMIT 1) AND comb_to IN "
        + "(SELECT comb_id FROM (SELECT loc.comb_id, (CASE WHEN line_to_triangle.tariff_triangle_name =\'wabe2wabe\' THEN 1 ELSE 2 END) AS order_nr FROM location_table AS loc WHERE loc.location_id = ?"
        + " UNION ALL SELECT comb_id, (CASE WHEN line_to_triangle.tariff_triangle_name =\'wabe2wabe\' THEN 2 ELSE 1 END) AS order_nr FROM additional_location_sale_table WHERE version_id = comb.version_id AND location_id = ? "
        + " AND additional_location_sale_table.line_id = ? "
        + " AND additional_location_sale_table.is_outward_direction = ? ) "
        + "ORDER BY order_nr ASC LIMIT 1) AND comb.version_id = (SELECT version_id FROM version_table WHERE is_active = 1)"
        + " AND comb.tariff_triangle_name IN (SELECT tariff_triangle_name FROM line_to_tariff_triangle_table WHERE line_id = ? AND is_outward_direction = ? AND version_id = comb.version_id) "
        + "ORDER BY line_to_triangle.priority ASC";
    // Twelve placeholders. Binding order: 1 line and 2 direction for the join; 3 and 4 the from
    // location; 5 line and 6 direction for the from-side sales; 7 and 8 the to location; 9 line
    // and 10 direction for the to-side sales; 11 line and 12 direction for the final triangle
    // filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    // Placeholder 1 is the line id in the join condition. A null line binds NULL, so no join row
    // matches and priority is NULL for every row.
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lineId);
    }
    _argIndex = 2;
    final Integer _tmp;
    // The Boolean is stored as 1 for true and 0 for false. A null direction binds NULL, which
    // matches no is_outward_direction value.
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
    // The from location id fills placeholder 3 for the location_table branch and placeholder 4 for
    // the additional sale branch.
    if (fromId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromId);
    }
    _argIndex = 4;
    if (fromId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromId);
    }
    _argIndex = 5;
    // Placeholders 5 and 6 narrow the from-side additional sale rows to the requested line and
    // direction.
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
    // The to location id fills placeholders 7 and 8, mirroring the from side.
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 8;
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 9;
    // Placeholders 9 and 10 narrow the to-side additional sale rows to the same line and
    // direction.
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
    // Placeholders 11 and 12 feed the IN filter, which keeps only triangles linked to this line
    // and direction in the comb's version. With a null line or direction that set is empty, so the
    // result is always empty.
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
    this.db.assertNotSuspendingTransaction();
    // Rows come back ordered by the joined priority, ascending, and are mapped exactly as in
    // getAll.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // The download_time text is parsed the same way as in the other readers.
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
    // Only the download_time column is selected, so the value is read by position 0. The sort
    // compares the stored text and takes the first row. SQLite sorts NULL before any text, so one
    // NULL download_time makes the result null.
    final String _sql = "SELECT download_time from comb_to_comb_table WHERE version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final DateTime _result;
      // moveToFirst returns false when the version has no rows, which gives null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // For a stored NULL the converter receives null, the same as in the row mappers.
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
    // Returns every row of every version with no filter or ordering; the list is the same row
    // mapping used by getAll.
    final String _sql = "SELECT * from comb_to_comb_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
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
        // This is the final field read before the row object is built from all ten values in table
        // column order.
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

  // Returns an empty list because this DAO creates its own RoomConverters in the converters field,
  // so no converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
