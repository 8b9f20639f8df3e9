/*
 * Reads and writes device rows in device_table through a Room database, turning each row into a
 * Device and back. Inserts share one insertion adapter and download-time updates share one
 * reusable prepared statement, both built in the constructor on the same database, while each read
 * acquires its own query per call. Download times pass through RoomConverters in both directions
 * and sit in the table as text, and the three flags are stored as 1 or 0. Every write runs inside
 * its own transaction, and getLive re-runs its query whenever device_table or settings_table
 * changes.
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

import de.telbezo.ticketprinter.database.RoomConverters;
import de.telbezo.ticketprinter.database.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements DeviceDao over device_table. Download times are kept per customer_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_ImportDatabase_Impl implements DeviceDao {
  // Database that owns every statement below, and whose transactions and invalidation tracker all
  // methods go through.
  private final RoomDatabase __db;

  // Shared by insert and importInsert, so both write with the same INSERT OR REPLACE statement and
  // column order.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Compiled once and handed out by acquire and release, so updateDownloadTime must return it in a
  // finally block to keep it reusable.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTime;

  // One converter instance used for every DateTime to text conversion in both binding and reading.
  private final RoomConverters __roomConverters = new RoomConverters();

  public DeviceDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the seven placeholders in the column order of the INSERT below; changing one side
    // without the other puts values in the wrong columns.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // A new row that conflicts with an existing row on a unique key replaces that row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `device_table` (`device_id`,`printer_id`,`customer_id`,`download_time`,`active`,`enable_sumup`,`is_test_device`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        // A null device_id is written as SQL NULL rather than rejected here.
        if (value.getDevice_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDevice_id());
        }
        stmt.bindLong(2, value.getPrinter_id());
        stmt.bindLong(3, value.getCustomer_id());
        final String _tmp;
        // The converter result may be null, which becomes SQL NULL; otherwise the text form is
        // stored.
        _tmp = __roomConverters.toDateTime(value.getDownload_time());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 for true and 0 for false; the readers below treat any non-zero
        // value as true.
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getEnable_sumup() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.is_test_device() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    // Every row with the given customer_id receives the same download time.
    this.__preparedStmtOfUpdateDownloadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device_table SET download_time = ? WHERE customer_id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<Device> getLive() {
    // The device whose id this terminal stored in settings_table (DEVICE_ID) comes first; with no
    // such row, any device row.
    final String _sql = "SELECT * FROM device_table ORDER BY device_id = (SELECT value from settings_table WHERE `key` = ?) DESC LIMIT 1";
    // One placeholder, for the settings key the subquery looks up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "DEVICE_ID");
    // Watches both tables, because a change of the stored DEVICE_ID can change which row comes
    // first even when device_table is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"device_table","settings_table"}, false, new Callable<Device>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Device call() throws Exception {
        // Runs on each invalidation. The ordering expression is 1 for the matching device, 0 for
        // others and NULL when no settings row exists or device_id is NULL; DESC puts 1 first and
        // NULL last, and LIMIT 1 keeps the top row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
          final int _cursorIndexOfIsTestDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_device");
          final Device _result;
          // An empty table yields null, which is what observers receive.
          if(_cursor.moveToFirst()) {
            final String _tmpDevice_id;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDevice_id = null;
            } else {
              _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final int _tmpPrinter_id;
            _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
            }
            final DateTime _tmpDownload_time;
            _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            // A stored 2 would also read as true, since only 0 counts as false.
            _tmpActive = _tmp_1 != 0;
            final boolean _tmpEnable_sumup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableSumup);
            _tmpEnable_sumup = _tmp_2 != 0;
            final boolean _tmpIs_test_device;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestDevice);
            _tmpIs_test_device = _tmp_3 != 0;
            _result = new Device(_tmpDevice_id,_tmpPrinter_id,_tmpCustomer_id,_tmpDownload_time,_tmpActive,_tmpEnable_sumup,_tmpIs_test_device);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same lookup as getLive, but run once on the calling thread.
  @Override
  public Device get() {
    // The device whose id this terminal stored in settings_table (DEVICE_ID) comes first; with no
    // such row, any device row.
    final String _sql = "SELECT * FROM device_table ORDER BY device_id = (SELECT value from settings_table WHERE `key` = ?) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "DEVICE_ID");
    // Room throws here if called from inside a suspending transaction, so this blocking read must
    // be called outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
      final int _cursorIndexOfIsTestDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_device");
      final Device _result;
      if(_cursor.moveToFirst()) {
        final String _tmpDevice_id;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDevice_id = null;
        } else {
          _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final boolean _tmpEnable_sumup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableSumup);
        _tmpEnable_sumup = _tmp_2 != 0;
        final boolean _tmpIs_test_device;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestDevice);
        _tmpIs_test_device = _tmp_3 != 0;
        _result = new Device(_tmpDevice_id,_tmpPrinter_id,_tmpCustomer_id,_tmpDownload_time,_tmpActive,_tmpEnable_sumup,_tmpIs_test_device);
      } else {
        // No device row at all gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because no observer keeps the query alive, unlike getLive.
      _statement.release();
    }
  }

  @Override
  public DateTime getLastDownloadTime(final int customer_id) {
    // Picks the lowest stored download_time text among the customer's rows. SQLite sorts NULL
    // before any value in ascending order, so if any row has no download time the result is null.
    final String _sql = "SELECT download_time from device_table WHERE customer_id = ? ORDER BY download_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customer_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DateTime _result;
      // No row for the customer gives null, which callers cannot tell apart from a row with a NULL
      // time.
      if(_cursor.moveToFirst()) {
        final String _tmp;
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

  // Matching no row leaves the table unchanged and raises no error.
  @Override
  public void updateDownloadTime(final int customer_id, final DateTime downloadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __roomConverters.toDateTime(downloadTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customer_id);
    // Runs in a transaction so the change is committed as one step and the invalidation tracker
    // can notify observers of device_table after it ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared statement only after the transaction ends, whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateDownloadTime.release(_stmt);
    }
  }

  @Override
  public void insert(final List<Device> customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any row throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row of the list.
      __insertionAdapterOfDevice.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes exactly as insert does, through the same adapter and transaction handling.
  @Override
  public void importInsert(final List<Device> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row unfiltered, in the order SQLite yields them; an empty table gives an empty
  // list, never null.
  @Override
  public List<Device> importGet() {
    final String _sql = "SELECT * FROM device_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfPrinterId = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEnableSumup = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sumup");
      final int _cursorIndexOfIsTestDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_test_device");
      // Presized to the row count so the list does not grow while filling.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Device _item;
        final String _tmpDevice_id;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDevice_id = null;
        } else {
          _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final int _tmpPrinter_id;
        _tmpPrinter_id = _cursor.getInt(_cursorIndexOfPrinterId);
        final int _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownloadTime);
        }
        final DateTime _tmpDownload_time;
        _tmpDownload_time = __roomConverters.fromDateTime(_tmp);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final boolean _tmpEnable_sumup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableSumup);
        _tmpEnable_sumup = _tmp_2 != 0;
        final boolean _tmpIs_test_device;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestDevice);
        _tmpIs_test_device = _tmp_3 != 0;
        _item = new Device(_tmpDevice_id,_tmpPrinter_id,_tmpCustomer_id,_tmpDownload_time,_tmpActive,_tmpEnable_sumup,_tmpIs_test_device);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes to be supplied from outside; RoomConverters is created directly
  // by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
