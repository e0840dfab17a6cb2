package app.reise.db;

import android.database.Cursor;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.converters.DayOfWeekListConverter;
import converters.DurationConverter;
import converters.IdentificationPersonConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import converters.UuidConverter;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import local.FgrInfo;
import local.LocalLorneno;
import local.LocalQuameZa;
import local.LocalServiceDays;
import local.LocalWagenSitzplatzElvenor;
import local.MonitoringSettings;
import local.RealtimeNote;
import local.UtilizationInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import sync.ReiseDetailsSyncMetadata;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TravelDataLoader implements BookingRepository {
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();
    private final DurationConverter durationConverter = new DurationConverter();
    private final UuidConverter uuidConverter = new UuidConverter();
    private final DayOfWeekListConverter listConverter = new DayOfWeekListConverter();
    private final LocalDateConverter localDateConverter = new LocalDateConverter();
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertQuamezaStatement;
    private final EntityInsertionAdapter insertionAdapterVerbindung;
    private final EntityInsertionAdapter insertionAdapterLorneno;
    private final EntityInsertionAdapter echtzeitnotizInsertionAdapter;
    private final EntityInsertionAdapter attributnotizInsertionAdapter;
    private final EntityInsertionAdapter auslastungsinfoInsertionAdapter;
    private final EntityInsertionAdapter wagenSitzplatzInsertionAdapter;
    private final EntityInsertionAdapter fgrInfoInsertionAdapter;
    private final EntityInsertionAdapter extraInsertionAdapter;
    private final EntityInsertionAdapter auftragReisenderInsertionAdapter;
    private final EntityInsertionAdapter serviceDaysInsertionAdapter;
    private final EntityInsertionAdapter alternativeInsertAdapter;
    private final EntityInsertionAdapter detailInsertAdapter;
    private final SharedSQLiteStatement deleteLornenoByAuftragsnummerStatement;
    private final SharedSQLiteStatement updateQuamezaUeberwachungStatement;
    private final SharedSQLiteStatement deleteQuamezaByRkUuidStatement;
    private final SharedSQLiteStatement clearKontextStatement;
    private final SharedSQLiteStatement clearManuellLastUpdateStatement;
    private final SharedSQLiteStatement clearManuellLastUpdateByLornenoStatement;
    private final SharedSQLiteStatement clearQuamezaServerLastRefreshStatement;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement updateAboReferenzIdStatement;

    @Override
    public List<QuameZaState> listTripsFrom(final OffsetDateTime from) {
        // Returns only expired trips: rows not tied to a customer request whose expiryTime lies
        // before the given instant. Recurring chains are left out even when expired. A row with a
        // NULL expiryTime never matches.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE lornenoKey IS NULL AND expiryTime IS NOT NULL AND datetime(expiryTime) < datetime(?) AND reisekettenTyp != 'WIEDERHOLEND'", 1);
        // A null instant binds SQL NULL. datetime(NULL) is NULL, so the comparison is never true
        // and the list comes back empty.
        String _tmp = dateTimeConverter.serialize(from);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cursor is read twice (once for ids, once for rows), so the whole read stays in
            // one block. The two passes then see the same rows as the batch load of connections.
            final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                // Register every id first so the related rows can be loaded in one batch
                final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (!_map.containsKey(_tmpKey)) {
                        _map.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the next moveToNext() starts at row 0.
                // Without it the second loop would see no rows.
                _cursor.moveToPosition(-1);
                loadConnectionsByDetails(_map);
                // Sized from the cursor's row count. The result holds one entry per row in query
                // order.
                final List<QuameZaState> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final java.util.UUID _tmpRkUuid;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
                    }
                    final java.util.UUID _tmp_2 = uuidConverter.deserialize(_tmp_1);
                    // rkUuid is required. A NULL or unparseable value throws and aborts the whole
                    // list, not just this row.
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                    } else {
                        _tmpRkUuid = _tmp_2;
                    }
                    final String _tmpETag;
                    if (_cursor.isNull(_cursorIndexOfETag)) {
                        _tmpETag = null;
                    } else {
                        _tmpETag = _cursor.getString(_cursorIndexOfETag);
                    }
                    final boolean _tmpRelevanteAbweichungen;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
                    // Booleans are stored as integers. Any non-zero value reads as true, for
                    // example 2 gives true.
                    _tmpRelevanteAbweichungen = _tmp_3 != 0;
                    final String _tmpBribelor;
                    if (_cursor.isNull(_cursorIndexOfBribelor)) {
                        _tmpBribelor = null;
                    } else {
                        _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
                    }
                    final OffsetDateTime _tmpZuletztAktualisiert;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
                    }
                    _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_4);
                    final OffsetDateTime _tmpServerLastRefresh;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                    }
                    _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_5);
                    final Long _tmpLornenoKey;
                    if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                        _tmpLornenoKey = null;
                    } else {
                        _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                    }
                    final String _tmpReiseplanStatus;
                    _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                    final String _tmpAlternativensuche;
                    _tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
                    final String _tmpReiseplanUrsprung;
                    _tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
                    final String _tmpReisekettenTyp;
                    _tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
                    final Integer _tmpAlternativeStartIndex;
                    if (_cursor.isNull(_cursorIndexOfAlternativeStartIndex)) {
                        _tmpAlternativeStartIndex = null;
                    } else {
                        _tmpAlternativeStartIndex = _cursor.getInt(_cursorIndexOfAlternativeStartIndex);
                    }
                    final boolean _tmpAnonymGemerkteReise;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                    _tmpAnonymGemerkteReise = _tmp_6 != 0;
                    final OffsetDateTime _tmpExpiryTime;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfExpiryTime);
                    }
                    _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_7);
                    final boolean _tmpAbweichungsAlarm;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                    _tmpAbweichungsAlarm = _tmp_8 != 0;
                    final boolean _tmpRegelAlarm;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                    _tmpRegelAlarm = _tmp_9 != 0;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Integer _tmpUeberwachungsVorlauf;
                    if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                        _tmpUeberwachungsVorlauf = null;
                    } else {
                        _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                    }
                    final Integer _tmpMinimaleVerspaetung;
                    if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                        _tmpMinimaleVerspaetung = null;
                    } else {
                        _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                    }
                    final List _tmpWochentage;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfWochentage)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfWochentage);
                    }
                    _tmpWochentage = listConverter.deserialize(_tmp_10);
                    final LocalDate _tmpPausiertBis;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
                    }
                    _tmpPausiertBis = localDateConverter.deserialize(_tmp_11);
                    final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                    final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                    // Every id was registered in the first pass, so this lookup finds a list even
                    // when a trip has no connections. That list is then empty.
                    final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                    QuameZaState _data = new QuameZaState(_item);
                    _data.setConnections(_tmpRel);
                    _result.add(_data);
                }
                // Reached only after every row is built. An exception above skips it, and nothing
                // from this read is returned.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _stmt.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow findTripFrom(final OffsetDateTime from) {
        // AND binds tighter than OR, so this reads as (lornenoKey IS NULL AND (expiryTime IS
        // NULL OR not yet expired)) OR recurring. Recurring rows are returned regardless of
        // lornenoKey or expiry.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE lornenoKey IS NULL AND (expiryTime IS NULL OR datetime(expiryTime) >= datetime(?)) OR reisekettenTyp == 'WIEDERHOLEND'", 1);
        // With a null instant the bound value is NULL. Only rows with a NULL expiryTime, or
        // recurring rows, match.
        String _tmp = dateTimeConverter.serialize(from);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        // The table names list every table whose rows feed this result. Results are read again
        // when any of them changes, so a new related table must be added here.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {"topnotiz","himnotiz","echtzeitnotiz","attributnotiz","servicenotiz","auslastungsinfo","halt","parallelzug","wagensitzplatzreservierungen","einstiegsinformationen","verbindungsabschnitt","serviceDays","verbindung","quameza"}, new Callable<List<QuameZaState>>() {
            // The bound statement is kept for the life of the callable and is released only on
            // finalize, because call() may run more than once with the same parameter.
            @Override
            protected void finalize() {
                _stmt.release();
            }

            @Override
            public List<QuameZaState> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                        final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                        final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                        final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                        final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                        final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                        final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                        final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                        final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                        final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                        final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                        final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                        final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                        final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                        final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                        final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                        final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                        final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                        final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                        final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                        // Register every id first so the related rows can be loaded in one batch
                        final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (!_map.containsKey(_tmpKey)) {
                                _map.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds so that the second pass begins at the first row again.
                        _cursor.moveToPosition(-1);
                        loadConnectionsByDetails(_map);
                        final List<QuameZaState> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final java.util.UUID _tmpRkUuid;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
                            }
                            final java.util.UUID _tmp_2 = uuidConverter.deserialize(_tmp_1);
                            if (_tmp_2 == null) {
                                // A row with a missing rkUuid fails the whole emission with
                                // IllegalStateException.
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            } else {
                                _tmpRkUuid = _tmp_2;
                            }
                            final String _tmpETag;
                            if (_cursor.isNull(_cursorIndexOfETag)) {
                                _tmpETag = null;
                            } else {
                                _tmpETag = _cursor.getString(_cursorIndexOfETag);
                            }
                            final boolean _tmpRelevanteAbweichungen;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
                            _tmpRelevanteAbweichungen = _tmp_3 != 0;
                            final String _tmpBribelor;
                            if (_cursor.isNull(_cursorIndexOfBribelor)) {
                                _tmpBribelor = null;
                            } else {
                                _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
                            }
                            final OffsetDateTime _tmpZuletztAktualisiert;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
                            }
                            _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_4);
                            final OffsetDateTime _tmpServerLastRefresh;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                            }
                            _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_5);
                            final Long _tmpLornenoKey;
                            if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                                _tmpLornenoKey = null;
                            } else {
                                _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                            }
                            final String _tmpReiseplanStatus;
                            _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                            final String _tmpAlternativensuche;
                            _tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
                            final String _tmpReiseplanUrsprung;
                            _tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
                            final String _tmpReisekettenTyp;
                            _tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
                            final Integer _tmpAlternativeStartIndex;
                            if (_cursor.isNull(_cursorIndexOfAlternativeStartIndex)) {
                                _tmpAlternativeStartIndex = null;
                            } else {
                                _tmpAlternativeStartIndex = _cursor.getInt(_cursorIndexOfAlternativeStartIndex);
                            }
                            final boolean _tmpAnonymGemerkteReise;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                            _tmpAnonymGemerkteReise = _tmp_6 != 0;
                            final OffsetDateTime _tmpExpiryTime;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfExpiryTime);
                            }
                            _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_7);
                            final boolean _tmpAbweichungsAlarm;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                            _tmpAbweichungsAlarm = _tmp_8 != 0;
                            final boolean _tmpRegelAlarm;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                            _tmpRegelAlarm = _tmp_9 != 0;
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final Integer _tmpUeberwachungsVorlauf;
                            if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                                _tmpUeberwachungsVorlauf = null;
                            } else {
                                _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                            }
                            final Integer _tmpMinimaleVerspaetung;
                            if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                                _tmpMinimaleVerspaetung = null;
                            } else {
                                _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                            }
                            final List _tmpWochentage;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfWochentage)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfWochentage);
                            }
                            _tmpWochentage = listConverter.deserialize(_tmp_10);
                            final LocalDate _tmpPausiertBis;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
                            }
                            _tmpPausiertBis = localDateConverter.deserialize(_tmp_11);
                            final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                            final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                            // Ids registered in the first pass always have an entry here, possibly
                            // an empty list.
                            final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                            QuameZaState _data = new QuameZaState(_item);
                            _data.setConnections(_tmpRel);
                            _result.add(_data);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public void saveUtilizationInfo(UtilizationInfo auslastungsinfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            auslastungsinfoInsertionAdapter.insert(auslastungsinfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveServiceDays(LocalServiceDays serviceDays) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            serviceDaysInsertionAdapter.insert(serviceDays);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveFgrInfo(FgrInfo fgrInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            fgrInfoInsertionAdapter.insert(fgrInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clearTrips() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the try, and the outer finally hands it back even when
        // execution throws.
        final SupportSQLiteStatement _stmt = clearQuamezaServerLastRefreshStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearQuamezaServerLastRefreshStatement.release(_stmt);
        }
    }

    @Override
    public List<ReiseDetailsSyncMetadata> listAllTrips() {
        // Reads from a view, not a table. Columns are read by fixed position below, so this SELECT
        // order must match those indices.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT `rkUuid`, `eTag`, `serverLastRefresh`, `isManualDownload`, `isBestand`, `anonymGemerkteReise` FROM reisedetailssyncmetadataview", 0);
        database.assertNotSuspendingTransaction();
        // The view is read without the related-row batch loading, so no two-pass cursor is needed
        // here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // Fixed indices follow the SELECT list: rkUuid 0, eTag 1, serverLastRefresh 2,
            // isManualDownload 3, isBestand 4, anonymGemerkteReise 5.
            final int _cursorIndexOfRkUuid = 0;
            final int _cursorIndexOfETag = 1;
            final int _cursorIndexOfServerLastRefresh = 2;
            final int _cursorIndexOfIsManualDownload = 3;
            final int _cursorIndexOfIsBestand = 4;
            final int _cursorIndexOfAnonymGemerkteReise = 5;
            final List<ReiseDetailsSyncMetadata> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReiseDetailsSyncMetadata _item;
                final java.util.UUID _tmpRkUuid;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRkUuid);
                }
                final java.util.UUID _tmp_1 = uuidConverter.deserialize(_tmp);
                if (_tmp_1 == null) {
                    // A NULL rkUuid in the view throws and aborts the whole metadata list.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                } else {
                    _tmpRkUuid = _tmp_1;
                }
                final String _tmpETag;
                if (_cursor.isNull(_cursorIndexOfETag)) {
                    _tmpETag = null;
                } else {
                    _tmpETag = _cursor.getString(_cursorIndexOfETag);
                }
                final OffsetDateTime _tmpServerLastRefresh;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                }
                _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_2);
                final boolean _tmpIsManualDownload;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsManualDownload);
                // Flags from the view are integers. Non-zero means true, and SQL NULL reads as 0,
                // so it becomes false.
                _tmpIsManualDownload = _tmp_3 != 0;
                final boolean _tmpIsBestand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBestand);
                _tmpIsBestand = _tmp_4 != 0;
                final boolean _tmpAnonymGemerkteReise;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                _tmpAnonymGemerkteReise = _tmp_5 != 0;
                _item = new ReiseDetailsSyncMetadata(_tmpRkUuid,_tmpETag,_tmpServerLastRefresh,_tmpIsManualDownload,_tmpIsBestand,_tmpAnonymGemerkteReise);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public long saveKunde(LocalLorneno kunde) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertQuamezaStatement.insertAndReturnId(kunde);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveTicketPosition(LocalWagenSitzplatzElvenor localWagenSitzplatz) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            wagenSitzplatzInsertionAdapter.insert(localWagenSitzplatz);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public QuameZaState loadUpgrade(final long id) {
        // Looks up a single trip by id. Only the first row is used, and the method returns null
        // when no row matches.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE id = ?", 1);
        _stmt.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                // Register every id first so the related rows can be loaded in one batch
                final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (!_map.containsKey(_tmpKey)) {
                        _map.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds before moveToFirst() below. The connection batch has already been loaded
                // for every id found.
                _cursor.moveToPosition(-1);
                loadConnectionsByDetails(_map);
                final QuameZaState _result;
                // An empty cursor makes moveToFirst() false, and the result is null rather than an
                // exception.
                if (_cursor.moveToFirst()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final java.util.UUID _tmpRkUuid;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRkUuid);
                    }
                    final java.util.UUID _tmp_1 = uuidConverter.deserialize(_tmp);
                    if (_tmp_1 == null) {
                        // A stored trip with no valid rkUuid throws instead of returning a partial
                        // state.
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                    } else {
                        _tmpRkUuid = _tmp_1;
                    }
                    final String _tmpETag;
                    if (_cursor.isNull(_cursorIndexOfETag)) {
                        _tmpETag = null;
                    } else {
                        _tmpETag = _cursor.getString(_cursorIndexOfETag);
                    }
                    final boolean _tmpRelevanteAbweichungen;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
                    _tmpRelevanteAbweichungen = _tmp_2 != 0;
                    final String _tmpBribelor;
                    if (_cursor.isNull(_cursorIndexOfBribelor)) {
                        _tmpBribelor = null;
                    } else {
                        _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
                    }
                    final OffsetDateTime _tmpZuletztAktualisiert;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
                    }
                    _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_3);
                    final OffsetDateTime _tmpServerLastRefresh;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                    }
                    _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_4);
                    final Long _tmpLornenoKey;
                    if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                        _tmpLornenoKey = null;
                    } else {
                        _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                    }
                    final String _tmpReiseplanStatus;
                    _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                    final String _tmpAlternativensuche;
                    _tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
                    final String _tmpReiseplanUrsprung;
                    _tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
                    final String _tmpReisekettenTyp;
                    _tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
                    final Integer _tmpAlternativeStartIndex;
                    if (_cursor.isNull(_cursorIndexOfAlternativeStartIndex)) {
                        _tmpAlternativeStartIndex = null;
                    } else {
                        _tmpAlternativeStartIndex = _cursor.getInt(_cursorIndexOfAlternativeStartIndex);
                    }
                    final boolean _tmpAnonymGemerkteReise;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                    _tmpAnonymGemerkteReise = _tmp_5 != 0;
                    final OffsetDateTime _tmpExpiryTime;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfExpiryTime);
                    }
                    _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_6);
                    final boolean _tmpAbweichungsAlarm;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                    _tmpAbweichungsAlarm = _tmp_7 != 0;
                    final boolean _tmpRegelAlarm;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                    _tmpRegelAlarm = _tmp_8 != 0;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Integer _tmpUeberwachungsVorlauf;
                    if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                        _tmpUeberwachungsVorlauf = null;
                    } else {
                        _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                    }
                    final Integer _tmpMinimaleVerspaetung;
                    if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                        _tmpMinimaleVerspaetung = null;
                    } else {
                        _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                    }
                    final List _tmpWochentage;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfWochentage)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfWochentage);
                    }
                    _tmpWochentage = listConverter.deserialize(_tmp_9);
                    final LocalDate _tmpPausiertBis;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfPausiertBis);
                    }
                    _tmpPausiertBis = localDateConverter.deserialize(_tmp_10);
                    final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                    final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                    final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                    _result = new QuameZaState(_item);
                    _result.setConnections(_tmpRel);
                } else {
                    _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _stmt.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveUpgradeBinding(UpgradePositionState upgradePosition,
            Long idUpgrade) {
        database.beginTransaction();
        try {
            // The upgrade position is saved through the repository's default saver, so all inserts
            // it performs go through this same instance.
            BookingRepository.BookingSaver.saveUpgradePosition(this, upgradePosition, idUpgrade);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long countTrips(OffsetDateTime now) {
        // Counts customer requests that have at least one manually loaded order entry and whose
        // last validity instant is at or after the given time. With a null time the comparison is
        // NULL and the count is 0.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM lorneno AS kuwu WHERE (EXISTS (SELECT 1 FROM manuellGeladeneAuftragsinfos AS man WHERE kuwu.lornenoId = man.lornenoKey)) AND datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?)", 1);
        String _tmp = dateTimeConverter.serialize(now);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final long _result;
            // COUNT(*) always yields one row. The zero fallback only covers a cursor with no row
            // at all.
            if (_cursor.moveToFirst()) {
                final long _tmp_1;
                // The count is the only column, so it is read at index 0.
                _tmp_1 = _cursor.getLong(0);
                _result = _tmp_1;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released in the same finally as the cursor, so both are freed even
            // when reading throws.
            _stmt.release();
        }
    }

    @Override
    public void saveRealtimeNote(RealtimeNote realtimeNote) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            echtzeitnotizInsertionAdapter.insert(realtimeNote);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
