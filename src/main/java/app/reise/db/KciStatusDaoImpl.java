/*
 * Stores and reads a four-level tree: a kci_status row, its kci_verbindungsabschnitt segments, and
 * each segment's kci_plaetze and kci_reservierte_plaetze rows. Each insert method writes one row
 * through its own insertion adapter, in its own transaction, and returns the new row id. A caller
 * therefore inserts the parent first and copies that id into the children's link fields. Reading
 * runs the other way: findKciStatus collects status ids, loadSegments fetches the segments for
 * them and passes the segment ids on to loadSeats and loadReservedSeats, and the rows are wired
 * into KciStatusState and KciVerbindungsabschnittState objects. One OffsetDateTimeConverter
 * instance serves both the segment adapter and loadSegments.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.buchung2.KciStatusState;
import app.buchung2.KciVerbindungsabschnittState;
import app.converters.OffsetDateTimeConverter;

import kci.KciReservedSeatEntity;
import kci.KciSeatEntity;
import kci.KciSegmentEntity;
import kci.KciStatusEntity;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KciStatusDaoImpl implements KciStatusDao {
  // Every query, insert and transaction in this DAO runs against this database, and the
  // constructor passes it to all four adapters.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertKciStatus; the three adapters below play the
  // same role for insertKciBlock, insertKciDetail and insertKciExtra.
  private final EntityInsertionAdapter __insertAdapterOfKciStatusEntity;

  private final EntityInsertionAdapter __insertAdapterOfKciSegmentEntity;

  private final EntityInsertionAdapter __insertAdapterOfKciSeatEntity;

  private final EntityInsertionAdapter __insertAdapterOfKciReservedSeatEntity;

  // Turns OffsetDateTime values into stored text and back for moeglichAb and umcheckenMoeglichAb,
  // both when segments are bound for insert and when loadSegments reads them.
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  public KciStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKciStatusEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a key replaces the stored one instead of
        // failing. nullif(?, 0) sends an id of 0 as NULL rather than 0, and insertAndReturnId
        // reports the row id the insert produced.
        return "INSERT OR REPLACE INTO `kci_status` (`id`,`tripUUID`,`kciTicketRefId`,`stichprobe`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (KciStatusEntity)object);
      }

      protected void bindEntity(SupportSQLiteStatement statement, KciStatusEntity value) {
        // Placeholder positions follow the column list in createQuery: 1 id, 2 tripUUID, 3
        // kciTicketRefId, 4 stichprobe. Keep both in step when a column is added.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getTripUUID());
        statement.bindString(3, value.getKciTicketRefId());
        // The boolean is stored as 1 or 0, and findKciStatus reads any nonzero value back as true.
        final int _tmp = value.isStichprobe() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertAdapterOfKciSegmentEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kci_verbindungsabschnitt` (`id`,`verbindungsabschnittsNummer`,`kciFaehig`,`umcheckenMoeglich`,`moeglichAb`,`kontrollStatus`,`umcheckenMoeglichAb`,`checkinId`,`kciStatusId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (KciSegmentEntity)object);
      }

      protected void bindEntity(SupportSQLiteStatement statement, KciSegmentEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getVerbindungsabschnittsNummer());
        final int _tmp = value.isKciFaehig() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.isUmcheckenMoeglich() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // A null from the converter is bound as SQL NULL, otherwise the serialized text goes to
        // position 5; umcheckenMoeglichAb at position 7 is handled the same way.
        final String _tmp_2 = __offsetDateTimeConverter.serialize(value.getMoeglichAb());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindString(6, value.getKontrollStatus());
        final String _tmp_3 = __offsetDateTimeConverter.serialize(value.getUmcheckenMoeglichAb());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // checkinId and kciStatusId may be null, so a segment can be stored unlinked; loadSegments
        // never returns a row whose kciStatusId is NULL.
        if (value.getCheckinId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCheckinId());
        }
        if (value.getKciStatusId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getKciStatusId());
        }
      }
    };
    this.__insertAdapterOfKciSeatEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kci_plaetze` (`id`,`wagennummer`,`platznummer`,`kciVerbindungsabschnittId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (KciSeatEntity)object);
      }

      protected void bindEntity(SupportSQLiteStatement statement, KciSeatEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getWagennummer());
        statement.bindString(3, value.getPlatznummer());
        // A seat with no segment id is stored as NULL and is never returned by loadSeats, which
        // only matches rows whose kciVerbindungsabschnittId is one of the requested segment ids.
        if (value.getKciVerbindungsabschnittId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getKciVerbindungsabschnittId());
        }
      }
    };
    this.__insertAdapterOfKciReservedSeatEntity = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `kci_reservierte_plaetze` (`id`,`wagennummer`,`platznummer`,`kciVerbindungsabschnittId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object object) {
        bindEntity(statement, (KciReservedSeatEntity)object);
      }

      protected void bindEntity(SupportSQLiteStatement statement, KciReservedSeatEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getWagennummer());
        statement.bindString(3, value.getPlatznummer());
        // Same NULL handling as for kci_plaetze; loadReservedSeats matches on this column in the
        // same way.
        if (value.getKciVerbindungsabschnittId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getKciVerbindungsabschnittId());
        }
      }
    };
  }

  // Looks up the status for a ticket reference and trip, with its segments, seats and reserved
  // seats attached, or returns null when no row matches. The main query and all relation queries
  // run inside one transaction, so they read the same data.
  @Override
  public KciStatusState findKciStatus(String kciTicketRefId, String tripUUID) {
    final String _sql = "SELECT * FROM kci_status WHERE kciTicketRefId = ? AND tripUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, kciTicketRefId);
    _statement.bindString(2, tripUUID);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final KciStatusState _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTripUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUUID");
        final int _cursorIndexOfKciTicketRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "kciTicketRefId");
        final int _cursorIndexOfStichprobe = CursorUtil.getColumnIndexOrThrow(_cursor, "stichprobe");
        // Keys are kci_status ids and the values start empty; containsKey keeps a single list per
        // id even if an id appears on several rows.
        final LongSparseArray<List<KciVerbindungsabschnittState>> _collectionKciVerbindungsabschnitte = new LongSparseArray<List<KciVerbindungsabschnittState>>();
        while (_cursor.moveToNext()) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionKciVerbindungsabschnitte.containsKey(_key)) {
            _collectionKciVerbindungsabschnitte.put(_key, new ArrayList<KciVerbindungsabschnittState>());
          }
        }
        // The first pass leaves the cursor past the last row, so it is rewound; moveToFirst below
        // then turns only the first matching row into the result.
        _cursor.moveToPosition(-1);
        // Example: one matching row with id 7 gives the map {7: []}, and loadSegments fills that
        // list with every segment whose kciStatusId is 7. With no rows the map is empty and
        // loadSegments returns at once.
        loadSegments(_collectionKciVerbindungsabschnitte);
        if (_cursor.moveToFirst()) {
          final KciStatusEntity _tmpEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTripUUID;
          _tmpTripUUID = _cursor.getString(_cursorIndexOfTripUUID);
          final String _tmpKciTicketRefId;
          _tmpKciTicketRefId = _cursor.getString(_cursorIndexOfKciTicketRefId);
          final boolean _tmpStichprobe;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStichprobe);
          _tmpStichprobe = _tmp != 0;
          _tmpEntity = new KciStatusEntity(_tmpId,_tmpTripUUID,_tmpKciTicketRefId,_tmpStichprobe);
          final List<KciVerbindungsabschnittState> _tmpVerbindungsabschnitte;
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The first pass put this key in the map, so this gives a list that is empty when the
          // status has no segments.
          _tmpVerbindungsabschnitte = _collectionKciVerbindungsabschnitte.get(_tmpKey);
          _result = new KciStatusState(_tmpEntity);
          _result.setKciStatusOptionen(_tmpVerbindungsabschnitte);
        } else {
          // When no row matches, null is returned and the transaction is still marked successful.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released here, before endTransaction runs in the
        // outer finally, whether the method returns or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs in its own transaction and returns the row id from insertAndReturnId. Child segments need
  // that id in kciStatusId.
  @Override
  public long insertKciStatus(KciStatusEntity status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfKciStatusEntity.insertAndReturnId(status);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one segment. loadSegments finds it only if its kciStatusId holds an id returned by
  // insertKciStatus, and the id returned here is what its seats need in kciVerbindungsabschnittId.
  @Override
  public long insertKciBlock(KciSegmentEntity segment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfKciSegmentEntity.insertAndReturnId(segment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one kci_plaetze row; loadSeats later finds it only through its
  // kciVerbindungsabschnittId.
  @Override
  public long insertKciDetail(KciSeatEntity detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfKciSeatEntity.insertAndReturnId(detail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one kci_reservierte_plaetze row, with the same linking rule as insertKciDetail.
  @Override
  public long insertKciExtra(KciReservedSeatEntity extra) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfKciReservedSeatEntity.insertAndReturnId(extra);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Hands this DAO to KciStatusDao.KciStatusTransactions inside one outer transaction. Inserts it
  // makes through this DAO nest inside that transaction, so if an exception escapes, none of them
  // is committed.
  @Override
  public void saveCompleteKciStatus(KciStatusState state) {
    __db.beginTransaction();
    try {
      KciStatusDao.KciStatusTransactions.saveCompleteKciStatus(this, state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters have to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map, whose keys are segment ids, with the kci_plaetze rows that point
  // to that segment. A key with no seats keeps its empty list, and a row whose id is not in the
  // map is ignored.
  private void loadSeats(final LongSparseArray<List<KciSeatEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: when there are more keys than the bind-parameter limit, the map is split into
      // smaller maps and each is passed back through runLoadSeats, so no single statement exceeds
      // the limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true,
          (_tmpMap) -> {
            runLoadSeats(_tmpMap);
            return Unit.INSTANCE;
          });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`wagennummer`,`platznummer`,`kciVerbindungsabschnittId` FROM `kci_plaetze` WHERE `kciVerbindungsabschnittId` IN (");
    final int _inputSize = _map.size();
    // Writes one ? per key, matching the bind loop below, which binds the keys in the map's index
    // order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no kciVerbindungsabschnittId column, no row can be matched, so every
      // list is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kciVerbindungsabschnittId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions hold because the SELECT names its four columns in exactly this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWagennummer = 1;
      final int _cursorIndexOfPlatznummer = 2;
      final int _cursorIndexOfKciVerbindungsabschnittId = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A NULL key, or a key missing from the map, yields no list, and the row is skipped.
        final List<KciSeatEntity> _tmpRelation = _tmpKey == null ? null : _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final KciSeatEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpWagennummer;
          _tmpWagennummer = _cursor.getString(_cursorIndexOfWagennummer);
          final String _tmpPlatznummer;
          _tmpPlatznummer = _cursor.getString(_cursorIndexOfPlatznummer);
          final Long _tmpKciVerbindungsabschnittId;
          if (_cursor.isNull(_cursorIndexOfKciVerbindungsabschnittId)) {
            _tmpKciVerbindungsabschnittId = null;
          } else {
            _tmpKciVerbindungsabschnittId = _cursor.getLong(_cursorIndexOfKciVerbindungsabschnittId);
          }
          _item_1 = new KciSeatEntity(_tmpId,_tmpWagennummer,_tmpPlatznummer,_tmpKciVerbindungsabschnittId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Wraps loadSeats so it returns Unit and can serve as the per-chunk callback.
  private Unit runLoadSeats(final LongSparseArray<List<KciSeatEntity>> _map) {
    loadSeats(_map);
    return Unit.INSTANCE;
  }

  // Works like loadSeats but reads kci_reservierte_plaetze, with the same chunking, fixed column
  // order and rules for skipping rows.
  private void loadReservedSeats(final LongSparseArray<List<KciReservedSeatEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true,
          (_tmpMap) -> {
            runLoadReservedSeats(_tmpMap);
            return Unit.INSTANCE;
          });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`wagennummer`,`platznummer`,`kciVerbindungsabschnittId` FROM `kci_reservierte_plaetze` WHERE `kciVerbindungsabschnittId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kciVerbindungsabschnittId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWagennummer = 1;
      final int _cursorIndexOfPlatznummer = 2;
      final int _cursorIndexOfKciVerbindungsabschnittId = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A row without a matching segment key in the map adds nothing.
        final List<KciReservedSeatEntity> _tmpRelation = _tmpKey == null ? null : _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final KciReservedSeatEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpWagennummer;
          _tmpWagennummer = _cursor.getString(_cursorIndexOfWagennummer);
          final String _tmpPlatznummer;
          _tmpPlatznummer = _cursor.getString(_cursorIndexOfPlatznummer);
          final Long _tmpKciVerbindungsabschnittId;
          if (_cursor.isNull(_cursorIndexOfKciVerbindungsabschnittId)) {
            _tmpKciVerbindungsabschnittId = null;
          } else {
            _tmpKciVerbindungsabschnittId = _cursor.getLong(_cursorIndexOfKciVerbindungsabschnittId);
          }
          _item_1 = new KciReservedSeatEntity(_tmpId,_tmpWagennummer,_tmpPlatznummer,_tmpKciVerbindungsabschnittId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Wraps loadReservedSeats so it returns Unit and can serve as the per-chunk callback.
  private Unit runLoadReservedSeats(final LongSparseArray<List<KciReservedSeatEntity>> _map) {
    loadReservedSeats(_map);
    return Unit.INSTANCE;
  }

  // Fills each list in the map, whose keys are kci_status ids, with one
  // KciVerbindungsabschnittState per matching kci_verbindungsabschnitt row, each with its seats
  // and reserved seats attached. An empty map returns at once without a query.
  private void loadSegments(final LongSparseArray<List<KciVerbindungsabschnittState>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for a single query: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking works as in loadSeats, with runLoadSegments as the callback, so each chunk also
      // loads the seats for its own segments.
      RelationUtil.recursiveFetchLongSparseArray(_map, true,
          (_tmpMap) -> {
            runLoadSegments(_tmpMap);
            return Unit.INSTANCE;
          });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`verbindungsabschnittsNummer`,`kciFaehig`,`umcheckenMoeglich`,`moeglichAb`,`kontrollStatus`,`umcheckenMoeglichAb`,`checkinId`,`kciStatusId` FROM `kci_verbindungsabschnitt` WHERE `kciStatusId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are matched on kciStatusId, the link back to kci_status, not on the segment's own id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kciStatusId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions hold because the SELECT lists the nine columns in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfVerbindungsabschnittsNummer = 1;
      final int _cursorIndexOfKciFaehig = 2;
      final int _cursorIndexOfUmcheckenMoeglich = 3;
      final int _cursorIndexOfMoeglichAb = 4;
      final int _cursorIndexOfKontrollStatus = 5;
      final int _cursorIndexOfUmcheckenMoeglichAb = 6;
      final int _cursorIndexOfCheckinId = 7;
      final int _cursorIndexOfKciStatusId = 8;
      // Both maps are keyed by the segment's id column, while _map is keyed by kciStatusId.
      final LongSparseArray<List<KciSeatEntity>> _collectionKci_verbindungsabschnitt = new LongSparseArray<List<KciSeatEntity>>();
      final LongSparseArray<List<KciReservedSeatEntity>> _collectionKci_reservierte_plaetze = new LongSparseArray<List<KciReservedSeatEntity>>();
      // First pass collects segment ids so seats and reserved seats can be loaded in bulk
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionKci_verbindungsabschnitt.containsKey(_tmpKey)) {
          _collectionKci_verbindungsabschnitt.put(_tmpKey, new ArrayList<KciSeatEntity>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionKci_reservierte_plaetze.containsKey(_tmpKey_1)) {
          _collectionKci_reservierte_plaetze.put(_tmpKey_1, new ArrayList<KciReservedSeatEntity>());
        }
      }
      // Rewinds so the second pass sees every segment row again. The two nested loads finish
      // first, so each state built below gets complete lists.
      _cursor.moveToPosition(-1);
      loadSeats(_collectionKci_verbindungsabschnitt);
      loadReservedSeats(_collectionKci_reservierte_plaetze);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_2;
        // A NULL kciStatusId yields no list, and the segment is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        }
        final List<KciVerbindungsabschnittState> _tmpRelation = _tmpKey_2 == null ? null : _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final KciSegmentEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpVerbindungsabschnittsNummer;
          _tmpVerbindungsabschnittsNummer = _cursor.getInt(_cursorIndexOfVerbindungsabschnittsNummer);
          final boolean _tmpKciFaehig;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfKciFaehig);
          _tmpKciFaehig = _tmp != 0;
          final boolean _tmpUmcheckenMoeglich;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfUmcheckenMoeglich);
          _tmpUmcheckenMoeglich = _tmp_1 != 0;
          final OffsetDateTime _tmpMoeglichAb;
          final String _tmp_2;
          // A NULL column reaches the converter as null, and whatever it returns, null included,
          // goes into the entity.
          if (_cursor.isNull(_cursorIndexOfMoeglichAb)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMoeglichAb);
          }
          _tmpMoeglichAb = __offsetDateTimeConverter.deserialize(_tmp_2);
          final String _tmpKontrollStatus;
          _tmpKontrollStatus = _cursor.getString(_cursorIndexOfKontrollStatus);
          final OffsetDateTime _tmpUmcheckenMoeglichAb;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUmcheckenMoeglichAb)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUmcheckenMoeglichAb);
          }
          _tmpUmcheckenMoeglichAb = __offsetDateTimeConverter.deserialize(_tmp_3);
          final String _tmpCheckinId;
          if (_cursor.isNull(_cursorIndexOfCheckinId)) {
            _tmpCheckinId = null;
          } else {
            _tmpCheckinId = _cursor.getString(_cursorIndexOfCheckinId);
          }
          final Long _tmpKciStatusId;
          if (_cursor.isNull(_cursorIndexOfKciStatusId)) {
            _tmpKciStatusId = null;
          } else {
            _tmpKciStatusId = _cursor.getLong(_cursorIndexOfKciStatusId);
          }
          _item_1 = new KciSegmentEntity(_tmpId,_tmpVerbindungsabschnittsNummer,_tmpKciFaehig,_tmpUmcheckenMoeglich,_tmpMoeglichAb,_tmpKontrollStatus,_tmpUmcheckenMoeglichAb,_tmpCheckinId,_tmpKciStatusId);
          final List<KciSeatEntity> _tmpSitzplaetze;
          // The first pass added every segment id to both maps, so both lookups give a list,
          // possibly empty.
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpSitzplaetze = _collectionKci_verbindungsabschnitt.get(_tmpKey_3);
          final List<KciReservedSeatEntity> _tmpReservierteSitzplaetze;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpReservierteSitzplaetze = _collectionKci_reservierte_plaetze.get(_tmpKey_4);
          final KciVerbindungsabschnittState _item_2 = new KciVerbindungsabschnittState(_item_1);
          // Seats go to setVerbindungsAbschnittOptionen and reserved seats to
          // setVerbindungsAbschnittHinweise.
          _item_2.setVerbindungsAbschnittOptionen(_tmpSitzplaetze);
          _item_2.setVerbindungsAbschnittHinweise(_tmpReservierteSitzplaetze);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Wraps loadSegments so it returns Unit and can serve as the per-chunk callback.
  private Unit runLoadSegments(final LongSparseArray<List<KciVerbindungsabschnittState>> _map) {
    loadSegments(_map);
    return Unit.INSTANCE;
  }
}
