/*
 * Maps rows of customer_table to Customer objects and back, for a Room database passed in by the
 * caller. The constructor builds one reusable insert statement and one reusable delete statement;
 * the insert and delete methods each run inside their own transaction. Reads come in two forms.
 * Some return LiveData that re-runs its query whenever a watched table changes; others run once on
 * the calling thread. Every read decodes the columns the same way: nullable columns keep null, and
 * integer flags become Boolean or boolean values. getCurrentCustomer and get both pick the
 * customer whose id is stored in settings_table under the key CUSTOMER_ID.
 */
package de.telbezo.ticketprinter.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telbezo.ticketprinter.database.entities.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CustomerDao on top of a RoomDatabase. Each column of customer_table is written and
 * read by hand here, so adding, removing or reordering a column means changing the insert SQL, the
 * bind positions, every index lookup and every Customer constructor call together.
 */
@SuppressWarnings("unchecked")
public final class CustomerDao_BconnDatabase_Impl implements CustomerDao {
  /**
   * The database that every method uses for transactions, queries and invalidation tracking. It is
   * set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by all three insert methods. Its SQL and bind logic fix the column order
   * that positions 1 to 29 must follow.
   */
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  /**
   * Shared statement for deleteAll. It is acquired and released around each use, so one compiled
   * statement can be reused instead of being prepared again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapter and shared statement only hold their SQL and the database reference here. Room
   * prepares the actual SQLite statement lazily when it is first acquired, so building this object
   * does not touch the database.
   */
  public CustomerDao_BconnDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the INSERT text and a bind method that copies one Customer
    // into the positional parameters. EntityInsertionAdapter handles both single objects and
    // collections, binding and executing once per element.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing row on a uniqueness
        // constraint overwrite that row instead of failing. Inserting a Customer whose key is
        // already stored therefore updates it in place, as far as callers can see. The 29
        // placeholders line up one-for-one with the 29 listed columns.
        return "INSERT OR REPLACE INTO `customer_table` (`customer_id`,`name`,`enable_gps`,`start_day_per_month`,`bluetooth_pin`,`outpost`,`enable_tts`,`enable_cancel`,`max_cancel_time`,`enable_azure_upload`,`enable_aws_upload`,`enable_ftp_upload`,`ftp_host`,`ftp_user`,`ftp_password`,`ftp_sales_path`,`ftp_sales_filename`,`offline_login`,`enable_sumup`,`sumup_affiliate_key`,`printer_width`,`printer_types`,`cust_printname`,`use_calendar`,`use_offline_gps`,`on_demand_rest_url`,`shop_enabled`,`on_demand_enabled`,`inactive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each parameter index must match the column's position in the INSERT list above, counting
      // from 1. For example, enable_gps is the third column and is bound at 3, and inactive is the
      // last column and is bound at 29.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // customer_id is bound without a null check, so every Customer handed to insert must carry
        // an id. The same value is read back with getInt in the queries below.
        stmt.bindLong(1, value.getCustomer_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Nullable Boolean flags are stored as SQLite integers in three states: null stays NULL,
        // true becomes 1 and false becomes 0. So a Customer with getEnable_gps() returning false
        // stores 0 in enable_gps, while one returning null stores NULL. The same pattern repeats
        // for the other Boolean columns.
        final Integer _tmp;
        _tmp = value.getEnable_gps() == null ? null : (value.getEnable_gps() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Nullable Integer values such as start_day_per_month are widened to long for bindLong,
        // and null becomes SQL NULL. A value of 15, for example, is stored as the integer 15.
        if (value.getStart_day_per_month() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStart_day_per_month());
        }
        if (value.getBluetooth_pin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBluetooth_pin());
        }
        if (value.getOutpost() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOutpost());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getEnable_tts() == null ? null : (value.getEnable_tts() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getEnable_cancel() == null ? null : (value.getEnable_cancel() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getMax_cancel_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMax_cancel_time());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getEnable_azure_upload() == null ? null : (value.getEnable_azure_upload() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getEnable_aws_upload() == null ? null : (value.getEnable_aws_upload() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.getEnable_ftp_upload() == null ? null : (value.getEnable_ftp_upload() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getFtp_host() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFtp_host());
        }
        if (value.getFtp_user() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFtp_user());
        }
        if (value.getFtp_password() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFtp_password());
        }
        if (value.getFtp_sales_path() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFtp_sales_path());
        }
        if (value.getFtp_sales_filename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFtp_sales_filename());
        }
        // offline_login is converted with no null check, unlike the Boolean columns above: the
        // getter's result goes straight into the conditional, and the column always receives 1 or
        // 0, never NULL.
        final int _tmp_6;
        _tmp_6 = value.getOffline_login()?1:0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7;
        // enable_sumup follows the same two-state rule as offline_login: it is always written as 1
        // or 0, and the read side decodes it without a null check.
        _tmp_7 = value.getEnable_sumup()?1:0;
        stmt.bindLong(19, _tmp_7);
        if (value.getSumup_affiliate_key() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSumup_affiliate_key());
        }
        if (value.getPrinter_width() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPrinter_width());
        }
        if (value.getPrinter_types() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrinter_types());
        }
        if (value.getCust_printname() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCust_printname());
        }
        // use_calendar goes back to the three-state form (NULL, 1 or 0). By contrast,
        // use_offline_gps two steps below is always written as 1 or 0.
        final Integer _tmp_8;
        _tmp_8 = value.getUse_calendar() == null ? null : (value.getUse_calendar() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getUse_offline_gps()?1:0;
        stmt.bindLong(25, _tmp_9);
        if (value.getOn_demand_rest_url() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOn_demand_rest_url());
        }
        final Integer _tmp_10;
        _tmp_10 = value.getShop_enabled() == null ? null : (value.getShop_enabled() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.getOn_demand_enabled() == null ? null : (value.getOn_demand_enabled() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        // inactive is always written as 1 or 0. getAllActive filters on inactive = 0, so a
        // Customer with getInactive() true drops out of that list as soon as it is stored.
        final int _tmp_12;
        _tmp_12 = value.getInactive()?1:0;
        stmt.bindLong(29, _tmp_12);
      }
    };
    // The DELETE has no WHERE clause, so executing it empties customer_table completely. It does
    // not touch settings_table, so a CUSTOMER_ID setting can remain that points to a customer no
    // longer present.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from customer_table";
        return _query;
      }
    };
  }

  /**
   * Writes one Customer inside its own transaction. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back, so no partial row is left behind.
   */
  @Override
  public void insert(final Customer customer) {
    // Blocking calls like this one throw if used while a coroutine-based transaction is suspended
    // on this database. Room checks this to stop the two transaction styles from deadlocking each
    // other.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      // Marking success must come after the insert and before endTransaction. endTransaction
      // commits only if this flag was set; otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when binding or executing
      // throws. A transaction left open would block other writers on this database.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element of the list in one transaction. If any element fails, the whole batch
   * rolls back, so either all rows are written or none. An empty list commits an empty transaction
   * and changes nothing.
   */
  @Override
  public void insert(final List<Customer> customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Does the same thing as insert(List): same adapter, same single transaction, same
   * replace-on-conflict behaviour. It can be paired with importGet to write back a set of rows
   * read from another database, with existing keys overwritten.
   */
  @Override
  public void importInsert(final List<Customer> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties customer_table inside a transaction. Observers created by getCurrentCustomer, getAll
   * and getAllActive are invalidated after the commit and re-run their queries, for example seeing
   * null or an empty list.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction. This keeps it checked out for the whole use, so no other caller can reuse
    // the same compiled statement at the same time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the count is discarded here.
      // An already empty table simply deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the statement to the shared slot so the next deleteAll can reuse it.
      // Because this happens in finally, an exception during the delete does not leak the
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns observable data for the customer selected in settings. The query runs lazily when the
   * LiveData becomes active and again after each invalidation; the value is null when no matching
   * row exists.
   */
  @Override
  public LiveData<Customer> getCurrentCustomer() {
    // The scalar subquery reads the CUSTOMER_ID setting and compares customer_id with it. If no
    // such setting exists, the subquery yields NULL, customer_id = NULL is never true, and the
    // result is null. If several settings rows matched, SQLite would use the first one returned.
    final String _sql = "SELECT * from customer_table WHERE customer_id =(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both customer_table and settings_table are watched, so the LiveData updates when customer
    // data changes and also when the CUSTOMER_ID setting switches to another customer. The false
    // flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_table","settings_table"}, false, new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        // The callable reuses the single RoomSQLiteQuery captured above on every run, so the
        // statement must stay alive for the LiveData's lifetime. That is why it is released in
        // finalize rather than after each query. The null argument means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than assumed positions, so the order produced by
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw instead
          // of reading the wrong data.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnableGps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_gps");
          final int _cursorIndexOfStartDayPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day_per_month");
          final int _cursorIndexOfBluetoothPin = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_pin");
          final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
          final int _cursorIndexOfEnableTts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tts");
          final int _cursorIndexOfEnableCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel");
          final int _cursorIndexOfMaxCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cancel_time");
          final int _cursorIndexOfEnableAzureUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_azure_upload");
          final int _cursorIndexOfEnableAwsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_aws_upload");
          final int _cursorIndexOfEnableFtpUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_ftp_upload");
          final int _cursorIndexOfFtpHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_host");
          final int _cursorIndexOfFtpUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_user");
          final int _cursorIndexOfFtpPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_password");
          final int _cursorIndexOfFtpSalesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_path");
          final int _cursorIndexOfFtpSalesFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_filename");
          final int _cursorIndexOfOfflineLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_login");
          final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
          final int _cursorIndexOfSumupAffiliateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_affiliate_key");
          final int _cursorIndexOfPrinterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_width");
          final int _cursorIndexOfPrinterTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_types");
          final int _cursorIndexOfCustPrintname = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_printname");
          final int _cursorIndexOfUseCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "use_calendar");
          final int _cursorIndexOfUseOfflineGps = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_gps");
          final int _cursorIndexOfOnDemandRestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_rest_url");
          final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_enabled");
          final int _cursorIndexOfOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_enabled");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          final Customer _result;
          // Only the first row is used. Should several rows match the selected id, the extras are
          // ignored. An empty cursor leaves the result null instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomer_id;
            // customer_id is read with getInt without a null check, matching the insert side,
            // which always binds a value for it.
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Booleans are rebuilt from the stored integer through a nullable Integer. The isNull
            // check must run first so that a stored NULL becomes null rather than a number.
            final Boolean _tmpEnable_gps;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnableGps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
            }
            // Any non-zero integer counts as true. For example, stored 1 becomes true, stored 0
            // becomes false, stored 5 becomes true, and NULL becomes null. This mirrors the
            // 1/0/NULL encoding used in bind.
            _tmpEnable_gps = _tmp == null ? null : _tmp != 0;
            final Integer _tmpStart_day_per_month;
            if (_cursor.isNull(_cursorIndexOfStartDayPerMonth)) {
              _tmpStart_day_per_month = null;
            } else {
              _tmpStart_day_per_month = _cursor.getInt(_cursorIndexOfStartDayPerMonth);
            }
            final String _tmpBluetooth_pin;
            if (_cursor.isNull(_cursorIndexOfBluetoothPin)) {
              _tmpBluetooth_pin = null;
            } else {
              _tmpBluetooth_pin = _cursor.getString(_cursorIndexOfBluetoothPin);
            }
            final String _tmpOutpost;
            if (_cursor.isNull(_cursorIndexOfOutpost)) {
              _tmpOutpost = null;
            } else {
              _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
            }
            final Boolean _tmpEnable_tts;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnableTts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTts);
            }
            _tmpEnable_tts = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            _tmpEnable_cancel = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpMax_cancel_time;
            if (_cursor.isNull(_cursorIndexOfMaxCancelTime)) {
              _tmpMax_cancel_time = null;
            } else {
              _tmpMax_cancel_time = _cursor.getInt(_cursorIndexOfMaxCancelTime);
            }
            final Boolean _tmpEnable_azure_upload;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnableAzureUpload)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAzureUpload);
            }
            _tmpEnable_azure_upload = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            _tmpEnable_aws_upload = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            _tmpEnable_ftp_upload = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFtp_host;
            if (_cursor.isNull(_cursorIndexOfFtpHost)) {
              _tmpFtp_host = null;
            } else {
              _tmpFtp_host = _cursor.getString(_cursorIndexOfFtpHost);
            }
            final String _tmpFtp_user;
            if (_cursor.isNull(_cursorIndexOfFtpUser)) {
              _tmpFtp_user = null;
            } else {
              _tmpFtp_user = _cursor.getString(_cursorIndexOfFtpUser);
            }
            final String _tmpFtp_password;
            if (_cursor.isNull(_cursorIndexOfFtpPassword)) {
              _tmpFtp_password = null;
            } else {
              _tmpFtp_password = _cursor.getString(_cursorIndexOfFtpPassword);
            }
            final String _tmpFtp_sales_path;
            if (_cursor.isNull(_cursorIndexOfFtpSalesPath)) {
              _tmpFtp_sales_path = null;
            } else {
              _tmpFtp_sales_path = _cursor.getString(_cursorIndexOfFtpSalesPath);
            }
            final String _tmpFtp_sales_filename;
            if (_cursor.isNull(_cursorIndexOfFtpSalesFilename)) {
              _tmpFtp_sales_filename = null;
            } else {
              _tmpFtp_sales_filename = _cursor.getString(_cursorIndexOfFtpSalesFilename);
            }
            // offline_login is read straight into a primitive boolean with no isNull check, which
            // matches the insert side that always writes 1 or 0 for this column.
            final boolean _tmpOffline_login;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOfflineLogin);
            _tmpOffline_login = _tmp_6 != 0;
            final boolean _tmpEnable_sumup;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSumup);
            _tmpEnable_sumup = _tmp_7 != 0;
            final String _tmpSumup_affiliate_key;
            if (_cursor.isNull(_cursorIndexOfSumupAffiliateKey)) {
              _tmpSumup_affiliate_key = null;
            } else {
              _tmpSumup_affiliate_key = _cursor.getString(_cursorIndexOfSumupAffiliateKey);
            }
            final Integer _tmpPrinter_width;
            if (_cursor.isNull(_cursorIndexOfPrinterWidth)) {
              _tmpPrinter_width = null;
            } else {
              _tmpPrinter_width = _cursor.getInt(_cursorIndexOfPrinterWidth);
            }
            final String _tmpPrinter_types;
            if (_cursor.isNull(_cursorIndexOfPrinterTypes)) {
              _tmpPrinter_types = null;
            } else {
              _tmpPrinter_types = _cursor.getString(_cursorIndexOfPrinterTypes);
            }
            final String _tmpCust_printname;
            if (_cursor.isNull(_cursorIndexOfCustPrintname)) {
              _tmpCust_printname = null;
            } else {
              _tmpCust_printname = _cursor.getString(_cursorIndexOfCustPrintname);
            }
            final Boolean _tmpUse_calendar;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUseCalendar)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUseCalendar);
            }
            _tmpUse_calendar = _tmp_8 == null ? null : _tmp_8 != 0;
            final boolean _tmpUse_offline_gps;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfUseOfflineGps);
            _tmpUse_offline_gps = _tmp_9 != 0;
            final String _tmpOn_demand_rest_url;
            if (_cursor.isNull(_cursorIndexOfOnDemandRestUrl)) {
              _tmpOn_demand_rest_url = null;
            } else {
              _tmpOn_demand_rest_url = _cursor.getString(_cursorIndexOfOnDemandRestUrl);
            }
            final Boolean _tmpShop_enabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShopEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfShopEnabled);
            }
            _tmpShop_enabled = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            _tmpOn_demand_enabled = _tmp_11 == null ? null : _tmp_11 != 0;
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_12 != 0;
            // The constructor arguments follow the same 29-column order as the INSERT. Changing
            // Customer's constructor requires updating this call and the matching calls in get,
            // getAll, getAllActive and importGet.
            _result = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
          } else {
            // A missing selected customer is reported as null, so observers must handle null
            // values, both before any customer is chosen and after deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes its own cursor, even if decoding throws. The shared statement stays
          // open for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the captured query only when the callable itself becomes unreachable, since every
      // re-run of the LiveData needs it. The timing of this release depends on the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous version of getCurrentCustomer. It runs the same lookup once on the calling thread
   * and returns null when no matching customer exists. Because it blocks, callers should keep it
   * off the main thread.
   */
  @Override
  public Customer get() {
    // The SQL selects the same row as getCurrentCustomer: the customer whose id equals the
    // CUSTOMER_ID setting. A missing setting or an unknown id both give null.
    final String _sql = "SELECT * from customer_table WHERE customer_id = (SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query executes. If it throws, the statement acquired just above is
    // never released, because the try block has not started yet.
    __db.assertNotSuspendingTransaction();
    // The cursor is consumed and closed within this method, so no Customer keeps any reference to
    // it afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnableGps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_gps");
      final int _cursorIndexOfStartDayPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day_per_month");
      final int _cursorIndexOfBluetoothPin = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_pin");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfEnableTts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tts");
      final int _cursorIndexOfEnableCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel");
      final int _cursorIndexOfMaxCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cancel_time");
      final int _cursorIndexOfEnableAzureUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_azure_upload");
      final int _cursorIndexOfEnableAwsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_aws_upload");
      final int _cursorIndexOfEnableFtpUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_ftp_upload");
      final int _cursorIndexOfFtpHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_host");
      final int _cursorIndexOfFtpUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_user");
      final int _cursorIndexOfFtpPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_password");
      final int _cursorIndexOfFtpSalesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_path");
      final int _cursorIndexOfFtpSalesFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_filename");
      final int _cursorIndexOfOfflineLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_login");
      final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
      final int _cursorIndexOfSumupAffiliateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_affiliate_key");
      final int _cursorIndexOfPrinterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_width");
      final int _cursorIndexOfPrinterTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_types");
      final int _cursorIndexOfCustPrintname = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_printname");
      final int _cursorIndexOfUseCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "use_calendar");
      final int _cursorIndexOfUseOfflineGps = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_gps");
      final int _cursorIndexOfOnDemandRestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_rest_url");
      final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_enabled");
      final int _cursorIndexOfOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_enabled");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final Customer _result;
      // moveToFirst returns false on an empty result, which selects the null branch instead of
      // reading columns from a cursor with no row.
      if(_cursor.moveToFirst()) {
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpEnable_gps;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnableGps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
        }
        _tmpEnable_gps = _tmp == null ? null : _tmp != 0;
        // Nullable integer columns such as start_day_per_month keep null only because of the
        // isNull check. Without it, the value would come back as a number, and "unset" could no
        // longer be told apart from a stored value.
        final Integer _tmpStart_day_per_month;
        if (_cursor.isNull(_cursorIndexOfStartDayPerMonth)) {
          _tmpStart_day_per_month = null;
        } else {
          _tmpStart_day_per_month = _cursor.getInt(_cursorIndexOfStartDayPerMonth);
        }
        final String _tmpBluetooth_pin;
        if (_cursor.isNull(_cursorIndexOfBluetoothPin)) {
          _tmpBluetooth_pin = null;
        } else {
          _tmpBluetooth_pin = _cursor.getString(_cursorIndexOfBluetoothPin);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final Boolean _tmpEnable_tts;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableTts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTts);
        }
        _tmpEnable_tts = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpEnable_cancel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
        }
        _tmpEnable_cancel = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpMax_cancel_time;
        if (_cursor.isNull(_cursorIndexOfMaxCancelTime)) {
          _tmpMax_cancel_time = null;
        } else {
          _tmpMax_cancel_time = _cursor.getInt(_cursorIndexOfMaxCancelTime);
        }
        final Boolean _tmpEnable_azure_upload;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnableAzureUpload)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAzureUpload);
        }
        _tmpEnable_azure_upload = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEnable_aws_upload;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
        }
        _tmpEnable_aws_upload = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpEnable_ftp_upload;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
        }
        _tmpEnable_ftp_upload = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpFtp_host;
        if (_cursor.isNull(_cursorIndexOfFtpHost)) {
          _tmpFtp_host = null;
        } else {
          _tmpFtp_host = _cursor.getString(_cursorIndexOfFtpHost);
        }
        final String _tmpFtp_user;
        if (_cursor.isNull(_cursorIndexOfFtpUser)) {
          _tmpFtp_user = null;
        } else {
          _tmpFtp_user = _cursor.getString(_cursorIndexOfFtpUser);
        }
        final String _tmpFtp_password;
        if (_cursor.isNull(_cursorIndexOfFtpPassword)) {
          _tmpFtp_password = null;
        } else {
          _tmpFtp_password = _cursor.getString(_cursorIndexOfFtpPassword);
        }
        final String _tmpFtp_sales_path;
        if (_cursor.isNull(_cursorIndexOfFtpSalesPath)) {
          _tmpFtp_sales_path = null;
        } else {
          _tmpFtp_sales_path = _cursor.getString(_cursorIndexOfFtpSalesPath);
        }
        final String _tmpFtp_sales_filename;
        if (_cursor.isNull(_cursorIndexOfFtpSalesFilename)) {
          _tmpFtp_sales_filename = null;
        } else {
          _tmpFtp_sales_filename = _cursor.getString(_cursorIndexOfFtpSalesFilename);
        }
        // The four primitive flags (offline_login, enable_sumup, use_offline_gps, inactive) are
        // read with getInt and no null check, so each always decodes to true or false.
        final boolean _tmpOffline_login;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOfflineLogin);
        _tmpOffline_login = _tmp_6 != 0;
        final boolean _tmpEnable_sumup;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSumup);
        _tmpEnable_sumup = _tmp_7 != 0;
        final String _tmpSumup_affiliate_key;
        if (_cursor.isNull(_cursorIndexOfSumupAffiliateKey)) {
          _tmpSumup_affiliate_key = null;
        } else {
          _tmpSumup_affiliate_key = _cursor.getString(_cursorIndexOfSumupAffiliateKey);
        }
        final Integer _tmpPrinter_width;
        if (_cursor.isNull(_cursorIndexOfPrinterWidth)) {
          _tmpPrinter_width = null;
        } else {
          _tmpPrinter_width = _cursor.getInt(_cursorIndexOfPrinterWidth);
        }
        final String _tmpPrinter_types;
        if (_cursor.isNull(_cursorIndexOfPrinterTypes)) {
          _tmpPrinter_types = null;
        } else {
          _tmpPrinter_types = _cursor.getString(_cursorIndexOfPrinterTypes);
        }
        final String _tmpCust_printname;
        if (_cursor.isNull(_cursorIndexOfCustPrintname)) {
          _tmpCust_printname = null;
        } else {
          _tmpCust_printname = _cursor.getString(_cursorIndexOfCustPrintname);
        }
        final Boolean _tmpUse_calendar;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUseCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUseCalendar);
        }
        _tmpUse_calendar = _tmp_8 == null ? null : _tmp_8 != 0;
        final boolean _tmpUse_offline_gps;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfUseOfflineGps);
        _tmpUse_offline_gps = _tmp_9 != 0;
        final String _tmpOn_demand_rest_url;
        if (_cursor.isNull(_cursorIndexOfOnDemandRestUrl)) {
          _tmpOn_demand_rest_url = null;
        } else {
          _tmpOn_demand_rest_url = _cursor.getString(_cursorIndexOfOnDemandRestUrl);
        }
        final Boolean _tmpShop_enabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfShopEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfShopEnabled);
        }
        _tmpShop_enabled = _tmp_10 == null ? null : _tmp_10 != 0;
        final Boolean _tmpOn_demand_enabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
        }
        _tmpOn_demand_enabled = _tmp_11 == null ? null : _tmp_11 != 0;
        final boolean _tmpInactive;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_12 != 0;
        // The built Customer takes its field values from this single cursor row. The cursor is not
        // touched again after this point apart from closing it.
        _result = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
      } else {
        // No row means no current customer, and callers receive null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the statement is released. Both calls are in finally, so they
      // also run when decoding throws.
      _cursor.close();
      // Unlike the LiveData queries, this statement is used only once, so it is released right
      // away and returned to RoomSQLiteQuery's reuse pool.
      _statement.release();
    }
  }

  /**
   * Observes every customer, active or not, sorted by name. The list is recomputed after any
   * change to customer_table, including inserts, replaces and deleteAll.
   */
  @Override
  public LiveData<List<Customer>> getAll() {
    // Ascending order by name places rows with a NULL name first, because SQLite sorts NULL before
    // any text. Text is compared with the column's collation.
    final String _sql = "SELECT * from customer_table ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only customer_table is watched, since this query does not read settings_table. Changing the
    // CUSTOMER_ID setting therefore does not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_table"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnableGps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_gps");
          final int _cursorIndexOfStartDayPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day_per_month");
          final int _cursorIndexOfBluetoothPin = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_pin");
          final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
          final int _cursorIndexOfEnableTts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tts");
          final int _cursorIndexOfEnableCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel");
          final int _cursorIndexOfMaxCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cancel_time");
          final int _cursorIndexOfEnableAzureUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_azure_upload");
          final int _cursorIndexOfEnableAwsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_aws_upload");
          final int _cursorIndexOfEnableFtpUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_ftp_upload");
          final int _cursorIndexOfFtpHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_host");
          final int _cursorIndexOfFtpUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_user");
          final int _cursorIndexOfFtpPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_password");
          final int _cursorIndexOfFtpSalesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_path");
          final int _cursorIndexOfFtpSalesFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_filename");
          final int _cursorIndexOfOfflineLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_login");
          final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
          final int _cursorIndexOfSumupAffiliateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_affiliate_key");
          final int _cursorIndexOfPrinterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_width");
          final int _cursorIndexOfPrinterTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_types");
          final int _cursorIndexOfCustPrintname = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_printname");
          final int _cursorIndexOfUseCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "use_calendar");
          final int _cursorIndexOfUseOfflineGps = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_gps");
          final int _cursorIndexOfOnDemandRestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_rest_url");
          final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_enabled");
          final int _cursorIndexOfOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_enabled");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          // The list is sized from the cursor's row count, which avoids regrowing it. An empty
          // table gives an empty list rather than null.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call moves to row one. The loop
          // ends after the last row, and one Customer is built per row in cursor order.
          while(_cursor.moveToNext()) {
            final Customer _item;
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpEnable_gps;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnableGps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
            }
            _tmpEnable_gps = _tmp == null ? null : _tmp != 0;
            final Integer _tmpStart_day_per_month;
            if (_cursor.isNull(_cursorIndexOfStartDayPerMonth)) {
              _tmpStart_day_per_month = null;
            } else {
              _tmpStart_day_per_month = _cursor.getInt(_cursorIndexOfStartDayPerMonth);
            }
            final String _tmpBluetooth_pin;
            if (_cursor.isNull(_cursorIndexOfBluetoothPin)) {
              _tmpBluetooth_pin = null;
            } else {
              _tmpBluetooth_pin = _cursor.getString(_cursorIndexOfBluetoothPin);
            }
            final String _tmpOutpost;
            if (_cursor.isNull(_cursorIndexOfOutpost)) {
              _tmpOutpost = null;
            } else {
              _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
            }
            final Boolean _tmpEnable_tts;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnableTts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTts);
            }
            _tmpEnable_tts = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            _tmpEnable_cancel = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpMax_cancel_time;
            if (_cursor.isNull(_cursorIndexOfMaxCancelTime)) {
              _tmpMax_cancel_time = null;
            } else {
              _tmpMax_cancel_time = _cursor.getInt(_cursorIndexOfMaxCancelTime);
            }
            final Boolean _tmpEnable_azure_upload;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnableAzureUpload)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAzureUpload);
            }
            _tmpEnable_azure_upload = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            _tmpEnable_aws_upload = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            _tmpEnable_ftp_upload = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFtp_host;
            if (_cursor.isNull(_cursorIndexOfFtpHost)) {
              _tmpFtp_host = null;
            } else {
              _tmpFtp_host = _cursor.getString(_cursorIndexOfFtpHost);
            }
            final String _tmpFtp_user;
            if (_cursor.isNull(_cursorIndexOfFtpUser)) {
              _tmpFtp_user = null;
            } else {
              _tmpFtp_user = _cursor.getString(_cursorIndexOfFtpUser);
            }
            final String _tmpFtp_password;
            if (_cursor.isNull(_cursorIndexOfFtpPassword)) {
              _tmpFtp_password = null;
            } else {
              _tmpFtp_password = _cursor.getString(_cursorIndexOfFtpPassword);
            }
            final String _tmpFtp_sales_path;
            if (_cursor.isNull(_cursorIndexOfFtpSalesPath)) {
              _tmpFtp_sales_path = null;
            } else {
              _tmpFtp_sales_path = _cursor.getString(_cursorIndexOfFtpSalesPath);
            }
            final String _tmpFtp_sales_filename;
            if (_cursor.isNull(_cursorIndexOfFtpSalesFilename)) {
              _tmpFtp_sales_filename = null;
            } else {
              _tmpFtp_sales_filename = _cursor.getString(_cursorIndexOfFtpSalesFilename);
            }
            // offline_login is decoded into a primitive, so every listed Customer has a definite
            // value: stored 0 gives false, stored 1 gives true.
            final boolean _tmpOffline_login;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOfflineLogin);
            _tmpOffline_login = _tmp_6 != 0;
            final boolean _tmpEnable_sumup;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSumup);
            _tmpEnable_sumup = _tmp_7 != 0;
            final String _tmpSumup_affiliate_key;
            if (_cursor.isNull(_cursorIndexOfSumupAffiliateKey)) {
              _tmpSumup_affiliate_key = null;
            } else {
              _tmpSumup_affiliate_key = _cursor.getString(_cursorIndexOfSumupAffiliateKey);
            }
            final Integer _tmpPrinter_width;
            if (_cursor.isNull(_cursorIndexOfPrinterWidth)) {
              _tmpPrinter_width = null;
            } else {
              _tmpPrinter_width = _cursor.getInt(_cursorIndexOfPrinterWidth);
            }
            final String _tmpPrinter_types;
            if (_cursor.isNull(_cursorIndexOfPrinterTypes)) {
              _tmpPrinter_types = null;
            } else {
              _tmpPrinter_types = _cursor.getString(_cursorIndexOfPrinterTypes);
            }
            final String _tmpCust_printname;
            if (_cursor.isNull(_cursorIndexOfCustPrintname)) {
              _tmpCust_printname = null;
            } else {
              _tmpCust_printname = _cursor.getString(_cursorIndexOfCustPrintname);
            }
            final Boolean _tmpUse_calendar;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUseCalendar)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUseCalendar);
            }
            _tmpUse_calendar = _tmp_8 == null ? null : _tmp_8 != 0;
            final boolean _tmpUse_offline_gps;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfUseOfflineGps);
            _tmpUse_offline_gps = _tmp_9 != 0;
            final String _tmpOn_demand_rest_url;
            if (_cursor.isNull(_cursorIndexOfOnDemandRestUrl)) {
              _tmpOn_demand_rest_url = null;
            } else {
              _tmpOn_demand_rest_url = _cursor.getString(_cursorIndexOfOnDemandRestUrl);
            }
            final Boolean _tmpShop_enabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShopEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfShopEnabled);
            }
            _tmpShop_enabled = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            _tmpOn_demand_enabled = _tmp_11 == null ? null : _tmp_11 != 0;
            // inactive is decoded as a plain boolean. This query applies no filter on it, so
            // inactive customers appear in the list alongside active ones.
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_12 != 0;
            _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
            // Items are appended in cursor order, so the returned list keeps the ORDER BY name
            // sequence.
            _result.add(_item);
          }
          // A fresh list is returned on every run, so observers get a new list each time instead
          // of changes to an earlier one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAll, but only rows whose inactive column equals 0. The list is rebuilt whenever
   * customer_table changes, so changing a customer's inactive flag adds it to or removes it from
   * the list.
   */
  @Override
  public LiveData<List<Customer>> getAllActive() {
    // With inactive = 0, a row whose inactive column is NULL is left out as well, since comparing
    // NULL with 0 is never true. Rows written by this class are always stored with 0 or 1, though.
    final String _sql = "SELECT * from customer_table WHERE inactive = 0 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only customer_table, the single table this query reads. The false flag again means
    // the callable runs without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_table"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnableGps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_gps");
          final int _cursorIndexOfStartDayPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day_per_month");
          final int _cursorIndexOfBluetoothPin = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_pin");
          final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
          final int _cursorIndexOfEnableTts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tts");
          final int _cursorIndexOfEnableCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel");
          final int _cursorIndexOfMaxCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cancel_time");
          final int _cursorIndexOfEnableAzureUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_azure_upload");
          final int _cursorIndexOfEnableAwsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_aws_upload");
          final int _cursorIndexOfEnableFtpUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_ftp_upload");
          final int _cursorIndexOfFtpHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_host");
          final int _cursorIndexOfFtpUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_user");
          final int _cursorIndexOfFtpPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_password");
          final int _cursorIndexOfFtpSalesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_path");
          final int _cursorIndexOfFtpSalesFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_filename");
          final int _cursorIndexOfOfflineLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_login");
          final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
          final int _cursorIndexOfSumupAffiliateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_affiliate_key");
          final int _cursorIndexOfPrinterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_width");
          final int _cursorIndexOfPrinterTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_types");
          final int _cursorIndexOfCustPrintname = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_printname");
          final int _cursorIndexOfUseCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "use_calendar");
          final int _cursorIndexOfUseOfflineGps = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_gps");
          final int _cursorIndexOfOnDemandRestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_rest_url");
          final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_enabled");
          final int _cursorIndexOfOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_enabled");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
          // Presized from the number of matching rows. With no active customers, observers receive
          // an empty list.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpEnable_gps;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnableGps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
            }
            _tmpEnable_gps = _tmp == null ? null : _tmp != 0;
            final Integer _tmpStart_day_per_month;
            if (_cursor.isNull(_cursorIndexOfStartDayPerMonth)) {
              _tmpStart_day_per_month = null;
            } else {
              _tmpStart_day_per_month = _cursor.getInt(_cursorIndexOfStartDayPerMonth);
            }
            final String _tmpBluetooth_pin;
            if (_cursor.isNull(_cursorIndexOfBluetoothPin)) {
              _tmpBluetooth_pin = null;
            } else {
              _tmpBluetooth_pin = _cursor.getString(_cursorIndexOfBluetoothPin);
            }
            final String _tmpOutpost;
            if (_cursor.isNull(_cursorIndexOfOutpost)) {
              _tmpOutpost = null;
            } else {
              _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
            }
            final Boolean _tmpEnable_tts;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnableTts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTts);
            }
            _tmpEnable_tts = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            _tmpEnable_cancel = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpMax_cancel_time;
            if (_cursor.isNull(_cursorIndexOfMaxCancelTime)) {
              _tmpMax_cancel_time = null;
            } else {
              _tmpMax_cancel_time = _cursor.getInt(_cursorIndexOfMaxCancelTime);
            }
            final Boolean _tmpEnable_azure_upload;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnableAzureUpload)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAzureUpload);
            }
            _tmpEnable_azure_upload = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            _tmpEnable_aws_upload = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            _tmpEnable_ftp_upload = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFtp_host;
            if (_cursor.isNull(_cursorIndexOfFtpHost)) {
              _tmpFtp_host = null;
            } else {
              _tmpFtp_host = _cursor.getString(_cursorIndexOfFtpHost);
            }
            final String _tmpFtp_user;
            if (_cursor.isNull(_cursorIndexOfFtpUser)) {
              _tmpFtp_user = null;
            } else {
              _tmpFtp_user = _cursor.getString(_cursorIndexOfFtpUser);
            }
            final String _tmpFtp_password;
            if (_cursor.isNull(_cursorIndexOfFtpPassword)) {
              _tmpFtp_password = null;
            } else {
              _tmpFtp_password = _cursor.getString(_cursorIndexOfFtpPassword);
            }
            final String _tmpFtp_sales_path;
            if (_cursor.isNull(_cursorIndexOfFtpSalesPath)) {
              _tmpFtp_sales_path = null;
            } else {
              _tmpFtp_sales_path = _cursor.getString(_cursorIndexOfFtpSalesPath);
            }
            final String _tmpFtp_sales_filename;
            if (_cursor.isNull(_cursorIndexOfFtpSalesFilename)) {
              _tmpFtp_sales_filename = null;
            } else {
              _tmpFtp_sales_filename = _cursor.getString(_cursorIndexOfFtpSalesFilename);
            }
            // offline_login is read with no null check, giving a primitive boolean, matching the
            // primitive encoding used when it is written.
            final boolean _tmpOffline_login;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOfflineLogin);
            _tmpOffline_login = _tmp_6 != 0;
            final boolean _tmpEnable_sumup;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSumup);
            _tmpEnable_sumup = _tmp_7 != 0;
            final String _tmpSumup_affiliate_key;
            if (_cursor.isNull(_cursorIndexOfSumupAffiliateKey)) {
              _tmpSumup_affiliate_key = null;
            } else {
              _tmpSumup_affiliate_key = _cursor.getString(_cursorIndexOfSumupAffiliateKey);
            }
            final Integer _tmpPrinter_width;
            if (_cursor.isNull(_cursorIndexOfPrinterWidth)) {
              _tmpPrinter_width = null;
            } else {
              _tmpPrinter_width = _cursor.getInt(_cursorIndexOfPrinterWidth);
            }
            final String _tmpPrinter_types;
            if (_cursor.isNull(_cursorIndexOfPrinterTypes)) {
              _tmpPrinter_types = null;
            } else {
              _tmpPrinter_types = _cursor.getString(_cursorIndexOfPrinterTypes);
            }
            final String _tmpCust_printname;
            if (_cursor.isNull(_cursorIndexOfCustPrintname)) {
              _tmpCust_printname = null;
            } else {
              _tmpCust_printname = _cursor.getString(_cursorIndexOfCustPrintname);
            }
            final Boolean _tmpUse_calendar;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUseCalendar)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUseCalendar);
            }
            _tmpUse_calendar = _tmp_8 == null ? null : _tmp_8 != 0;
            final boolean _tmpUse_offline_gps;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfUseOfflineGps);
            _tmpUse_offline_gps = _tmp_9 != 0;
            final String _tmpOn_demand_rest_url;
            if (_cursor.isNull(_cursorIndexOfOnDemandRestUrl)) {
              _tmpOn_demand_rest_url = null;
            } else {
              _tmpOn_demand_rest_url = _cursor.getString(_cursorIndexOfOnDemandRestUrl);
            }
            final Boolean _tmpShop_enabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfShopEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfShopEnabled);
            }
            _tmpShop_enabled = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            _tmpOn_demand_enabled = _tmp_11 == null ? null : _tmp_11 != 0;
            // Every row here passed the inactive = 0 filter, so this decodes to false for each
            // returned Customer. It is still read so that the Customer is complete.
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_12 != 0;
            _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
            _result.add(_item);
          }
          // Returns the active customers in name order. The statement stays open for later runs
          // until finalize releases it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the whole table once, synchronously, with no sorting. It pairs with importInsert, for
   * example to copy all rows between databases. The caller must not be on the main thread.
   */
  @Override
  public List<Customer> importGet() {
    // No ORDER BY is given, so the row order is whatever SQLite returns. Callers must not rely on
    // it.
    final String _sql = "SELECT * FROM customer_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same precondition as get. A failure here also happens before the try block, so the statement
    // acquired above is not released on this path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnableGps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_gps");
      final int _cursorIndexOfStartDayPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day_per_month");
      final int _cursorIndexOfBluetoothPin = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_pin");
      final int _cursorIndexOfOutpost = CursorUtil.getColumnIndexOrThrow(_cursor, "outpost");
      final int _cursorIndexOfEnableTts = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tts");
      final int _cursorIndexOfEnableCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_cancel");
      final int _cursorIndexOfMaxCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cancel_time");
      final int _cursorIndexOfEnableAzureUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_azure_upload");
      final int _cursorIndexOfEnableAwsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_aws_upload");
      final int _cursorIndexOfEnableFtpUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_ftp_upload");
      final int _cursorIndexOfFtpHost = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_host");
      final int _cursorIndexOfFtpUser = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_user");
      final int _cursorIndexOfFtpPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_password");
      final int _cursorIndexOfFtpSalesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_path");
      final int _cursorIndexOfFtpSalesFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ftp_sales_filename");
      final int _cursorIndexOfOfflineLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_login");
      final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
      final int _cursorIndexOfSumupAffiliateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sumup_affiliate_key");
      final int _cursorIndexOfPrinterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_width");
      final int _cursorIndexOfPrinterTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_types");
      final int _cursorIndexOfCustPrintname = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_printname");
      final int _cursorIndexOfUseCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "use_calendar");
      final int _cursorIndexOfUseOfflineGps = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_gps");
      final int _cursorIndexOfOnDemandRestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_rest_url");
      final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_enabled");
      final int _cursorIndexOfOnDemandEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "on_demand_enabled");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      // An empty table gives an empty list, which importInsert handles by committing an empty
      // transaction.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      // Each pass builds one Customer from the current row. Every column, inactive included, is
      // copied, so a round trip through importInsert keeps all field values as stored.
      while(_cursor.moveToNext()) {
        final Customer _item;
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Boolean _tmpEnable_gps;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnableGps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
        }
        _tmpEnable_gps = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStart_day_per_month;
        if (_cursor.isNull(_cursorIndexOfStartDayPerMonth)) {
          _tmpStart_day_per_month = null;
        } else {
          _tmpStart_day_per_month = _cursor.getInt(_cursorIndexOfStartDayPerMonth);
        }
        final String _tmpBluetooth_pin;
        if (_cursor.isNull(_cursorIndexOfBluetoothPin)) {
          _tmpBluetooth_pin = null;
        } else {
          _tmpBluetooth_pin = _cursor.getString(_cursorIndexOfBluetoothPin);
        }
        final String _tmpOutpost;
        if (_cursor.isNull(_cursorIndexOfOutpost)) {
          _tmpOutpost = null;
        } else {
          _tmpOutpost = _cursor.getString(_cursorIndexOfOutpost);
        }
        final Boolean _tmpEnable_tts;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableTts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTts);
        }
        _tmpEnable_tts = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpEnable_cancel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
        }
        _tmpEnable_cancel = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpMax_cancel_time;
        if (_cursor.isNull(_cursorIndexOfMaxCancelTime)) {
          _tmpMax_cancel_time = null;
        } else {
          _tmpMax_cancel_time = _cursor.getInt(_cursorIndexOfMaxCancelTime);
        }
        final Boolean _tmpEnable_azure_upload;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnableAzureUpload)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnableAzureUpload);
        }
        _tmpEnable_azure_upload = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpEnable_aws_upload;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
        }
        _tmpEnable_aws_upload = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpEnable_ftp_upload;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
        }
        _tmpEnable_ftp_upload = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpFtp_host;
        if (_cursor.isNull(_cursorIndexOfFtpHost)) {
          _tmpFtp_host = null;
        } else {
          _tmpFtp_host = _cursor.getString(_cursorIndexOfFtpHost);
        }
        final String _tmpFtp_user;
        if (_cursor.isNull(_cursorIndexOfFtpUser)) {
          _tmpFtp_user = null;
        } else {
          _tmpFtp_user = _cursor.getString(_cursorIndexOfFtpUser);
        }
        final String _tmpFtp_password;
        if (_cursor.isNull(_cursorIndexOfFtpPassword)) {
          _tmpFtp_password = null;
        } else {
          _tmpFtp_password = _cursor.getString(_cursorIndexOfFtpPassword);
        }
        final String _tmpFtp_sales_path;
        if (_cursor.isNull(_cursorIndexOfFtpSalesPath)) {
          _tmpFtp_sales_path = null;
        } else {
          _tmpFtp_sales_path = _cursor.getString(_cursorIndexOfFtpSalesPath);
        }
        final String _tmpFtp_sales_filename;
        if (_cursor.isNull(_cursorIndexOfFtpSalesFilename)) {
          _tmpFtp_sales_filename = null;
        } else {
          _tmpFtp_sales_filename = _cursor.getString(_cursorIndexOfFtpSalesFilename);
        }
        // offline_login is decoded to a primitive here just as in the other queries, so a
        // reimported row keeps its 0 or 1 value.
        final boolean _tmpOffline_login;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOfflineLogin);
        _tmpOffline_login = _tmp_6 != 0;
        final boolean _tmpEnable_sumup;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEnableSumup);
        _tmpEnable_sumup = _tmp_7 != 0;
        final String _tmpSumup_affiliate_key;
        if (_cursor.isNull(_cursorIndexOfSumupAffiliateKey)) {
          _tmpSumup_affiliate_key = null;
        } else {
          _tmpSumup_affiliate_key = _cursor.getString(_cursorIndexOfSumupAffiliateKey);
        }
        final Integer _tmpPrinter_width;
        if (_cursor.isNull(_cursorIndexOfPrinterWidth)) {
          _tmpPrinter_width = null;
        } else {
          _tmpPrinter_width = _cursor.getInt(_cursorIndexOfPrinterWidth);
        }
        final String _tmpPrinter_types;
        if (_cursor.isNull(_cursorIndexOfPrinterTypes)) {
          _tmpPrinter_types = null;
        } else {
          _tmpPrinter_types = _cursor.getString(_cursorIndexOfPrinterTypes);
        }
        final String _tmpCust_printname;
        if (_cursor.isNull(_cursorIndexOfCustPrintname)) {
          _tmpCust_printname = null;
        } else {
          _tmpCust_printname = _cursor.getString(_cursorIndexOfCustPrintname);
        }
        final Boolean _tmpUse_calendar;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUseCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUseCalendar);
        }
        _tmpUse_calendar = _tmp_8 == null ? null : _tmp_8 != 0;
        final boolean _tmpUse_offline_gps;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfUseOfflineGps);
        _tmpUse_offline_gps = _tmp_9 != 0;
        final String _tmpOn_demand_rest_url;
        if (_cursor.isNull(_cursorIndexOfOnDemandRestUrl)) {
          _tmpOn_demand_rest_url = null;
        } else {
          _tmpOn_demand_rest_url = _cursor.getString(_cursorIndexOfOnDemandRestUrl);
        }
        final Boolean _tmpShop_enabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfShopEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfShopEnabled);
        }
        _tmpShop_enabled = _tmp_10 == null ? null : _tmp_10 != 0;
        final Boolean _tmpOn_demand_enabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
        }
        _tmpOn_demand_enabled = _tmp_11 == null ? null : _tmp_11 != 0;
        final boolean _tmpInactive;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_12 != 0;
        // This mapping is shared with the other readers. An imported Customer carries the same
        // values as one returned by getAll.
        _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
        _result.add(_item);
      }
      // The list holds exactly the rows present at the moment of the query. Later changes to the
      // table do not affect it.
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because, unlike the LiveData queries, nothing re-runs this statement
      // after the method returns.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class registers no type converters. Every conversion,
   * including the Boolean-to-integer mapping, is written out in bind and the read loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
