/*
 * Stores TicketSale rows in the SQLite table ticket_sale_table and reads them back, through the
 * Room helper classes. Writes go through two adapters built once in the constructor, an INSERT OR
 * REPLACE with forty placeholders and an UPDATE whose forty new values are followed by nineteen
 * match values; insert and update each wrap their adapter call in a transaction. Each blocking
 * read borrows a pooled RoomSQLiteQuery, binds its arguments, looks up column indexes by name
 * once, walks the cursor to build objects, and closes the cursor and releases the query in a
 * finally block. One RoomConverters instance is shared by all of these; it turns BigInteger,
 * BigDecimal and DateTime values into the text stored in the table and back. One method instead
 * returns LiveData over aws_ticket_sale_table, which re-runs its query whenever that table
 * changes.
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
 * Implements TicketSaleDao over a RoomDatabase handle passed in by the caller. Its only state is
 * that handle, the two write adapters and the converter, all fixed at construction, so every
 * method call works against the same objects. The annotation silences unchecked and deprecation
 * warnings that the Room helper calls below raise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketSaleDao_BconnDatabase_Impl implements TicketSaleDao {
  // Database that every method runs against: insert and update open transactions on it, reads pass
  // it to DBUtil.query, the LiveData method asks it for its invalidation tracker, and both
  // adapters are constructed with it so their statements are compiled against this same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding code for one TicketSale; only insert uses it.
  // Its statement text is fixed when the constructor runs.
  private final EntityInsertionAdapter<TicketSale> __insertionAdapterOfTicketSale;

  // Holds the UPDATE text and the binding code for one TicketSale; only update uses it. Although
  // the adapter type can also serve deletes, the query it returns is an UPDATE, so here it only
  // changes rows.
  private final EntityDeletionOrUpdateAdapter<TicketSale> __updateAdapterOfTicketSale;

  // Shared by both adapters' bind methods and by every read, including the LiveData callable,
  // which runs on a background executor. It turns trip_id (BigInteger), price (BigDecimal) and the
  // DateTime columns into the strings stored in the table, and those strings back into objects. It
  // is created here, so the database does not have to supply it.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Builds both write adapters so the SQL text and the binding code stay fixed for the object's
  // lifetime; no query runs here. The anonymous adapters reach __roomConverters through the
  // enclosing instance, and that field is already set when this body runs, because Java runs field
  // initialisers before the constructor body.
  public TicketSaleDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert binds one TicketSale into a statement with forty placeholders. The placeholders
    // are filled strictly by position, so the order of the bind calls below must follow the column
    // list in the SQL text.
    this.__insertionAdapterOfTicketSale = new EntityInsertionAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on its primary key or a unique
        // column deletes the old row and writes this one, instead of raising a constraint error.
        // The forty column names and the forty question marks must stay in step with the index
        // numbers used in bind: index 1 is local_id, index 15 is price and index 40 is
        // comb_alternative_text.
        return "INSERT OR REPLACE INTO `ticket_sale_table` (`local_id`,`is_test_data`,`customer_id`,`sale_id`,`line_id`,`line_is_outward_direction`,`trip_id`,`trip_nr`,`location_from_id`,`location_to_id`,`outpost`,`ticket_count`,`ticket_type_id`,`tariff_zone_id`,`price`,`user_id`,`printer_id`,`username`,`fullname`,`tariff_id`,`tariff_name`,`ticket_name`,`location_from_name`,`location_to_name`,`valid_to`,`sale_time`,`note`,`comb_from`,`comb_to`,`comb_alternative`,`passnr`,`passenger_name`,`azure_upload_time`,`azure_upload_id`,`aws_upload_time`,`aws_upload_id`,`cancellation_document`,`cancellation_time`,`sumup_transaction_code`,`comb_alternative_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter before each insert runs. Positions are 1-based and follow the column
      // list in createQuery. Values such as customer_id are bound with no null check.
      // Reference-typed values are tested first and written as SQL NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        // Bound as a long, but every read in this class takes it back with getInt into an int.
        // Only values in int range therefore come back unchanged.
        stmt.bindLong(1, value.getLocal_id());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Reads
        // turn it back with != 0, so any nonzero stored value, such as 2, would read as true.
        _tmp = value.is_test_data() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCustomer_id());
        // A null String is bound with bindNull because bindString expects a non-null value. The
        // same test-then-bind pattern guards each nullable column that follows, so an absent value
        // is stored as SQL NULL, not as an empty string.
        if (value.getSale_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSale_id());
        }
        stmt.bindLong(5, value.getLine_id());
        final int _tmp_1;
        _tmp_1 = value.getLine_is_outward_direction() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // trip_id is stored as text. The method named toBigInteger takes the BigInteger field and
        // returns a String, and it is that result, not the field, that is null-checked. A null
        // from the converter is therefore stored as NULL too. Reads undo this with fromBigInteger.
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
        // location_from_id is bound directly with no null branch. location_to_id, just below, is
        // an Integer that may be null, and it is stored as NULL when absent.
        stmt.bindLong(9, value.getLocation_from_id());
        if (value.getLocation_to_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocation_to_id());
        }
        // outpost may be null here, and it is also one of the columns the update adapter matches
        // on, where a NULL can never compare equal.
        if (value.getOutpost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutpost());
        }
        // ticket_count, ticket_type_id and tariff_zone_id are bound as plain numbers.
        // tariff_zone_id is also the first grouping key of the aggregation queries near the end of
        // this class.
        stmt.bindLong(12, value.getTicket_count());
        stmt.bindLong(13, value.getTicket_type_id());
        stmt.bindLong(14, value.getTariff_zone_id());
        // price is a BigDecimal stored as the text that amountToString returns, not as a REAL;
        // reads parse it back with fromString. Because the column holds text, the SUM in the
        // aggregation queries depends on SQLite converting that text to a number.
        final String _tmp_3 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // user_id is the column the three-argument aggregation overloads filter on. printer_id,
        // next, is stored but no query here filters on it.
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
        // tariff_id is a nullable Integer and is bound only when present. Unlike tariff_zone_id,
        // it does not take part in the update adapter's match, so an update can change it.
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
        // valid_to is stored exactly as the entity's String, with no converter. sale_time, just
        // below, is a DateTime and goes through one.
        if (value.getValid_to() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValid_to());
        }
        // The method named toDateTime takes a DateTime and returns the stored String. getBetween
        // and the aggregation queries bind their range limits through the same method, so their
        // BETWEEN tests compare strings of one format. Those tests follow time order only as far
        // as that text sorts the same way as the instants it encodes.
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
        // passnr is a nullable Integer. bindLong unboxes it, which is why the null test has to
        // come first: unboxing a null Integer throws NullPointerException.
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
        // The upload columns come in pairs: a time converted to text and an integer id, once for
        // azure_upload_* and once for aws_upload_*. getAllAzureUpload selects rows whose
        // azure_upload_time is NULL, so a sale inserted with that time unset appears in its
        // result.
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
        // cancellation_document and cancellation_time are left NULL for a sale that has not been
        // cancelled. The cancellation aggregations count only rows whose cancellation_time is not
        // NULL.
        if (value.getCancellation_document() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCancellation_document());
        }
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
        // Position 40, the last placeholder. After this, every column in the INSERT list has been
        // bound exactly once, so the statement can run without unbound parameters.
        if (value.getComb_alternative_text() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getComb_alternative_text());
        }
      }
    };
    // Binds the same forty column values as the insert adapter, then nineteen more values that
    // select the row to overwrite.
    this.__updateAdapterOfTicketSale = new EntityDeletionOrUpdateAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error. The WHERE
        // clause matches nineteen columns, not a single key, so a row changes only if every one of
        // those stored values equals the object's value. In SQL, = is never true against NULL, so
        // a null sale_id, outpost, username, fullname, ticket_name, location_from_name or a null
        // converted value makes the statement change no rows.
        return "UPDATE OR ABORT `ticket_sale_table` SET `local_id` = ?,`is_test_data` = ?,`customer_id` = ?,`sale_id` = ?,`line_id` = ?,`line_is_outward_direction` = ?,`trip_id` = ?,`trip_nr` = ?,`location_from_id` = ?,`location_to_id` = ?,`outpost` = ?,`ticket_count` = ?,`ticket_type_id` = ?,`tariff_zone_id` = ?,`price` = ?,`user_id` = ?,`printer_id` = ?,`username` = ?,`fullname` = ?,`tariff_id` = ?,`tariff_name` = ?,`ticket_name` = ?,`location_from_name` = ?,`location_to_name` = ?,`valid_to` = ?,`sale_time` = ?,`note` = ?,`comb_from` = ?,`comb_to` = ?,`comb_alternative` = ?,`passnr` = ?,`passenger_name` = ?,`azure_upload_time` = ?,`azure_upload_id` = ?,`aws_upload_time` = ?,`aws_upload_id` = ?,`cancellation_document` = ?,`cancellation_time` = ?,`sumup_transaction_code` = ?,`comb_alternative_text` = ? WHERE `local_id` = ? AND `customer_id` = ? AND `sale_id` = ? AND `line_id` = ? AND `line_is_outward_direction` = ? AND `trip_id` = ? AND `location_from_id` = ? AND `outpost` = ? AND `ticket_count` = ? AND `ticket_type_id` = ? AND `tariff_zone_id` = ? AND `price` = ? AND `user_id` = ? AND `printer_id` = ? AND `username` = ? AND `fullname` = ? AND `ticket_name` = ? AND `location_from_name` = ? AND `sale_time` = ?";
      }

      // Positions 1 to 40 repeat the insert bindings. Positions 41 to 59 bind the WHERE values in
      // the order the conditions appear in the SQL. Both halves come from the same object, so the
      // nineteen matched columns are set to the values they already hold. In effect an update can
      // change only the other twenty-one columns, such as note, tariff_id, the upload fields and
      // the cancellation fields.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        // Same sequence as the insert bind. For example, a sale with local_id 12 binds 12 here and
        // again at position 41, so the row found is the one whose local_id is already 12.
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
        // The WHERE values start at position 41. customer_id follows local_id directly, because
        // is_test_data is not one of the matched columns.
        stmt.bindLong(41, value.getLocal_id());
        stmt.bindLong(42, value.getCustomer_id());
        if (value.getSale_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSale_id());
        }
        stmt.bindLong(44, value.getLine_id());
        // The direction flag is turned into 1 or 0 again, so that it compares equal to the value
        // insert stored.
        final int _tmp_8;
        _tmp_8 = value.getLine_is_outward_direction() ? 1 : 0;
        stmt.bindLong(45, _tmp_8);
        // trip_id goes through the same converter as in the SET part, so the match compares the
        // same text that was written.
        final String _tmp_9 = __roomConverters.toBigInteger(value.getTrip_id());
        if (_tmp_9 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_9);
        }
        // location_from_id is matched at position 47. location_to_id is not in the WHERE list, so
        // outpost comes straight after it at 48.
        stmt.bindLong(47, value.getLocation_from_id());
        if (value.getOutpost() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getOutpost());
        }
        // ticket_count, ticket_type_id and tariff_zone_id take positions 49 to 51 of the match, in
        // the same order as their conditions in the SQL.
        stmt.bindLong(49, value.getTicket_count());
        stmt.bindLong(50, value.getTicket_type_id());
        stmt.bindLong(51, value.getTariff_zone_id());
        // price is matched by its converted text, so the test compares strings, not numeric
        // values. If the stored string differs from what amountToString returns now, no row
        // matches.
        final String _tmp_10 = __roomConverters.amountToString(value.getPrice());
        if (_tmp_10 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_10);
        }
        // user_id and printer_id are matched at positions 53 and 54, right after price.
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
        // are not, so an update can change those two but not these.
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
        // sale_time closes the match at position 59, the nineteenth condition. Adding a condition
        // to the SQL needs a new bind here at the next index, or the statement runs with that
        // parameter unbound.
        final String _tmp_11 = __roomConverters.toDateTime(value.getSale_time());
        if (_tmp_11 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_11);
        }
      }
    };
  }

  // Writes one sale in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back, so a partial insert is never committed.
  @Override
  public void insert(final TicketSale sale) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction;
    // it fails at once instead of running the write outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before the statement runs; endTransaction in the finally block closes
    // it on every path.
    __db.beginTransaction();
    try {
      // Binds the sale and runs the INSERT OR REPLACE. A clashing row is replaced rather than
      // causing a failure.
      __insertionAdapterOfTicketSale.insert(sale);
      // Marks the work as good. Only with this flag set does endTransaction commit; without it the
      // transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so a transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  // Runs the match-and-overwrite UPDATE for one sale inside a transaction. The number of changed
  // rows that handle returns is discarded, so a sale that matched no row, for example because of a
  // null in a matched column, returns normally with nothing changed.
  @Override
  public void update(final TicketSale sale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all fifty-nine values and executes the statement. The effective change is limited to
      // the columns outside the WHERE list.
      __updateAdapterOfTicketSale.handle(sale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of ticket_sale_table as a TicketSale. The query has no ORDER BY, so the
  // order is whatever SQLite yields. An empty table gives an empty list, not null.
  @Override
  public List<TicketSale> getAll() {
    final String _sql = "SELECT * from ticket_sale_table";
    // Borrows a pooled query object sized for zero arguments. It has to be released once the
    // cursor is finished with, which the finally block does even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once. false asks DBUtil not to copy the cursor first, and null means no
    // cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name and reused for every row. A missing column
      // raises an IllegalArgumentException here, before any row is read, so a renamed or dropped
      // column fails at this point instead of producing wrong values.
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
      // Sized to the row count up front, so the list never has to grow while rows are added.
      final List<TicketSale> _result = new ArrayList<TicketSale>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext moves to row one, and the
      // loop ends when there are no more rows.
      while(_cursor.moveToNext()) {
        final TicketSale _item;
        final int _tmpLocal_id;
        // local_id, customer_id and the other non-null numeric columns are read straight into ints
        // with no isNull check.
        _tmpLocal_id = _cursor.getInt(_cursorIndexOfLocalId);
        final boolean _tmpIs_test_data;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTestData);
        // Reverses the 1/0 storage used by the adapters; any nonzero value counts as true.
        _tmpIs_test_data = _tmp != 0;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpSale_id;
        // isNull is checked first, so the field is null exactly when the column is NULL. The same
        // pattern repeats for every nullable column in this loop.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        final BigInteger _tmpTrip_id;
        // The stored text becomes a BigInteger through fromBigInteger, the reverse of the
        // toBigInteger call used when binding.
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
        // getInt cannot report NULL, so isNull decides between null and a boxed Integer. Without
        // it, an absent location_to_id would come back as a number.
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
        // ticket_count, ticket_type_id and tariff_zone_id become primitive ints. A NULL stored in
        // one of them would read as whatever getInt gives for NULL, not as null.
        _tmpTicket_count = _cursor.getInt(_cursorIndexOfTicketCount);
        final int _tmpTicket_type_id;
        _tmpTicket_type_id = _cursor.getInt(_cursorIndexOfTicketTypeId);
        final int _tmpTariff_zone_id;
        _tmpTariff_zone_id = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        // Parses the stored price text back into a BigDecimal. A NULL column passes null to
        // fromString.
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        final DateTime _tmpSale_time;
        // The sale_time text goes back to a DateTime through fromDateTime, the reverse of the
        // toDateTime call used for binding and for range limits.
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        final DateTime _tmpAzure_upload_time;
        // The upload and cancellation times are restored the same way: read as nullable text, then
        // converted with fromDateTime.
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        final DateTime _tmpAws_upload_time;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        final DateTime _tmpCancellation_time;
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
        // The forty values are passed by position, so their order must match the TicketSale
        // constructor exactly. Swapping two arguments of the same type, such as username and
        // fullname, would still compile and would put the data in the wrong fields.
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run whether
      // the mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose azure_upload_time is NULL. A row leaves this
  // list once a non-null time is written to that column.
  @Override
  public List<TicketSale> getAllAzureUpload() {
    // The condition tests only azure_upload_time; azure_upload_id is not checked, so a row with an
    // id but no time is still listed.
    final String _sql = "SELECT * from ticket_sale_table WHERE azure_upload_time IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, like getAll; assertNotSuspendingTransaction just above
    // guards against a coroutine-based transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups and per-row conversions repeat getAll column for column. A change to
      // ticket_sale_table's columns has to be copied into each of the five methods here that map
      // full rows: getAll, getAllAzureUpload, getBetween, get and getLast.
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
      // Sized to the row count, which is zero when every row already has its azure_upload_time
      // set.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        final BigInteger _tmpTrip_id;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        final DateTime _tmpSale_time;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        final DateTime _tmpAzure_upload_time;
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        final DateTime _tmpAws_upload_time;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        final DateTime _tmpCancellation_time;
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
        // Constructor order as in getAll; the two lists of arguments must stay identical.
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether or not building the list succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData for the AwsTicketSale rows of aws_ticket_sale_table whose upload_time is
  // NULL; despite the method name, ticket_sale_table is not read. No query runs on the calling
  // thread. The LiveData runs the callable when it gets an active observer and again whenever that
  // table is reported as changed.
  @Override
  public LiveData<List<AwsTicketSale>> getAllAzureUploadLive() {
    // The parentheses around the condition do not change its meaning. The filter is on
    // upload_time, which in this table plays the part that azure_upload_time plays in
    // getAllAzureUpload.
    final String _sql = "SELECT * from aws_ticket_sale_table WHERE (upload_time IS NULL)";
    // This query object is kept for the whole life of the LiveData, because the callable runs it
    // again on each refresh. It is released in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch, and false means the
    // callable is not wrapped in a transaction. Writes to ticket_sale_table through insert or
    // update do not trigger a refresh; only changes to aws_ticket_sale_table do.
    return __db.getInvalidationTracker().createLiveData(new String[]{"aws_ticket_sale_table"}, false, new Callable<List<AwsTicketSale>>() {
      @Override
      public List<AwsTicketSale> call() throws Exception {
        // Runs on a background executor each time it is triggered. Reusing the same statement on
        // every run works because it has no bound arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Forty-eight columns of aws_ticket_sale_table are looked up. Some names differ from
          // ticket_sale_table, for example is_outward_direction and upload_time instead of
          // line_is_outward_direction and azure_upload_time. There are also extra columns such as
          // speed, latitude and print_start_time.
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
          // Sized to the row count; the list is empty when every row has an upload_time.
          final List<AwsTicketSale> _result = new ArrayList<AwsTicketSale>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AwsTicketSale _item;
            final String _tmpSale_id;
            if (_cursor.isNull(_cursorIndexOfSaleId)) {
              _tmpSale_id = null;
            } else {
              _tmpSale_id = _cursor.getString(_cursorIndexOfSaleId);
            }
            // is_cancellation is stored as an integer, like the other flags, and read back with !=
            // 0.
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTripId);
            }
            final BigInteger _tmpTrip_id;
            // trip_id and price use the same converters as in the ticket_sale_table reads, so both
            // tables store these values in one text form.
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSaleTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSaleTime);
            }
            final DateTime _tmpSale_time;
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUploadTime);
            }
            final DateTime _tmpUpload_time;
            _tmpUpload_time = __roomConverters.fromDateTime(_tmp_6);
            final Integer _tmpUpload_id;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUpload_id = null;
            } else {
              _tmpUpload_id = _cursor.getInt(_cursorIndexOfUploadId);
            }
            // speed, longitude and latitude are stored as REAL and read with getDouble. The isNull
            // test keeps an absent value as null instead of 0.0.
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrintStartTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPrintStartTime);
            }
            // print_start_time and print_end_time are DateTime text columns converted with
            // fromDateTime, like upload_time.
            final DateTime _tmpPrint_start_time;
            _tmpPrint_start_time = __roomConverters.fromDateTime(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPrintEndTime)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPrintEndTime);
            }
            final DateTime _tmpPrint_end_time;
            _tmpPrint_end_time = __roomConverters.fromDateTime(_tmp_8);
            final String _tmpPrint_message;
            if (_cursor.isNull(_cursorIndexOfPrintMessage)) {
              _tmpPrint_message = null;
            } else {
              _tmpPrint_message = _cursor.getString(_cursorIndexOfPrintMessage);
            }
            // version_id and tariff_version_id are nullable Integers, and each is checked before
            // getInt.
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
            // end_date, valid_time and valid_timeframe are kept as the raw stored strings, with no
            // conversion.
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
            // Forty-eight values in AwsTicketSale constructor order, which starts with sale_id and
            // is_cancellation rather than local_id. This order must match that constructor, not
            // TicketSale's.
            _item = new AwsTicketSale(_tmpSale_id,_tmpIs_cancellation,_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpLine_id,_tmpIs_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpUpload_time,_tmpUpload_id,_tmpSpeed,_tmpLongitude,_tmpLatitude,_tmpSumup_transaction_code,_tmpPrint_start_time,_tmpPrint_end_time,_tmpPrint_message,_tmpVersion_id,_tmpTariff_version_id,_tmpEnd_date,_tmpValid_time,_tmpValid_timeframe,_tmpComb_alternative_text);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired so that the
          // next refresh can run it again.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected. That can happen only
      // after the LiveData holding it is unreachable, and the exact moment is up to the collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the sales whose sale_time lies between start and end, both ends included, as BETWEEN
  // includes them. Both limits go through toDateTime, so the test compares text in the stored
  // format.
  @Override
  public List<TicketSale> getBetween(final DateTime start, final DateTime end) {
    final String _sql = "SELECT * from ticket_sale_table WHERE sale_time BETWEEN ? AND ?";
    // Acquired with room for two arguments, start and end, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(start);
    // If start is null, or the converter returns null, the slot is bound as NULL. BETWEEN with a
    // NULL limit is never true, so the result is an empty list, not an open-ended range.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The second placeholder takes the upper limit. If end is earlier than start, no row satisfies
    // BETWEEN and the list is empty.
    _argIndex = 2;
    final String _tmp_1 = __roomConverters.toDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with both limits bound. The mapping from here on is the same as in getAll.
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
        // The temporaries in this method are numbered from _tmp_2 because _tmp and _tmp_1 already
        // hold the converted range limits.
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTripId);
        }
        final BigInteger _tmpTrip_id;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        final DateTime _tmpSale_time;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        final DateTime _tmpAzure_upload_time;
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_7);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        final DateTime _tmpAws_upload_time;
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
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        final DateTime _tmpCancellation_time;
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
        // The argument order is the same as in getAll; the renumbered temporaries do not change
        // the order.
        _item = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
        _result.add(_item);
      }
      // An empty range gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one sale by sale_id and returns the first matching row, or null if none matches. If
  // several rows share a sale_id, only one is mapped, and which one is not fixed, since the query
  // has no ORDER BY.
  @Override
  public TicketSale get(final String saleId) {
    final String _sql = "SELECT * FROM ticket_sale_table WHERE sale_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null saleId binds NULL, and sale_id = NULL is never true in SQL, so get(null) returns null
    // even when rows with a NULL sale_id exist.
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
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
      // moveToFirst returns false on an empty result, which leads to the null return below. Rows
      // after the first are never read.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        final BigInteger _tmpTrip_id;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        final DateTime _tmpSale_time;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        final DateTime _tmpAzure_upload_time;
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        final DateTime _tmpAws_upload_time;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        final DateTime _tmpCancellation_time;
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
        // Builds the entity with the same argument order as getAll.
        _result = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
      } else {
        // No row matched: callers have to handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled query is returned even if mapping the row throws.
      _statement.release();
    }
  }

  // Returns the largest local_id, or 0 when the table is empty. For stored ids 3, 7 and 5, the
  // descending sort puts 7 first and LIMIT 1 keeps only that row. Note that 0 is returned both for
  // an empty table and for a table whose largest id really is 0.
  @Override
  public int getLastLocalId() {
    // Only local_id is selected, so no column lookup is needed: the one result column is at index
    // 0.
    final String _sql = "SELECT local_id from ticket_sale_table ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // At most one row comes back, because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        // Read with getInt; a NULL local_id would give getInt's NULL value, not an error.
        _result = _cursor.getInt(0);
      } else {
        // Empty table: 0 is returned instead of throwing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full row with the highest local_id, or null when the table is empty. It uses the
  // same ordering as getLastLocalId, so the two agree on which row is last as long as nothing is
  // written between the calls.
  @Override
  public TicketSale getLast() {
    // Sorting by local_id, not sale_time, means the newest local id counts as last, whatever the
    // times say.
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
      // An empty table skips the mapping and yields null.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripId);
        }
        final BigInteger _tmpTrip_id;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSaleTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSaleTime);
        }
        final DateTime _tmpSale_time;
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAzureUploadTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAzureUploadTime);
        }
        final DateTime _tmpAzure_upload_time;
        _tmpAzure_upload_time = __roomConverters.fromDateTime(_tmp_5);
        final Integer _tmpAzure_upload_id;
        if (_cursor.isNull(_cursorIndexOfAzureUploadId)) {
          _tmpAzure_upload_id = null;
        } else {
          _tmpAzure_upload_id = _cursor.getInt(_cursorIndexOfAzureUploadId);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAwsUploadTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAwsUploadTime);
        }
        final DateTime _tmpAws_upload_time;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCancellationTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCancellationTime);
        }
        final DateTime _tmpCancellation_time;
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
        // Argument order matches the TicketSale constructor, as in getAll.
        _result = new TicketSale(_tmpLocal_id,_tmpIs_test_data,_tmpCustomer_id,_tmpSale_id,_tmpLine_id,_tmpLine_is_outward_direction,_tmpTrip_id,_tmpTrip_nr,_tmpLocation_from_id,_tmpLocation_to_id,_tmpOutpost,_tmpTicket_count,_tmpTicket_type_id,_tmpTariff_zone_id,_tmpPrice,_tmpUser_id,_tmpPrinter_id,_tmpUsername,_tmpFullname,_tmpTariff_id,_tmpTariff_name,_tmpTicket_name,_tmpLocation_from_name,_tmpLocation_to_name,_tmpValid_to,_tmpSale_time,_tmpNote,_tmpComb_from,_tmpComb_to,_tmpComb_alternative,_tmpPassnr,_tmpPassenger_name,_tmpAzure_upload_time,_tmpAzure_upload_id,_tmpAws_upload_time,_tmpAws_upload_id,_tmpCancellation_document,_tmpCancellation_time,_tmpSumup_transaction_code,_tmpComb_alternative_text);
      } else {
        // No rows: null, as with get.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Per-user summary. For sales with sale_time between start and end and the given user_id, it
  // returns one TicketSaleAggregation for each distinct pair of tariff_zone_id and ticket_name.
  // Each holds that group's row count and the sum of its prices.
  @Override
  public List<TicketSaleAggregation> getBetweenSalesAggregation(final DateTime start,
      final DateTime end, final Integer userId) {
    // The aliases tariffZoneId, ticketType, ticketCount and priceSum are the names the column
    // lookups below use; renaming one here without updating its lookup makes getColumnIndexOrThrow
    // throw. COUNT(*) counts rows, not the ticket_count column, so a sale of four tickets adds 1.
    // Example: three rows in zone 2 named Single with prices reading 2.5, plus one Day at 6, give
    // (2, Single, 3, 7.5) and (2, Day, 1, 6).
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ?  AND user_id = ?  GROUP BY tariff_zone_id, ticket_name";
    // Three arguments: start, end and userId, bound in the order their placeholders appear.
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
    // A null userId binds NULL, and user_id = NULL matches nothing, so passing null gives an empty
    // list. The two-argument overload covers all users.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by alias, not by table column name; the cursor has no tariff_zone_id
      // column under that name.
      final int _cursorIndexOfTariffZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffZoneId");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfTicketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCount");
      final int _cursorIndexOfPriceSum = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSum");
      // One entry per group; the list is empty when no sale falls in the range for that user.
      final List<TicketSaleAggregation> _result = new ArrayList<TicketSaleAggregation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketSaleAggregation _item;
        final int _tmpTariffZoneId;
        // The grouping key comes back as an int. Every group has a tariff zone value from its
        // rows.
        _tmpTariffZoneId = _cursor.getInt(_cursorIndexOfTariffZoneId);
        final String _tmpTicketType;
        if (_cursor.isNull(_cursorIndexOfTicketType)) {
          _tmpTicketType = null;
        } else {
          _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
        }
        final int _tmpTicketCount;
        // COUNT(*) is never NULL for a group, so it is read without a null check.
        _tmpTicketCount = _cursor.getInt(_cursorIndexOfTicketCount);
        final BigDecimal _tmpPriceSum;
        final String _tmp_2;
        // SUM gives NULL when every price in the group is NULL, and the isNull test keeps that as
        // null before fromString. Otherwise SQLite returns a number, which getString reads as text
        // and fromString parses into a BigDecimal.
        if (_cursor.isNull(_cursorIndexOfPriceSum)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriceSum);
        }
        _tmpPriceSum = __roomConverters.fromString(_tmp_2);
        // The four values are passed by position; the order must match the TicketSaleAggregation
        // constructor.
        _item = new TicketSaleAggregation(_tmpTariffZoneId,_tmpTicketType,_tmpTicketCount,_tmpPriceSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping as the per-user sales summary, limited to rows whose cancellation_time is set.
  // The date range still tests sale_time, not cancellation_time. So a sale made inside the range
  // counts here even if it was cancelled after end, and a sale made before start is left out even
  // if it was cancelled inside the range.
  @Override
  public List<TicketSaleAggregation> getBetweenCancellationsAggregation(final DateTime start,
      final DateTime end, final Integer userId) {
    // The sums here are the original sale prices of the cancelled rows; the query does not negate
    // or otherwise adjust them.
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
    // As in the sales variant, a null userId matches no rows, and the result is empty.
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
      // The result is empty when no cancelled sale of that user falls in the range.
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
        // A group whose prices are all NULL yields a null priceSum after conversion.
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

  // Summary across all users: the same as the three-argument overload without the user_id
  // condition, so only start and end are bound.
  @Override
  public List<TicketSaleAggregation> getBetweenSalesAggregation(final DateTime start,
      final DateTime end) {
    // Grouping and aliases are the same as in the per-user query, so the same four column lookups
    // work.
    final String _sql = "SELECT tariff_zone_id as tariffZoneId, ticket_name as ticketType, COUNT(*) as ticketCount,  SUM(price) as priceSum FROM ticket_sale_table WHERE sale_time BETWEEN ? AND ? GROUP BY tariff_zone_id, ticket_name";
    // Two arguments only; there is no user placeholder to fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __roomConverters.toDateTime(start);
    // A null start or end binds NULL, which empties the result just as in getBetween.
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
        // Price sums are converted the same way as in the per-user variant.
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

  // All-users cancellation summary. Like the per-user version, it selects by sale_time within the
  // range and requires a non-null cancellation_time, grouped by tariff zone and ticket name.
  @Override
  public List<TicketSaleAggregation> getBetweenCancellationsAggregation(final DateTime start,
      final DateTime end) {
    // There are two spaces before AND; SQL ignores the extra whitespace.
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
        // Converted with fromString, as in the other aggregations; a null sum stays null.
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

  // Returns an empty list: this class asks the database for no converter instances, and the
  // RoomConverters it uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
