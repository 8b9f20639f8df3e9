/*
 * Reads and writes ticket sale rows in SQLite through Room, turning each row of ticket_sale_table
 * into a TicketSale and back. Two adapters are built once in the constructor and carry the write
 * SQL. insert and update each open a transaction, hand the object to an adapter, which binds its
 * fields in a fixed column order, and then commit. Read methods acquire a pooled query, bind any
 * date or user arguments, walk the cursor column by column, and release the cursor and query in a
 * finally block. A single RoomConverters instance serves writes and reads alike, so each
 * BigInteger, BigDecimal or DateTime is stored as the string it yields and rebuilt from that
 * string. One method instead reads aws_ticket_sale_table and returns LiveData that reruns its
 * query whenever that table changes.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.AwsTicketSale;
import de.telbezo.ticketprinter.database.entities.TicketSale;
import de.telbezo.ticketprinter.database.relations.TicketSaleAggregation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements each TicketSaleDao operation as a fixed SQL statement against the one RoomDatabase
 * passed to the constructor. The suppressed warnings apply to the whole class, including the
 * anonymous adapter and Callable classes declared inside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketSaleDao_ImportDatabase_Impl implements TicketSaleDao {
  // Database that every statement runs on. Both adapters and all read methods use this instance,
  // and insert and update open and close their transactions on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with its binder. It is built once in the
  // constructor and reused by insert on every call, so the SQL text is not rebuilt per sale.
  private final EntityInsertionAdapter<TicketSale> __insertionAdapterOfTicketSale;

  // Holds the UPDATE OR ABORT statement, whose WHERE clause finds the row to change by 19 column
  // values taken from the same object that supplies the new values. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<TicketSale> __updateAdapterOfTicketSale;

  // One converter instance is shared by both binders and every read. Values go in and out through
  // paired methods: toBigInteger with fromBigInteger, amountToString with fromString, and
  // toDateTime with fromDateTime. A field initializer runs before the constructor body, so this
  // instance already exists when the adapters below capture it.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Stores the database and builds both adapters up front. The adapters keep a reference to __db
  // and use __roomConverters whenever they bind, so they read the same shared converter that the
  // query methods use.
  public TicketSaleDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketSale = new EntityInsertionAdapter<TicketSale>(__db) {
      // createQuery supplies the SQL once; bind then fills its 40 placeholders from one TicketSale
      // before each execution.
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with the primary key or a unique
        // constraint makes SQLite delete the existing row and insert this one. Inserting a sale
        // whose key already exists therefore overwrites the stored row instead of failing. The 40
        // columns appear in the same order as the binds below, so placeholder n receives column n.
        return "INSERT OR REPLACE INTO `ticket_sale_table` (`local_id`,`is_test_data`,`customer_id`,`sale_id`,`line_id`,`line_is_outward_direction`,`trip_id`,`trip_nr`,`location_from_id`,`location_to_id`,`outpost`,`ticket_count`,`ticket_type_id`,`tariff_zone_id`,`price`,`user_id`,`printer_id`,`username`,`fullname`,`tariff_id`,`tariff_name`,`ticket_name`,`location_from_name`,`location_to_name`,`valid_to`,`sale_time`,`note`,`comb_from`,`comb_to`,`comb_alternative`,`passnr`,`passenger_name`,`azure_upload_time`,`azure_upload_id`,`aws_upload_time`,`aws_upload_id`,`cancellation_document`,`cancellation_time`,`sumup_transaction_code`,`comb_alternative_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the TicketSale fields into placeholders 1 to 40. Index n must stay aligned with the
      // n-th column in createQuery; if an index shifts, values land in the wrong columns, and
      // where the types are compatible nothing reports it.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        stmt.bindLong(1, value.getLocal_id());
        final int _tmp;
        // SQLite has no boolean type, so is_test_data is written as 1 for true and 0 for false.
        // The read methods turn any non-zero value back into true.
        _tmp = value.is_test_data() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCustomer_id());
        // Nullable strings need an explicit bindNull because bindString rejects a null argument.
        // The same null check repeats for every optional text column below, so a missing value is
        // stored as SQL NULL rather than an empty string.
        if (value.getSale_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSale_id());
        }
        // line_id is a primitive int and is always bound as a number. The outward-direction flag
        // that follows uses the same 1 or 0 encoding as is_test_data.
        stmt.bindLong(5, value.getLine_id());
        final int _tmp_1;
        _tmp_1 = value.getLine_is_outward_direction() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // trip_id is a BigInteger and is stored as the string that toBigInteger returns. A null
        // result from the converter becomes SQL NULL; the reads rebuild the number with
        // fromBigInteger.
        final String _tmp_2 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // trip_nr is stored as plain text with no conversion, unlike trip_id just above, which
        // goes through the converter.
        if (value.getTrip_nr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrip_nr());
        }
        // location_from_id is a primitive and always gets a number. location_to_id on the next
        // line is an Integer that may be null, so it needs the bindNull branch.
        stmt.bindLong(9, value.getLocation_from_id());
        if (value.getLocation_to_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocation_to_id());
        }
        if (value.getOutpost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutpost());
        }
        // ticket_count, ticket_type_id and tariff_zone_id are primitives, bound as longs without a
        // null check. The aggregation queries group on tariff_zone_id, and their COUNT(*) counts
        // rows, not this ticket_count value.
        stmt.bindLong(12, value.getTicket_count());
        stmt.bindLong(13, value.getTicket_type_id());
        stmt.bindLong(14, value.getTariff_zone_id());
        // price is a BigDecimal stored as text through amountToString, not as a numeric column
        // value. fromString turns it back into a BigDecimal on reads, and the aggregation queries
        // apply SUM to this column.
        final String _tmp_3 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // user_id and printer_id are primitives bound directly. user_id is the column that the
        // per-user aggregation queries filter on.
        stmt.bindLong(16, value.getUser_id());
        stmt.bindLong(17, value.getPrinter_id());
        if (value.getUsername() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFullname());
        }
        // tariff_id is an Integer that may be null, so it takes the bindNull branch when it is
        // missing. A stored 0 is a number, not a null.
        if (value.getTariff_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTariff_id());
        }
        if (value.getTariff_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTariff_name());
        }
        if (value.getTicket_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTicket_name());
        }
        if (value.getLocation_from_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocation_from_name());
        }
        if (value.getLocation_to_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocation_to_name());
        }
        // valid_to is a plain String in the entity and is stored as given. It does not go through
        // the DateTime converter, unlike sale_time below.
        if (value.getValid_to() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValid_to());
        }
        // sale_time is stored as the string from toDateTime. getBetween and the aggregations
        // convert their bounds with the same method, so the strings they compare come from one
        // conversion.
        final String _tmp_4 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        if (value.getNote() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNote());
        }
        if (value.getComb_from() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComb_from());
        }
        if (value.getComb_to() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComb_to());
        }
        if (value.getComb_alternative() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComb_alternative());
        }
        // passnr is a nullable Integer bound as a long when present.
        if (value.getPassnr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getPassnr());
        }
        if (value.getPassenger_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPassenger_name());
        }
        // azure_upload_time is the column getAllAzureUpload selects on. While it is NULL the sale
        // stays in that list; setting it on the object and calling update removes the sale,
        // because this column is not part of the update's WHERE clause.
        final String _tmp_5 = __roomConverters.toDateTime(value.getAzure_upload_time());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        // azure_upload_id is a nullable Integer. Nothing in this class filters on it, so it may
        // carry a value while azure_upload_time is still NULL.
        if (value.getAzure_upload_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getAzure_upload_id());
        }
        // aws_upload_time uses the same DateTime-to-string conversion. No query in this class
        // filters on it or on aws_upload_id.
        final String _tmp_6 = __roomConverters.toDateTime(value.getAws_upload_time());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        if (value.getAws_upload_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAws_upload_id());
        }
        if (value.getCancellation_document() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCancellation_document());
        }
        // The cancellation aggregations count only rows whose cancellation_time is not NULL.
        // Binding NULL here keeps the sale out of those totals, while the plain sales aggregations
        // include it either way.
        final String _tmp_7 = __roomConverters.toDateTime(value.getCancellation_time());
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_7);
        }
        // sumup_transaction_code is optional text. update can change it, because it is not one of
        // the WHERE columns.
        if (value.getSumup_transaction_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSumup_transaction_code());
        }
        // comb_alternative_text is the 40th and last column. Adding a column means extending the
        // column list, the placeholder list and this bind sequence together, and the update
        // adapter's copy as well.
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getComb_alternative_text());
        }
      }
    };
    // The update adapter rewrites all 40 columns of the row that its WHERE clause finds. handle
    // runs it for one object and returns how many rows it changed.
    this.__updateAdapterOfTicketSale = new EntityDeletionOrUpdateAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes the changes made by this statement
        // and raises an error. The WHERE clause finds the row by 19 of the object's own current
        // values, so only a row holding exactly those values changes. Example: a stored row with
        // local_id 7 and username A, and an object with local_id 7, username B and a new note:
        // nothing matches, so the row stays as it was.
        return "UPDATE OR ABORT `ticket_sale_table` SET `local_id` = ?,`is_test_data` = ?,`customer_id` = ?,`sale_id` = ?,`line_id` = ?,`line_is_outward_direction` = ?,`trip_id` = ?,`trip_nr` = ?,`location_from_id` = ?,`location_to_id` = ?,`outpost` = ?,`ticket_count` = ?,`ticket_type_id` = ?,`tariff_zone_id` = ?,`price` = ?,`user_id` = ?,`printer_id` = ?,`username` = ?,`fullname` = ?,`tariff_id` = ?,`tariff_name` = ?,`ticket_name` = ?,`location_from_name` = ?,`location_to_name` = ?,`valid_to` = ?,`sale_time` = ?,`note` = ?,`comb_from` = ?,`comb_to` = ?,`comb_alternative` = ?,`passnr` = ?,`passenger_name` = ?,`azure_upload_time` = ?,`azure_upload_id` = ?,`aws_upload_time` = ?,`aws_upload_id` = ?,`cancellation_document` = ?,`cancellation_time` = ?,`sumup_transaction_code` = ?,`comb_alternative_text` = ? WHERE `local_id` = ? AND `customer_id` = ? AND `sale_id` = ? AND `line_id` = ? AND `line_is_outward_direction` = ? AND `trip_id` = ? AND `location_from_id` = ? AND `outpost` = ? AND `ticket_count` = ? AND `ticket_type_id` = ? AND `tariff_zone_id` = ? AND `price` = ? AND `user_id` = ? AND `printer_id` = ? AND `username` = ? AND `fullname` = ? AND `ticket_name` = ? AND `location_from_name` = ? AND `sale_time` = ?";
      }

      // Binds placeholders 1 to 40 for SET exactly as the insertion binder does, then 41 to 59 for
      // the WHERE clause, all from the same object.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        // The SET part repeats the insertion bind sequence step for step. The 19 WHERE columns are
        // therefore set to the values they are matched on and stay unchanged; only the other 21
        // columns can differ after an update.
        stmt.bindLong(1, value.getLocal_id());
        final int _tmp;
        _tmp = value.is_test_data() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCustomer_id());
        if (value.getSale_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSale_id());
        }
        stmt.bindLong(5, value.getLine_id());
        final int _tmp_1;
        _tmp_1 = value.getLine_is_outward_direction() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // trip_id is converted here for the SET part and converted again at placeholder 46 for the
        // WHERE part; both calls receive the same object value.
        final String _tmp_2 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getTrip_nr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrip_nr());
        }
        stmt.bindLong(9, value.getLocation_from_id());
        if (value.getLocation_to_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocation_to_id());
        }
        if (value.getOutpost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutpost());
        }
        stmt.bindLong(12, value.getTicket_count());
        stmt.bindLong(13, value.getTicket_type_id());
        stmt.bindLong(14, value.getTariff_zone_id());
        // price in SET goes through amountToString, as in insert. Because price is also a WHERE
        // column, a changed price on the object will not find the old row.
        final String _tmp_3 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        stmt.bindLong(16, value.getUser_id());
        stmt.bindLong(17, value.getPrinter_id());
        if (value.getUsername() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFullname());
        }
        if (value.getTariff_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTariff_id());
        }
        if (value.getTariff_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTariff_name());
        }
        if (value.getTicket_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTicket_name());
        }
        if (value.getLocation_from_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocation_from_name());
        }
        if (value.getLocation_to_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocation_to_name());
        }
        if (value.getValid_to() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValid_to());
        }
        // sale_time in SET at 26 repeats the WHERE value at 59, so an update cannot move a sale to
        // another sale time.
        final String _tmp_4 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        if (value.getNote() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNote());
        }
        if (value.getComb_from() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComb_from());
        }
        if (value.getComb_to() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComb_to());
        }
        if (value.getComb_alternative() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComb_alternative());
        }
        if (value.getPassnr() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getPassnr());
        }
        if (value.getPassenger_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPassenger_name());
        }
        final String _tmp_5 = __roomConverters.toDateTime(value.getAzure_upload_time());
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        if (value.getAzure_upload_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getAzure_upload_id());
        }
        final String _tmp_6 = __roomConverters.toDateTime(value.getAws_upload_time());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        if (value.getAws_upload_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAws_upload_id());
        }
        if (value.getCancellation_document() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCancellation_document());
        }
        // cancellation_time is not a WHERE column, so setting it through update marks a sale as
        // cancelled without affecting which row is matched.
        final String _tmp_7 = __roomConverters.toDateTime(value.getCancellation_time());
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_7);
        }
        if (value.getSumup_transaction_code() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSumup_transaction_code());
        }
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getComb_alternative_text());
        }
        // WHERE values start at 41 and follow the order of the WHERE clause, from local_id through
        // sale_time at 59. The columns missing from that clause, such as is_test_data, trip_nr,
        // location_to_id, tariff_id, the upload fields, note and cancellation fields, are the ones
        // an update can actually change.
        stmt.bindLong(41, value.getLocal_id());
        stmt.bindLong(42, value.getCustomer_id());
        // In SQL, sale_id = NULL is never true. When the object's sale_id is null, no row can
        // match and the update changes nothing. The same holds for every other nullable WHERE
        // column, such as trip_id, outpost, price, username, fullname, ticket_name,
        // location_from_name and sale_time.
        if (value.getSale_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSale_id());
        }
        stmt.bindLong(44, value.getLine_id());
        // The flag is compared as the integer 1 or 0, the same encoding the binders use when
        // writing it.
        final int _tmp_8;
        _tmp_8 = value.getLine_is_outward_direction() ? 1 : 0;
        stmt.bindLong(45, _tmp_8);
        // In the WHERE clause, trip_id matches only if the converted string equals the stored
        // value. That holds when the row was written through this same converter from an equal
        // BigInteger.
        final String _tmp_9 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_9 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_9);
        }
        // location_from_id is matched as a number. location_to_id is absent from the WHERE clause,
        // so an update can change the destination while the origin stays fixed.
        stmt.bindLong(47, value.getLocation_from_id());
        if (value.getOutpost() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getOutpost());
        }
        stmt.bindLong(49, value.getTicket_count());
        stmt.bindLong(50, value.getTicket_type_id());
        stmt.bindLong(51, value.getTariff_zone_id());
        final String _tmp_10 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_10 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_10);
        }
        // user_id and printer_id both take part in matching, so a sale cannot be moved to another
        // user or printer through update.
        stmt.bindLong(53, value.getUser_id());
        stmt.bindLong(54, value.getPrinter_id());
        if (value.getUsername() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getUsername());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFullname());
        }
        // ticket_name and location_from_name are matched, while tariff_name and location_to_name
        // are only set.
        if (value.getTicket_name() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getTicket_name());
        }
        if (value.getLocation_from_name() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getLocation_from_name());
        }
        // sale_time fills the last placeholder, 59. The statement has 40 SET and 19 WHERE
        // placeholders, and this binder fills each index from 1 to 59 once.
        final String _tmp_11 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_11 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_11);
        }
      }
    };
  }

  // Runs the insert inside its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped, endTransaction rolls back, and the exception reaches the caller.
  @Override
  public void insert(final TicketSale sale) {
    // Room throws here if this blocking method is called from within a suspending Room
    // transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must be paired with endTransaction on the same thread, which the finally
    // block below guarantees.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketSale.insert(sale);
      // Marks the transaction as successful. This is reached only when the insert returned without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction in both cases: it commits when the transaction was
      // marked successful and rolls back otherwise, so no transaction is left open on this thread.
      __db.endTransaction();
    }
  }

  // Follows the same transaction pattern as insert. The row count from handle is discarded, so an
  // update whose WHERE clause matches no row returns normally and changes nothing.
  @Override
  public void update(final TicketSale sale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 59 placeholders from sale and executes the statement once.
      __updateAdapterOfTicketSale.handle(sale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of ticket_sale_table as a TicketSale. There is no ORDER BY, so the order of
  // the list is whatever SQLite yields. An empty table gives an empty list, never null.
  @Override
  public List<TicketSale> getAll() {
    final String _sql = "SELECT * from ticket_sale_table";
    // acquire takes a statement from Room's shared pool, sized here for 0 arguments. It must be
    // handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means there is
    // no cancellation signal. The query runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order of SELECT *. If a column is missing, the lookup throws before
      // any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "line_is_outward_direction");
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
      final int _cursorIndexOfAzureUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_time");
      final int _cursorIndexOfAzureUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_id");
      final int _cursorIndexOfAwsUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_time");
      final int _cursorIndexOfAwsUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_id");
      final int _cursorIndexOfCancellationDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_document");
      final int _cursorIndexOfCancellationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_time");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // The list's capacity is set to the row count, so it does not grow while rows are added.
      final List<TicketSale> _result = new ArrayList<TicketSale>(_cursor.getCount());
      // moveToNext returns false at once for an empty result, so the loop body never runs and the
      // list stays empty.
      while(_cursor.moveToNext()) {
        final TicketSale _item;
        final int _tmpLocal_id;
        // local_id, customer_id and the other primitive columns are read with getInt and no isNull
        // check; the entity fields they fill are ints, not nullable Integers.
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp;
        // The flag is read as an int and turned into a boolean with != 0: 1 gives true, 0 gives
        // false, and any other non-zero integer also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        // Each nullable text column is checked with isNull first, so a SQL NULL reaches the object
        // as Java null.
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpLine_is_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLineIsOutwardDirection);
        _tmpLine_is_outward_direction = _tmp_1 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_2;
        // trip_id is read as text and passed to fromBigInteger, the inverse of the toBigInteger
        // call in the binders. A NULL column passes null to the converter.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_2);
        final String _tmpTrip_nr;
        if (_cursor.isNull(_cursorIndexOfTripNr)) {
          _tmpTrip_nr = null;
        } else {
          _tmpTrip_nr = _cursor.getString(_cursorIndexOfTripNr);
        }
        final int _tmpLocation_from_id;
        _tmpLocation_from_id = _cursor.getInt(_cursorIndexOfLocationFromId);
        // An Integer column that may be NULL needs isNull because getInt returns a primitive int,
        // which cannot carry null.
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
        // ticket_count is read back exactly as stored. It is the per-sale count, which the
        // aggregation queries do not sum.
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final BigDecimal _tmpPrice;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        // fromString rebuilds the BigDecimal price from the text that amountToString wrote.
        _tmpPrice = __roomConverters.fromString(_tmp_3);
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
          // valid_to comes back as the raw stored string, mirroring the unconverted write.
          _tmpValid_to = _cursor.getString(_cursorIndexOfValidTo);
        }
        final DateTime _tmpSale_time;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        // sale_time is rebuilt from its stored string with fromDateTime, the reverse of the
        // toDateTime call used when writing.
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_4);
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
        final DateTime _tmpAzure_upload_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        // The upload and cancellation times are converted the same way as sale_time, and null
        // stays null through each converter call.
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final DateTime _tmpAws_upload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        _tmpAws_upload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpAws_upload_id;
        if (_cursor.isNull(_cursorIndexOfAwsUploadId)) {
          _tmpAws_upload_id = null;
        } else {
          _tmpAws_upload_id = _cursor.getInt(_cursorIndexOfAwsUploadId);
        }
        final String _tmpCancellation_document;
        if (_cursor.isNull(_cursorIndexOfCancellationDocument)) {
          _tmpCancellation_document = null;
        } else {
          _tmpCancellation_document = _cursor.getString(_cursorIndexOfCancellationDocument);
        }
        final DateTime _tmpCancellation_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        _tmpCancellation_time = __roomConverters.fromDateTime(_tmp_7);
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The 40 values are passed by position, so their order must match the TicketSale
        // constructor exactly. Swapping two arguments of the same type, such as username and
        // fullname, would still compile and would swap the fields.
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and that block then closes the cursor;
      // the list holds only plain objects, not the cursor.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a read throws. The
      // statement must not be used after release, because the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAll, limited to sales whose azure_upload_time is NULL. Giving
  // a sale an upload time through update drops it from later results.
  @Override
  public List<TicketSale> getAllAzureUpload() {
    // IS NULL is needed because a comparison with = NULL never matches in SQL.
    final String _sql = "SELECT * from ticket_sale_table WHERE azure_upload_time IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "line_is_outward_direction");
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
      final int _cursorIndexOfAzureUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_time");
      final int _cursorIndexOfAzureUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_id");
      final int _cursorIndexOfAwsUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_time");
      final int _cursorIndexOfAwsUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_id");
      final int _cursorIndexOfCancellationDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_document");
      final int _cursorIndexOfCancellationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_time");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      // As in getAll, there is no ORDER BY, so the order of the pending sales is not fixed.
      final List<TicketSale> _result = new ArrayList<TicketSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSale _item;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpLine_is_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLineIsOutwardDirection);
        _tmpLine_is_outward_direction = _tmp_1 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_4);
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
        final DateTime _tmpAzure_upload_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        // Every row here passed the azure_upload_time IS NULL filter, so fromDateTime always
        // receives null at this point.
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        // azure_upload_id is not filtered, so a pending row may still carry a value in it.
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final DateTime _tmpAws_upload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        _tmpAws_upload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpAws_upload_id;
        if (_cursor.isNull(_cursorIndexOfAwsUploadId)) {
          _tmpAws_upload_id = null;
        } else {
          _tmpAws_upload_id = _cursor.getInt(_cursorIndexOfAwsUploadId);
        }
        final String _tmpCancellation_document;
        if (_cursor.isNull(_cursorIndexOfCancellationDocument)) {
          _tmpCancellation_document = null;
        } else {
          _tmpCancellation_document = _cursor.getString(_cursorIndexOfCancellationDocument);
        }
        final DateTime _tmpCancellation_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        _tmpCancellation_time = __roomConverters.fromDateTime(_tmp_7);
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The constructor order matches the one used in getAll; both mappings must change together
        // if TicketSale changes.
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads aws_ticket_sale_table rather than ticket_sale_table and returns AwsTicketSale objects
  // for rows whose upload_time is NULL. The LiveData runs the query when it gains an active
  // observer and again each time Room reports a change to aws_ticket_sale_table.
  @Override
  public LiveData<List<AwsTicketSale>> getAllAzureUploadLive() {
    // The WHERE clause keeps only rows without an upload time. Once a row gets one, the next
    // change notification drops it from the emitted list.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE (upload_time IS NULL)";
    // The statement is acquired once and reused by every run of the Callable, so it is released in
    // finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the listed table, and false means the Callable is not wrapped in a
    // transaction. Room runs the Callable on its background query executor, not on the observer's
    // thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aws_ticket_sale_table"}, false, new Callable<List<AwsTicketSale>>() {
      @Override
      public List<AwsTicketSale> call() throws Exception {
        // Each refresh opens a new cursor on the shared statement and maps every matching row. An
        // empty result emits an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column set differs from ticket_sale_table. It adds is_cancellation, upload_time,
          // upload_id, speed, longitude, latitude, the print fields, version_id,
          // tariff_version_id, end_date and the validity fields. It has no Azure, aws_upload or
          // cancellation columns, and is_outward_direction replaces line_is_outward_direction.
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
            // is_cancellation is stored as an integer and read as a boolean with != 0, like the
            // other flags.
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
            // is_outward_direction uses the same 0 or non-zero encoding, under a different column
            // name than in ticket_sale_table.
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
            // Every row passed the upload_time IS NULL filter, so fromDateTime receives null here
            // for each row.
            _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
            final Integer _tmpUpload_id;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUpload_id = null;
            } else {
              _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
            }
            // speed, longitude and latitude are nullable and are read as Double. isNull is needed
            // because getDouble returns a primitive and cannot express a missing value.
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
            // Both print times go through fromDateTime, the same string-to-DateTime conversion
            // used for sale_time.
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
              // print_message, end_date, valid_time and valid_timeframe are plain strings without
              // conversion, and each can be null.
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
            // 48 values are passed by position to the AwsTicketSale constructor, one for each
            // column index looked up above, and their order must match its parameters exactly.
            _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
            _result.add(_item);
          }
          // The list is emitted to the LiveData's observers; a new list is built on every refresh.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired for the next
          // refresh.
          _cursor.close();
        }
      }

      // Returns the statement to the pool once the garbage collector finalizes this Callable. That
      // happens only after nothing references it, and the JVM decides when.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every sale whose sale_time lies between start and end, with both ends included. Rows
  // are mapped as in getAll and come back in no set order.
  @Override
  public List<TicketSale> getBetween(final DateTime start, final DateTime end) {
    // BETWEEN ? AND ? includes both ends and compares the stored sale_time values with bound
    // strings produced by toDateTime. A sale stored with exactly the end bound's string is
    // therefore returned.
    final String _sql = "SELECT * from ticket_sale_table WHERE sale_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1: start fills the first ? and end the second.
    int _argIndex = 1;
    // If toDateTime yields null for a bound, NULL is bound instead. No row satisfies BETWEEN with
    // a NULL bound, so the result is then empty.
    final String _tmp = __roomConverters.toDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The index moves to 2 for the end bound. Binding both bounds before running the query is
    // required, because acquire only reserves the slots.
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The suspending-transaction check runs after binding but before the query, so a misuse fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "line_is_outward_direction");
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
      final int _cursorIndexOfAzureUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_time");
      final int _cursorIndexOfAzureUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_id");
      final int _cursorIndexOfAwsUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_time");
      final int _cursorIndexOfAwsUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_id");
      final int _cursorIndexOfCancellationDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_document");
      final int _cursorIndexOfCancellationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_time");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      final List<TicketSale> _result = new ArrayList<TicketSale>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSale _item;
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        // Cursor locals start at _tmp_2 because _tmp and _tmp_1 already hold the bound start and
        // end strings in this method.
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp_2 != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpLine_is_outward_direction;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLineIsOutwardDirection);
        _tmpLine_is_outward_direction = _tmp_3 != 0;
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
        // Rows reached here satisfied BETWEEN, so their sale_time was not NULL and fromDateTime
        // gets a string.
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
        final DateTime _tmpAzure_upload_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_7);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final DateTime _tmpAws_upload_time;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        _tmpAws_upload_time = __roomConverters.fromDateTime(_tmp_8);
        final Integer _tmpAws_upload_id;
        if (_cursor.isNull(_cursorIndexOfAwsUploadId)) {
          _tmpAws_upload_id = null;
        } else {
          _tmpAws_upload_id = _cursor.getInt(_cursorIndexOfAwsUploadId);
        }
        final String _tmpCancellation_document;
        if (_cursor.isNull(_cursorIndexOfCancellationDocument)) {
          _tmpCancellation_document = null;
        } else {
          _tmpCancellation_document = _cursor.getString(_cursorIndexOfCancellationDocument);
        }
        final DateTime _tmpCancellation_time;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        _tmpCancellation_time = __roomConverters.fromDateTime(_tmp_9);
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      // If start sorts after end, BETWEEN matches nothing and the list is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one sale by sale_id and returns the first matching row, or null when none matches. If
  // several rows share the sale_id, only one is returned, and the query does not fix which.
  @Override
  public TicketSale get(final String saleId) {
    // The query is not limited to one row; all matches are read by the cursor, but only the first
    // is used.
    final String _sql = "SELECT * FROM ticket_sale_table WHERE sale_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null saleId is bound as NULL, and sale_id = NULL matches no row, so get(null) returns
    // null.
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    __db.assertNotSuspendingTransaction();
    // This runs outside a transaction, so a concurrent insert may or may not be visible, depending
    // on when the query runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "line_is_outward_direction");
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
      final int _cursorIndexOfAzureUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_time");
      final int _cursorIndexOfAzureUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_id");
      final int _cursorIndexOfAwsUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_time");
      final int _cursorIndexOfAwsUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_id");
      final int _cursorIndexOfCancellationDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_document");
      final int _cursorIndexOfCancellationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_time");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      final TicketSale _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpLine_is_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLineIsOutwardDirection);
        _tmpLine_is_outward_direction = _tmp_1 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_4);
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
        final DateTime _tmpAzure_upload_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final DateTime _tmpAws_upload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        _tmpAws_upload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpAws_upload_id;
        if (_cursor.isNull(_cursorIndexOfAwsUploadId)) {
          _tmpAws_upload_id = null;
        } else {
          _tmpAws_upload_id = _cursor.getInt(_cursorIndexOfAwsUploadId);
        }
        final String _tmpCancellation_document;
        if (_cursor.isNull(_cursorIndexOfCancellationDocument)) {
          _tmpCancellation_document = null;
        } else {
          _tmpCancellation_document = _cursor.getString(_cursorIndexOfCancellationDocument);
        }
        final DateTime _tmpCancellation_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        _tmpCancellation_time = __roomConverters.fromDateTime(_tmp_7);
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        // The row is mapped with the same 40-argument constructor order as the list queries.
        _result = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
      } else {
        // Callers must handle null, because a missing sale is not reported as an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest local_id in the table, or 0 when the table is empty. Example: with
  // local_id values 3, 9 and 5, the query sorts them as 9, 5, 3, and the method returns 9.
  @Override
  public int getLastLocalId() {
    // Only local_id is selected, and LIMIT 1 keeps the single largest value after the descending
    // sort.
    final String _sql = "SELECT local_id from ticket_sale_table ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The result needs no name lookup because its shape is fixed by the SELECT list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, local_id.
        _result = _cursor.getInt(0);
      } else {
        // An empty table gives 0, which looks the same as a stored local_id of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full row with the highest local_id, or null when the table is empty. It picks the
  // row whose id getLastLocalId reports.
  @Override
  public TicketSale getLast() {
    // The same ordering as getLastLocalId, but SELECT * so the whole row can be mapped.
    final String _sql = "SELECT * from ticket_sale_table ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfIsTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_data");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_id");
      final int _cursorIndexOfLineIsOutwardDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "line_is_outward_direction");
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
      final int _cursorIndexOfAzureUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_time");
      final int _cursorIndexOfAzureUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_upload_id");
      final int _cursorIndexOfAwsUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_time");
      final int _cursorIndexOfAwsUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_upload_id");
      final int _cursorIndexOfCancellationDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_document");
      final int _cursorIndexOfCancellationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation_time");
      final int _cursorIndexOfSumupTransactionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_transaction_code");
      final int _cursorIndexOfCombAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "comb_alternative_text");
      final TicketSale _result;
      // With LIMIT 1 there is at most one row, so moveToFirst reaches it if the table has any
      // rows.
      if (_cursor.moveToFirst()) {
        final int _tmpLocal_id;
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestData);
        _tmpIs_test_data = _tmp != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
        }
        final int _tmpLine_id;
        _tmpLine_id = _cursor.getInt(_cursorIndexOfLineId);
        final boolean _tmpLine_is_outward_direction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLineIsOutwardDirection);
        _tmpLine_is_outward_direction = _tmp_1 != 0;
        final BigInteger _tmpTrip_id;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        _tmpTrip_id = __roomConverters.fromBigInteger(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __roomConverters.fromString(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        _tmpSale_time = __roomConverters.fromDateTime(_tmp_4);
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
        final DateTime _tmpAzure_upload_time;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final DateTime _tmpAws_upload_time;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        _tmpAws_upload_time = __roomConverters.fromDateTime(_tmp_6);
        final Integer _tmpAws_upload_id;
        if (_cursor.isNull(_cursorIndexOfAwsUploadId)) {
          _tmpAws_upload_id = null;
        } else {
          _tmpAws_upload_id = _cursor.getInt(_cursorIndexOfAwsUploadId);
        }
        final String _tmpCancellation_document;
        if (_cursor.isNull(_cursorIndexOfCancellationDocument)) {
          _tmpCancellation_document = null;
        } else {
          _tmpCancellation_document = _cursor.getString(_cursorIndexOfCancellationDocument);
        }
        final DateTime _tmpCancellation_time;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        _tmpCancellation_time = __roomConverters.fromDateTime(_tmp_7);
        final String _tmpSumup_transaction_code;
        if (_cursor.isNull(_cursorIndexOfSumupTransactionCode)) {
          _tmpSumup_transaction_code = null;
        } else {
          _tmpSumup_transaction_code = _cursor.getString(_cursorIndexOfSumupTransactionCode);
        }
        final String _tmpComb_alternative_text;
        if (_cursor.isNull(_cursorIndexOfCombAlternativeText)) {
          _tmpComb_alternative_text = null;
        } else {
          _tmpComb_alternative_text = _cursor.getString(_cursorIndexOfCombAlternativeText);
        }
        _result = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
      } else {
        // An empty table leads here and the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Summarises one user's sales in a time window: one TicketSaleAggregation for each pair of
  // tariff_zone_id and ticket_name, with the row count and the summed price. Cancelled sales are
  // included, because the query has no condition on cancellation_time.
  @Override
  public List<TicketSaleAggregation> getBetweenSalesAggregation(final DateTime start,
      final DateTime end, final Integer userId) {
    // GROUP BY builds one result row for each distinct pair of tariff_zone_id and ticket_name.
    // Example: three sales in the window for this user, two in zone 1 named Single and one in zone
    // 2 named Single, give two rows: zone 1 Single with count 2, and zone 2 Single with count 1.
    // COUNT(*) counts rows, not the ticket_count column.
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ?  AND user_id = ?  GROUP BY tariff_zone_id, ticket_name";
    // Three placeholders: start, end and userId, bound at 1, 2 and 3 in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both time bounds go through toDateTime, just as sale_time did when it was written; a null
    // result binds NULL and empties the result.
    final String _tmp = __roomConverters.toDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // A null userId binds NULL, and user_id = NULL is never true, so the result is empty rather
    // than covering all users. The two-argument overload is the one that covers every user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aliases tariffZoneId, ticketType, ticketCount and priceSum are the names looked up
      // here. Renaming one in the SQL without changing its lookup makes getColumnIndexOrThrow
      // throw.
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffZoneId");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfPriceSum = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSum");
      // The list gets one entry for each group, so its size is the number of distinct zone and
      // ticket name pairs found in the window.
      final List<TicketSaleAggregation> _result = new ArrayList<TicketSaleAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSaleAggregation _item;
        final int _tmpTariffZoneId;
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTicketType;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicketType = null;
        } else {
          _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
        }
        final int _tmpTicketCount;
        // ticketCount is the COUNT(*) of its group, so it is at least 1 in any row returned.
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final BigDecimal _tmpPriceSum;
        final String _tmp_2;
        // SUM over a group whose prices are all NULL yields NULL, which reaches fromString as
        // null. Otherwise the sum is read back as text and converted to a BigDecimal.
        if (_cursor.isNull(_cursorIndexOfPriceSum)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriceSum);
        }
        _tmpPriceSum = __roomConverters.fromString(_tmp_2);
        // ticketType carries ticket_name, not ticket_type_id.
        _item = new TicketSaleAggregation(_tmpTariffZoneId,_tmpTicketType,_tmpTicketCount,_tmpPriceSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the per-user sales aggregation, but counts only rows with a non-NULL
  // cancellation_time. The time window still applies to sale_time, so a sale made inside the
  // window and cancelled later is counted, while one sold before start is not, no matter when it
  // was cancelled.
  @Override
  public List<TicketSaleAggregation> getBetweenCancellationsAggregation(final DateTime start,
      final DateTime end, final Integer userId) {
    // The added condition cancellation_time IS NOT NULL is the only difference from the sales
    // query. priceSum adds up the stored sale prices of the cancelled rows.
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ?  AND user_id = ? AND cancellation_time IS NOT NULL GROUP BY tariff_zone_id, ticket_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // As in the sales variant, a null userId matches no row and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffZoneId");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfPriceSum = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSum");
      final List<TicketSaleAggregation> _result = new ArrayList<TicketSaleAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSaleAggregation _item;
        final int _tmpTariffZoneId;
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTicketType;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicketType = null;
        } else {
          _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
        }
        final int _tmpTicketCount;
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final BigDecimal _tmpPriceSum;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriceSum)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriceSum);
        }
        _tmpPriceSum = __roomConverters.fromString(_tmp_2);
        _item = new TicketSaleAggregation(_tmpTariffZoneId,_tmpTicketType,_tmpTicketCount,_tmpPriceSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An overload without a user filter: it groups every sale in the window, for all users, by
  // tariff_zone_id and ticket_name, cancelled sales included.
  @Override
  public List<TicketSaleAggregation> getBetweenSalesAggregation(final DateTime start,
      final DateTime end) {
    // Same grouping and aliases as the per-user version, with only the two time placeholders.
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ? GROUP BY tariff_zone_id, ticket_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffZoneId");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfPriceSum = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSum");
      final List<TicketSaleAggregation> _result = new ArrayList<TicketSaleAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSaleAggregation _item;
        final int _tmpTariffZoneId;
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTicketType;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicketType = null;
        } else {
          _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
        }
        final int _tmpTicketCount;
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final BigDecimal _tmpPriceSum;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriceSum)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriceSum);
        }
        _tmpPriceSum = __roomConverters.fromString(_tmp_2);
        _item = new TicketSaleAggregation(_tmpTariffZoneId,_tmpTicketType,_tmpTicketCount,_tmpPriceSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns cancellations for all users in the window. The window again refers to sale_time, not
  // to cancellation_time.
  @Override
  public List<TicketSaleAggregation> getBetweenCancellationsAggregation(final DateTime start,
      final DateTime end) {
    // Same as the per-user cancellation query without the user_id condition; with two
    // placeholders, it is acquired with 2.
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ?  AND cancellation_time IS NOT NULL GROUP BY tariff_zone_id, ticket_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffZoneId");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfPriceSum = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSum");
      final List<TicketSaleAggregation> _result = new ArrayList<TicketSaleAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSaleAggregation _item;
        final int _tmpTariffZoneId;
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTicketType;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicketType = null;
        } else {
          _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
        }
        final int _tmpTicketCount;
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final BigDecimal _tmpPriceSum;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriceSum)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriceSum);
        }
        _tmpPriceSum = __roomConverters.fromString(_tmp_2);
        _item = new TicketSaleAggregation(_tmpTariffZoneId,_tmpTicketType,_tmpTicketCount,_tmpPriceSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converter instances from the database builder, since it
  // creates its own RoomConverters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
