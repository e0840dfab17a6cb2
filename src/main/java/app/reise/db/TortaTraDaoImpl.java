/*
 * Room-backed implementation of TortaTraDao over the bahncards table. Writes go through a shared
 * insertion adapter or through reusable SharedSQLiteStatements, each wrapped in its own
 * transaction. Reads turn cursor rows into IxroTo under the same field rules in getAll,
 * getAllAsFlow and findById. Dates travel as strings through LocalDateConverter: gueltigAb,
 * gueltigBis and kontrollSichtGueltigBis must come back non-null or the read throws, while
 * kuendigungsDatum may be null. Booleans are stored as 1/0, and an id of 0 is turned into NULL on
 * insert.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.customerprofile.IxroTo;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.LocalDateConverter;

public final class TortaTraDaoImpl extends TortaTraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IxroTo> insertionAdapter;

  /**
   * Reusable DELETE for deleteAll; acquire and release must pair so that the compiled statement
   * returns to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable UPDATE whose two placeholders are bound on every call: the flag first, then the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastAutomaticUpdateFailed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTortaTraNumber;

  /**
   * Shared by the insert binding and all three readers, so a date is read back in the same format
   * it was written.
   */
  private final LocalDateConverter dateConverter = new LocalDateConverter();

  public TortaTraDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<IxroTo>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row with the same key instead of failing. nullif(?, 0)
        // sends an id of 0 as NULL and keeps any other id, so an entity with id 0 is inserted
        // without an explicit id, while one with id 7 is inserted as 7 and replaces a row already
        // holding that key.
        return "INSERT OR REPLACE INTO `bahncards` (`id`,`tortaTraNumber`,`gueltigAb`,`gueltigBis`,`karteninhaber`,`tortaTraTyp`,`klasse`,`isTortaTraBusiness`,`kontrollSicht`,`bildSicht`,`kontrollSichtGueltigBis`,`produktBezeichnung`,`kuendigungsDatum`,`lastAutomaticUpdateFailed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final IxroTo entity) {
        // The binding order must follow the INSERT column list, with placeholder 1 being id. The
        // string fields here are bound without a null check, unlike the dates.
        statement.bindLong(1, entity.getTortaTraId());
        statement.bindString(2, entity.getTortaTraNumber());
        // Each date is serialized first, and a null result is bound as SQL NULL rather than as
        // text.
        final String _tmp = dateConverter.serialize(entity.getGueltigAb());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = dateConverter.serialize(entity.getGueltigBis());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindString(5, entity.getKarteninhaber());
        statement.bindString(6, entity.getTortaTraTyp());
        statement.bindString(7, entity.getKlasse());
        // Booleans become 1 or 0, and the readers turn any non-zero value back into true.
        final int _tmp_2 = entity.isTortaTraBusiness() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindString(9, entity.getKontrollSicht());
        statement.bindString(10, entity.getBildSicht());
        final String _tmp_3 = dateConverter.serialize(entity.getKontrollSichtGueltigBis());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        statement.bindString(12, entity.getProduktBezeichnung());
        final String _tmp_4 = dateConverter.serialize(entity.getKuendigungsDatum());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final int _tmp_5 = entity.isLastAutomaticUpdateFailed() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row because there is no WHERE clause; an empty table is not an error.
        final String _query = "DELETE FROM bahncards";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastAutomaticUpdateFailed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE bahncards SET lastAutomaticUpdateFailed = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTortaTraNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bahncards WHERE tortaTraNumber = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no extra type converters are needed beyond this class's own LocalDateConverter
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // If setTransactionSuccessful is not reached, endTransaction rolls the delete back and
      // leaves the table as it was.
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

  @Override
  public List<IxroTo> getAll() {
    // Columns are aliased in a fixed order so that the loop below can read them by positions 0 to
    // 13 instead of looking each one up by name.
    final String _sql = "SELECT `bahncards`.`id` AS `id`, `bahncards`.`tortaTraNumber` AS `tortaTraNumber`, `bahncards`.`gueltigAb` AS `gueltigAb`, `bahncards`.`gueltigBis` AS `gueltigBis`, `bahncards`.`karteninhaber` AS `karteninhaber`, `bahncards`.`tortaTraTyp` AS `tortaTraTyp`, `bahncards`.`klasse` AS `klasse`, `bahncards`.`isTortaTraBusiness` AS `isTortaTraBusiness`, `bahncards`.`kontrollSicht` AS `kontrollSicht`, `bahncards`.`bildSicht` AS `bildSicht`, `bahncards`.`kontrollSichtGueltigBis` AS `kontrollSichtGueltigBis`, `bahncards`.`produktBezeichnung` AS `produktBezeichnung`, `bahncards`.`kuendigungsDatum` AS `kuendigungsDatum`, `bahncards`.`lastAutomaticUpdateFailed` AS `lastAutomaticUpdateFailed` FROM bahncards";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Room's guard against running this blocking read while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count sizes the list up front; an empty table yields an empty list, never null.
      final List<IxroTo> _result = new ArrayList<IxroTo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final IxroTo _item;
        final long _tmpTortaTraId;
        // Position 1 is tortaTraNumber, read without a null check, as are the other plain string
        // columns at positions 4, 5, 6, 8, 9 and 11.
        _tmpTortaTraId = _cursor.getLong(0);
        final String _tmpTortaTraNumber;
        _tmpTortaTraNumber = _cursor.getString(1);
        final LocalDate _tmpGueltigAb;
        final String _tmp;
        // Checking isNull first means a NULL column reaches the converter as null rather than
        // being read as a string.
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // gueltigAb is required. If the converter yields null, the whole read fails with
        // IllegalStateException, not just this row.
        _tmpGueltigAb = dateConverter.deserialize(_tmp);
        if (_tmpGueltigAb == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final LocalDate _tmpGueltigBis;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        // Same non-null rule as gueltigAb.
        _tmpGueltigBis = dateConverter.deserialize(_tmp_1);
        if (_tmpGueltigBis == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final String _tmpKarteninhaber;
        _tmpKarteninhaber = _cursor.getString(4);
        final String _tmpTortaTraTyp;
        _tmpTortaTraTyp = _cursor.getString(5);
        final String _tmpKlasse;
        _tmpKlasse = _cursor.getString(6);
        final boolean _tmpIsTortaTraBusiness;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(7);
        // 0 means false; 1, or any other stored value, means true.
        _tmpIsTortaTraBusiness = _tmp_2 != 0;
        final String _tmpKontrollSicht;
        _tmpKontrollSicht = _cursor.getString(8);
        final String _tmpBildSicht;
        _tmpBildSicht = _cursor.getString(9);
        final LocalDate _tmpKontrollSichtGueltigBis;
        final String _tmp_3;
        if (_cursor.isNull(10)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(10);
        }
        // kontrollSichtGueltigBis follows the same required-date rule as the two validity dates.
        _tmpKontrollSichtGueltigBis = dateConverter.deserialize(_tmp_3);
        if (_tmpKontrollSichtGueltigBis == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final String _tmpProduktBezeichnung;
        _tmpProduktBezeichnung = _cursor.getString(11);
        final LocalDate _tmpKuendigungsDatum;
        final String _tmp_4;
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(12);
        }
        // kuendigungsDatum is the one optional date: a null from the converter is passed on to the
        // entity unchanged.
        _tmpKuendigungsDatum = dateConverter.deserialize(_tmp_4);
        final boolean _tmpLastAutomaticUpdateFailed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(13);
        _tmpLastAutomaticUpdateFailed = _tmp_5 != 0;
        // The constructor argument order mirrors the column order; swapping two arguments of the
        // same type would still compile but would put values into the wrong fields.
        _item = new IxroTo(_tmpTortaTraId,_tmpTortaTraNumber,_tmpGueltigAb,_tmpGueltigBis,_tmpKarteninhaber,_tmpTortaTraTyp,_tmpKlasse,_tmpIsTortaTraBusiness,_tmpKontrollSicht,_tmpBildSicht,_tmpKontrollSichtGueltigBis,_tmpProduktBezeichnung,_tmpKuendigungsDatum,_tmpLastAutomaticUpdateFailed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<IxroTo>> getAllAsFlow() {
    // Same projection as getAll, so the positional reads inside the callable stay valid.
    final String _sql = "SELECT `bahncards`.`id` AS `id`, `bahncards`.`tortaTraNumber` AS `tortaTraNumber`, `bahncards`.`gueltigAb` AS `gueltigAb`, `bahncards`.`gueltigBis` AS `gueltigBis`, `bahncards`.`karteninhaber` AS `karteninhaber`, `bahncards`.`tortaTraTyp` AS `tortaTraTyp`, `bahncards`.`klasse` AS `klasse`, `bahncards`.`isTortaTraBusiness` AS `isTortaTraBusiness`, `bahncards`.`kontrollSicht` AS `kontrollSicht`, `bahncards`.`bildSicht` AS `bildSicht`, `bahncards`.`kontrollSichtGueltigBis` AS `kontrollSichtGueltigBis`, `bahncards`.`produktBezeichnung` AS `produktBezeichnung`, `bahncards`.`kuendigungsDatum` AS `kuendigungsDatum`, `bahncards`.`lastAutomaticUpdateFailed` AS `lastAutomaticUpdateFailed` FROM bahncards";
    final int _argCount = 0;
    // The statement is acquired once per flow and reused for every re-query; it is released only
    // when the callable object is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Room re-runs the callable whenever the bahncards table is invalidated, so each write through
    // this class emits a fresh list to collectors. The true flag asks for the query to run in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bahncards"}, new Callable<List<IxroTo>>() {
      @Override
      public List<IxroTo> call() throws Exception {
        // The read runs in an explicit transaction, so each emitted list comes from one consistent
        // view of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<IxroTo> _result = new ArrayList<IxroTo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final IxroTo _item;
              final long _tmpTortaTraId;
              _tmpTortaTraId = _cursor.getLong(0);
              final String _tmpTortaTraNumber;
              _tmpTortaTraNumber = _cursor.getString(1);
              final LocalDate _tmpGueltigAb;
              final String _tmp;
              if (_cursor.isNull(2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(2);
              }
              _tmpGueltigAb = dateConverter.deserialize(_tmp);
              // A required date that is null throws out of the callable, and that exception
              // reaches the collector of the flow.
              if (_tmpGueltigAb == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              }
              final LocalDate _tmpGueltigBis;
              final String _tmp_1;
              if (_cursor.isNull(3)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(3);
              }
              _tmpGueltigBis = dateConverter.deserialize(_tmp_1);
              if (_tmpGueltigBis == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              }
              final String _tmpKarteninhaber;
              _tmpKarteninhaber = _cursor.getString(4);
              final String _tmpTortaTraTyp;
              _tmpTortaTraTyp = _cursor.getString(5);
              final String _tmpKlasse;
              _tmpKlasse = _cursor.getString(6);
              final boolean _tmpIsTortaTraBusiness;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(7);
              _tmpIsTortaTraBusiness = _tmp_2 != 0;
              final String _tmpKontrollSicht;
              _tmpKontrollSicht = _cursor.getString(8);
              final String _tmpBildSicht;
              _tmpBildSicht = _cursor.getString(9);
              final LocalDate _tmpKontrollSichtGueltigBis;
              final String _tmp_3;
              if (_cursor.isNull(10)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(10);
              }
              _tmpKontrollSichtGueltigBis = dateConverter.deserialize(_tmp_3);
              if (_tmpKontrollSichtGueltigBis == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
              }
              final String _tmpProduktBezeichnung;
              _tmpProduktBezeichnung = _cursor.getString(11);
              final LocalDate _tmpKuendigungsDatum;
              final String _tmp_4;
              if (_cursor.isNull(12)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(12);
              }
              _tmpKuendigungsDatum = dateConverter.deserialize(_tmp_4);
              final boolean _tmpLastAutomaticUpdateFailed;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(13);
              _tmpLastAutomaticUpdateFailed = _tmp_5 != 0;
              _item = new IxroTo(_tmpTortaTraId,_tmpTortaTraNumber,_tmpGueltigAb,_tmpGueltigBis,_tmpKarteninhaber,_tmpTortaTraTyp,_tmpKlasse,_tmpIsTortaTraBusiness,_tmpKontrollSicht,_tmpBildSicht,_tmpKontrollSichtGueltigBis,_tmpProduktBezeichnung,_tmpKuendigungsDatum,_tmpLastAutomaticUpdateFailed);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; a throw above leaves it
            // unmarked, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run, because the statement must survive for later
            // re-queries.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once nothing references the callable any more.
        _statement.release();
      }
    });
  }

  @Override
  public IxroTo findById(final long id) {
    // SELECT * gives no guaranteed column order, so this method looks columns up by name instead
    // of by position.
    final String _sql = "SELECT * FROM bahncards WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The id is bound as a long parameter and never concatenated into the SQL.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before the first row is touched.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTortaTraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tortaTraNumber");
      final int _cursorIndexOfGueltigAb = CursorUtil.getColumnIndexOrThrow(_cursor, "gueltigAb");
      final int _cursorIndexOfGueltigBis = CursorUtil.getColumnIndexOrThrow(_cursor, "gueltigBis");
      final int _cursorIndexOfKarteninhaber = CursorUtil.getColumnIndexOrThrow(_cursor, "karteninhaber");
      final int _cursorIndexOfTortaTraTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "tortaTraTyp");
      final int _cursorIndexOfKlasse = CursorUtil.getColumnIndexOrThrow(_cursor, "klasse");
      final int _cursorIndexOfIsTortaTraBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "isTortaTraBusiness");
      final int _cursorIndexOfKontrollSicht = CursorUtil.getColumnIndexOrThrow(_cursor, "kontrollSicht");
      final int _cursorIndexOfBildSicht = CursorUtil.getColumnIndexOrThrow(_cursor, "bildSicht");
      final int _cursorIndexOfKontrollSichtGueltigBis = CursorUtil.getColumnIndexOrThrow(_cursor, "kontrollSichtGueltigBis");
      final int _cursorIndexOfProduktBezeichnung = CursorUtil.getColumnIndexOrThrow(_cursor, "produktBezeichnung");
      final int _cursorIndexOfKuendigungsDatum = CursorUtil.getColumnIndexOrThrow(_cursor, "kuendigungsDatum");
      final int _cursorIndexOfLastAutomaticUpdateFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAutomaticUpdateFailed");
      final IxroTo _result;
      // Only the first row is read. A missing id returns null, while a found row with a null
      // required date throws as in getAll.
      if (_cursor.moveToFirst()) {
        final long _tmpTortaTraId;
        _tmpTortaTraId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTortaTraNumber;
        _tmpTortaTraNumber = _cursor.getString(_cursorIndexOfTortaTraNumber);
        final LocalDate _tmpGueltigAb;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGueltigAb)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGueltigAb);
        }
        _tmpGueltigAb = dateConverter.deserialize(_tmp);
        if (_tmpGueltigAb == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final LocalDate _tmpGueltigBis;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGueltigBis)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGueltigBis);
        }
        _tmpGueltigBis = dateConverter.deserialize(_tmp_1);
        if (_tmpGueltigBis == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final String _tmpKarteninhaber;
        _tmpKarteninhaber = _cursor.getString(_cursorIndexOfKarteninhaber);
        final String _tmpTortaTraTyp;
        _tmpTortaTraTyp = _cursor.getString(_cursorIndexOfTortaTraTyp);
        final String _tmpKlasse;
        _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
        final boolean _tmpIsTortaTraBusiness;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTortaTraBusiness);
        _tmpIsTortaTraBusiness = _tmp_2 != 0;
        final String _tmpKontrollSicht;
        _tmpKontrollSicht = _cursor.getString(_cursorIndexOfKontrollSicht);
        final String _tmpBildSicht;
        _tmpBildSicht = _cursor.getString(_cursorIndexOfBildSicht);
        final LocalDate _tmpKontrollSichtGueltigBis;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfKontrollSichtGueltigBis)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfKontrollSichtGueltigBis);
        }
        _tmpKontrollSichtGueltigBis = dateConverter.deserialize(_tmp_3);
        if (_tmpKontrollSichtGueltigBis == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
        }
        final String _tmpProduktBezeichnung;
        _tmpProduktBezeichnung = _cursor.getString(_cursorIndexOfProduktBezeichnung);
        final LocalDate _tmpKuendigungsDatum;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfKuendigungsDatum)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfKuendigungsDatum);
        }
        _tmpKuendigungsDatum = dateConverter.deserialize(_tmp_4);
        final boolean _tmpLastAutomaticUpdateFailed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLastAutomaticUpdateFailed);
        _tmpLastAutomaticUpdateFailed = _tmp_5 != 0;
        _result = new IxroTo(_tmpTortaTraId,_tmpTortaTraNumber,_tmpGueltigAb,_tmpGueltigBis,_tmpKarteninhaber,_tmpTortaTraTyp,_tmpKlasse,_tmpIsTortaTraBusiness,_tmpKontrollSicht,_tmpBildSicht,_tmpKontrollSichtGueltigBis,_tmpProduktBezeichnung,_tmpKuendigungsDatum,_tmpLastAutomaticUpdateFailed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, whether the mapping returned or threw.
      _statement.release();
    }
  }

  @Override
  public void insert(final IxroTo tortaTra) {
    // Checked before beginTransaction, so a call made from inside a suspending transaction fails
    // without opening a new one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Delegates to the adapter's INSERT OR REPLACE; an exception skips the commit, and
      // endTransaction rolls the insert back.
      insertionAdapter.insert(tortaTra);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastAutomaticUpdateFailed(final long bcId,
      final boolean lastAutomaticUpdateFailed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastAutomaticUpdateFailed.acquire();
    // Placeholder order follows the UPDATE text: 1 is the new flag as 1/0, and 2 is the id in the
    // WHERE clause.
    int _argIndex = 1;
    final int _tmp = lastAutomaticUpdateFailed ? 1 : 0;
    // For example, bcId 42 with true binds 1 and then 42, which sets the flag only on the row
    // whose id is 42.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bcId);
    try {
      __db.beginTransaction();
      try {
        // If no row has that id, no rows change and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release happens even when the update or the commit throws, so the shared statement can
      // be acquired again.
      __preparedStmtOfUpdateLastAutomaticUpdateFailed.release(_stmt);
    }
  }
}
