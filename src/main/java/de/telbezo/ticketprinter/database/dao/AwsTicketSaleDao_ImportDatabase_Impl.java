/*
 * Stores and reads ticket sale rows in the SQLite table aws_ticket_sale_table through Room, as the
 * implementation of AwsTicketSaleDao. The constructor builds three statement holders once: an
 * insert-or-replace adapter, an update adapter that matches rows on sale_id plus is_cancellation,
 * and a shared UPDATE used by updatePrintEnd. Each write method runs one of them inside its own
 * transaction. Each of the five read methods runs a SELECT *, finds the 48 column positions by
 * name and builds an AwsTicketSale from every row with the 48-argument constructor. One
 * RoomConverters instance turns BigInteger, BigDecimal and DateTime values into stored strings and
 * back.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.AwsTicketSale;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements the AwsTicketSaleDao queries against one table. The three statement holders are
 * created in the constructor and live as long as this object, so every call reuses the same SQL
 * text instead of rebuilding it. The column list appears in the same order in the INSERT, in the
 * UPDATE's SET clause, in each bind method and in each constructor call. A column added to the
 * entity has to be added in that same position in all of these places, or values shift into the
 * wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AwsTicketSaleDao_ImportDatabase_Impl implements AwsTicketSaleDao {
  // The database every statement and query here runs against. It also supplies the transaction
  // calls that wrap each write, and the check made before each call that the caller is not inside
  // a suspending transaction.
  private final RoomDatabase __db;

  // Writes a whole AwsTicketSale as one row with INSERT OR REPLACE. Its SQL and its bind method
  // are defined in the constructor.
  private final EntityInsertionAdapter<AwsTicketSale> __insertionAdapterOfAwsTicketSale;

  // One converter instance shared by the adapters, updatePrintEnd and every reader. On writes,
  // toBigInteger, amountToString and toDateTime each return the String that is stored. On reads,
  // fromBigInteger, fromString and fromDateTime turn the stored String back into BigInteger,
  // BigDecimal and DateTime. A change to the string format on one side must be matched on the
  // other, or rows already stored will no longer read back.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Rewrites all 48 columns of an existing row. It finds the row by the object's sale_id and
  // is_cancellation, so both values must be the same as in the stored row for the update to reach
  // it.
  private final EntityDeletionOrUpdateAdapter<AwsTicketSale> __updateAdapterOfAwsTicketSale;

  // Pooled statement behind updatePrintEnd. Each call must pair acquire with release, which the
  // method does in its finally block, so the statement is returned to the pool even when execution
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintEnd;

  // Defines the SQL text and the bind logic of the three statement holders. No SQL runs here;
  // statements run only when insert, update or updatePrintEnd use them. The database passed in is
  // kept for the transactions and queries of every method.
  public AwsTicketSaleDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the INSERT text and a bind method that fills its
    // 48 placeholders from one AwsTicketSale.
    this.__insertionAdapterOfAwsTicketSale = new EntityInsertionAdapter<AwsTicketSale>(__db) {
      @Override
      public String createQuery() {
        // The 48 column names here fix the 1-based placeholder positions used in bind: sale_id is
        // 1 and comb_alternative_text is 48. OR REPLACE means that when the new row conflicts with
        // a uniqueness constraint, SQLite deletes the conflicting row and inserts the new one. The
        // stored row then holds only the new object's values; no old column value is kept.
        return "INSERT OR REPLACE INTO `aws_ticket_sale_table` (`sale_id`,`is_cancellation`,`local_id`,`is_test_data`,`customer_id`,`line_id`,`is_outward_direction`,`trip_id`,`trip_nr`,`location_from_id`,`location_to_id`,`outpost`,`ticket_count`,`ticket_type_id`,`tariff_zone_id`,`price`,`user_id`,`printer_id`,`username`,`fullname`,`tariff_id`,`tariff_name`,`ticket_name`,`location_from_name`,`location_to_name`,`valid_to`,`sale_time`,`note`,`comb_from`,`comb_to`,`comb_alternative`,`passnr`,`passenger_name`,`upload_time`,`upload_id`,`speed`,`longitude`,`latitude`,`sumup_transaction_code`,`print_start_time`,`print_end_time`,`print_message`,`version_id`,`tariff_version_id`,`end_date`,`valid_time`,`valid_timeframe`,`comb_alternative_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTicketSale value) {
        // A null sale_id is bound as SQL NULL, not as the text null. The update adapter later
        // matches rows with sale_id = ?, and that comparison is never true against NULL, so a row
        // inserted with a null sale_id cannot be reached by update.
        if (value.getSale_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSale_id());
        }
        // SQLite has no boolean type, so flags are stored as integers: true binds 1 and false
        // binds 0. The readers turn any nonzero value back into true, so the round trip keeps the
        // flag.
        final int _tmp;
        _tmp = value.is_cancellation() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // local_id is a primitive int, bound as a long with no null handling. It is also the
        // column that updatePrintEnd uses, together with is_cancellation, to find the row to mark
        // as printed.
        stmt.bindLong(3, value.getLocal_id());
        // is_test_data uses the same 1/0 encoding as is_cancellation.
        final int _tmp_1;
        _tmp_1 = value.is_test_data() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // customer_id and line_id are primitive ints and always bound as numbers.
        stmt.bindLong(5, value.getCustomer_id());
        stmt.bindLong(6, value.getLine_id());
        final int _tmp_2;
        _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // trip_id is held as a BigInteger but stored as the String the converter returns, so the
        // column holds text. If the converter returns null, the column gets NULL instead.
        final String _tmp_3;
        _tmp_3 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // trip_nr is a separate text value from trip_id; it is bound directly, with no conversion.
        if (value.getTrip_nr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrip_nr());
        }
        // location_from_id is a primitive int and always bound, while location_to_id is a nullable
        // Integer that can be stored as NULL.
        stmt.bindLong(10, value.getLocation_from_id());
        if (value.getLocation_to_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocation_to_id());
        }
        // outpost is an optional string; null becomes SQL NULL.
        if (value.getOutpost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOutpost());
        }
        // ticket_count, ticket_type_id and tariff_zone_id are primitive ints bound with no null
        // check.
        stmt.bindLong(13, value.getTicket_count());
        stmt.bindLong(14, value.getTicket_type_id());
        stmt.bindLong(15, value.getTariff_zone_id());
        // price is a BigDecimal stored as the String from amountToString, not as an SQLite REAL.
        // This keeps its decimal digits as written by the converter. When reading, fromString
        // turns the text back into a BigDecimal.
        final String _tmp_4;
        _tmp_4 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // user_id is the value that getSaleHistory filters on; printer_id is bound next to it.
        // Both are primitive ints.
        stmt.bindLong(17, value.getUser_id());
        stmt.bindLong(18, value.getPrinter_id());
        if (value.getUsername() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFullname());
        }
        // tariff_id is a nullable Integer, so it gets the null check that user_id does not need.
        if (value.getTariff_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTariff_id());
        }
        if (value.getTariff_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTariff_name());
        }
        if (value.getTicket_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTicket_name());
        }
        if (value.getLocation_from_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocation_from_name());
        }
        if (value.getLocation_to_name() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocation_to_name());
        }
        // valid_to is stored as plain text exactly as the object holds it; unlike sale_time, it
        // does not go through the DateTime converter.
        if (value.getValid_to() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getValid_to());
        }
        // sale_time is stored as the String from toDateTime. getSaleHistory, getLast,
        // getAllToUpload and getLastSale all sort on this stored text. getLast also compares it
        // with a value produced by the same converter, so both sides of that comparison must use
        // one format.
        final String _tmp_5;
        _tmp_5 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getNote() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNote());
        }
        if (value.getComb_from() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComb_from());
        }
        if (value.getComb_to() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComb_to());
        }
        if (value.getComb_alternative() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getComb_alternative());
        }
        // passnr is a nullable Integer bound as a long; the null check avoids an unboxing
        // exception.
        if (value.getPassnr() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPassnr());
        }
        if (value.getPassenger_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPassenger_name());
        }
        // upload_time goes through the same DateTime converter. A row stored with NULL here is one
        // that getAllToUpload returns.
        final String _tmp_6;
        _tmp_6 = __roomConverters.toDateTime(value.getUpload_time());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        // upload_id is an optional integer, stored as NULL when absent.
        if (value.getUpload_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getUpload_id());
        }
        // speed, longitude and latitude are nullable Double values bound with bindDouble. The null
        // check guards the unboxing, and a missing value becomes NULL rather than 0.0.
        if (value.getSpeed() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getSpeed());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getLatitude());
        }
        // sumup_transaction_code is optional text, bound as it stands.
        if (value.getSumup_transaction_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSumup_transaction_code());
        }
        // print_start_time is converted from DateTime to text like the other time columns.
        final String _tmp_7;
        _tmp_7 = __roomConverters.toDateTime(value.getPrint_start_time());
        if (_tmp_7 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_7);
        }
        // print_end_time decides whether updatePrintEnd can still change the row. That method only
        // updates rows whose print_end_time is NULL, so inserting a non-null value here stops
        // updatePrintEnd from changing this row.
        final String _tmp_8;
        _tmp_8 = __roomConverters.toDateTime(value.getPrint_end_time());
        if (_tmp_8 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_8);
        }
        if (value.getPrint_message() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPrint_message());
        }
        // version_id and tariff_version_id are nullable Integers, each stored as NULL when absent.
        if (value.getVersion_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getVersion_id());
        }
        if (value.getTariff_version_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getTariff_version_id());
        }
        // end_date, valid_time and valid_timeframe are kept as plain strings, not converted.
        if (value.getEnd_date() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEnd_date());
        }
        if (value.getValid_time() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getValid_time());
        }
        if (value.getValid_timeframe() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getValid_timeframe());
        }
        // Position 48 is the last placeholder in the INSERT. If the column count changes, this
        // index and the column list must change together.
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getComb_alternative_text());
        }
      }
    };
    // Update adapter. Room's handle and handleMultiple bind one object at a time to this statement
    // and run it.
    this.__updateAdapterOfAwsTicketSale = new EntityDeletionOrUpdateAdapter<AwsTicketSale>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and undo its change.
        // The 48 SET placeholders come in the same order as the insert columns, and the two WHERE
        // placeholders come after them as positions 49 and 50. A row that the WHERE clause does
        // not match is left alone and no row is created; adding new rows is done only by insert.
        return "UPDATE OR ABORT `aws_ticket_sale_table` SET `sale_id` = ?,`is_cancellation` = ?,`local_id` = ?,`is_test_data` = ?,`customer_id` = ?,`line_id` = ?,`is_outward_direction` = ?,`trip_id` = ?,`trip_nr` = ?,`location_from_id` = ?,`location_to_id` = ?,`outpost` = ?,`ticket_count` = ?,`ticket_type_id` = ?,`tariff_zone_id` = ?,`price` = ?,`user_id` = ?,`printer_id` = ?,`username` = ?,`fullname` = ?,`tariff_id` = ?,`tariff_name` = ?,`ticket_name` = ?,`location_from_name` = ?,`location_to_name` = ?,`valid_to` = ?,`sale_time` = ?,`note` = ?,`comb_from` = ?,`comb_to` = ?,`comb_alternative` = ?,`passnr` = ?,`passenger_name` = ?,`upload_time` = ?,`upload_id` = ?,`speed` = ?,`longitude` = ?,`latitude` = ?,`sumup_transaction_code` = ?,`print_start_time` = ?,`print_end_time` = ?,`print_message` = ?,`version_id` = ?,`tariff_version_id` = ?,`end_date` = ?,`valid_time` = ?,`valid_timeframe` = ?,`comb_alternative_text` = ? WHERE `sale_id` = ? AND `is_cancellation` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTicketSale value) {
        // Position 1 sets sale_id. It is filled from the same getter as the WHERE value, so the
        // row is matched and rewritten with the same sale_id and this path cannot move a row to a
        // new sale_id.
        if (value.getSale_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSale_id());
        }
        // is_cancellation is written as 1 or 0, the same encoding the WHERE clause uses to match
        // it.
        final int _tmp;
        _tmp = value.is_cancellation() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getLocal_id());
        final int _tmp_1;
        _tmp_1 = value.is_test_data() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getCustomer_id());
        stmt.bindLong(6, value.getLine_id());
        final int _tmp_2;
        _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // trip_id is converted to text the same way as on insert, so updating a row does not
        // change the stored format.
        final String _tmp_3;
        _tmp_3 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getTrip_nr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrip_nr());
        }
        stmt.bindLong(10, value.getLocation_from_id());
        if (value.getLocation_to_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocation_to_id());
        }
        if (value.getOutpost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOutpost());
        }
        stmt.bindLong(13, value.getTicket_count());
        stmt.bindLong(14, value.getTicket_type_id());
        stmt.bindLong(15, value.getTariff_zone_id());
        // price goes through amountToString again, the same as on insert.
        final String _tmp_4;
        _tmp_4 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        stmt.bindLong(17, value.getUser_id());
        stmt.bindLong(18, value.getPrinter_id());
        if (value.getUsername() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFullname());
        }
        if (value.getTariff_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTariff_id());
        }
        if (value.getTariff_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTariff_name());
        }
        if (value.getTicket_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTicket_name());
        }
        if (value.getLocation_from_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocation_from_name());
        }
        if (value.getLocation_to_name() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocation_to_name());
        }
        if (value.getValid_to() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getValid_to());
        }
        // sale_time is rewritten with the converter's string. An update can change the sale time,
        // and with it the row's place in every list sorted on sale_time.
        final String _tmp_5;
        _tmp_5 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getNote() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNote());
        }
        if (value.getComb_from() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComb_from());
        }
        if (value.getComb_to() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComb_to());
        }
        if (value.getComb_alternative() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getComb_alternative());
        }
        if (value.getPassnr() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getPassnr());
        }
        if (value.getPassenger_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPassenger_name());
        }
        // Setting upload_time to a non-null value through this update removes the row from the
        // rows returned by getAllToUpload.
        final String _tmp_6;
        _tmp_6 = __roomConverters.toDateTime(value.getUpload_time());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        if (value.getUpload_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getUpload_id());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getSpeed());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getLatitude());
        }
        if (value.getSumup_transaction_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSumup_transaction_code());
        }
        final String _tmp_7;
        _tmp_7 = __roomConverters.toDateTime(value.getPrint_start_time());
        if (_tmp_7 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_7);
        }
        // Through update, print_end_time can be set to any value, including back to NULL. That
        // differs from updatePrintEnd, which can only change it while it is NULL.
        final String _tmp_8;
        _tmp_8 = __roomConverters.toDateTime(value.getPrint_end_time());
        if (_tmp_8 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_8);
        }
        if (value.getPrint_message() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPrint_message());
        }
        if (value.getVersion_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getVersion_id());
        }
        if (value.getTariff_version_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getTariff_version_id());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEnd_date());
        }
        if (value.getValid_time() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getValid_time());
        }
        if (value.getValid_timeframe() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getValid_timeframe());
        }
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getComb_alternative_text());
        }
        // Position 49 is the WHERE value for sale_id. Example: an object with sale_id "A" and
        // is_cancellation false matches only the stored row ("A", 0) and rewrites all 48 of its
        // columns. A null sale_id binds NULL, and sale_id = NULL matches no row, so nothing
        // changes.
        if (value.getSale_id() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSale_id());
        }
        // Position 50 is the WHERE value for is_cancellation. A row with is_cancellation 1 and a
        // row with 0 that share one sale_id are separate targets, and an update only reaches the
        // one whose flag equals the object's.
        final int _tmp_9;
        _tmp_9 = value.is_cancellation() ? 1 : 0;
        stmt.bindLong(50, _tmp_9);
      }
    };
    // Holds the UPDATE used by updatePrintEnd. The same statement object is handed out by acquire
    // and given back by release, so its parameters are bound again on every call.
    this.__preparedStmtOfUpdatePrintEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets print_end_time and print_message on rows matched by local_id and is_cancellation,
        // but only where print_end_time IS NULL. Once a row has an end time, later calls for it
        // change nothing, so the first recorded end time and message stay.
        final String _query = "UPDATE aws_ticket_sale_table SET print_end_time = ?, print_message = ? WHERE local_id = ? AND is_cancellation = ? AND print_end_time IS NULL";
        return _query;
      }
    };
  }

  // Inserts or replaces one sale row in its own transaction.
  @Override
  public void insert(final AwsTicketSale sale) {
    // Room check, made before any work, that this blocking call is not made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back.
    __db.beginTransaction();
    try {
      // Binds the sale with the insertion adapter and runs INSERT OR REPLACE once.
      __insertionAdapterOfAwsTicketSale.insert(sale);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the changes
      // are rolled back. It always runs, even when the insert throws.
      __db.endTransaction();
    }
  }

  // Rewrites one existing row, matched by sale_id and is_cancellation, in its own transaction.
  @Override
  public void update(final AwsTicketSale sale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is not used here. A sale that
      // matches no row finishes without error and without any sign to the caller.
      __updateAdapterOfAwsTicketSale.handle(sale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites several rows in one shared transaction.
  @Override
  public void update(final List<AwsTicketSale> sales) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per list element inside the open transaction. If one
      // element fails, setTransactionSuccessful is never reached and the updates already done for
      // earlier elements are rolled back too. An empty list runs no statement and commits an empty
      // transaction.
      __updateAdapterOfAwsTicketSale.handleMultiple(sales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Records the end of printing for the row found by local_id and the cancel flag, as long as that
  // row has no end time yet.
  @Override
  public void updatePrintEnd(final int local_id, final boolean cancel, final DateTime print_end_time,
      final String print_message) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from the pool. Every path after this point must reach the release
    // in the finally block, or the pooled statement is never returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintEnd.acquire();
    // Parameters are bound in the order the SQL lists them: end time, message, local_id, then the
    // cancellation flag.
    int _argIndex = 1;
    final String _tmp;
    // The end time goes through the same toDateTime converter as the insert path, so it is stored
    // in the same format that getLast compares against. A null result binds NULL, which leaves the
    // row still open to a later call.
    _tmp = __roomConverters.toDateTime(print_end_time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null print_message is stored as SQL NULL.
    if (print_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, print_message);
    }
    _argIndex = 3;
    // local_id is matched here instead of sale_id, so this method finds the row by the number held
    // in local_id.
    _stmt.bindLong(_argIndex, local_id);
    _argIndex = 4;
    final int _tmp_1;
    // Example: cancel true binds 1 and reaches only the row whose is_cancellation is 1 for that
    // local_id; cancel false reaches the row with 0.
    _tmp_1 = cancel ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // The transaction starts only after every parameter is bound. If binding or conversion throws,
    // no transaction is open, but the statement is still not released because the try has not
    // started yet.
    __db.beginTransaction();
    try {
      // The number of changed rows is not used. Example: a second call for the same local_id and
      // flag finds print_end_time already set and changes 0 rows without any error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it goes back to the pool on
      // success and on failure alike.
      __preparedStmtOfUpdatePrintEnd.release(_stmt);
    }
  }

  // Returns up to 30 of the given user's rows, newest sale_time first.
  @Override
  public List<AwsTicketSale> getSaleHistory(final Integer userId) {
    // DESC puts the largest sale_time first, and SQLite sorts NULL below every other value, so
    // rows with NULL sale_time come last. Example: a user with 45 rows gets the 30 with the
    // greatest sale_time, and the other 15 are never read.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE user_id = ? ORDER BY sale_time DESC LIMIT 30";
    // Takes a pooled query object with room for one argument. It must be released once the cursor
    // is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. Because user_id = NULL is never true in SQL, the result is an
    // empty list, not an exception.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; rows are read
    // directly from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, so each row is read by index. If
      // a column is missing from the result, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfLocationFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_id");
      final int _cursorIndexOfLocationToId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_id");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
      final int _cursorIndexOfLocationFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_name");
      final int _cursorIndexOfLocationToName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_name");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfSaleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfCombAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative");
      final int _cursorIndexOfPassnr = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfPrintStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_start_time");
      final int _cursorIndexOfPrintEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_end_time");
      final int _cursorIndexOfPrintMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "print_message");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_time");
      final int _cursorIndexOfValidTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_timeframe");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // The list is created with the cursor's row count as its capacity, at most 30 here because
      // of LIMIT.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      // moveToNext returns false on an empty result, so no rows gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        // sale_id is checked with isNull so that a stored NULL becomes a Java null instead of
        // whatever getString returns for a missing value.
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        // Booleans are read as integers, and anything other than 0 counts as true: a stored 1 or 2
        // gives true, 0 gives false.
        final boolean _tmpIs_cancellation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp != 0;
        // local_id, customer_id and line_id are primitive int fields and are read with getInt
        // without any null check.
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_1 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        // trip_id is read as text and handed to fromBigInteger. A NULL column passes null to the
        // converter, and whatever the converter returns is what the entity receives.
        final BigInteger _tmpTrip_id;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_3);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        // location_to_id is a nullable Integer, so a NULL column gives null here instead of a
        // number.
        final Integer _tmpLocation_to_id;
        if (_cursor.isNull(_cursorIndexOfLocationToId)) {
          _tmpLocation_to_id = null;
        } else {
          _tmpLocation_to_id = _cursor.getInt(_cursorIndexOfLocationToId);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final int _tmpTicket_count;
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        // price text is turned back into a BigDecimal by fromString, the reverse of the
        // amountToString call used when writing.
        final BigDecimal _tmpPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_4);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final Integer _tmpTariff_id;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariff_id = null;
        } else {
          _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpTicket_name;
        if (_cursor.isNull(_cursorIndexOfTicketName)) {
          _tmpTicket_name = null;
        } else {
          _tmpTicket_name = _cursor.getString(_cursorIndexOfTicketName);
        }
        final String _tmpLocation_from_name;
        if (_cursor.isNull(_cursorIndexOfLocationFromName)) {
          _tmpLocation_from_name = null;
        } else {
          _tmpLocation_from_name = _cursor.getString(_cursorIndexOfLocationFromName);
        }
        final String _tmpLocation_to_name;
        if (_cursor.isNull(_cursorIndexOfLocationToName)) {
          _tmpLocation_to_name = null;
        } else {
          _tmpLocation_to_name = _cursor.getString(_cursorIndexOfLocationToName);
        }
        final String _tmpValid_to;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValid_to = null;
        } else {
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        // sale_time text goes back through fromDateTime, the reverse of the toDateTime call used
        // when writing.
        final DateTime _tmpSale_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_5);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
        final String _tmpComb_alternative;
        if (_cursor.isNull(_cursorIndexOfCombAlternative)) {
          _tmpComb_alternative = null;
        } else {
          _tmpComb_alternative = _cursor.getString(_cursorIndexOfCombAlternative);
        }
        // passnr, upload_id, version_id and tariff_version_id are read as boxed Integers so that a
        // NULL column can stay null.
        final Integer _tmpPassnr;
        if (_cursor.isNull(_cursorIndexOfPassnr)) {
          _tmpPassnr = null;
        } else {
          _tmpPassnr = _cursor.getInt(_cursorIndexOfPassnr);
        }
        final String _tmpPassenger_name;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassenger_name = null;
        } else {
          _tmpPassenger_name = _cursor.getString(_cursorIndexOfPassengerName);
        }
        final DateTime _tmpUpload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
        }
        // Double columns are read with getDouble only when they are not NULL, so a missing speed
        // or position stays null instead of turning into 0.0.
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final DateTime _tmpPrint_start_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrintStartTime);
        }
        _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_7);
        // print_end_time as read back here is the value that updatePrintEnd tests for NULL before
        // it writes.
        final DateTime _tmpPrint_end_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPrintEndTime);
        }
        _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_8);
        final String _tmpPrint_message;
        if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
          _tmpPrint_message = null;
        } else {
          _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
        }
        final Integer _tmpVersion_id;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersion_id = null;
        } else {
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        }
        final Integer _tmpTariff_version_id;
        if (_cursor.isNull(_cursorIndexOfTariffVersionId)) {
          _tmpTariff_version_id = null;
        } else {
          _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpValid_time;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValid_time = null;
        } else {
          _tmpValid_time = _cursor.getString(_cursorIndexOfValidTime);
        }
        final String _tmpValid_timeframe;
        if (_cursor.isNull(_cursorIndexOfValidTimeframe)) {
          _tmpValid_timeframe = null;
        } else {
          _tmpValid_timeframe = _cursor.getString(_cursorIndexOfValidTimeframe);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The 48 arguments must be in the exact order the AwsTicketSale constructor declares. Many
        // neighbouring arguments are Strings or ints, so a swapped pair would still compile and
        // would quietly put values into the wrong fields.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      // The list is returned from inside the try; the finally block still runs before control
      // reaches the caller.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query object goes back to
      // the pool only after nothing reads from it any more.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 30 rows whose sale_time is at or after the given time, newest first.
  @Override
  public List<AwsTicketSale> getLast(final DateTime from) {
    // The >= test includes rows exactly equal to the bound. A row with NULL sale_time never passes
    // the test, so it never appears here, unlike in getSaleHistory where it sorts last.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE sale_time >= ? ORDER BY sale_time DESC LIMIT 30";
    // One argument slot for the lower time bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The bound is turned into text by the same converter that wrote sale_time, so the comparison
    // works on the stored strings. If the converter returns null, NULL is bound and no row can
    // pass the comparison, so the list is empty.
    _tmp = __roomConverters.toDateTime(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getSaleHistory: no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name, so the order in which SELECT * returns columns does not
      // matter to the reader.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfLocationFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_id");
      final int _cursorIndexOfLocationToId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_id");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
      final int _cursorIndexOfLocationFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_name");
      final int _cursorIndexOfLocationToName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_name");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfSaleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfCombAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative");
      final int _cursorIndexOfPassnr = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfPrintStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_start_time");
      final int _cursorIndexOfPrintEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_end_time");
      final int _cursorIndexOfPrintMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "print_message");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_time");
      final int _cursorIndexOfValidTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_timeframe");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // Capacity comes from the cursor count, at most 30 because of LIMIT.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      // Each row is converted in the same order as in getSaleHistory; only the numbering of the
      // local temporaries differs.
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        // The same nonzero-means-true rule applies to is_cancellation, is_test_data and
        // is_outward_direction.
        final boolean _tmpIs_cancellation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp_1 != 0;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_2 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_3 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTripId);
        }
        // fromBigInteger receives null when trip_id is NULL.
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_4);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        final Integer _tmpLocation_to_id;
        if (_cursor.isNull(_cursorIndexOfLocationToId)) {
          _tmpLocation_to_id = null;
        } else {
          _tmpLocation_to_id = _cursor.getInt(_cursorIndexOfLocationToId);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final int _tmpTicket_count;
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final BigDecimal _tmpPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPrice);
        }
        // The stored price text becomes a BigDecimal again through fromString.
        _tmpPrice = __roomConverters.fromString(_tmp_5);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final Integer _tmpTariff_id;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariff_id = null;
        } else {
          _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpTicket_name;
        if (_cursor.isNull(_cursorIndexOfTicketName)) {
          _tmpTicket_name = null;
        } else {
          _tmpTicket_name = _cursor.getString(_cursorIndexOfTicketName);
        }
        final String _tmpLocation_from_name;
        if (_cursor.isNull(_cursorIndexOfLocationFromName)) {
          _tmpLocation_from_name = null;
        } else {
          _tmpLocation_from_name = _cursor.getString(_cursorIndexOfLocationFromName);
        }
        final String _tmpLocation_to_name;
        if (_cursor.isNull(_cursorIndexOfLocationToName)) {
          _tmpLocation_to_name = null;
        } else {
          _tmpLocation_to_name = _cursor.getString(_cursorIndexOfLocationToName);
        }
        final String _tmpValid_to;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValid_to = null;
        } else {
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        final DateTime _tmpSale_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        // Every row returned here has a non-null sale_time because of the WHERE clause. The
        // converter therefore always gets a stored string, never null, for this column.
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_6);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
        final String _tmpComb_alternative;
        if (_cursor.isNull(_cursorIndexOfCombAlternative)) {
          _tmpComb_alternative = null;
        } else {
          _tmpComb_alternative = _cursor.getString(_cursorIndexOfCombAlternative);
        }
        final Integer _tmpPassnr;
        if (_cursor.isNull(_cursorIndexOfPassnr)) {
          _tmpPassnr = null;
        } else {
          _tmpPassnr = _cursor.getInt(_cursorIndexOfPassnr);
        }
        final String _tmpPassenger_name;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassenger_name = null;
        } else {
          _tmpPassenger_name = _cursor.getString(_cursorIndexOfPassengerName);
        }
        final DateTime _tmpUpload_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        // upload_time is not filtered here, so it may be null or set.
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_7);
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final DateTime _tmpPrint_start_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPrintStartTime);
        }
        _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_8);
        final DateTime _tmpPrint_end_time;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPrintEndTime);
        }
        _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_9);
        final String _tmpPrint_message;
        if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
          _tmpPrint_message = null;
        } else {
          _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
        }
        final Integer _tmpVersion_id;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersion_id = null;
        } else {
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        }
        final Integer _tmpTariff_version_id;
        if (_cursor.isNull(_cursorIndexOfTariffVersionId)) {
          _tmpTariff_version_id = null;
        } else {
          _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpValid_time;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValid_time = null;
        } else {
          _tmpValid_time = _cursor.getString(_cursorIndexOfValidTime);
        }
        final String _tmpValid_timeframe;
        if (_cursor.isNull(_cursorIndexOfValidTimeframe)) {
          _tmpValid_timeframe = null;
        } else {
          _tmpValid_timeframe = _cursor.getString(_cursorIndexOfValidTimeframe);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // Same constructor order as in getSaleHistory; any change to the entity's constructor must
        // be made in every reader.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happens on every exit, including a throw
      // from a converter in the middle of the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the table with no filter, no order and no limit.
  @Override
  public List<AwsTicketSale> getAll() {
    // Without ORDER BY, SQLite does not promise any row order, so callers must not rely on the
    // order of the list. The size grows with the table, because every row is loaded into memory at
    // once.
    final String _sql = "SELECT * from aws_ticket_sale_table";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query call as the other readers: direct cursor, no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up all 48 positions happens even for an empty table; the lookups only need the
      // result's column names, not any rows.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfLocationFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_id");
      final int _cursorIndexOfLocationToId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_id");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
      final int _cursorIndexOfLocationFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_name");
      final int _cursorIndexOfLocationToName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_name");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfSaleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfCombAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative");
      final int _cursorIndexOfPassnr = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfPrintStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_start_time");
      final int _cursorIndexOfPrintEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_end_time");
      final int _cursorIndexOfPrintMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "print_message");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_time");
      final int _cursorIndexOfValidTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_timeframe");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // The capacity equals the full row count of the table.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      // An empty table skips the loop and returns an empty list.
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        // Flags are read back as int != 0, which undoes the 1/0 encoding used by both adapters.
        final boolean _tmpIs_cancellation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp != 0;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_1 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        // trip_id is read as text and converted back by fromBigInteger.
        final BigInteger _tmpTrip_id;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_3);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        final Integer _tmpLocation_to_id;
        if (_cursor.isNull(_cursorIndexOfLocationToId)) {
          _tmpLocation_to_id = null;
        } else {
          _tmpLocation_to_id = _cursor.getInt(_cursorIndexOfLocationToId);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final int _tmpTicket_count;
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        // price is turned back into a BigDecimal by fromString.
        final BigDecimal _tmpPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_4);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final Integer _tmpTariff_id;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariff_id = null;
        } else {
          _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpTicket_name;
        if (_cursor.isNull(_cursorIndexOfTicketName)) {
          _tmpTicket_name = null;
        } else {
          _tmpTicket_name = _cursor.getString(_cursorIndexOfTicketName);
        }
        final String _tmpLocation_from_name;
        if (_cursor.isNull(_cursorIndexOfLocationFromName)) {
          _tmpLocation_from_name = null;
        } else {
          _tmpLocation_from_name = _cursor.getString(_cursorIndexOfLocationFromName);
        }
        final String _tmpLocation_to_name;
        if (_cursor.isNull(_cursorIndexOfLocationToName)) {
          _tmpLocation_to_name = null;
        } else {
          _tmpLocation_to_name = _cursor.getString(_cursorIndexOfLocationToName);
        }
        final String _tmpValid_to;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValid_to = null;
        } else {
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        // Unlike getLast, nothing here guarantees a non-null sale_time, so the converter can
        // receive null for this column.
        final DateTime _tmpSale_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_5);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
        final String _tmpComb_alternative;
        if (_cursor.isNull(_cursorIndexOfCombAlternative)) {
          _tmpComb_alternative = null;
        } else {
          _tmpComb_alternative = _cursor.getString(_cursorIndexOfCombAlternative);
        }
        final Integer _tmpPassnr;
        if (_cursor.isNull(_cursorIndexOfPassnr)) {
          _tmpPassnr = null;
        } else {
          _tmpPassnr = _cursor.getInt(_cursorIndexOfPassnr);
        }
        final String _tmpPassenger_name;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassenger_name = null;
        } else {
          _tmpPassenger_name = _cursor.getString(_cursorIndexOfPassengerName);
        }
        final DateTime _tmpUpload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final DateTime _tmpPrint_start_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrintStartTime);
        }
        _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_7);
        final DateTime _tmpPrint_end_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPrintEndTime);
        }
        _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_8);
        final String _tmpPrint_message;
        if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
          _tmpPrint_message = null;
        } else {
          _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
        }
        final Integer _tmpVersion_id;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersion_id = null;
        } else {
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        }
        final Integer _tmpTariff_version_id;
        if (_cursor.isNull(_cursorIndexOfTariffVersionId)) {
          _tmpTariff_version_id = null;
        } else {
          _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpValid_time;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValid_time = null;
        } else {
          _tmpValid_time = _cursor.getString(_cursorIndexOfValidTime);
        }
        final String _tmpValid_timeframe;
        if (_cursor.isNull(_cursorIndexOfValidTimeframe)) {
          _tmpValid_timeframe = null;
        } else {
          _tmpValid_timeframe = _cursor.getString(_cursorIndexOfValidTimeframe);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The row is built with the same 48-argument order as in the other readers.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, so the query object is not reused while its cursor is
      // still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose upload_time is NULL, oldest sale_time first, with no limit.
  @Override
  public List<AwsTicketSale> getAllToUpload() {
    // ASC puts the smallest sale_time first. Rows with NULL sale_time come before all others,
    // because SQLite sorts NULL lowest. Example: rows with sale_time NULL, then T1, then T2 are
    // returned in that order. A row leaves this result only after its upload_time is written, for
    // example through update.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE upload_time IS NULL ORDER BY sale_time ASC";
    // The filter is fixed in the SQL, so the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The same cursor handling as the other list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once per call, before the loop.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfLocationFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_id");
      final int _cursorIndexOfLocationToId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_id");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
      final int _cursorIndexOfLocationFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_name");
      final int _cursorIndexOfLocationToName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_name");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfSaleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfCombAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative");
      final int _cursorIndexOfPassnr = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfPrintStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_start_time");
      final int _cursorIndexOfPrintEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_end_time");
      final int _cursorIndexOfPrintMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "print_message");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_time");
      final int _cursorIndexOfValidTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_timeframe");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // Capacity is the number of rows still without upload_time; there is no upper cap.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      // Rows are added in the cursor's order, so the list keeps the ascending sale_time order.
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        // Flags are decoded the same way as in the other readers.
        final boolean _tmpIs_cancellation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp != 0;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_1 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_3);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        final Integer _tmpLocation_to_id;
        if (_cursor.isNull(_cursorIndexOfLocationToId)) {
          _tmpLocation_to_id = null;
        } else {
          _tmpLocation_to_id = _cursor.getInt(_cursorIndexOfLocationToId);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final int _tmpTicket_count;
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final BigDecimal _tmpPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
        }
        // price is converted back from text with fromString.
        _tmpPrice = __roomConverters.fromString(_tmp_4);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final Integer _tmpTariff_id;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariff_id = null;
        } else {
          _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpTicket_name;
        if (_cursor.isNull(_cursorIndexOfTicketName)) {
          _tmpTicket_name = null;
        } else {
          _tmpTicket_name = _cursor.getString(_cursorIndexOfTicketName);
        }
        final String _tmpLocation_from_name;
        if (_cursor.isNull(_cursorIndexOfLocationFromName)) {
          _tmpLocation_from_name = null;
        } else {
          _tmpLocation_from_name = _cursor.getString(_cursorIndexOfLocationFromName);
        }
        final String _tmpLocation_to_name;
        if (_cursor.isNull(_cursorIndexOfLocationToName)) {
          _tmpLocation_to_name = null;
        } else {
          _tmpLocation_to_name = _cursor.getString(_cursorIndexOfLocationToName);
        }
        final String _tmpValid_to;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValid_to = null;
        } else {
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        final DateTime _tmpSale_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        // sale_time here is the value the result is sorted by. Its converted form may be null for
        // rows stored with NULL, and those rows come first in the list.
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_5);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
        final String _tmpComb_alternative;
        if (_cursor.isNull(_cursorIndexOfCombAlternative)) {
          _tmpComb_alternative = null;
        } else {
          _tmpComb_alternative = _cursor.getString(_cursorIndexOfCombAlternative);
        }
        final Integer _tmpPassnr;
        if (_cursor.isNull(_cursorIndexOfPassnr)) {
          _tmpPassnr = null;
        } else {
          _tmpPassnr = _cursor.getInt(_cursorIndexOfPassnr);
        }
        final String _tmpPassenger_name;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassenger_name = null;
        } else {
          _tmpPassenger_name = _cursor.getString(_cursorIndexOfPassengerName);
        }
        // Because of the WHERE clause, upload_time is NULL in every row returned here. The isNull
        // branch is always taken, and the converter always receives null for this column.
        final DateTime _tmpUpload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
        // upload_id is read on its own and is not part of the filter, so it may hold a value even
        // when upload_time is NULL.
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final DateTime _tmpPrint_start_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrintStartTime);
        }
        _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_7);
        final DateTime _tmpPrint_end_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPrintEndTime);
        }
        _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_8);
        final String _tmpPrint_message;
        if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
          _tmpPrint_message = null;
        } else {
          _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
        }
        final Integer _tmpVersion_id;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersion_id = null;
        } else {
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        }
        final Integer _tmpTariff_version_id;
        if (_cursor.isNull(_cursorIndexOfTariffVersionId)) {
          _tmpTariff_version_id = null;
        } else {
          _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpValid_time;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValid_time = null;
        } else {
          _tmpValid_time = _cursor.getString(_cursorIndexOfValidTime);
        }
        final String _tmpValid_timeframe;
        if (_cursor.isNull(_cursorIndexOfValidTimeframe)) {
          _tmpValid_timeframe = null;
        } else {
          _tmpValid_timeframe = _cursor.getString(_cursorIndexOfValidTimeframe);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The constructor gets all 48 values in declared order, as in the other readers.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whatever happens in the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single non-cancellation row with the greatest sale_time, or null when there is
  // none.
  @Override
  public AwsTicketSale getLastSale() {
    // is_cancellation = 0 leaves out cancellation rows. Only rows stored with the flag 0 can
    // match, which are the rows the adapters wrote from a false flag. LIMIT 1 with DESC picks the
    // greatest sale_time. A NULL sale_time sorts last, so such a row is returned only when no
    // matching row has a time.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE is_cancellation = 0 ORDER BY sale_time DESC LIMIT 1";
    // No arguments: both the filter and the limit are written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All positions are still looked up even though at most one row is read.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfTripNr = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_nr");
      final int _cursorIndexOfLocationFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_id");
      final int _cursorIndexOfLocationToId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_id");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_count");
      final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_zone_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_id");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfTicketName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_name");
      final int _cursorIndexOfLocationFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_from_name");
      final int _cursorIndexOfLocationToName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_to_name");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfSaleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_time");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCombFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_from");
      final int _cursorIndexOfCombTo = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_to");
      final int _cursorIndexOfCombAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative");
      final int _cursorIndexOfPassnr = CursorUtil.getColumnIndexOrThrow(_cursor, "passnr");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_name");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfPrintStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_start_time");
      final int _cursorIndexOfPrintEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_end_time");
      final int _cursorIndexOfPrintMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "print_message");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfTariffVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_version_id");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_time");
      final int _cursorIndexOfValidTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_timeframe");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // A single result instead of a list; it is assigned on both branches of the if, so it is
      // always set before it is returned.
      final AwsTicketSale _result;
      // moveToFirst returns false on an empty result, and the else branch then yields null.
      // Callers get null, not an exception, when there is no sale.
      if(_cursor.moveToFirst()) {
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        // Because of the WHERE clause this decodes to false for every row this method can return.
        final boolean _tmpIs_cancellation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp != 0;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_1 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpIs_outward_direction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_3);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        final Integer _tmpLocation_to_id;
        if (_cursor.isNull(_cursorIndexOfLocationToId)) {
          _tmpLocation_to_id = null;
        } else {
          _tmpLocation_to_id = _cursor.getInt(_cursorIndexOfLocationToId);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final int _tmpTicket_count;
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final BigDecimal _tmpPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_4);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFullname;
        if (_cursor.isNull(_cursorIndexOfFullname)) {
          _tmpFullname = null;
        } else {
          _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
        }
        final Integer _tmpTariff_id;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariff_id = null;
        } else {
          _tmpTariff_id = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpTicket_name;
        if (_cursor.isNull(_cursorIndexOfTicketName)) {
          _tmpTicket_name = null;
        } else {
          _tmpTicket_name = _cursor.getString(_cursorIndexOfTicketName);
        }
        final String _tmpLocation_from_name;
        if (_cursor.isNull(_cursorIndexOfLocationFromName)) {
          _tmpLocation_from_name = null;
        } else {
          _tmpLocation_from_name = _cursor.getString(_cursorIndexOfLocationFromName);
        }
        final String _tmpLocation_to_name;
        if (_cursor.isNull(_cursorIndexOfLocationToName)) {
          _tmpLocation_to_name = null;
        } else {
          _tmpLocation_to_name = _cursor.getString(_cursorIndexOfLocationToName);
        }
        final String _tmpValid_to;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValid_to = null;
        } else {
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        final DateTime _tmpSale_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        // sale_time text goes back through fromDateTime, the same way as in the list readers.
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_5);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
        final String _tmpComb_alternative;
        if (_cursor.isNull(_cursorIndexOfCombAlternative)) {
          _tmpComb_alternative = null;
        } else {
          _tmpComb_alternative = _cursor.getString(_cursorIndexOfCombAlternative);
        }
        final Integer _tmpPassnr;
        if (_cursor.isNull(_cursorIndexOfPassnr)) {
          _tmpPassnr = null;
        } else {
          _tmpPassnr = _cursor.getInt(_cursorIndexOfPassnr);
        }
        final String _tmpPassenger_name;
        if (_cursor.isNull(_cursorIndexOfPassengerName)) {
          _tmpPassenger_name = null;
        } else {
          _tmpPassenger_name = _cursor.getString(_cursorIndexOfPassengerName);
        }
        final DateTime _tmpUpload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUploadTime);
        }
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final DateTime _tmpPrint_start_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrintStartTime);
        }
        _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_7);
        final DateTime _tmpPrint_end_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPrintEndTime);
        }
        _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_8);
        final String _tmpPrint_message;
        if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
          _tmpPrint_message = null;
        } else {
          _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
        }
        final Integer _tmpVersion_id;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersion_id = null;
        } else {
          _tmpVersion_id = _cursor.getInt(_cursorIndexOfVersionId);
        }
        final Integer _tmpTariff_version_id;
        if (_cursor.isNull(_cursorIndexOfTariffVersionId)) {
          _tmpTariff_version_id = null;
        } else {
          _tmpTariff_version_id = _cursor.getInt(_cursorIndexOfTariffVersionId);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpValid_time;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValid_time = null;
        } else {
          _tmpValid_time = _cursor.getString(_cursorIndexOfValidTime);
        }
        final String _tmpValid_timeframe;
        if (_cursor.isNull(_cursorIndexOfValidTimeframe)) {
          _tmpValid_timeframe = null;
        } else {
          _tmpValid_timeframe = _cursor.getString(_cursorIndexOfValidTimeframe);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The entity is built with the same argument order as in the list readers, but only once,
        // for the first row.
        _result = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
      } else {
        // Reached when the table holds no row with is_cancellation 0, including when the table is
        // empty.
        _result = null;
      }
      // Returned from inside the try; the finally block still closes the cursor and releases the
      // query first.
      return _result;
    } finally {
      // Runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this class takes no converters from outside, because it creates its own
  // RoomConverters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
