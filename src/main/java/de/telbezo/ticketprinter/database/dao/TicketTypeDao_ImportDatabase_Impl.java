/*
 * Stores and reads ticket type rows in the Room table ticket_type_table, and joins them with
 * tariff prices for display lists. The constructor builds one insertion adapter and two reusable
 * statements, which the write methods use inside their own transactions. The read methods bind
 * arguments into a pooled RoomSQLiteQuery, walk the cursor, and map columns by name into
 * TicketType, TicketTypeWithPrice or TicketTypeAggregation objects. One RoomConverters instance
 * turns download_time between DateTime and text in both directions, so values written by insert or
 * updateDownloadTime come back through the same converter pair when read.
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
import de.telbezo.ticketprinter.database.entities.TicketType;
import de.telbezo.ticketprinter.database.relations.TicketTypeAggregation;
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketTypeDao_ImportDatabase_Impl implements TicketTypeDao {
  // Database that every statement, transaction and cursor in this class runs against; each public
  // method asserts it is not inside a suspending transaction before touching it.
  private final RoomDatabase __db;

  // Writes whole TicketType objects as rows; it is shared by both insert overloads and
  // importInsert.
  private final EntityInsertionAdapter<TicketType> __insertionAdapterOfTicketType;

  // Shared converter: toDateTime turns a DateTime into the stored text, fromDateTime turns stored
  // text back into a DateTime, and fromString maps the price text read in getAll.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Reused by both deleteAll and delete, so those two methods run the identical statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public TicketTypeDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and then calls bind for each entity it writes.
    this.__insertionAdapterOfTicketType = new EntityInsertionAdapter<TicketType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key constraint is removed and the new row
        // written in its place, so re-importing the same ticket type overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `ticket_type_table` (`tariff_zone_id`,`ticket_type_id`,`name`,`abbreviation`,`tariff_price_grade`,`print_definition`,`toggle_text`,`is_counting_relevant`,`additional_price`,`min_passenger`,`max_passenger`,`valid_from`,`valid_to`,`passnr_length`,`passenger_name_length`,`type`,`order_nr`,`notusedby`,`download_time`,`button_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketType value) {
        // Bind positions are 1-based and follow the column list above exactly; reordering either
        // one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getTariff_zone_id());
        stmt.bindLong(2, value.getTicket_type_id());
        // Nullable text fields are bound as SQL NULL rather than passed as null to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAbbreviation());
        }
        stmt.bindLong(5, value.getTariff_price_grade());
        if (value.getPrint_definition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrint_definition());
        }
        if (value.getToggle_text() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToggle_text());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; getAll and importGet
        // read any non-zero value back as true.
        _tmp = value.is_counting_relevant() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAdditional_price());
        stmt.bindLong(10, value.getMin_passenger());
        stmt.bindLong(11, value.getMax_passenger());
        stmt.bindLong(12, value.getValid_from());
        stmt.bindLong(13, value.getValid_to());
        stmt.bindLong(14, value.getPassnr_length());
        stmt.bindLong(15, value.getPassenger_name_length());
        stmt.bindLong(16, value.getType());
        stmt.bindLong(17, value.getOrder_nr());
        if (value.getNotusedby() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotusedby());
        }
        final String _tmp_1;
        // download_time is stored as the converter's text form; a null result is written as SQL
        // NULL.
        _tmp_1 = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        if (value.getButton_color() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getButton_color());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every ticket type row is removed.
        final String _query = "DELETE from ticket_type_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table gets the same download_time.
        final String _query = "UPDATE  ticket_type_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketType tickets) {
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction; if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketType.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TicketType> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element discards the
      // rows already inserted from that list; an empty list commits nothing.
      __insertionAdapterOfTicketType.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void importInsert(final List<TicketType> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketType.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only in the finally
    // block, after endTransaction, so it is handed back even when the delete throws.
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
  public void updateDownloadTime(final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null DateTime, or one the converter maps to null, sets download_time to NULL in every row.
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Arguments are bound before the transaction starts; the statement is executed once and
    // affects all rows.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the compiled statement for reuse; it must happen after execution
      // finishes.
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  // No extra converter classes have to be supplied to the database for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete() {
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
  public List<TicketTypeWithPrice> getAll(final Integer tariffZoneId, final Integer tariffId) {
    // Lists ticket types of one zone with their price for the given tariff. The LEFT JOIN matches
    // a price row by zone, price grade and tariff id. The WHERE clause keeps either the joined
    // price belonging to the zone's active tariff version, or rows with no price at all. Unpriced
    // rows are kept only when is_counting_relevant is 1. Rows whose notusedby text contains
    // ";<CUSTOMER_ID>;" are dropped, for example ";12;34;" with customer 34 matches '%;34;%'.
    // Results are ordered by order_nr.
    final String _sql = "SELECT ticket_type_table.*, tariff_price_table.price AS price FROM ticket_type_table LEFT JOIN tariff_price_table ON tariff_price_table.tariff_zone_id = ticket_type_table.tariff_zone_id AND ticket_type_table.tariff_price_grade = tariff_price_table.grade  AND tariff_price_table.tariff_id = ? WHERE (tariff_price_table.tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) OR price IS NULL) AND ticket_type_table.tariff_zone_id = ? AND (price NOT NULL OR ticket_type_table.is_counting_relevant = 1) AND (notusedby IS NULL OR notusedby NOT LIKE '%;'||(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')||';%') ORDER BY ticket_type_table.order_nr ASC ";
    // Three placeholders in order: tariff id in the join, zone id in the active-version subquery,
    // and zone id in the outer filter, so tariffZoneId is bound twice.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // With a null tariffId the join condition compares against NULL and never matches, so every
    // price is NULL and only rows with is_counting_relevant = 1 come back.
    if (tariffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffId);
    }
    _argIndex = 2;
    // With a null tariffZoneId the outer zone comparison is never true in SQL, so the query
    // returns an empty list.
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    _argIndex = 3;
    if (tariffZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffZoneId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in the finally block, even if mapping a
    // row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading a wrong index.
      final int _cursor_linkedField = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursor_linkedField_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursor_linkedField_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursor_linkedField_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursor_linkedField_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_grade");
      final int _cursor_linkedField_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "print_definition");
      final int _cursor_linkedField_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "toggle_text");
      final int _cursor_linkedField_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_counting_relevant");
      final int _cursor_linkedField_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_price");
      final int _cursor_linkedField_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "min_passenger");
      final int _cursor_linkedField_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "max_passenger");
      final int _cursor_linkedField_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursor_linkedField_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursor_linkedField_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr_length");
      final int _cursor_linkedField_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name_length");
      final int _cursor_linkedField_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursor_linkedField_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursor_linkedField_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "notusedby");
      final int _cursor_linkedField_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursor_linkedField_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "button_color");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The cursor's row count is used only as the initial list capacity.
      final List<TicketTypeWithPrice> _result = new ArrayList<TicketTypeWithPrice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketType _item_linkedField;
        // The embedded ticket type stays null only when every one of its columns is null
        if (!(_cursor.isNull(_cursor_linkedField) && _cursor.isNull(_cursor_linkedField_1) && _cursor.isNull(_cursor_linkedField_2) && _cursor.isNull(_cursor_linkedField_3) && _cursor.isNull(_cursor_linkedField_4) && _cursor.isNull(_cursor_linkedField_5) && _cursor.isNull(_cursor_linkedField_6) && _cursor.isNull(_cursor_linkedField_7) && _cursor.isNull(_cursor_linkedField_8) && _cursor.isNull(_cursor_linkedField_9) && _cursor.isNull(_cursor_linkedField_10) && _cursor.isNull(_cursor_linkedField_11) && _cursor.isNull(_cursor_linkedField_12) && _cursor.isNull(_cursor_linkedField_13) && _cursor.isNull(_cursor_linkedField_14) && _cursor.isNull(_cursor_linkedField_15) && _cursor.isNull(_cursor_linkedField_16) && _cursor.isNull(_cursor_linkedField_17) && _cursor.isNull(_cursor_linkedField_18) && _cursor.isNull(_cursor_linkedField_19))) {
          // The outer WHERE requires tariff_zone_id to equal a bound non-null value, so this
          // column is non-null in every returned row and this branch builds a TicketType for each
          // row.
          final int _tmpTariff_zone_id;
          _tmpTariff_zone_id = _cursor.getInt(_cursor_linkedField);
          final int _tmpTicket_type_id;
          _tmpTicket_type_id = _cursor.getInt(_cursor_linkedField_1);
          final String _tmpName;
          if (_cursor.isNull(_cursor_linkedField_2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursor_linkedField_2);
          }
          final String _tmpAbbreviation;
          if (_cursor.isNull(_cursor_linkedField_3)) {
            _tmpAbbreviation = null;
          } else {
            _tmpAbbreviation = _cursor.getString(_cursor_linkedField_3);
          }
          final int _tmpTariff_price_grade;
          _tmpTariff_price_grade = _cursor.getInt(_cursor_linkedField_4);
          final String _tmpPrint_definition;
          if (_cursor.isNull(_cursor_linkedField_5)) {
            _tmpPrint_definition = null;
          } else {
            _tmpPrint_definition = _cursor.getString(_cursor_linkedField_5);
          }
          final String _tmpToggle_text;
          if (_cursor.isNull(_cursor_linkedField_6)) {
            _tmpToggle_text = null;
          } else {
            _tmpToggle_text = _cursor.getString(_cursor_linkedField_6);
          }
          final boolean _tmpIs_counting_relevant;
          final int _tmp;
          // Stored integers other than 0 become true.
          _tmp = _cursor.getInt(_cursor_linkedField_7);
          _tmpIs_counting_relevant = _tmp != 0;
          final int _tmpAdditional_price;
          _tmpAdditional_price = _cursor.getInt(_cursor_linkedField_8);
          final int _tmpMin_passenger;
          _tmpMin_passenger = _cursor.getInt(_cursor_linkedField_9);
          final int _tmpMax_passenger;
          _tmpMax_passenger = _cursor.getInt(_cursor_linkedField_10);
          final int _tmpValid_from;
          _tmpValid_from = _cursor.getInt(_cursor_linkedField_11);
          final int _tmpValid_to;
          _tmpValid_to = _cursor.getInt(_cursor_linkedField_12);
          final int _tmpPassnr_length;
          _tmpPassnr_length = _cursor.getInt(_cursor_linkedField_13);
          final int _tmpPassenger_name_length;
          _tmpPassenger_name_length = _cursor.getInt(_cursor_linkedField_14);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursor_linkedField_15);
          final int _tmpOrder_nr;
          _tmpOrder_nr = _cursor.getInt(_cursor_linkedField_16);
          final String _tmpNotusedby;
          if (_cursor.isNull(_cursor_linkedField_17)) {
            _tmpNotusedby = null;
          } else {
            _tmpNotusedby = _cursor.getString(_cursor_linkedField_17);
          }
          final DateTime _tmpDownload_time;
          final String _tmp_1;
          if (_cursor.isNull(_cursor_linkedField_18)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursor_linkedField_18);
          }
          // The stored text, possibly null, is passed to the converter, which decides what a NULL
          // download_time becomes.
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
          final String _tmpButton_color;
          if (_cursor.isNull(_cursor_linkedField_19)) {
            _tmpButton_color = null;
          } else {
            _tmpButton_color = _cursor.getString(_cursor_linkedField_19);
          }
          _item_linkedField = new TicketType(_tmpTariff_zone_id,_tmpTicket_type_id,_tmpName,_tmpAbbreviation,_tmpTariff_price_grade,_tmpPrint_definition,_tmpToggle_text,_tmpIs_counting_relevant,_tmpAdditional_price,_tmpMin_passenger,_tmpMax_passenger,_tmpValid_from,_tmpValid_to,_tmpPassnr_length,_tmpPassenger_name_length,_tmpType,_tmpOrder_nr,_tmpNotusedby,_tmpDownload_time,_tmpButton_color);
        }  else  {
          _item_linkedField = null;
        }
        final TicketTypeWithPrice _item;
        _item = new TicketTypeWithPrice();
        final String _tmpPrice;
        // price is NULL for rows without a matching price in the active tariff version; that NULL
        // is passed to fromString as well.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(__roomConverters.fromString(_tmpPrice));
        // The wrapper gets both the mapped ticket type and the converted price; the list keeps the
        // SQL order by order_nr.
        _item.setTicketType(_item_linkedField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketTypeAggregation> getAllTicketNames() {
    // Returns distinct (zone, ticket type id, name) triples using the same CUSTOMER_ID exclusion
    // as getAll, with no zone, price or ordering filter. If the setting row is missing, the
    // concatenated pattern is NULL, NOT LIKE yields NULL, and only rows with NULL notusedby are
    // kept.
    final String _sql = "SELECT DISTINCT tariff_zone_id, ticket_type_id, name FROM ticket_type_table WHERE notusedby NOT LIKE '%;'||(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')||';%' OR notusedby IS NULL";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Rows come back in whatever order SQLite produces, because the query has no ORDER BY.
      final List<TicketTypeAggregation> _result = new ArrayList<TicketTypeAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketTypeAggregation _item;
        final int _tmpTariffZoneId;
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTicketTypeId;
        _tmpTicketTypeId = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new TicketTypeAggregation(_tmpTariffZoneId,_tmpTicketTypeId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime() {
    // Takes the smallest stored download_time text. SQLite sorts NULL before any value in
    // ascending order, so a single row with NULL download_time makes this return the converter's
    // result for null.
    final String _sql = "SELECT download_time from ticket_type_table ORDER BY download_time ASC LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // An empty table gives no row, and the method returns null without calling the converter.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The first column is the only one selected, so index 0 is read directly instead of being
        // looked up by name.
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
  public List<TicketType> importGet() {
    // Reads every row unfiltered and unordered; this is the read counterpart of importInsert.
    final String _sql = "SELECT * FROM ticket_type_table";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfTariffPriceGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_price_grade");
      final int _cursorIndexOfPrintDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "print_definition");
      final int _cursorIndexOfToggleText = CursorUtil.getColumnIndexOrThrow(_cursor, "toggle_text");
      final int _cursorIndexOfIsCountingRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_counting_relevant");
      final int _cursorIndexOfAdditionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_price");
      final int _cursorIndexOfMinPassenger = CursorUtil.getColumnIndexOrThrow(_cursor, "min_passenger");
      final int _cursorIndexOfMaxPassenger = CursorUtil.getColumnIndexOrThrow(_cursor, "max_passenger");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfPassnrLength = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr_length");
      final int _cursorIndexOfPassengerNameLength = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name_length");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrderNr = CursorUtil.getColumnIndexOrThrow(_cursor, "order_nr");
      final int _cursorIndexOfNotusedby = CursorUtil.getColumnIndexOrThrow(_cursor, "notusedby");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "button_color");
      // Each cursor row becomes one TicketType, with no all-null check because the columns come
      // from the table itself.
      final List<TicketType> _result = new ArrayList<TicketType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketType _item;
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAbbreviation;
        if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
          _tmpAbbreviation = null;
        } else {
          _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        }
        final int _tmpTariff_price_grade;
        _tmpTariff_price_grade = _cursor.getInt(_cursorIndexOfTariffPriceGrade);
        final String _tmpPrint_definition;
        if (_cursor.isNull(_cursorIndexOfPrintDefinition)) {
          _tmpPrint_definition = null;
        } else {
          _tmpPrint_definition = _cursor.getString(_cursorIndexOfPrintDefinition);
        }
        final String _tmpToggle_text;
        if (_cursor.isNull(_cursorIndexOfToggleText)) {
          _tmpToggle_text = null;
        } else {
          _tmpToggle_text = _cursor.getString(_cursorIndexOfToggleText);
        }
        final boolean _tmpIs_counting_relevant;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCountingRelevant);
        // Uses the same non-zero-is-true rule as getAll.
        _tmpIs_counting_relevant = _tmp != 0;
        final int _tmpAdditional_price;
        _tmpAdditional_price = _cursor.getInt(_cursorIndexOfAdditionalPrice);
        final int _tmpMin_passenger;
        _tmpMin_passenger = _cursor.getInt(_cursorIndexOfMinPassenger);
        final int _tmpMax_passenger;
        _tmpMax_passenger = _cursor.getInt(_cursorIndexOfMaxPassenger);
        final int _tmpValid_from;
        _tmpValid_from = _cursor.getInt(_cursorIndexOfValidFrom);
        final int _tmpValid_to;
        _tmpValid_to = _cursor.getInt(_cursorIndexOfValidTo);
        final int _tmpPassnr_length;
        _tmpPassnr_length = _cursor.getInt(_cursorIndexOfPassnrLength);
        final int _tmpPassenger_name_length;
        _tmpPassenger_name_length = _cursor.getInt(_cursorIndexOfPassengerNameLength);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpOrder_nr;
        _tmpOrder_nr = _cursor.getInt(_cursorIndexOfOrderNr);
        final String _tmpNotusedby;
        if (_cursor.isNull(_cursorIndexOfNotusedby)) {
          _tmpNotusedby = null;
        } else {
          _tmpNotusedby = _cursor.getString(_cursorIndexOfNotusedby);
        }
        final DateTime _tmpDownload_time;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        // Uses the same text-to-DateTime conversion as the other reads, so rows written by insert
        // keep their download time.
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        final String _tmpButton_color;
        if (_cursor.isNull(_cursorIndexOfButtonColor)) {
          _tmpButton_color = null;
        } else {
          _tmpButton_color = _cursor.getString(_cursorIndexOfButtonColor);
        }
        // Constructor arguments follow the table's column order, matching the positions used in
        // bind.
        _item = new TicketType(_tmpTariff_zone_id,_tmpTicket_type_id,_tmpName,_tmpAbbreviation,_tmpTariff_price_grade,_tmpPrint_definition,_tmpToggle_text,_tmpIs_counting_relevant,_tmpAdditional_price,_tmpMin_passenger,_tmpMax_passenger,_tmpValid_from,_tmpValid_to,_tmpPassnr_length,_tmpPassenger_name_length,_tmpType,_tmpOrder_nr,_tmpNotusedby,_tmpDownload_time,_tmpButton_color);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
