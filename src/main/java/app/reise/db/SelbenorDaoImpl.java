/*
 * Stores and loads LocalSelbenor rows in the `selbenor` table. The constructor prepares an INSERT
 * OR REPLACE adapter and a shared DELETE FROM statement. insertAll and deleteAll each wrap one of
 * them in a transaction, and findById and findAll rebuild LocalSelbenor objects from cursor rows.
 * replaceAll runs the parent class's replaceAll inside one outer transaction. Lookups go by the
 * string id each entity carries.
 */
package app.reise.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.customerprofile.LocalSelbenor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the `selbenor` table. Writes go through explicit transactions opened on
 * `__db`, so several statements either all apply or none do.
 */
public final class SelbenorDaoImpl extends SelbenorDao {
  /**
   * Database that runs every query and transaction here; set once by the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapterOfLocalSelbenor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelbenorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalSelbenor = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 to 7 follow this column list. The id comes from the entity as a string and
        // has no nullif, so no key is generated here. OR REPLACE removes an existing row that
        // clashes on a unique constraint before inserting, so writing an entry again overwrites
        // it.
        return "INSERT OR REPLACE INTO `selbenor` (`id`,`maskierte_iban`,`kontoinhaber`,`sepaMandatVorhanden`,`bic`,`bankname`,`cyvinor_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        // The cast limits the adapter to LocalSelbenor; any other object throws
        // ClassCastException.
        bind(statement, (LocalSelbenor) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final LocalSelbenor entity) {
        // Positions 1 to 3 and 7 are bound with bindString and no null check, so the id, masked
        // IBAN, account holder and customer account id must all be set.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getMaskedIban());
        statement.bindString(3, entity.getAccountHolder());
        // Stored as 1 or 0; the reads treat any non-zero value as true.
        final int _tmp = entity.isSepaMandateExists() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getBic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBic());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBankName());
        }
        statement.bindString(7, entity.getCustomerAccountId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM selbenor";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Empties the table in one transaction and, unlike the location deletes, discards the removed
   * count.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the whole list in one transaction, so a failure on any element leaves none of them
   * stored; an empty list writes nothing.
   */
  @Override
  public void insertAll(final List<LocalSelbenor> lastschriften) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalSelbenor.insert(lastschriften);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row with this id, or null when there is none; bindString rejects a null id.
   * Columns are found by name because SELECT * follows the table's own order.
   */
  @Override
  public LocalSelbenor findById(final String id) {
    final String _sql = "SELECT * FROM selbenor WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaskedIban = CursorUtil.getColumnIndexOrThrow(_cursor, "maskierte_iban");
      final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "kontoinhaber");
      final int _cursorIndexOfSepaMandateExists = CursorUtil.getColumnIndexOrThrow(_cursor, "sepaMandatVorhanden");
      final int _cursorIndexOfBic = CursorUtil.getColumnIndexOrThrow(_cursor, "bic");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname");
      final int _cursorIndexOfCustomerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cyvinor_id");
      final LocalSelbenor _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaskedIban;
        _tmpMaskedIban = _cursor.getString(_cursorIndexOfMaskedIban);
        final String _tmpAccountHolder;
        _tmpAccountHolder = _cursor.getString(_cursorIndexOfAccountHolder);
        final boolean _tmpSepaMandateExists;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSepaMandateExists);
        _tmpSepaMandateExists = _tmp != 0;
        final String _tmpBic;
        // Uses the same NULL handling as findAll, with the test written the other way round: a
        // present value is read, and NULL becomes null.
        if (!_cursor.isNull(_cursorIndexOfBic)) {
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
        } else {
          _tmpBic = null;
        }
        final String _tmpBankName;
        if (!_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        } else {
          _tmpBankName = null;
        }
        final String _tmpCustomerAccountId;
        _tmpCustomerAccountId = _cursor.getString(_cursorIndexOfCustomerAccountId);
        _result = new LocalSelbenor(_tmpId,_tmpMaskedIban,_tmpAccountHolder,_tmpSepaMandateExists,_tmpBic,_tmpBankName,_tmpCustomerAccountId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every row by fixed positions 0 to 6 from the aliased column list. With no ORDER BY, the
   * order of the returned list is not defined, and an empty table gives an empty list.
   */
  @Override
  public List<LocalSelbenor> findAll() {
    final String _sql = "SELECT `selbenor`.`id` AS `id`, `selbenor`.`maskierte_iban` AS `maskierte_iban`, `selbenor`.`kontoinhaber` AS `kontoinhaber`, `selbenor`.`sepaMandatVorhanden` AS `sepaMandatVorhanden`, `selbenor`.`bic` AS `bic`, `selbenor`.`bankname` AS `bankname`, `selbenor`.`cyvinor_id` AS `cyvinor_id` FROM selbenor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LocalSelbenor> _result = new ArrayList<LocalSelbenor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalSelbenor _item;
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        final String _tmpMaskedIban;
        _tmpMaskedIban = _cursor.getString(1);
        final String _tmpAccountHolder;
        _tmpAccountHolder = _cursor.getString(2);
        final boolean _tmpSepaMandateExists;
        final int _tmp;
        _tmp = _cursor.getInt(3);
        _tmpSepaMandateExists = _tmp != 0;
        final String _tmpBic;
        if (_cursor.isNull(4)) {
          _tmpBic = null;
        } else {
          _tmpBic = _cursor.getString(4);
        }
        final String _tmpBankName;
        if (_cursor.isNull(5)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(5);
        }
        final String _tmpCustomerAccountId;
        _tmpCustomerAccountId = _cursor.getString(6);
        _item = new LocalSelbenor(_tmpId,_tmpMaskedIban,_tmpAccountHolder,_tmpSepaMandateExists,_tmpBic,_tmpBankName,_tmpCustomerAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the inherited replaceAll inside one transaction. Any beginTransaction and endTransaction
   * pairs made by that body nest inside this one, so if it throws or a nested transaction ends
   * without success, everything it wrote is rolled back together.
   */
  @Override
  public void replaceAll(final List<LocalSelbenor> lastschriften) {
    __db.beginTransaction();
    try {
      super.replaceAll(lastschriften);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
