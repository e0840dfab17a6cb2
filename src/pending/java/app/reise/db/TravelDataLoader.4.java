package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;

import app.buchung2.HaltState;
import app.converters.BigDecimalConverter;
import converters.OffsetDateTimeConverter;
import app.converters.StringListConverter;
import kotlin.Unit;
import local.FgrInfo;
import local.Halt;
import local.HimNote;
import local.Katalogdaten;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalOrt;
import local.LocalParallelzug;

// Private loaders that fetch travel-related rows for a batch of keys and attach them to the keyed maps.
public final class TravelDataLoader implements BookingRepository {
 // Converter
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final BigDecimalConverter decimalConverter = new BigDecimalConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final RoomDatabase database;

    /**
     * Fills a map from lornenoKey to a single FgrInfo. Every key in the map is bound as a
     * query argument, and each matching row replaces that key's value. If several rows share a
     * key, the last row the cursor returns wins. Keys with no row keep whatever value they already
     * had.
     */
    private void loadFgrInfos(LongSparseArray map) {
        // An empty map returns before any SQL is built, because an IN clause with no placeholders
        // is not valid SQL.
        if (map.isEmpty()) return;
        
        // SQLite binds at most 999 parameters per statement, so larger key sets are fetched in chunks.
        if (map.size() > 999) {
            // The false flag marks a relation with one value per key. The callback runs this
            // method again on each chunk of at most 999 keys, so 2500 keys become three queries of
            // 999, 999 and 502 keys. The results are written back into the original map.
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> fgrInfosChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`fgrMoeglich`,`antragIds`,`possiblePositionIds`,`mehrfachEinreichungPossible`,`lornenoKey` FROM `fgrInfo` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Acquire the query with exactly as many argument slots as placeholders were appended, so
        // each bound key lines up with one question mark.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite parameter indexes start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            // If the key column is missing from the result, no row can be matched to a key, so the
            // map is left unchanged. The finally block still closes the cursor.
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Rows with a NULL key are skipped. So are rows whose key was not requested,
                // because a put would otherwise add an entry that the caller never asked for.
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final boolean _tmpFgrMoeglich;
                // Booleans are stored as integers, and any nonzero value reads as true.
                _tmpFgrMoeglich = _cursor.getInt(1) != 0;
                
                final java.lang.String _tmp_antragIds;
                if (_cursor.isNull(2)) {
                    _tmp_antragIds = null;
                } else {
                    _tmp_antragIds = _cursor.getString(2);
                }

                final java.util.List<java.lang.String> _tmpAntragIds;
                java.util.List<java.lang.String> _result = this.stringListConverter.deserialize(_tmp_antragIds);
                // The list fields are non-null in FgrInfo. If the converter returns null, for
                // example for a NULL column, the whole load fails instead of building a partial
                // object.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    _tmpAntragIds = _result;
                }

                java.lang.String _tmp_possiblePositionIds;
                if (_cursor.isNull(3)) {
                    _tmp_possiblePositionIds = null;
                } else {
                    _tmp_possiblePositionIds = _cursor.getString(3);
                }

                final java.util.List<java.lang.String> _tmpPossiblePositionIds;
                java.util.List<java.lang.String> _result_1 = this.stringListConverter.deserialize(_tmp_possiblePositionIds);
                if (_result_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    _tmpPossiblePositionIds = _result_1;
                }

                final boolean _tmpMehrfachEinreichungPossible;
                _tmpMehrfachEinreichungPossible = _cursor.getInt(4) != 0;
                final Long _tmpLornenoKey;
                if (_cursor.isNull(5)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(5);
                }
                
                // The key column is read twice: once as the lookup key, and once as the stored
                // field at column 5.
                final FgrInfo _item = new FgrInfo(_tmpId, _tmpFgrMoeglich, _tmpAntragIds, _tmpPossiblePositionIds, _tmpMehrfachEinreichungPossible, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts a void loader to a function that returns Unit, which is the form the chunk callbacks
     * return.
     */
    private Unit loadDiscountsUnit(LongSparseArray map) {
        loadNotesByConnection(map);
        return Unit.INSTANCE;
    }

    /**
     * Fills lists of HaltState keyed by verbindungsabschnittKey. The caller must put an empty
     * ArrayList under each key beforehand. Keys without a list are ignored, and new HaltStates are
     * appended rather than replacing entries.
     */
    private void loadHalts(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The true flag marks a list-valued relation, so each chunk appends into the same
            // lists instead of replacing values.
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> haltsChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`gleis`,`ezGleis`,`ankunftsDatum`,`ezAnkunftsDatum`,`abgangsDatum`,`ezAbgangsDatum`,`verbindungsabschnittKey`,`name`,`locationId`,`mainMastEvaNr`,`evaNr`,`positionLat`,`positionLong`,`stationId` FROM `halt` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        // This is the only loader here that passes true as the third query argument. Its cursor is
        // read twice, and the nested loaders run queries while it is still open.
        final Cursor _cursor = DBUtil.query(database, query, true, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            // Five maps keyed by halt id. Each map collects one kind of related row for the stops
            // found in this query.
            final LongSparseArray map2 = new LongSparseArray();
            final LongSparseArray map3 = new LongSparseArray();
            final LongSparseArray map4 = new LongSparseArray();
            final LongSparseArray map5 = new LongSparseArray();
            final LongSparseArray map6 = new LongSparseArray();
            // First pass: collect the stop ids whose related rows are loaded below.
            while (_cursor.moveToNext()) {
                final long _haltId = _cursor.getLong(0);
                if (!map2.containsKey(_haltId)) {
                    map2.put(_haltId, new ArrayList<>());
                }
                if (!map3.containsKey(_haltId)) {
                    map3.put(_haltId, new ArrayList<>());
                }
                if (!map4.containsKey(_haltId)) {
                    map4.put(_haltId, new ArrayList<>());
                }
                if (!map5.containsKey(_haltId)) {
                    map5.put(_haltId, new ArrayList<>());
                }
                if (!map6.containsKey(_haltId)) {
                    map6.put(_haltId, new ArrayList<>());
                }
            }
            // Rewind to before the first row so the second loop starts again from the first row.
            // Without this, moveToNext would return false at once and no HaltState would be built.
            _cursor.moveToPosition(-1);
            // All related rows are loaded before any HaltState is built, because the setters below
            // take the finished lists.
            loadHimnotizByHalt(map2);
            loadHaltNotes(map3);
            loadNotesByStop(map4);
            loadServiceNotesByHalt(map5);
            loadCapacityByStop(map6);
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                // The cast relies on the caller storing ArrayList<HaltState> values in this map.
                final ArrayList<HaltState> tmpListContainingObjects = (ArrayList<HaltState>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmp_gleis;
                    if (_cursor.isNull(1)) {
                        _tmp_gleis = null;
                    } else {
                        _tmp_gleis = _cursor.getString(1);
                    }

                    final java.lang.String _tmp_ezGleis;
                    if (_cursor.isNull(2)) {
                        _tmp_ezGleis = null;
                    } else {
                        _tmp_ezGleis = _cursor.getString(2);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(3)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(3);
                    }

                    // The arrival and departure times may be null, so a null from the converter is
                    // kept as is. This differs from the non-null date fields in the catalog
                    // loader.
                    final OffsetDateTime _tmpAnkunftsDatum;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpAnkunftsDatum = _result;

                    final java.lang.String _tmp_1;
                    if (_cursor.isNull(4)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpEzAnkunftsDatum;
                    java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                    _tmpEzAnkunftsDatum = _result_1;

                    final java.lang.String _tmp_2;
                    if (_cursor.isNull(5)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(5);
                    }

                    final OffsetDateTime _tmpAbgangsDatum;
                    java.time.OffsetDateTime _result_2 = this.dateTimeConverter.deserialize(_tmp_2);
                    _tmpAbgangsDatum = _result_2;

                    final java.lang.String _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(6);
                    }

                    final OffsetDateTime _tmpEzAbgangsDatum;
                    java.time.OffsetDateTime _result_3 = this.dateTimeConverter.deserialize(_tmp_3);
                    _tmpEzAbgangsDatum = _result_3;

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final java.lang.String _tmpName;
                    // name and locationId are read without a NULL check, so the schema is expected
                    // to keep them non-null.
                    _tmpName = _cursor.getString(8);
                    final java.lang.String _tmpLocationId;
                    _tmpLocationId = _cursor.getString(9);
                    final java.lang.String _tmpMainMastEvaNr;
                    if (_cursor.isNull(10)) {
                        _tmpMainMastEvaNr = null;
                    } else {
                        _tmpMainMastEvaNr = _cursor.getString(10);
                    }
                    final java.lang.String _tmpEvaNr;
                    if (_cursor.isNull(11)) {
                        _tmpEvaNr = null;
                    } else {
                        _tmpEvaNr = _cursor.getString(11);
                    }
                    final java.lang.String _tmp_4;
                    if (_cursor.isNull(12)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(12);
                    }
                    final java.math.BigDecimal _tmpPositionLat;
                    java.math.BigDecimal _result_4 = this.decimalConverter.deserialize(_tmp_4);
                    _tmpPositionLat = _result_4;
                    final java.lang.String _tmp_5;
                    if (_cursor.isNull(13)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(13);
                    }
                    final java.math.BigDecimal _tmpPositionLong;
                    java.math.BigDecimal _result_5 = this.decimalConverter.deserialize(_tmp_5);
                    _tmpPositionLong = _result_5;
                    final java.lang.String _tmpStationId;
                    if (_cursor.isNull(14)) {
                        _tmpStationId = null;
                    } else {
                        _tmpStationId = _cursor.getString(14);
                    }
                    
                    // The location fields are stored flat in the halt row and regrouped here into
                    // a LocalOrt.
                    final LocalOrt _tmpOrt = new LocalOrt(_tmpName, _tmpLocationId, _tmpMainMastEvaNr, _tmpEvaNr, _tmpPositionLat, _tmpPositionLong, _tmpStationId);
                    final Halt _item_1 = new Halt(_tmpId, _tmp_gleis, _tmp_ezGleis, _tmpAnkunftsDatum, _tmpEzAnkunftsDatum, _tmpAbgangsDatum, _tmpEzAbgangsDatum, _tmpOrt, _tmpVerbindungsabschnittKey);
                    final HaltState _hState = new HaltState(_item_1);
                    // Column 0 is the halt id, which is the same key used to fill map2 to map6 in
                    // the first pass.
                    _hState.setHaltHinweise((ArrayList) map2.get(_cursor.getLong(0)));
                    _hState.setHaltZeiten((ArrayList) map3.get(_cursor.getLong(0)));
                    _hState.setHaltAnmerkungen((ArrayList) map4.get(_cursor.getLong(0)));
                    _hState.setHaltEreignisse((ArrayList) map5.get(_cursor.getLong(0)));
                    _hState.setHaltTexte((ArrayList) map6.get(_cursor.getLong(0)));
                    tmpListContainingObjects.add(_hState);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadNotesByStop to the Unit-returning callback form.
     */
    private Unit loadRoutesUnit(LongSparseArray map) {
        loadNotesByStop(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads himnotiz rows by verbindungKey into pre-created lists. The by-halt and by-section
     * loaders below select the same columns and differ only in the key column. The same note can
     * therefore appear in more than one map if several of its keys are set.
     */
    private void loadHimnotizByConnection(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> himnotizByConnectionChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            // A missing key column leaves every list unchanged.
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Notes with a NULL connection key belong to no requested list and are skipped.
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    // text and prio are read without a NULL check, so they are expected to be
                    // non-null.
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    // The update time is nullable, so a null from the converter is passed through.
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadNotesBySection to the Unit-returning callback form.
     */
    private Unit loadTicketsUnit(LongSparseArray map) {
        loadNotesBySection(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads himnotiz rows by haltKey. loadHalts calls it with its halt-id map, whose lists it then
     * attaches to each HaltState.
     */
    private void loadHimnotizByHalt(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> himnotizByHaltChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Notes without a haltKey are skipped, because they cannot belong to any stop
                // list.
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadBoardingInfo to the Unit-returning callback form.
     */
    private Unit loadStopsUnit(LongSparseArray map) {
        loadBoardingInfo(map);
        return Unit.INSTANCE;
    }

    /**
     * The static form takes the loader explicitly so it can be passed as a chunk callback.
     */
    public static Unit topNotesChunk(TravelDataLoader loader, LongSparseArray map) {
        return loader.runTopNotes(map);
    }

    /**
     * Loads himnotiz rows by verbindungsabschnittKey into pre-created lists. Rows with a NULL
     * section key are skipped.
     */
    private void loadHimnotizBySection(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> himnotizBySectionChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadFgrInfos to the Unit-returning callback form.
     */
    private Unit loadFgrInfosUnit(LongSparseArray map) {
        loadFgrInfos(map);
        return Unit.INSTANCE;
    }

    /**
     * The chunk entry point re-enters the by-halt loader through its Unit wrapper for each chunk
     * of keys.
     */
    public static Unit himnotizByHaltChunk(TravelDataLoader loader, LongSparseArray map) {
        return loader.loadHimnotizByHaltUnit(map);
    }

    /**
     * Fills a map from lornenoKey to a single Katalogdaten. Each matching row replaces that
     * key's value, and keys with no row keep their previous value.
     */
    private void loadKatalogInformation(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The false flag marks a single-value relation, handled in chunks of at most 999 keys.
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> katalogInformationChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`lornenoKey` FROM `katalogInformation` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Unrequested keys are skipped, so the map never gains new entries.
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final OffsetDateTime _tmpErsterGeltungszeitpunkt;
                
                final java.lang.String _tmp;
                if (_cursor.isNull(1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(1);
                }
                java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                // Both validity times are required. A NULL column, or a value the converter cannot
                // turn into a date, aborts the whole load with an IllegalStateException.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpErsterGeltungszeitpunkt = _result;
                }

                final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
                final java.lang.String _tmp_1;
                if (_cursor.isNull(2)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(2);
                }
                java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                if (_result_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpLetzterGeltungszeitpunkt = _result_1;
                }

                final Long _tmpLornenoKey;
                if (_cursor.isNull(3)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(3);
                }
                
                final Katalogdaten _item = new Katalogdaten(_tmpId, _tmpErsterGeltungszeitpunkt, _tmpLetzterGeltungszeitpunkt, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHalts to the Unit-returning callback form.
     */
    private Unit loadHaltsUnit(LongSparseArray map) {
        loadHalts(map);
        return Unit.INSTANCE;
    }

    /**
     * The static form takes the loader explicitly so it can be used as a chunk callback.
     */
    public static Unit runServiceDaysChunk(TravelDataLoader loader, LongSparseArray map) {
        return loader.runServiceDays(map);
    }

    /**
     * Fills a map from lornenoKey to a single LocalManuellGeladeneAuftragsInformationen. Each
     * matching row replaces that key's value, and only requested keys are written.
     */
    private void loadManuellGeladeneAuftragsinfos(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> manuellGeladeneChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`accessToken`,`letzterGeltungszeitpunkt`,`privaterKundenkontobezug`,`rechnungsausstellung`,`lastUpdate`,`authKeyBestand`,`nachname`,`lornenoKey` FROM `manuellGeladeneAuftragsinfos` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final java.lang.String _tmpAccessToken;
                // accessToken is read without a NULL check, so it is expected to be non-null.
                _tmpAccessToken = _cursor.getString(1);
                final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
                
                final java.lang.String _tmp;
                if (_cursor.isNull(2)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(2);
                }
                java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                // letzterGeltungszeitpunkt is required, and a null from the converter aborts the
                // load. lastUpdate below is optional and may stay null.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpLetzterGeltungszeitpunkt = _result;
                }

                final boolean _tmpPrivaterKundenkontobezug;
                // Both flags are stored as integers, and any nonzero value reads as true.
                _tmpPrivaterKundenkontobezug = _cursor.getInt(3) != 0;
                final boolean _tmpRechnungsausstellung;
                _tmpRechnungsausstellung = _cursor.getInt(4) != 0;
                final OffsetDateTime _tmpLastUpdate;
                
                final java.lang.String _tmp_1;
                if (_cursor.isNull(5)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(5);
                }
                java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                _tmpLastUpdate = _result_1;

                final java.lang.String _tmpAuthKeyBestand;
                if (_cursor.isNull(6)) {
                    _tmpAuthKeyBestand = null;
                } else {
                    _tmpAuthKeyBestand = _cursor.getString(6);
                }

                final java.lang.String _tmpNachname;
                if (_cursor.isNull(7)) {
                    _tmpNachname = null;
                } else {
                    _tmpNachname = _cursor.getString(7);
                }

                final Long _tmpLornenoKey;
                if (_cursor.isNull(8)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(8);
                }
                
                final LocalManuellGeladeneAuftragsInformationen _item = new LocalManuellGeladeneAuftragsInformationen(_tmpId, _tmpAccessToken, _tmpLetzterGeltungszeitpunkt, _tmpPrivaterKundenkontobezug, _tmpRechnungsausstellung, _tmpLastUpdate, _tmpAuthKeyBestand, _tmpNachname, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHimnotizByConnection to the Unit-returning callback form.
     */
    private Unit loadHimnotizByConnectionUnit(LongSparseArray map) {
        loadHimnotizByConnection(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads parallelzug rows by verbindungsabschnittKey into pre-created lists. Keys with no list,
     * and rows with a NULL key, are ignored.
     */
    private void loadParallelzuege(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The true flag marks a list-valued relation, so chunked calls append into the same
            // lists.
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> parallelzugChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`garnetiaNummer`,`wellerexId`,`verbindungsabschnittKey` FROM `parallelzug` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                final ArrayList<LocalParallelzug> tmpListContainingObjects = (ArrayList<LocalParallelzug>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpGarnetiaNummer;
                    // garnetiaNummer is read without a NULL check. Only wellerexId and the
                    // key are nullable.
                    _tmpGarnetiaNummer = _cursor.getString(1);
                    final java.lang.String _tmpWellerexId;
                    if (_cursor.isNull(2)) {
                        _tmpWellerexId = null;
                    } else {
                        _tmpWellerexId = _cursor.getString(2);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(3)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(3);
                    }

                    final LocalParallelzug _item_1 = new LocalParallelzug(_tmpId, _tmpGarnetiaNummer, _tmpWellerexId, _tmpVerbindungsabschnittKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHimnotizByHalt to the Unit-returning callback form, which is used by
     * himnotizByHaltChunk.
     */
    private Unit loadHimnotizByHaltUnit(LongSparseArray map) {
        loadHimnotizByHalt(map);
        return Unit.INSTANCE;
    }

}
