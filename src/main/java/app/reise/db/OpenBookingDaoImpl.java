/*
 * Stores, lists and removes openBooking rows mapped to LocalOpenBooking. insert writes one booking
 * with INSERT OR REPLACE, and clear deletes every row through one shared prepared statement.
 * getAll reads all rows back by fixed column position, turning 0/1 integers into booleans and
 * stored text into OffsetDateTime with the shared converter. Both writes run in their own
 * transaction; getAll runs without one.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.converters.OffsetDateTimeConverter;
import app.customerprofile.LocalOpenBooking;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenBookingDaoImpl extends SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapterOfLocalOpenBooking;

  // Prepared once and shared. clear acquires it and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  public OpenBookingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalOpenBooking = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes on a key is replaced, and nullif(?, 0) sends an id of 0 as NULL
        // rather than 0.
        return "INSERT OR REPLACE INTO `openBooking` (`id`,`isAnonym`,`nachname`,`buchungsId`,`bookingStartTime`,`sendeOnlineTicket`,`context`,`pelteLinDatenerfassungAusstehend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (LocalOpenBooking)object);
      }

      protected void bindEntity(SupportSQLiteStatement statement, LocalOpenBooking value) {
        // Positions follow the column list: id, isAnonym, nachname, buchungsId, bookingStartTime,
        // sendeOnlineTicket, context, pelteLinDatenerfassungAusstehend. Booleans are stored as 1
        // or 0.
        statement.bindLong(1, value.getId());
        final int _tmp = value.isAnonym() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, value.getLastName());
        statement.bindString(4, value.getBookingId());
        final String _tmp_1 = __offsetDateTimeConverter.serialize(value.getBookingStartTime());
        // A null from the converter is bound as SQL NULL.
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final int _tmp_2 = value.isSendOnlineTicket() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindString(7, value.getContext());
        final int _tmp_3 = value.isPelteLinDataPending() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM openBooking";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a single row in its own transaction; an existing row with the same key is replaced by
  // the OR REPLACE clause.
  @Override
  public void insert(LocalOpenBooking openBooking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalOpenBooking.insert(openBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every booking. The statement is acquired before the transaction and released in the
  // outer finally, so it is returned to the shared slot even when the delete or the commit throws.
  @Override
  public void clear() {
    // Fails at once if called from inside a coroutine-based transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every booking in the order the query yields them; an empty table gives an empty list.
  @Override
  public List<LocalOpenBooking> getAll() {
    final String _sql = "SELECT `openBooking`.`id` AS `id`, `openBooking`.`isAnonym` AS `isAnonym`, `openBooking`.`nachname` AS `nachname`, `openBooking`.`buchungsId` AS `buchungsId`, `openBooking`.`bookingStartTime` AS `bookingStartTime`, `openBooking`.`sendeOnlineTicket` AS `sendeOnlineTicket`, `openBooking`.`context` AS `context`, `openBooking`.`pelteLinDatenerfassungAusstehend` AS `pelteLinDatenerfassungAusstehend` FROM openBooking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions hold because the SELECT aliases its eight columns in exactly this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIsAnonym = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfBookingId = 3;
      final int _cursorIndexOfBookingStartTime = 4;
      final int _cursorIndexOfSendOnlineTicket = 5;
      final int _cursorIndexOfContext = 6;
      final int _cursorIndexOfPelteLinDataPending = 7;
      // Sized to the row count, so the list never has to grow while rows are added.
      final List<LocalOpenBooking> _result = new ArrayList<LocalOpenBooking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalOpenBooking _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsAnonym;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnonym);
        _tmpIsAnonym = _tmp != 0;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpBookingId;
        _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        final OffsetDateTime _tmpBookingStartTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBookingStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBookingStartTime);
        }
        final OffsetDateTime _tmp_2 = __offsetDateTimeConverter.deserialize(_tmp_1);
        // Whenever the converter returns null for this column, the whole read fails with
        // IllegalStateException and no list is returned.
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
        } else {
          _tmpBookingStartTime = _tmp_2;
        }
        final boolean _tmpSendOnlineTicket;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendOnlineTicket);
        _tmpSendOnlineTicket = _tmp_3 != 0;
        final String _tmpContext;
        _tmpContext = _cursor.getString(_cursorIndexOfContext);
        final boolean _tmpPelteLinDataPending;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPelteLinDataPending);
        _tmpPelteLinDataPending = _tmp_4 != 0;
        _item = new LocalOpenBooking(_tmpId,_tmpIsAnonym,_tmpLastName,_tmpBookingId,_tmpBookingStartTime,_tmpSendOnlineTicket,_tmpContext,_tmpPelteLinDataPending);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
