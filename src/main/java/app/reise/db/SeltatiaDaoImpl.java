/*
 * Keeps a PaymentWay in the seltatia table. setPaymentMethod inserts or replaces a row,
 * getPaymentMethod reads one row back, and clear deletes every row. replacePaymentMethod runs the
 * inherited replacement logic inside one transaction, so its steps either all commit or all roll
 * back. The read and the insert use the same four-column order: id, the modifiable flag as 1/0, a
 * nullable payment type and a nullable medium id.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import app.customerprofile.PaymentWay;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO over the single-table store `seltatia`. Every write runs inside its own database
 * transaction, and every statement or cursor acquired here is released in a finally block.
 */
public final class SeltatiaDaoImpl extends PaymentMethodStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentWay> insertionAdapter;

  /**
   * Compiled DELETE that is reused across calls; acquire and release must pair so that the next
   * clear can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SeltatiaDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PaymentWay>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `seltatia` (`id`,`modifizierbar`,`zahlungsart`,`renrevelId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PaymentWay entity) {
        statement.bindLong(1, entity.getPaymentWayId());
        final int _tmp = entity.isModifiable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Payment type and medium id are optional and are bound as SQL NULL when absent.
        if (entity.getPaymentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPaymentType());
        }
        if (entity.getPaymentMediumId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentMediumId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM seltatia";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so it goes back to the
    // pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public PaymentWay getPaymentMethod() {
    // LIMIT 1 without ORDER BY: if several rows are stored, the one returned is whichever SQLite
    // yields first, and an empty table gives null.
    final String _sql = "SELECT `seltatia`.`id` AS `id`, `seltatia`.`modifizierbar` AS `modifizierbar`, `seltatia`.`zahlungsart` AS `zahlungsart`, `seltatia`.`renrevelId` AS `renrevelId` FROM seltatia LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PaymentWay _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Read by positions 0 to 3, which match the aliased SELECT list; reordering that list
        // would mix up the fields.
        _tmpId = _cursor.getLong(0);
        final boolean _tmpModifizierbar;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpModifizierbar = _tmp != 0;
        final Integer _tmpZahlungsart;
        // A NULL payment type is kept as null rather than read as a number.
        if (_cursor.isNull(2)) {
          _tmpZahlungsart = null;
        } else {
          _tmpZahlungsart = _cursor.getInt(2);
        }
        final String _tmpRenrevelId;
        if (_cursor.isNull(3)) {
          _tmpRenrevelId = null;
        } else {
          _tmpRenrevelId = _cursor.getString(3);
        }
        _result = new PaymentWay(_tmpId,_tmpModifizierbar,_tmpZahlungsart,_tmpRenrevelId);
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
  public void setPaymentMethod(final PaymentWay paymentWay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(paymentWay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replacePaymentMethod(final PaymentWay paymentWay) {
    __db.beginTransaction();
    try {
      // Whatever steps the inherited method performs join this transaction. An exception from it
      // skips setTransactionSuccessful, so endTransaction rolls all of them back.
      super.replacePaymentMethod(paymentWay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
