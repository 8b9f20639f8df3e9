/*
 * Maps Customer objects to and from the 29 columns of customer_table in a Room database. Every
 * write goes through one insertion adapter that binds each field in a fixed column order and
 * replaces conflicting rows, with each call wrapped in its own transaction. deleteAll empties the
 * table through a reusable prepared statement. Reads come in two forms: blocking methods that run
 * the query at once and free everything before returning, and LiveData methods whose callables
 * rerun whenever the watched tables change. Every read path decodes a row the same way, turning
 * nullable integer flags back into Boolean values.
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
 * The class keeps no cache of customers. Each read goes back to the database, so two calls can
 * return different objects for the same row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_ImportDatabase_Impl implements CustomerDao {
  // Database that every operation runs against. Its transaction methods wrap the writes, and its
  // invalidation tracker links those writes to the LiveData reads below.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert, insert(List) and importInsert. All three
  // therefore write rows with identical SQL, identical binding and identical conflict handling.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Statement used by deleteAll. acquire and release let the compiled form be reused across calls
  // instead of being rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the adapter and the delete statement; no SQL runs here. Both statements are
  // compiled later, when first acquired, so constructing the DAO never touches the database file.
  public CustomerDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete an existing row that collides on a unique or
        // primary key and then write the new one, instead of failing. Reinserting a customer
        // therefore overwrites every column. The column order here fixes the placeholder positions
        // that bind uses: placeholder 1 is customer_id and placeholder 29 is inactive.
        return "INSERT OR REPLACE INTO `customer_table` (`customer_id`,`name`,`enable_gps`,`start_day_per_month`,`bluetooth_pin`,`outpost`,`enable_tts`,`enable_cancel`,`max_cancel_time`,`enable_azure_upload`,`enable_aws_upload`,`enable_ftp_upload`,`ftp_host`,`ftp_user`,`ftp_password`,`ftp_sales_path`,`ftp_sales_filename`,`offline_login`,`enable_sumup`,`sumup_affiliate_key`,`printer_width`,`printer_types`,`cust_printname`,`use_calendar`,`use_offline_gps`,`on_demand_rest_url`,`shop_enabled`,`on_demand_enabled`,`inactive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // customer_id has no null branch, so every inserted row gets a numeric id value from the
        // Customer.
        stmt.bindLong(1, value.getCustomer_id());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Nullable Boolean flags are stored as integers in three states: null becomes SQL NULL,
        // true becomes 1 and false becomes 0. For example, a Customer whose enable_gps is
        // Boolean.FALSE binds 0 at position 3, while one with no value binds NULL there.
        final Integer _tmp;
        if (value.getEnable_gps() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnable_gps() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Nullable integers keep NULL distinct from zero. A missing start day is written as NULL
        // and reads back as null, not as 0.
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
        if (value.getEnable_tts() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEnable_tts() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEnable_cancel() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEnable_cancel() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Written as the plain number the Customer holds; no unit conversion happens between the
        // object and the column.
        if (value.getMax_cancel_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMax_cancel_time());
        }
        final Integer _tmp_3;
        if (value.getEnable_azure_upload() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getEnable_azure_upload() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getEnable_aws_upload() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getEnable_aws_upload() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getEnable_ftp_upload() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getEnable_ftp_upload() ? 1 : 0;
        }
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
        // offline_login, enable_sumup, use_offline_gps and inactive are the four flags bound
        // without a null branch. They are always written as 0 or 1, never as NULL.
        final int _tmp_6;
        _tmp_6 = value.getOffline_login() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getEnable_sumup() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        if (value.getSumup_affiliate_key() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSumup_affiliate_key());
        }
        // Printer width is a nullable Integer like start day, so an unset width is stored as NULL
        // rather than a default number.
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
        // use_calendar uses the three-state encoding, unlike use_offline_gps just below, which has
        // only two states.
        final Integer _tmp_8;
        if (value.getUse_calendar() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getUse_calendar() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getUse_offline_gps() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        if (value.getOn_demand_rest_url() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOn_demand_rest_url());
        }
        // shop_enabled and on_demand_enabled both use the three-state encoding, so each can be
        // true, false or unset independently.
        final Integer _tmp_10;
        if (value.getShop_enabled() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getShop_enabled() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getOn_demand_enabled() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getOn_demand_enabled() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        // inactive is always 0 or 1 here. getAllActive selects rows where inactive = 0, so a row
        // written by this adapter is either in that list or out of it, never in between.
        final int _tmp_12;
        _tmp_12 = value.getInactive() ? 1 : 0;
        stmt.bindLong(29, _tmp_12);
      }
    };
    // Created once; createQuery is asked for its SQL only when the statement is first compiled.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row is removed, whatever its flags.
        final String _query = "DELETE from customer_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Customer customer) {
    // A Room check made before any blocking database work. It throws rather than proceeding when
    // the call comes from within a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the value is discarded.
      // Callers cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<Customer> getCurrentCustomer() {
    // The inner SELECT supplies the id. If settings_table has no CUSTOMER_ID row, the subquery
    // yields NULL, customer_id = NULL matches nothing, and the LiveData emits null. If several
    // rows share that key, SQLite uses the first value the subquery produces.
    final String _sql = "SELECT * from customer_table WHERE customer_id =(SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')";
    // Zero bind arguments are needed: the subquery is the only variable part, so nothing from the
    // caller enters the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed so the LiveData reruns when customer rows change and also when the
    // stored CUSTOMER_ID setting changes, for example after switching customers. Without
    // settings_table here, observers would keep the old customer. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_table","settings_table"}, false, new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        // Each run opens a new cursor on the same acquired statement. The statement outlives this
        // call and is released only in finalize below. The false argument returns the cursor as
        // the database gives it, without copying rows into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed. A missing column throws at
          // once instead of silently reading the wrong field, so a schema change surfaces on the
          // first read.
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
          // Only the first row is read. With the subquery giving a single id, that is the matching
          // customer. An empty result gives null, which is what observers receive when no current
          // customer is set.
          if(_cursor.moveToFirst()) {
            final int _tmpCustomer_id;
            // customer_id comes back through getInt, so stored ids must fit in int range even
            // though bind writes them with bindLong.
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpEnable_gps;
            final Integer _tmp;
            // Reverses the encoding in bind. NULL reads back as null, and any non-zero integer
            // reads as true. A stored 1 and a stored 2 both give Boolean.TRUE, while 0 gives
            // Boolean.FALSE.
            if (_cursor.isNull(_cursorIndexOfEnableGps)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
            }
            if (_tmp == null) {
              _tmpEnable_gps = null;
            } else {
              _tmpEnable_gps = _tmp != 0;
            }
            final Integer _tmpStart_day_per_month;
            // Kept as Integer so that a NULL column stays null instead of turning into 0.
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
            if (_tmp_1 == null) {
              _tmpEnable_tts = null;
            } else {
              _tmpEnable_tts = _tmp_1 != 0;
            }
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            if (_tmp_2 == null) {
              _tmpEnable_cancel = null;
            } else {
              _tmpEnable_cancel = _tmp_2 != 0;
            }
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
            if (_tmp_3 == null) {
              _tmpEnable_azure_upload = null;
            } else {
              _tmpEnable_azure_upload = _tmp_3 != 0;
            }
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            if (_tmp_4 == null) {
              _tmpEnable_aws_upload = null;
            } else {
              _tmpEnable_aws_upload = _tmp_4 != 0;
            }
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            if (_tmp_5 == null) {
              _tmpEnable_ftp_upload = null;
            } else {
              _tmpEnable_ftp_upload = _tmp_5 != 0;
            }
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
            // The four always-set flags skip the isNull check and read the integer straight into a
            // primitive boolean, using the same non-zero test.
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
            if (_tmp_8 == null) {
              _tmpUse_calendar = null;
            } else {
              _tmpUse_calendar = _tmp_8 != 0;
            }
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
            if (_tmp_10 == null) {
              _tmpShop_enabled = null;
            } else {
              _tmpShop_enabled = _tmp_10 != 0;
            }
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            if (_tmp_11 == null) {
              _tmpOn_demand_enabled = null;
            } else {
              _tmpOn_demand_enabled = _tmp_11 != 0;
            }
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_12 != 0;
            // Arguments follow the same 29-column order as the INSERT list. The Customer
            // constructor must keep that parameter order for each value to land in the right
            // field.
            _result = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every run, including when a column lookup
          // throws partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Customer get() {
    final String _sql = "SELECT * from customer_table WHERE customer_id = (SELECT value from settings_table WHERE `key` = 'CUSTOMER_ID')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used exactly as the database returns it, with no in-memory copy, and no
    // cancellation signal is passed, so the query runs to completion once started.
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
      // moveToFirst returns false on an empty result. That happens when no CUSTOMER_ID setting
      // exists or it names an id with no row, and it leads to the null return below.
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
          // The integer is boxed first so the NULL check and the non-zero test stay separate. For
          // example, 0 becomes Boolean.FALSE, while NULL becomes null.
          _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
        }
        if (_tmp == null) {
          _tmpEnable_gps = null;
        } else {
          _tmpEnable_gps = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpEnable_tts = null;
        } else {
          _tmpEnable_tts = _tmp_1 != 0;
        }
        final Boolean _tmpEnable_cancel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
        }
        if (_tmp_2 == null) {
          _tmpEnable_cancel = null;
        } else {
          _tmpEnable_cancel = _tmp_2 != 0;
        }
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
        if (_tmp_3 == null) {
          _tmpEnable_azure_upload = null;
        } else {
          _tmpEnable_azure_upload = _tmp_3 != 0;
        }
        final Boolean _tmpEnable_aws_upload;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
        }
        if (_tmp_4 == null) {
          _tmpEnable_aws_upload = null;
        } else {
          _tmpEnable_aws_upload = _tmp_4 != 0;
        }
        final Boolean _tmpEnable_ftp_upload;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
        }
        if (_tmp_5 == null) {
          _tmpEnable_ftp_upload = null;
        } else {
          _tmpEnable_ftp_upload = _tmp_5 != 0;
        }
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
        final boolean _tmpOffline_login;
        final int _tmp_6;
        // No isNull check here: offline_login is treated as a two-state flag, matching how bind
        // always writes it as 0 or 1.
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
        if (_tmp_8 == null) {
          _tmpUse_calendar = null;
        } else {
          _tmpUse_calendar = _tmp_8 != 0;
        }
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
        if (_tmp_10 == null) {
          _tmpShop_enabled = null;
        } else {
          _tmpShop_enabled = _tmp_10 != 0;
        }
        final Boolean _tmpOn_demand_enabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
        }
        if (_tmp_11 == null) {
          _tmpOn_demand_enabled = null;
        } else {
          _tmpOn_demand_enabled = _tmp_11 != 0;
        }
        final boolean _tmpInactive;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_12 != 0;
        // Builds a fresh Customer on each call. Changing the returned object does not touch the
        // table until it is passed back to insert.
        _result = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed here, unlike the LiveData readers, because
      // this method never runs its query again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Customer>> getAll() {
    // ORDER BY name ASC puts rows with a NULL name first, because SQLite sorts NULL before any
    // text. Names compare with the default binary collation, so, for instance, 'Zeta' sorts before
    // 'alpha'.
    final String _sql = "SELECT * from customer_table ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          // The list is sized from the row count so it does not grow while being filled. An empty
          // table gives an empty list, never null.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // in query order.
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
              // Same three-state decoding as in the single-customer readers, applied per row, so
              // each customer in the list keeps its own unset flags as null.
              _tmp = _cursor.getInt(_cursorIndexOfEnableGps);
            }
            if (_tmp == null) {
              _tmpEnable_gps = null;
            } else {
              _tmpEnable_gps = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpEnable_tts = null;
            } else {
              _tmpEnable_tts = _tmp_1 != 0;
            }
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            if (_tmp_2 == null) {
              _tmpEnable_cancel = null;
            } else {
              _tmpEnable_cancel = _tmp_2 != 0;
            }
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
            if (_tmp_3 == null) {
              _tmpEnable_azure_upload = null;
            } else {
              _tmpEnable_azure_upload = _tmp_3 != 0;
            }
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            if (_tmp_4 == null) {
              _tmpEnable_aws_upload = null;
            } else {
              _tmpEnable_aws_upload = _tmp_4 != 0;
            }
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            if (_tmp_5 == null) {
              _tmpEnable_ftp_upload = null;
            } else {
              _tmpEnable_ftp_upload = _tmp_5 != 0;
            }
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
            if (_tmp_8 == null) {
              _tmpUse_calendar = null;
            } else {
              _tmpUse_calendar = _tmp_8 != 0;
            }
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
            if (_tmp_10 == null) {
              _tmpShop_enabled = null;
            } else {
              _tmpShop_enabled = _tmp_10 != 0;
            }
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            if (_tmp_11 == null) {
              _tmpOn_demand_enabled = null;
            } else {
              _tmpOn_demand_enabled = _tmp_11 != 0;
            }
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp_12 != 0;
            _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
            // Rows are added in cursor order, so the list keeps the name sorting from the SQL.
            _result.add(_item);
          }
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

  @Override
  public LiveData<List<Customer>> getAllActive() {
    // inactive = 0 keeps rows written as false. A row with inactive NULL fails the test, because
    // NULL = 0 is not true in SQL. Such a row is left out here even though the reader would decode
    // it as false.
    final String _sql = "SELECT * from customer_table WHERE inactive = 0 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          // An empty list, not null, is emitted when every customer is inactive or the table is
          // empty.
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
            if (_tmp == null) {
              _tmpEnable_gps = null;
            } else {
              _tmpEnable_gps = _tmp != 0;
            }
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
            if (_tmp_1 == null) {
              _tmpEnable_tts = null;
            } else {
              _tmpEnable_tts = _tmp_1 != 0;
            }
            final Boolean _tmpEnable_cancel;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
            }
            if (_tmp_2 == null) {
              _tmpEnable_cancel = null;
            } else {
              _tmpEnable_cancel = _tmp_2 != 0;
            }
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
            if (_tmp_3 == null) {
              _tmpEnable_azure_upload = null;
            } else {
              _tmpEnable_azure_upload = _tmp_3 != 0;
            }
            final Boolean _tmpEnable_aws_upload;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
            }
            if (_tmp_4 == null) {
              _tmpEnable_aws_upload = null;
            } else {
              _tmpEnable_aws_upload = _tmp_4 != 0;
            }
            final Boolean _tmpEnable_ftp_upload;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
            }
            if (_tmp_5 == null) {
              _tmpEnable_ftp_upload = null;
            } else {
              _tmpEnable_ftp_upload = _tmp_5 != 0;
            }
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
            if (_tmp_8 == null) {
              _tmpUse_calendar = null;
            } else {
              _tmpUse_calendar = _tmp_8 != 0;
            }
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
            if (_tmp_10 == null) {
              _tmpShop_enabled = null;
            } else {
              _tmpShop_enabled = _tmp_10 != 0;
            }
            final Boolean _tmpOn_demand_enabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
            }
            if (_tmp_11 == null) {
              _tmpOn_demand_enabled = null;
            } else {
              _tmpOn_demand_enabled = _tmp_11 != 0;
            }
            final boolean _tmpInactive;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
            // Because of the WHERE inactive = 0 filter, this decodes to false for every row in
            // this list.
            _tmpInactive = _tmp_12 != 0;
            _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
            _result.add(_item);
          }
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

  @Override
  public List<Customer> importGet() {
    final String _sql = "SELECT * FROM customer_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call check as in get(). It runs before the cursor is opened, so nothing has
    // been read when it throws.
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
      // Pre-sized from the cursor count, like the LiveData lists, since every row is kept.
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
        if (_tmp == null) {
          _tmpEnable_gps = null;
        } else {
          _tmpEnable_gps = _tmp != 0;
        }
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
        if (_tmp_1 == null) {
          _tmpEnable_tts = null;
        } else {
          _tmpEnable_tts = _tmp_1 != 0;
        }
        final Boolean _tmpEnable_cancel;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableCancel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCancel);
        }
        if (_tmp_2 == null) {
          _tmpEnable_cancel = null;
        } else {
          _tmpEnable_cancel = _tmp_2 != 0;
        }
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
        if (_tmp_3 == null) {
          _tmpEnable_azure_upload = null;
        } else {
          _tmpEnable_azure_upload = _tmp_3 != 0;
        }
        final Boolean _tmpEnable_aws_upload;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnableAwsUpload)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnableAwsUpload);
        }
        if (_tmp_4 == null) {
          _tmpEnable_aws_upload = null;
        } else {
          _tmpEnable_aws_upload = _tmp_4 != 0;
        }
        final Boolean _tmpEnable_ftp_upload;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnableFtpUpload)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnableFtpUpload);
        }
        if (_tmp_5 == null) {
          _tmpEnable_ftp_upload = null;
        } else {
          _tmpEnable_ftp_upload = _tmp_5 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpUse_calendar = null;
        } else {
          _tmpUse_calendar = _tmp_8 != 0;
        }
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
        if (_tmp_10 == null) {
          _tmpShop_enabled = null;
        } else {
          _tmpShop_enabled = _tmp_10 != 0;
        }
        final Boolean _tmpOn_demand_enabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOnDemandEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfOnDemandEnabled);
        }
        if (_tmp_11 == null) {
          _tmpOn_demand_enabled = null;
        } else {
          _tmpOn_demand_enabled = _tmp_11 != 0;
        }
        final boolean _tmpInactive;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfInactive);
        _tmpInactive = _tmp_12 != 0;
        // Each row becomes a fresh Customer with all 29 fields, including the nullable flags left
        // as null. Passing the list to importInsert therefore writes back the same values, with
        // NULLs included.
        _item = new Customer(_tmpCustomer_id,_tmpName,_tmpEnable_gps,_tmpStart_day_per_month,_tmpBluetooth_pin,_tmpOutpost,_tmpEnable_tts,_tmpEnable_cancel,_tmpMax_cancel_time,_tmpEnable_azure_upload,_tmpEnable_aws_upload,_tmpEnable_ftp_upload,_tmpFtp_host,_tmpFtp_user,_tmpFtp_password,_tmpFtp_sales_path,_tmpFtp_sales_filename,_tmpOffline_login,_tmpEnable_sumup,_tmpSumup_affiliate_key,_tmpPrinter_width,_tmpPrinter_types,_tmpCust_printname,_tmpUse_calendar,_tmpUse_offline_gps,_tmpOn_demand_rest_url,_tmpShop_enabled,_tmpOn_demand_enabled,_tmpInactive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both freed in finally, so a throwing column lookup still leaves
      // nothing open.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed. Every Boolean field is turned into 0, 1 or NULL
  // inline, in bind and in the readers above, so no converter class is consulted.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
