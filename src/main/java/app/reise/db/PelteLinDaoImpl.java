/*
 * Room-backed store for LocalPelteLinStatus rows in the bahnBohnus table, looked up by cyvinor_id.
 * insert writes one entity through a shared insertion adapter inside a transaction, and
 * findByCyvinorId reads at most one row back into a new entity. Both directions share one column
 * mapping: booleans as 1/0 integers, the status level as its constant name, and the valid-until
 * date as the string from LocalDateConverter. The two private enum helpers and the converter must
 * therefore stay in step with each other.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.LocalDateConverter;

import app.customerprofile.LocalPelteLinStatus;

public final class PelteLinDaoImpl extends PelteLinDao {
  private final RoomDatabase __db;

  /**
   * Built once per instance; its INSERT OR REPLACE overwrites an existing row with the same key
   * instead of failing, so the last status inserted for a key is the one kept.
   */
  private final EntityInsertionAdapter<LocalPelteLinStatus> insertionAdapter;

  private final LocalDateConverter dateConverter = new LocalDateConverter();

  public PelteLinDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LocalPelteLinStatus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bahnBohnus` (`cyvinor_id`,`bahn_card_number`,`active_bonus_points`,`active_status_points`,`bb_lock`,`bb_subscription`,`status_level`,`status_valid_until`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalPelteLinStatus entity) {
        // Placeholders are numbered from 1 in the order of the INSERT column list; a null number,
        // level or date becomes SQL NULL rather than a string.
        statement.bindString(1, entity.getCyviNorId());
        if (entity.getTortaTraNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTortaTraNumber());
        }
        statement.bindLong(3, entity.getActiveBonusPoints());
        statement.bindLong(4, entity.getActiveStatusPoints());
        // Booleans are stored as 1 or 0, and findByCyvinorId reads any non-zero value back as
        // true.
        final int _tmp = entity.isBbLock() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isBbSubscription() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getStatusLevel() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __PelteLinStatusLevel_enumToString(entity.getStatusLevel()));
        }
        final String _tmp_2 = dateConverter.serialize(entity.getStatusValidUntil());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
  }

  /**
   * Maps each level to its constant name, for example GOLD to "GOLD"; the default branch throws
   * for any constant this switch does not list.
   */
  private String __PelteLinStatusLevel_enumToString(
      @NonNull final PelteLinStatusLevel _value) {
    switch (_value) {
      case PELTELIN: return "PELTELIN";
      case SILBER: return "SILBER";
      case GOLD: return "GOLD";
      case PLATIN: return "PLATIN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the mapping above. Matching is exact and case-sensitive, so a stored "gold" or any
   * unknown name throws instead of yielding null.
   */
  private PelteLinStatusLevel __PelteLinStatusLevel_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PELTELIN": return PelteLinStatusLevel.PELTELIN;
      case "SILBER": return PelteLinStatusLevel.SILBER;
      case "GOLD": return PelteLinStatusLevel.GOLD;
      case "PLATIN": return PelteLinStatusLevel.PLATIN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reports that this store needs no extra type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LocalPelteLinStatus findByCyvinorId(final String kontoId) {
    final String _sql = "SELECT * FROM bahnBohnus WHERE cyvinor_id = ?";
    final int _argCount = 1;
    // The pooled query is bound here and released in the finally block, after the cursor has been
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, kontoId);
    // Room's guard against running this blocking read while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order; a missing column
      // throws before any row is read.
      final int _cursorIndexOfCyvinorId = CursorUtil.getColumnIndexOrThrow(_cursor, "cyvinor_id");
      final int _cursorIndexOfTortaTraNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bahn_card_number");
      final int _cursorIndexOfActiveBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "active_bonus_points");
      final int _cursorIndexOfActiveStatusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status_points");
      final int _cursorIndexOfBbLock = CursorUtil.getColumnIndexOrThrow(_cursor, "bb_lock");
      final int _cursorIndexOfBbSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "bb_subscription");
      final int _cursorIndexOfStatusLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "status_level");
      final int _cursorIndexOfStatusValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "status_valid_until");
      final LocalPelteLinStatus _result;
      // Only the first matching row is read, and with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpCyviNorId;
        _tmpCyviNorId = _cursor.getString(_cursorIndexOfCyvinorId);
        final String _tmpTortaTraNumber;
        if (_cursor.isNull(_cursorIndexOfTortaTraNumber)) {
          _tmpTortaTraNumber = null;
        } else {
          _tmpTortaTraNumber = _cursor.getString(_cursorIndexOfTortaTraNumber);
        }
        final int _tmpActiveBonusPoints;
        _tmpActiveBonusPoints = _cursor.getInt(_cursorIndexOfActiveBonusPoints);
        final int _tmpActiveStatusPoints;
        _tmpActiveStatusPoints = _cursor.getInt(_cursorIndexOfActiveStatusPoints);
        final boolean _tmpBbLock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBbLock);
        _tmpBbLock = _tmp != 0;
        final boolean _tmpBbSubscription;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBbSubscription);
        _tmpBbSubscription = _tmp_1 != 0;
        final PelteLinStatusLevel _tmpStatusLevel;
        if (_cursor.isNull(_cursorIndexOfStatusLevel)) {
          _tmpStatusLevel = null;
        } else {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatusLevel);
          _tmpStatusLevel = __PelteLinStatusLevel_stringToEnum(_tmp_2);
        }
        final LocalDate _tmpStatusValidUntil;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatusValidUntil)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatusValidUntil);
        }
        // A NULL column is handed to the converter as null, and whatever the converter returns
        // becomes the entity's date.
        _tmpStatusValidUntil = dateConverter.deserialize(_tmp_3);
        _result = new LocalPelteLinStatus(_tmpCyviNorId,_tmpTortaTraNumber,_tmpActiveBonusPoints,_tmpActiveStatusPoints,_tmpBbLock,_tmpBbSubscription,_tmpStatusLevel,_tmpStatusValidUntil);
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
  public void insert(final LocalPelteLinStatus status) {
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
