/*
 * Stores key/value settings per customer in customer_settings_table and reads back those of the
 * customer named by the CUSTOMER_ID entry in settings_table. Inserts use an INSERT OR REPLACE
 * adapter, and clearing the table uses a reusable DELETE statement. Every write is wrapped in a
 * transaction that is marked successful only after the statement runs. Reading is offered as
 * LiveData that is recomputed whenever either table is invalidated, and as a blocking lookup of
 * one key's value.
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
import de.telbezo.ticketprinter.database.entities.CustomerSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements CustomerSettingsDao over customer_settings_table. Settings are kept per customer; the
 * getters read those of the customer chosen in settings_table (CUSTOMER_ID).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerSettingsDao_ImportDatabase_Impl implements CustomerSettingsDao {
  // All queries, writes and transactions of this class use this database.
  private final RoomDatabase __db;

  // This adapter builds the INSERT OR REPLACE statement used by both insert overloads and fills in
  // its four columns.
  private final EntityInsertionAdapter<CustomerSettings> __insertionAdapterOfCustomerSettings;

  // This DELETE is compiled once and shared. deleteAll pairs its acquire with a release in finally
  // so the statement goes back to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final RoomConverters __roomConverters = new RoomConverters();

  public CustomerSettingsDao_ImportDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerSettings = new EntityInsertionAdapter<CustomerSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a key or unique constraint
        // overwrite it, so saving an existing setting updates its value and label instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `customer_settings_table` (`customer_id`,`key`,`value`,`label`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerSettings value) {
        // Indices start at 1 in column order. The int customer_id is bound as a long, and a null
        // key, value or label becomes SQL NULL.
        stmt.bindLong(1, value.getCustomer_id());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from customer_settings_table";
        return _query;
      }
    };
  }

  @Override
  public LiveData<CustomerSettings> getCurrentCustomerSettings() {
    // With LIMIT 1 and no ORDER BY, only the first row SQLite finds for the customer is returned,
    // which is a single setting rather than all of them.
    final String _sql = "SELECT * FROM customer_settings_table WHERE customer_id = (SELECT value from settings_table WHERE `key` = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When settings_table holds no CUSTOMER_ID row, the subquery is NULL, no customer_id equals
    // NULL, and the LiveData emits null.
    _statement.bindString(_argIndex, "CUSTOMER_ID");
    // Because settings_table is also observed, switching the chosen customer triggers a re-query,
    // as does any change to customer settings. The query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_settings_table","settings_table"}, false, new Callable<CustomerSettings>() {
      @Override
      protected void finalize() {
        // The same statement serves every re-query, so it is released only when this callable is
        // finalized.
        _statement.release();
      }

      @Override
      public CustomerSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if the result set is missing one of the four entity columns.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final CustomerSettings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result = new CustomerSettings(_tmpCustomer_id,_tmpKey,_tmpValue,_tmpLabel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, and the statement is kept for later invalidations.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public String getCurrentCustomerSetting(final String key) {
    // The value of the key for the customer chosen in the settings (CUSTOMER_ID); null when that
    // customer has no such key.
    final String _sql = "SELECT value FROM customer_settings_table WHERE customer_id = (SELECT value from settings_table WHERE `key` = ?) AND `key` = ? LIMIT 1";
    // Two arguments are bound: 1 is the settings key naming the customer, and 2 is the setting key
    // asked for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "CUSTOMER_ID");
    _argIndex = 2;
    if (key == null) {
      // A null key binds NULL, and since `key` = NULL is never true, the result is null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room refuses this blocking query when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only one column is selected. A NULL value and an absent row both yield null, so callers
        // cannot tell them apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, and it cannot be reused after this
      // point.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Unless this is reached, endTransaction rolls back and no row is removed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final CustomerSettings customerSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerSettings.insert(customerSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CustomerSettings> customerSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row rolls back all of them.
      __insertionAdapterOfCustomerSettings.insert(customerSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an immutable empty list.
    return Collections.emptyList();
  }
}
