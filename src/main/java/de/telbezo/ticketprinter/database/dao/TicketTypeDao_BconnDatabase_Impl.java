/*
 * Maps ticket types between SQLite and Java objects through Room for the TicketTypeDao interface,
 * reading and writing rows of ticket_type_table. Writes go through one insertion adapter or two
 * shared statements. Each write runs in its own transaction, which commits only if the statement
 * finishes without throwing. Reads bind their arguments to a RoomSQLiteQuery and map the cursor
 * column by column into entities, then close the cursor and release the query in finally. One
 * RoomConverters instance turns DateTime values and the joined price to and from stored text.
 * Every method is blocking and first checks that it is not called inside a suspending transaction.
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

/**
 * Implements each TicketTypeDao call on the RoomDatabase given to the constructor. The adapter and
 * the shared statements are built once there and reused by every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketTypeDao_BconnDatabase_Impl implements TicketTypeDao {
  // Database that every statement runs on; it also supplies the transaction calls and the
  // suspending-transaction check.
  private final RoomDatabase __db;

  // Writes whole TicketType rows with INSERT OR REPLACE; both insert overloads and importInsert
  // use it.
  private final EntityInsertionAdapter<TicketType> __insertionAdapterOfTicketType;

  // Deletes every row of the table; deleteAll and delete both acquire it, so both empty the table
  // in the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts download_time between DateTime and its stored text, and converts the joined price
  // from text, for reads and writes alike.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Sets download_time on every row at once, because its UPDATE has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  public TicketTypeDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and calls bind for each entity, so the bind positions
    // must follow the column order of createQuery exactly.
    this.__insertionAdapterOfTicketType = new EntityInsertionAdapter<TicketType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a key or unique constraint
        // replaces it in full instead of raising an error, so reinserting a ticket type overwrites
        // all twenty columns.
        return "INSERT OR REPLACE INTO `ticket_type_table` (`tariff_zone_id`,`ticket_type_id`,`name`,`abbreviation`,`tariff_price_grade`,`print_definition`,`toggle_text`,`is_counting_relevant`,`additional_price`,`min_passenger`,`max_passenger`,`valid_from`,`valid_to`,`passnr_length`,`passenger_name_length`,`type`,`order_nr`,`notusedby`,`download_time`,`button_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketType value) {
        // int values are bound straight from the getters. Only the String and converted columns
        // below need null checks, so that a missing text value is stored as SQL NULL instead of
        // being passed to bindString.
        stmt.bindLong(1, value.getTariff_zone_id());
        stmt.bindLong(2, value.getTicket_type_id());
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
        // The boolean is stored as 1 or 0, and readers turn any non-zero value back into true.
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
        // download_time is stored as the text the converter returns; a null result is stored as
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
        final String _query = "DELETE from ticket_type_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  ticket_type_table SET download_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketType tickets) {
    // Room rejects this blocking call when it is made inside a suspending transaction, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction per call: if insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the write back.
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
      // All entities of the list are written in the same transaction, so a failure partway also
      // rolls back the rows written before it; an empty list writes nothing.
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
      // Does the same work as insert(List), including replacing rows that collide.
      __insertionAdapterOfTicketType.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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
    // The single placeholder is bound before the transaction begins; if the converter returns
    // null, download_time becomes NULL on every row.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and only then is the statement handed back for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Uses the same statement and steps as deleteAll.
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
    // Left-joins each ticket type to the price row with the same zone and grade and the given
    // tariff. It keeps prices from the zone's active tariff version, or types with no price,
    // restricted to the given zone. Unpriced types are dropped unless is_counting_relevant is 1,
    // and types whose notusedby list holds the CUSTOMER_ID setting are hidden. Results are sorted
    // by order_nr. With notusedby ';12;34;' and CUSTOMER_ID '34' the pattern is '%;34;%', which
    // matches, so that type is dropped; with '3' the pattern is '%;3;%' and the type stays.
    final String _sql = "SELECT ticket_type_table.*, tariff_price_table.price AS price FROM ticket_type_table LEFT JOIN tariff_price_table ON tariff_price_table.tariff_zone_id = ticket_type_table.tariff_zone_id AND ticket_type_table.tariff_price_grade = tariff_price_table.grade  AND tariff_price_table.tariff_id = ? WHERE (tariff_price_table.tariff_version_id = (SELECT tariff_version_id FROM tariff_version_table WHERE is_active = 1 AND tariff_zone_id = ?) OR price IS NULL) AND ticket_type_table.tariff_zone_id = ? AND (price NOT NULL OR ticket_type_table.is_counting_relevant = 1) AND (notusedby IS NULL OR notusedby NOT LIKE '%;'||(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')||';%') ORDER BY ticket_type_table.order_nr ASC ";
    // If settings_table has no CUSTOMER_ID row, the concatenated pattern is NULL and NOT LIKE
    // yields NULL, so only types whose notusedby is NULL are returned.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered in the order they appear in the SQL. tariffId fills the first one,
    // in the JOIN, even though it is the second parameter; tariffZoneId fills both the
    // active-version subquery and the zone filter.
    int _argIndex = 1;
    // A null id binds NULL, and comparisons with NULL are never true. So a null tariffId leaves
    // every price NULL, and a null tariffZoneId returns no rows.
    if (tariffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tariffId);
    }
    _argIndex = 2;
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
    // The query runs outside any transaction and is passed no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow fails at
      // once if the result lacks a column the entity needs.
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
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The list is sized to the cursor's row count up front.
      final List<TicketTypeWithPrice> _result = new ArrayList<TicketTypeWithPrice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketTypeWithPrice _item;
        final TicketType _tmpTicketType;
        // The embedded TicketType is left null only when all twenty of its columns are NULL; any
        // single non-null column produces an object.
        if (_cursor.isNull(_cursorIndexOfTariffZoneId) && _cursor.isNull(_cursorIndexOfTicketTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAbbreviation) && _cursor.isNull(_cursorIndexOfTariffPriceGrade) && _cursor.isNull(_cursorIndexOfPrintDefinition) && _cursor.isNull(_cursorIndexOfToggleText) && _cursor.isNull(_cursorIndexOfIsCountingRelevant) && _cursor.isNull(_cursorIndexOfAdditionalPrice) && _cursor.isNull(_cursorIndexOfMinPassenger) && _cursor.isNull(_cursorIndexOfMaxPassenger) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfPassnrLength) && _cursor.isNull(_cursorIndexOfPassengerNameLength) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOrderNr) && _cursor.isNull(_cursorIndexOfNotusedby) && _cursor.isNull(_cursorIndexOfDownloadTime) && _cursor.isNull(_cursorIndexOfButtonColor)) {
          _tmpTicketType = null;
        } else {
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
          // A NULL column reaches the converter as null, and RoomConverters decides what that
          // becomes.
          _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
          final String _tmpButton_color;
          if (_cursor.isNull(_cursorIndexOfButtonColor)) {
            _tmpButton_color = null;
          } else {
            _tmpButton_color = _cursor.getString(_cursorIndexOfButtonColor);
          }
          _tmpTicketType = new TicketType(_tmpTariff_zone_id,_tmpTicket_type_id,_tmpName,_tmpAbbreviation,_tmpTariff_price_grade,_tmpPrint_definition,_tmpToggle_text,_tmpIs_counting_relevant,_tmpAdditional_price,_tmpMin_passenger,_tmpMax_passenger,_tmpValid_from,_tmpValid_to,_tmpPassnr_length,_tmpPassenger_name_length,_tmpType,_tmpOrder_nr,_tmpNotusedby,_tmpDownload_time,_tmpButton_color);
        }
        // A result item is created for every row, even when its TicketType is null.
        _item = new TicketTypeWithPrice();
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // The price is read as text and passed through fromString; a NULL price reaches the
          // converter as null.
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(__roomConverters.fromString(_tmpPrice));
        _item.setTicketType(_tmpTicketType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketTypeAggregation> getAllTicketNames() {
    // Uses the same notusedby filter as getAll, but with no zone, price or ordering conditions, so
    // row order is not fixed. DISTINCT keeps one row for each combination of zone, type id and
    // name.
    final String _sql = "SELECT DISTINCT tariff_zone_id, ticket_type_id, name FROM ticket_type_table WHERE notusedby NOT LIKE '%;'||(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')||';%' OR notusedby IS NULL";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<TicketTypeAggregation> _result = new ArrayList<TicketTypeAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketTypeAggregation _item;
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
        // Only these three columns are read into each aggregation.
        _item = new TicketTypeAggregation(_tmpTariff_zone_id,_tmpTicket_type_id,_tmpName);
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
    // Picks the first value in ascending order of the stored text, which is the earliest-sorting
    // download_time across all rows. SQLite sorts NULL first in ascending order, so a single row
    // with a NULL time makes that NULL the value read.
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
        // Column 0 is the only column selected.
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
    // Reads every row with no filter, so types hidden from the current customer are included as
    // well; row order is not fixed.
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
      // Maps rows as getAll does, but without the all-NULL check, so every row yields a
      // TicketType.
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
        // Uses the same 1/0 mapping as the write side.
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
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp_1);
        final String _tmpButton_color;
        if (_cursor.isNull(_cursorIndexOfButtonColor)) {
          _tmpButton_color = null;
        } else {
          _tmpButton_color = _cursor.getString(_cursorIndexOfButtonColor);
        }
        // Constructor arguments follow the same column order as the INSERT.
        _item = new TicketType(_tmpTariff_zone_id,_tmpTicket_type_id,_tmpName,_tmpAbbreviation,_tmpTariff_price_grade,_tmpPrint_definition,_tmpToggle_text,_tmpIs_counting_relevant,_tmpAdditional_price,_tmpMin_passenger,_tmpMax_passenger,_tmpValid_from,_tmpValid_to,_tmpPassnr_length,_tmpPassenger_name_length,_tmpType,_tmpOrder_nr,_tmpNotusedby,_tmpDownload_time,_tmpButton_color);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
