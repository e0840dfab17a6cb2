package app.reise.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.customerprofile.LocalSelbenor;

import o5.j_2;
import o5.r_2;
import o5.u_2;
import o5.z_2;

import q5.a_2;
import q5.b_2;

import t5.k_2;

/**
 * Data access for the `selbenor` table. Writes go through explicit transactions opened on
 * `__db`, so several statements either all apply or none do.
 */
public final class SelbenorDaoImpl extends SelbenorDao {
  private final r_2 __db;

  private final j_2 __insertAdapterOfLocalSelbenor;

  private final z_2 __preparedStmtOfDeleteAll;

  public SelbenorDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalSelbenor = new j_2(__db) {
      @Override
      protected String e() {
        // INSERT OR REPLACE: a row whose `id` already exists is overwritten, so inserting a
        // duplicate id updates that row instead of failing.
        return "INSERT OR REPLACE INTO `selbenor` (`id`,`maskierte_iban`,`kontoinhaber`,`sepaMandatVorhanden`,`bic`,`bankname`,`cyvinor_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Object entity) {
        bind(statement, (LocalSelbenor) entity);
      }

      protected void bind(final k_2 statement,
          final LocalSelbenor entity) {
        statement.L0(1, entity.getId());
        statement.L0(2, entity.getMaskedIban());
        statement.L0(3, entity.getAccountHolder());
        // The boolean is stored as an integer, 1 or 0. Reads treat any non-zero value as true.
        final int _tmp = entity.isSepaMandateExists() ? 1 : 0;
        statement.b1(4, _tmp);
        // `bic` and `bankname` are the only optional columns here. A null binds as SQL NULL, and
        // reads map it back to null.
        if (entity.getBic() == null) {
          statement.B1(5);
        } else {
          statement.L0(5, entity.getBic());
        }
        if (entity.getBankName() == null) {
          statement.B1(6);
        } else {
          statement.L0(6, entity.getBankName());
        }
        statement.L0(7, entity.getCustomerAccountId());
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM selbenor";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.d();
    final k_2 _stmt = __preparedStmtOfDeleteAll.b();
    try {
      __db.e();
      try {
        // The number of affected rows is thrown away. Callers cannot tell whether anything was
        // deleted.
        _stmt.M();
        __db.E();
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public void insertAll(final List<LocalSelbenor> lastschriften) {
    __db.d();
    __db.e();
    try {
      __insertAdapterOfLocalSelbenor.j(lastschriften);
      // The transaction is committed only when every row was written. If this line is skipped, the
      // finally ends the transaction without keeping the changes.
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public LocalSelbenor findById(final String id) {
    final String _sql = "SELECT * FROM selbenor WHERE id = ?";
    final u_2 _statement = u_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.L0(_argIndex, id);
    __db.d();
    final Cursor _cursor = b_2.d(__db, _statement, false, null);
    try {
      // Columns are looked up by name because `SELECT *` does not fix the column order.
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfMaskedIban = a_2.d(_cursor, "maskierte_iban");
      final int _cursorIndexOfAccountHolder = a_2.d(_cursor, "kontoinhaber");
      final int _cursorIndexOfSepaMandateExists = a_2.d(_cursor, "sepaMandatVorhanden");
      final int _cursorIndexOfBic = a_2.d(_cursor, "bic");
      final int _cursorIndexOfBankName = a_2.d(_cursor, "bankname");
      final int _cursorIndexOfCustomerAccountId = a_2.d(_cursor, "cyvinor_id");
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
      // The cursor is closed before the query statement is released. Both happen even if mapping a
      // row throws.
      _statement.j();
    }
  }

  @Override
  public List<LocalSelbenor> findAll() {
    // Each column is aliased to its own name, so the reads below can use fixed positions 0 to 6.
    // Any change to this column list has to be mirrored in those indices.
    final String _sql = "SELECT `selbenor`.`id` AS `id`, `selbenor`.`maskierte_iban` AS `maskierte_iban`, `selbenor`.`kontoinhaber` AS `kontoinhaber`, `selbenor`.`sepaMandatVorhanden` AS `sepaMandatVorhanden`, `selbenor`.`bic` AS `bic`, `selbenor`.`bankname` AS `bankname`, `selbenor`.`cyvinor_id` AS `cyvinor_id` FROM selbenor";
    final u_2 _statement = u_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.d(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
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
      _statement.j();
    }
  }

  @Override
  public void replaceAll(final List<LocalSelbenor> lastschriften) {
    __db.e();
    try {
      super.replaceAll(lastschriften);
      // The commit is reached only if super.replaceAll returned normally. An exception ends the
      // transaction without keeping its changes.
      __db.E();
    } finally {
      __db.j();
    }
  }
}
