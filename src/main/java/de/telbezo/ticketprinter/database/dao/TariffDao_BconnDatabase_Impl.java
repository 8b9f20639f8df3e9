/*
 * Stores and reads tariff rows in a Room database and reads active tariff versions, implementing
 * the TariffDao interface. Writes go through an insertion adapter or one of three reusable
 * prepared statements, each run inside its own transaction. Reads build a query, bind its
 * arguments in placeholder order, and map cursor rows into Tariff or TariffVersion objects. Date
 * and time values cross the database boundary as strings through one shared RoomConverters
 * instance. Several reads keep only tariff_table rows whose tariff_version_id matches the version
 * marked active in tariff_version_table for the same zone, so results change when the active
 * version changes.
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
import de.telbezo.ticketprinter.database.entities.Tariff;
import de.telbezo.ticketprinter.database.entities.TariffVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TariffDao_BconnDatabase_Impl implements TariffDao {
  // Database that owns every transaction, cursor and pooled statement used below; each method
  // checks it is not in a suspending transaction before touching it.
  private final RoomDatabase __db;

  // Writes Tariff rows with INSERT OR REPLACE, so a row that collides on the table's key or a
  // unique constraint is replaced rather than raising an error.
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  // Each SharedSQLiteStatement is acquired for one call and must be released afterwards so the
  // compiled statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts DateTime and Date values to and from the strings stored in the download_time and
  // valid_from columns, for both binding and reading.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TariffDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tariff_table` (`tariff_zone_id`,`tariff_id`,`tariff_version_id`,`description`,`download_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // Bind indices 1 to 5 follow the column order in the INSERT text above; reordering either
        // one without the other would put values in the wrong columns.
        stmt.bindLong(1, value.getTariff_zone_id());
        stmt.bindLong(2, value.getTariff_id());
        stmt.bindLong(3, value.getTariff_version_id());
        // A null description is bound as SQL NULL because a null string cannot be passed to
        // bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp;
        // The converter's toDateTime gives the stored string; when it returns null the column is
        // written as NULL instead.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // Has no WHERE clause, so executing it empties tariff_table for every zone and version.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_table";
        return _query;
      }
    };
    // Sets the same download_time on every row of the given version; placeholder 1 is the time and
    // placeholder 2 is the version id.
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  tariff_table SET download_time = ? WHERE tariff_version_id = ?";
        return _query;
      }
    };
    // Removes all tariff rows belonging to one tariff version, across all zones.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tariff_table WHERE tariff_version_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tariff tariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariff.insert(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Tariff> tariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariff.insert(tariff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<Tariff> tariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariff.insert(tariff);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateDownloadTime(final int tariff_version_id, final DateTime download_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(download_time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The version id goes to placeholder 2 because the WHERE clause comes after SET in the
    // statement text.
    _stmt.bindLong(_argIndex, tariff_version_id);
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
  public void delete(final int tariff_version_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tariff_version_id);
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
  public List<TariffVersion> getCurrent() {
    final String _sql = "SELECT * from tariff_version_table WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so this throws if tariff_version_table lacks one of them;
      // the order of columns in the table does not matter.
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // The list is pre-sized to the cursor's row count so adding rows does not force it to grow.
      final List<TariffVersion> _result = new ArrayList<TariffVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffVersion _item;
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final Date _tmpValid_from;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValidFrom);
        }
        // valid_from is read as a string and turned into a Date by fromTimestamp; a NULL column
        // passes null to the converter.
        _tmpValid_from = __roomConverters.fromTimestamp(_tmp);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final boolean _tmpIs_downloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // Booleans are stored as integers, and any nonzero value reads as true; a stored 1 gives
        // true, a stored 0 gives false.
        _tmpIs_downloaded = _tmp_1 != 0;
        final boolean _tmpIs_active;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIs_active = _tmp_2 != 0;
        final DateTime _tmpDownload_time;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // download_time comes back as a DateTime through fromDateTime, the reverse of the
        // conversion used when writing.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_3);
        _item = new TariffVersion(_tmpTariff_version_id,_tmpValid_from,_tmpTariff_zone_id,_tmpStage,_tmpIs_downloaded,_tmpIs_active,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tariff getById(final Integer tariff_zone_id, final Integer tariff_id) {
    // The scalar subquery yields the first active version id for the zone in SQLite; if the zone
    // has no active version it yields NULL and no row matches, so the method returns null.
    final String _sql = "SELECT * FROM tariff_table WHERE tariff_id = ? AND tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tariff_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_id);
    }
    _argIndex = 2;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    _argIndex = 3;
    // The zone is bound a second time for the subquery; a null zone binds NULL, which equals
    // nothing in SQL, so the result is null.
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final Tariff _result;
      // Only the first matching row is used, and null is returned when the query finds nothing.
      if(_cursor.moveToFirst()) {
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _result = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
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
  public List<Tariff> getDirectTariffSales1(final Integer tariff_zone_id, final Integer line_id,
      final Boolean is_outward_direction) {
    final String _sql = "SELECT DISTINCT * from tariff_table WHERE tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) AND tariff_id IN (SELECT tariff_id FROM direct_tariff_sale_table WHERE line_id = ? AND is_outward_direction = ? AND tariff_zone_id = ?) ORDER BY tariff_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The zone fills placeholders 1, 2 and 5: the outer filter, the active-version subquery and
    // the sale-table subquery.
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    _argIndex = 2;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    _argIndex = 3;
    if (line_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, line_id);
    }
    _argIndex = 4;
    final Integer _tmp;
    if (is_outward_direction == null) {
      _tmp = null;
    } else {
      // The direction is bound as an integer, so true becomes 1 and false becomes 0; null stays
      // NULL and then matches no row, giving an empty list.
      _tmp = is_outward_direction ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Each row becomes one Tariff with the same column mapping used by getById and importGet.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tariff> getDirectTariffSales2(final Integer tariff_zone_id, final Integer line_id,
      final Boolean is_outward_direction) {
    final String _sql = "SELECT DISTINCT * from tariff_table WHERE tariff_zone_id = ? AND tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) AND tariff_id IN (SELECT tariff_id FROM direct_tariff_sale_table WHERE line_id = ? AND is_outward_direction = ? AND tariff_zone_id = ?) ORDER BY tariff_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    _argIndex = 2;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    _argIndex = 3;
    if (line_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, line_id);
    }
    _argIndex = 4;
    final Integer _tmp;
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
    _argIndex = 5;
    if (tariff_zone_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariff_zone_id);
    }
    // The query runs only after all five placeholders are bound; a missing binding would leave
    // that placeholder as NULL and filter out every row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int tariff_version_id) {
    final String _sql = "SELECT download_time from tariff_table WHERE tariff_version_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A version id with no rows leaves the cursor empty, and the method then returns null.
    _statement.bindLong(_argIndex, tariff_version_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only download_time is selected, so it is read from column index 0 instead of being
        // looked up by name.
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
  public List<Tariff> importGet() {
    final String _sql = "SELECT * FROM tariff_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      // Rows are mapped in the order the cursor returns them; the query has no ORDER BY, so no
      // order is promised.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tariff _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTariff_id;
        _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        final int _tmpTariff_version_id;
        _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DateTime _tmpDownload_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        _item = new Tariff(_tmpTariff_zone_id,_tmpTariff_id,_tmpTariff_version_id,_tmpDescription,_tmpDownload_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes have to be supplied from outside, because the RoomConverters instance is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
