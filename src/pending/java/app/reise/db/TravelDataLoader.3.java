package app.reise.db;

import android.database.Cursor;

import app.converters.BigDecimalConverter;
import app.converters.OffsetDateTimeConverter;
import app.converters.StringListConverter;
import app.buchung2.EinstiegsInformationenState;
import local.BoardingInfo;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalOrt;
import local.RealtimeNote;
import local.UtilizationInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

public final class TravelDataLoader implements BookingRepository {
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final BigDecimalConverter decimalConverter = new BigDecimalConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final RoomDatabase database;

    /**
     * Appends auftragReisender rows to the list stored in map under their upgradePositionKey. The
     * caller must first put one ArrayList into map for each requested key.
     */
    private void loadTravelerPositions(androidx.collection.LongSparseArray map) {
        // Nothing was requested, so no query is run and map stays unchanged.
        if (map.isEmpty()) {
            return;
        }
        // There are more than 999 keys. androidx.room.util.RelationUtil.b splits the map into chunks and calls this loader
        // again for each chunk, so that no single statement gets more than 999 bound parameters.
        // The call returns here because the chunks have already filled map.
        if (map.size() > 999) {
            // The boolean argument is true for the loaders that collect lists (map.g returns an
            // ArrayList) and false for the single-value loaders. Keep it matched to how the loader
            // writes into map.
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchTravelerPositionsChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`typ`,`alter`,`ermaessigungen`,`upgradePositionKey` FROM `auftragReisender` WHERE `upgradePositionKey` IN (");
        final int _inputSize = map.size();
        // Adds one placeholder for each key; for example, 3 keys give "?,?,?". The number must
        // equal _argCount so that every placeholder gets a value.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1. Key i goes into placeholder i+1, in the same order map.j
        // returns the keys.
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "upgradePositionKey");
            // If the key column is not in the result, nothing is loaded. The cursor is still
            // closed by the finally block.
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                // Rows with a NULL upgradePositionKey are ignored.
                if (_tmpKey != null) {
                    // map.g returns the list the caller set up for this key. Rows whose key has no
                    // list in map are dropped, and rows are appended, so any list contents already
                    // there are kept.
                    final ArrayList<LocalAuftragReisender> _collection = (ArrayList<LocalAuftragReisender>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        // Column indices 0–4 follow the SELECT list: id, typ, alter,
                        // ermaessigungen, upgradePositionKey.
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Integer _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(2);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(3);
                        }
                        final List<String> _tmp_3;
                        // ermaessigungen is stored as a single string. A NULL column is passed to
                        // the converter as null, and whatever it returns, which may be null, is
                        // stored unchanged.
                        _tmp_3 = stringListConverter.deserialize(_tmp_2);
                        final Long _tmp_4;
                        if (_cursor.isNull(4)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(4);
                        }
                        _collection.add(new LocalAuftragReisender(_item_1, _tmp, _tmp_1, _tmp_3, _tmp_4));
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return and any exception
            // thrown while reading rows.
            _cursor.close();
        }
    }

    /**
     * Stores one LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen per lornenoKey in
     * map. Each holds the validity window, the route texts, and the departure and arrival places.
     */
    private void loadRouteSections(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk ->
                    fetchRouteSectionsChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`wegetexte`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `auftragsbezogeneReiseStreckenzeitkarteninformationen` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    // This is a single-value relation. map.f only checks that the key was
                    // requested, and map.k below overwrites the value, so if several rows share a
                    // lornenoKey, the one read last is kept.
                    if (map.containsKey(_tmpKey)) {
                        final long _item;
                        _item = _cursor.getLong(0);
                        final String _tmp;
                        if (_cursor.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(1);
                        }
                        final java.time.OffsetDateTime _tmp_1;
                        _tmp_1 = dateTimeConverter.deserialize(_tmp);
                        // Both validity timestamps are required. A NULL column, or text the
                        // converter cannot turn into a value, aborts the whole load with
                        // IllegalStateException instead of yielding a partial object.
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(2)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(2);
                        }
                        final java.time.OffsetDateTime _tmp_3;
                        _tmp_3 = dateTimeConverter.deserialize(_tmp_2);
                        if (_tmp_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(3)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(3);
                        }
                        final java.util.List<java.lang.String> _tmp_5;
                        _tmp_5 = stringListConverter.deserialize(_tmp_4);
                        // The wegetexte list must not be null. If the column is NULL or the
                        // converter returns null, the load fails.
                        if (_tmp_5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(4)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(4);
                        }
                        final String _tmp_7;
                        // Columns 5, 6, 12 and 13 (name and locationId of both places) are read
                        // without a NULL check. They are passed to LocalOrt as whatever getString
                        // returns.
                        _tmp_7 = _cursor.getString(5);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(6);
                        final String _tmp_9;
                        if (_cursor.isNull(7)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(7);
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(8)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(8);
                        }
                        final String _tmp_11;
                        if (_cursor.isNull(9)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(9);
                        }
                        final BigDecimal _tmp_12;
                        _tmp_12 = decimalConverter.deserialize(_tmp_11);
                        final String _tmp_13;
                        if (_cursor.isNull(10)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(10);
                        }
                        final BigDecimal _tmp_14;
                        _tmp_14 = decimalConverter.deserialize(_tmp_13);
                        final String _tmp_15;
                        if (_cursor.isNull(11)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(11);
                        }
                        final LocalOrt _tmp_16;
                        // The departure place is built from columns 5–11 and the arrival place
                        // from columns 12–18. The two groups use the same layout, so the column
                        // order in the SELECT above must stay in step with these indices.
                        _tmp_16 = new LocalOrt(_tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_12, _tmp_14, _tmp_15);
                        final String _tmp_17;
                        _tmp_17 = _cursor.getString(12);
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(13);
                        final String _tmp_19;
                        if (_cursor.isNull(14)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(14);
                        }
                        final String _tmp_20;
                        if (_cursor.isNull(15)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(15);
                        }
                        final String _tmp_21;
                        if (_cursor.isNull(16)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(16);
                        }
                        final BigDecimal _tmp_22;
                        _tmp_22 = decimalConverter.deserialize(_tmp_21);
                        final String _tmp_23;
                        if (_cursor.isNull(17)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(17);
                        }
                        final BigDecimal _tmp_24;
                        _tmp_24 = decimalConverter.deserialize(_tmp_23);
                        final String _tmp_25;
                        if (_cursor.isNull(18)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getString(18);
                        }
                        final LocalOrt _tmp_26;
                        _tmp_26 = new LocalOrt(_tmp_17, _tmp_18, _tmp_19, _tmp_20, _tmp_22, _tmp_24, _tmp_25);
                        final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _item_1;
                        // The argument order differs from the column order: the two places come
                        // before lornenoKey (_tmp_6).
                        _item_1 = new LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(_item, _tmp_1, _tmp_3, _tmp_5, _tmp_16, _tmp_26, _tmp_6);
                        map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    public static kotlin.Unit fetchDependentRowsChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        return loader.fetchDependentRows(map);
    }

    /**
     * Fills the lists in map with auslastungsinfo rows whose haltKey matches a key in map. The
     * same query is run in loadCapacityBySection and loadCapacityByConnection, but on a different
     * key column.
     */
    private void loadCapacityByStop(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchCapacityByStopChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        // klasse, stufe and anzeigeTextKurz are read without a NULL check; stufe
                        // is read with getInt.
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapter that returns kotlin.Unit.INSTANCE so that the loader can be used where a value-returning
     * function is expected.
     */
    private kotlin.Unit fetchRelatedRecords(androidx.collection.LongSparseArray map) {
        loadRelatedRecords(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is the same as loadCapacityByStop, but the rows are grouped by verbindungsabschnittKey.
     */
    private void loadCapacityBySection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchCapacityBySectionChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchReferencedRecords(androidx.collection.LongSparseArray map) {
        loadReferencedRecords(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static entry point used by the chunking lambda. It sends each chunk back to the same loader.
     */
    public static kotlin.Unit fetchTravelerPositionsChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        return loader.fetchTravelerPositions(map);
    }

    /**
     * This is the same as loadCapacityByStop, but the rows are grouped by verbindungKey.
     */
    private void loadCapacityByConnection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchCapacityByConnectionChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchTravelerPositions(androidx.collection.LongSparseArray map) {
        loadTravelerPositions(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Appends echtzeitnotiz rows to the list for each verbindungKey found in map. The column
     * layout is id, text, verbindungsabschnittKey, haltKey, verbindungKey (indices 0–4).
     */
    private void loadRealtimeNotesByConnection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchRealtimeNotesByConnectionChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchRouteSections(androidx.collection.LongSparseArray map) {
        loadRouteSections(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is the same as loadRealtimeNotesByConnection, but the rows are grouped by haltKey.
     */
    private void loadRealtimeNotesByStop(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchRealtimeNotesByStopChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityByStop(androidx.collection.LongSparseArray map) {
        loadCapacityByStop(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is the same as loadRealtimeNotesByConnection, but the rows are grouped by
     * verbindungsabschnittKey.
     */
    private void loadRealtimeNotesBySection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchRealtimeNotesBySectionChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityBySection(androidx.collection.LongSparseArray map) {
        loadCapacityBySection(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit fetchRealtimeNotesByStopChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        return loader.fetchRealtimeNotesByStop(map);
    }

    /**
     * Stores one EinstiegsInformationenState per verbindungsabschnittKey in map, each with its
     * nested list loaded through loadSeatReservations. Because the cursor is read in two passes,
     * all nested lists are fetched with one batched call instead of one query per row.
     */
    private void loadBoardingInfo(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk ->
                    fetchBoardingInfoChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`gleisAbschnitt`,`umreserviert`,`verbindungsabschnittKey` FROM `einstiegsinformationen` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        // Unlike the other loaders this query passes true as the third argument to androidx.room.util.DBUtil.d; the
        // cursor must support moveToPosition(-1), because the rows are read twice, first for the
        // ids and then for the objects.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            // Collect the ids of all boarding rows first so their nested lists can be loaded in one go.
            final androidx.collection.LongSparseArray seatsMap = new androidx.collection.LongSparseArray();
            while (_cursor.moveToNext()) {
                final long _key0 = _cursor.getLong(0);
                // The same row id can appear only once in seatsMap; the check makes sure a list
                // that is already present is not replaced by a new empty one.
                if (!seatsMap.containsKey(_key0)) {
                    seatsMap.put(_key0, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so that the next moveToNext lands on row 0 again. If
            // this line is removed, the second loop sees no rows and nothing is put into map.
            _cursor.moveToPosition(-1);
            // The nested lists have to be filled before the second pass, since each
            // EinstiegsInformationenState takes its list from seatsMap while it is being built.
            loadSeatReservations(seatsMap);
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                // Rows with a NULL foreign key cannot belong to any requested key, so they are
                // skipped.
                if (_tmpKey == null) {
                    continue;
                }
                if (map.containsKey(_tmpKey)) {
                    final long _item_1;
                    _item_1 = _cursor.getLong(0);
                    final String _tmp;
                    if (_cursor.isNull(1)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(1);
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(2)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(2);
                    }
                    final String _tmp_2;
                    if (_cursor.isNull(3)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(3);
                    }
                    final Long _tmp_3;
                    if (_cursor.isNull(4)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(4);
                    }
                    final BoardingInfo _item = new BoardingInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3);
                    // The lookup uses the row's own id (column 0), not the foreign key. Every id
                    // was put into seatsMap during the first pass, so this lookup always finds a
                    // list, and that list may be empty.
                    final ArrayList _optionenParam = (ArrayList) seatsMap.get(_cursor.getLong(0));
                    final EinstiegsInformationenState _item_2 = new EinstiegsInformationenState(_item);
                    _item_2.setOptionen(_optionenParam);
                    // This is a single-value relation: map.k stores one object per key. If several
                    // rows share a verbindungsabschnittKey, the last row read wins.
                    map.put(_tmpKey, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityByConnection(androidx.collection.LongSparseArray map) {
        loadCapacityByConnection(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit fetchNestedRowsChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        return loader.fetchNestedRows(map);
    }
}
