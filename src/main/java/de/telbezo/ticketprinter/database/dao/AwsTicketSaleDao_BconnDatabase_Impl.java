/*
 * Stores ticket sales in the SQLite table aws_ticket_sale_table through Room and reads them back
 * as AwsTicketSale objects. The constructor builds three reusable SQL helpers: one that inserts a
 * sale, one that rewrites a whole sale row, and one statement that records when printing ended.
 * Write methods wrap each helper call in a transaction on the shared RoomDatabase, so a failure
 * leaves the table unchanged. Five read methods run a SELECT, look up every column by name, and
 * convert each row into an AwsTicketSale. All methods share one RoomConverters instance, which
 * turns BigInteger, BigDecimal and DateTime values into strings on write and back on read.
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
 * Implements AwsTicketSaleDao over one table with 48 columns. Every method converts between
 * AwsTicketSale fields and table columns by hand. A column added to the entity must be added to
 * the insert SQL, the update SQL, both bind methods, and the column lookups and constructor call
 * of every read method, in matching positions.
 */
public final class AwsTicketSaleDao_BconnDatabase_Impl implements AwsTicketSaleDao {
  /**
   * Database handle passed in at construction. Every method uses it, either to run transactions
   * around writes or to open cursors for reads, and each adapter and shared statement below is
   * tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once in the constructor. Each insert call binds a sale into its INSERT OR
   * REPLACE statement and runs it.
   */
  private final EntityInsertionAdapter<AwsTicketSale> __insertionAdapterOfAwsTicketSale;

  /**
   * Update helper used by both update overloads. It matches rows by sale_id together with
   * is_cancellation, so these two fields pick the row to overwrite and are not themselves changed.
   */
  private final EntityDeletionOrUpdateAdapter<AwsTicketSale> __updateAdapterOfAwsTicketSale;

  /**
   * The single converter instance used by every method for trip_id, price and the four DateTime
   * columns. The same instance converts both on write and on read, so stored strings and parsed
   * values follow one format.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Reusable statement for updatePrintEnd. It is acquired before binding and must be released
   * after each run, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintEnd;

  /**
   * Builds the three SQL helpers against the given database. No query runs here. Each helper only
   * prepares its statement the first time it is used.
   */
  public AwsTicketSaleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwsTicketSale = new EntityInsertionAdapter<AwsTicketSale>(__db) {
      @Override
      public String createQuery() {
        // Lists all 48 columns with 48 placeholders. Placeholder n receives the value that bind
        // passes at index n, so the column order here and the index order in bind must stay in
        // step. With OR REPLACE, a new row that clashes with an existing row on a unique or
        // primary key constraint first removes the old row, so inserting a sale twice leaves one
        // row holding the newer values.
        return "INSERT OR REPLACE INTO `aws_ticket_sale_table` (`sale_id`,`is_cancellation`,`local_id`,`is_test_data`,`customer_id`,`line_id`,`is_outward_direction`,`trip_id`,`trip_nr`,`location_from_id`,`location_to_id`,`outpost`,`ticket_count`,`ticket_type_id`,`tariff_zone_id`,`price`,`user_id`,`printer_id`,`username`,`fullname`,`tariff_id`,`tariff_name`,`ticket_name`,`location_from_name`,`location_to_name`,`valid_to`,`sale_time`,`note`,`comb_from`,`comb_to`,`comb_alternative`,`passnr`,`passenger_name`,`upload_time`,`upload_id`,`speed`,`longitude`,`latitude`,`sumup_transaction_code`,`print_start_time`,`print_end_time`,`print_message`,`version_id`,`tariff_version_id`,`end_date`,`valid_time`,`valid_timeframe`,`comb_alternative_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTicketSale value) {
        // sale_id is one of the two fields that update uses to find a row. A sale stored with a
        // NULL sale_id can never be found by update, because SQL equality with NULL is never true.
        if (value.getSale_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSale_id());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read methods turn any
        // nonzero value back into true, and getLastSale's filter `is_cancellation = 0` relies on
        // this encoding.
        _tmp = value.is_cancellation() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // local_id is a primitive int, so it is bound directly. updatePrintEnd finds rows by this
        // value together with is_cancellation.
        stmt.bindLong(3, value.getLocal_id());
        final int _tmp_1;
        _tmp_1 = value.is_test_data() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getCustomer_id());
        stmt.bindLong(6, value.getLine_id());
        final int _tmp_2;
        _tmp_2 = value.is_outward_direction() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // trip_id is a BigInteger stored as the converter's string, so values wider than SQLite's
        // 64-bit integers survive. NULL is bound when the converter returns null.
        final String _tmp_3 = __roomConverters.toBigInteger(value.getTrip_id());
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
        // location_to_id is a nullable Integer. Checking it first keeps an absent value as SQL
        // NULL instead of unboxing it, which would throw a NullPointerException.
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
        // The BigDecimal price is written as the converter's string rather than a floating-point
        // number, so the read side can rebuild the exact decimal amount.
        final String _tmp_4 = __roomConverters.amountToString(value.getPrice());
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
        // tariff_id is nullable and is bound as an integer when present. The read methods restore
        // it as a boxed Integer, so null round-trips.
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
        // sale_time is stored as the converter's string. getSaleHistory, getLast, getAllToUpload
        // and getLastSale all sort on this stored value, and getLast compares it with >=. Those
        // orderings follow time only as far as the converter's string format sorts in time order.
        final String _tmp_5 = __roomConverters.toDateTime(value.getSale_time());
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
        // passnr is a nullable Integer, bound as an integer when present and as NULL otherwise.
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
        // upload_time decides whether getAllToUpload returns this sale. Binding NULL here makes
        // the row count as not yet uploaded.
        final String _tmp_6 = __roomConverters.toDateTime(value.getUpload_time());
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
        // speed, longitude and latitude are nullable Doubles, bound with bindDouble so they are
        // stored as REAL values.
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
        // The transaction code is stored as plain text, or NULL when absent.
        if (value.getSumup_transaction_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSumup_transaction_code());
        }
        // The print start time goes through the same DateTime converter as the other time columns.
        final String _tmp_7 = __roomConverters.toDateTime(value.getPrint_start_time());
        if (_tmp_7 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_7);
        }
        // print_end_time also controls updatePrintEnd. That statement only touches rows whose
        // value here is NULL, so inserting a sale with an end time already set means a later
        // updatePrintEnd for it changes nothing.
        final String _tmp_8 = __roomConverters.toDateTime(value.getPrint_end_time());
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
        // The last of the 48 columns. Its index must equal the placeholder count in the insert
        // SQL.
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getComb_alternative_text());
        }
      }
    };
    // Update helper for whole sale rows. It rewrites all 48 columns of any row matching the sale's
    // sale_id and is_cancellation pair.
    this.__updateAdapterOfAwsTicketSale = new EntityDeletionOrUpdateAdapter<AwsTicketSale>(__db) {
      @Override
      public String createQuery() {
        // Has 50 placeholders: 48 for the SET list in the insert's column order, and two for the
        // WHERE clause. OR ABORT makes a constraint violation abort the current statement and
        // throw. The calling update method then ends its transaction without marking it
        // successful, which rolls the change back.
        return "UPDATE OR ABORT `aws_ticket_sale_table` SET `sale_id` = ?,`is_cancellation` = ?,`local_id` = ?,`is_test_data` = ?,`customer_id` = ?,`line_id` = ?,`is_outward_direction` = ?,`trip_id` = ?,`trip_nr` = ?,`location_from_id` = ?,`location_to_id` = ?,`outpost` = ?,`ticket_count` = ?,`ticket_type_id` = ?,`tariff_zone_id` = ?,`price` = ?,`user_id` = ?,`printer_id` = ?,`username` = ?,`fullname` = ?,`tariff_id` = ?,`tariff_name` = ?,`ticket_name` = ?,`location_from_name` = ?,`location_to_name` = ?,`valid_to` = ?,`sale_time` = ?,`note` = ?,`comb_from` = ?,`comb_to` = ?,`comb_alternative` = ?,`passnr` = ?,`passenger_name` = ?,`upload_time` = ?,`upload_id` = ?,`speed` = ?,`longitude` = ?,`latitude` = ?,`sumup_transaction_code` = ?,`print_start_time` = ?,`print_end_time` = ?,`print_message` = ?,`version_id` = ?,`tariff_version_id` = ?,`end_date` = ?,`valid_time` = ?,`valid_timeframe` = ?,`comb_alternative_text` = ? WHERE `sale_id` = ? AND `is_cancellation` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTicketSale value) {
        if (value.getSale_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSale_id());
        }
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
        final String _tmp_3 = __roomConverters.toBigInteger(value.getTrip_id());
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
        final String _tmp_4 = __roomConverters.amountToString(value.getPrice());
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
        final String _tmp_5 = __roomConverters.toDateTime(value.getSale_time());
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
        final String _tmp_6 = __roomConverters.toDateTime(value.getUpload_time());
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
        final String _tmp_7 = __roomConverters.toDateTime(value.getPrint_start_time());
        if (_tmp_7 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_7);
        }
        final String _tmp_8 = __roomConverters.toDateTime(value.getPrint_end_time());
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
        // The WHERE key is taken from the same object as the SET values. Example: a sale with
        // sale_id "A" and is_cancellation false updates only the row where sale_id is 'A' and
        // is_cancellation is 0. Changing either field on the object therefore targets a different
        // row, or none, instead of renaming the old one.
        if (value.getSale_id() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSale_id());
        }
        final int _tmp_9;
        // Encodes the flag as 1 or 0 to match how it was stored. So a cancellation row and a plain
        // sale with the same sale_id are separate targets.
        _tmp_9 = value.is_cancellation() ? 1 : 0;
        stmt.bindLong(50, _tmp_9);
      }
    };
    // The shared print-end statement. It is built lazily by Room and handed out through acquire
    // and release, so the SQL is compiled once and reused.
    this.__preparedStmtOfUpdatePrintEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the end time and message for rows matching local_id and the cancellation flag, but
        // only while print_end_time is still NULL. A second call for the same row updates nothing.
        // If several rows share that local_id and flag and have no end time yet, all of them are
        // updated.
        final String _query = "UPDATE aws_ticket_sale_table SET print_end_time = ?, print_message = ? WHERE local_id = ? AND is_cancellation = ? AND print_end_time IS NULL";
        return _query;
      }
    };
  }

  /**
   * Stores one sale, replacing any row it clashes with on a unique key. The insert runs inside its
   * own transaction, so a thrown error leaves the table unchanged.
   */
  @Override
  public void insert(final AwsTicketSale sale) {
    // Room's guard that rejects this blocking call when a suspending Room transaction is active on
    // the current thread, instead of letting it deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that commits only when setTransactionSuccessful is reached before
    // endTransaction.
    __db.beginTransaction();
    try {
      // If this throws, the next line is skipped and the finally block ends the transaction
      // unmarked, which rolls it back. The exception then reaches the caller.
      __insertionAdapterOfAwsTicketSale.insert(sale);
      // Marks the work to be committed. Without this call, endTransaction would roll the insert
      // back even though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row whose sale_id and is_cancellation match this sale. If no row
   * matches, the table stays as it was and the caller is not told, because nothing is returned.
   */
  @Override
  public void update(final AwsTicketSale sale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this sale. The number of affected rows it reports is
      // dropped here, so a sale that was never inserted goes unnoticed.
      __updateAdapterOfAwsTicketSale.handle(sale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites several sales inside one transaction. An empty list commits an empty transaction.
   */
  @Override
  public void update(final List<AwsTicketSale> sales) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for each sale in turn. If one throws, for example on a constraint abort,
      // the transaction is never marked successful, so no sale in the list keeps its change,
      // including those already updated.
      __updateAdapterOfAwsTicketSale.handleMultiple(sales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records the end of printing for the row found by local_id and the cancel flag. It only takes
   * effect the first time, while print_end_time is still NULL. The statement's row count is
   * ignored, so a missing or already finished row gives no signal.
   */
  @Override
  public void updatePrintEnd(final int local_id, final boolean cancel,
      final DateTime print_end_time, final String print_message) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. Every path must reach the release in the finally block, or
    // later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintEnd.acquire();
    int _argIndex = 1;
    // The end time is converted to the same string format used for other writes. If the converter
    // returns null, NULL is stored, so the row still matches `print_end_time IS NULL` and a later
    // call can still set it.
    final String _tmp = __roomConverters.toDateTime(print_end_time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null message clears print_message to NULL rather than leaving the old text, because the
    // SET clause always writes this column.
    if (print_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, print_message);
    }
    _argIndex = 3;
    // local_id fills the third placeholder, the first condition in the WHERE clause.
    _stmt.bindLong(_argIndex, local_id);
    _argIndex = 4;
    // Encoded as 1 or 0 to match how is_cancellation was stored. Example: cancel false binds 0, so
    // only the plain sale with that local_id is updated, never its cancellation row.
    final int _tmp_1 = cancel ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // The transaction starts after binding. A failure while binding therefore happens outside it,
    // and the statement is still released by the finally block.
    __db.beginTransaction();
    try {
      // Runs the UPDATE. Its row count, 0 when the row is missing or already has an end time, is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back after the transaction has ended, on success or failure, so the
      // next updatePrintEnd can acquire it again.
      __preparedStmtOfUpdatePrintEnd.release(_stmt);
    }
  }

  /**
   * Returns up to 30 sales of one user, newest sale_time first. A null userId yields an empty
   * list, because `user_id = NULL` never matches.
   */
  @Override
  public List<AwsTicketSale> getSaleHistory(final Integer userId) {
    // LIMIT 30 caps the result, so a user with more sales sees only the latest 30 by stored
    // sale_time.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE user_id = ? ORDER BY sale_time DESC LIMIT 30";
    // Borrows a pooled query object sized for one argument. The count must match the single
    // placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL instead of unboxing, which would throw a NullPointerException. The
    // query then simply returns no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly (the false argument asks for no copy) with no cancellation signal.
    // It runs outside any transaction started here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once before the loop. A missing column throws at
      // once, before any row is read, instead of silently reading the wrong column.
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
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
      // Sizes the list to the cursor's row count, at most 30 here because of the LIMIT.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      // Walks the rows in the SQL's order, so the list keeps the newest-first order.
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        // sale_id can be NULL in the table, so it is checked and kept as null rather than read as
        // text.
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final boolean _tmpIs_cancellation;
        final int _tmp;
        // Any nonzero stored value becomes true. Example: a stored 1 gives true, and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCancellation);
        _tmpIs_cancellation = _tmp != 0;
        final int _tmpLocal_id;
        // Columns held in primitive entity fields are read without a NULL check, since the entity
        // cannot hold null for them.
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutwardDirection);
        _tmpIs_outward_direction = _tmp_2 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
        }
        // trip_id text is turned back into a BigInteger by the same converter that wrote it. A
        // NULL column passes null to the converter.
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
        // location_to_id maps to a nullable Integer, so the NULL check keeps an absent value as
        // null instead of reading it as 0.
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
        // The stored price string is passed to the converter, which rebuilds the BigDecimal from
        // the text written by amountToString.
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
        // sale_time is parsed back into a DateTime. This is the value the query sorted on.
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
        // upload_time is parsed the same way. For sales not yet uploaded the column is NULL and
        // the converter receives null.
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
        // print_end_time is parsed the same way. For rows that updatePrintEnd has not yet
        // completed it is NULL.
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
        // Builds the entity with all 48 values in the entity constructor's parameter order. A
        // swapped argument of the same type, such as two Strings, would compile and silently mix
        // up fields.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      // The returned list is owned by the caller. The cursor is closed by the finally block before
      // the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor frees its database resources even when reading a row throws.
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Returns up to 30 sales whose stored sale_time is at or after from, newest first. If more than
   * 30 qualify, the oldest of them are left out rather than the newest.
   */
  @Override
  public List<AwsTicketSale> getLast(final DateTime from) {
    // The >= comparison works on the stored converter strings. Example: with from at a given time,
    // a sale stored with an earlier sale_time string is excluded only if that string sorts before
    // the string for from.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE sale_time >= ? ORDER BY sale_time DESC LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The lower bound goes through the same converter as stored sale times, so both sides of the
    // comparison use one string format.
    final String _tmp = __roomConverters.toDateTime(from);
    // If the converter yields null, NULL is bound and `sale_time >= NULL` is never true, so the
    // result is an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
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
      // Sized from the cursor count, at most 30 because of the LIMIT.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final boolean _tmpIs_cancellation;
        // The local temporaries here are numbered from _tmp_1, because _tmp already holds the
        // converted lower bound of this method.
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
        _tmp_3 = _cursor.getInt(_cursorIndexOfOutwardDirection);
        _tmpIs_outward_direction = _tmp_3 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTripId);
        }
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
        // The price text is turned back into a BigDecimal by the same converter call the other
        // read methods use.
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
        // Same 48-argument constructor call as in the other read methods. Its argument order must
        // follow the entity constructor.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored sale with no filter and no limit, so the list grows with the table and
   * the whole table is read into memory at once.
   */
  @Override
  public List<AwsTicketSale> getAll() {
    // There is no ORDER BY, so SQLite returns rows in an unspecified order. Callers must not rely
    // on any order.
    final String _sql = "SELECT * from aws_ticket_sale_table";
    // Zero arguments, matching the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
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
      // Sized to the full row count of the table.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutwardDirection);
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
        // One entity per row, built the same way as in the filtered queries.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sale whose upload_time is still NULL, oldest sale_time first, with no limit.
   * Sales inserted without an upload time appear here until an update stores one.
   */
  @Override
  public List<AwsTicketSale> getAllToUpload() {
    // Ascending order hands back the earliest pending sales first. A row drops out of this result
    // only once its upload_time column is non-NULL.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE upload_time IS NULL ORDER BY sale_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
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
      // Sized to the number of pending rows. It is empty when every sale has an upload time.
      final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwsTicketSale _item;
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutwardDirection);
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
        // The WHERE clause keeps only rows with NULL upload_time, so in this method the converter
        // receives null for every row returned.
        _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpUpload_id;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUpload_id = null;
        } else {
          // upload_id is read independently of upload_time, so a pending row may still carry an
          // upload_id if one was stored.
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
        // Built with the same argument order as every other read method.
        _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single most recent non-cancellation sale by stored sale_time, or null when the
   * table has none.
   */
  @Override
  public AwsTicketSale getLastSale() {
    // The filter `is_cancellation = 0` relies on false being stored as 0. LIMIT 1 keeps only the
    // top row after sorting newest first.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE is_cancellation = 0 ORDER BY sale_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfIsCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cancellation");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outward_direction");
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
      // Holds either the mapped row or null. Each branch below assigns it exactly once.
      final AwsTicketSale _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. At most one
      // row exists because of LIMIT 1.
      if(_cursor.moveToFirst()) {
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final boolean _tmpIs_cancellation;
        final int _tmp;
        // Because of the filter, the stored value here is 0, so the returned sale's cancellation
        // flag comes out false.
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfOutwardDirection);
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
        // Maps the single row with the same 48-argument constructor call as the list methods.
        _result = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
      } else {
        // No qualifying sale exists, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this class builds its own RoomConverters instance in a field
   * initializer instead of receiving one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
