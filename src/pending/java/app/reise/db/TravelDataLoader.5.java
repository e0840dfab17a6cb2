package app.reise.db;

import android.database.Cursor;

import collection.LongKeyMap;

import app.converters.BigDecimalConverter;
import app.converters.DayOfWeekListConverter;
import converters.IdentificationPersonConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import app.converters.SeatAssignmentListConverter;
import converters.StringListConverter;
import converters.UuidConverter;

import core.UnitValue;

import flow.DataFlow;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalOrt;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalQuameZa;
import local.LocalReisendenInformation;
import local.LocalReservierungen;
import local.LocalJalnolixInformationen;
import local.MonitoringSettings;

import roomdb.Database;
import roomdb.SharedSqliteStatement;
import roomdb.SqlQuery;
import roomdb.SqlStatement;

import roomutil.ChunkedQuery;
import roomutil.ColumnIndexHelper;
import roomutil.CursorQueryHelper;
import roomutil.QueryBuilderUtil;

import sqlite.SqlInsertStatement;

import app.buchung2.QuameZaState;

/*
 * Data access for stored trips: loads related rows grouped by their
 * lorneno key, and runs counts, inserts and shared update statements.
 */
public final class TravelDataLoader implements BookingRepository {
  /**
   * The converters hold no per-call state and are shared by every query in this class.
   */
  private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();

  private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();

  private final UuidConverter uuidConverter = new UuidConverter();

  private final DayOfWeekListConverter listConverter = new DayOfWeekListConverter();

  private final LocalDateConverter localDateConverter = new LocalDateConverter();

  private final BigDecimalConverter decimalConverter = new BigDecimalConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final SeatAssignmentListConverter listConverter2 = new SeatAssignmentListConverter();

  private final Database database;

  private final SqlStatement insertQuamezaStatement;

  private final SqlStatement attributnotizInsertionAdapter;

  private final SqlStatement updateStatement;

  private final SqlStatement fgrInfoInsertionAdapter;

  private final SqlStatement insertionAdapterBPlan;

  private final SqlStatement insertionAdapterReise;

  private final SqlStatement extraInsertionAdapter;

  private final SqlStatement otherInsertionAdapter;

  private final SharedSqliteStatement clearManuellLastUpdateByLornenoStatement;

  private final SharedSqliteStatement clearTablesStatement;

  /**
   * Fills each list in the map with the raeumlicheGueltigkeit rows whose lornenoKey equals
   * that list's key. The map's keys are the query input, and its values are filled in place. An
   * empty map runs no query.
   */
  private void loadRaeumlicheGueltigkeiten(final LongKeyMap<ArrayList<LocalRaeumlicheGueltigkeit>> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      ChunkedQuery.fetchInChunks(_longKeyMap, true, (inner) -> loadRaeumlicheGueltigkeitenChunk(this, (LongKeyMap) inner));
      return;
    }
    final StringBuilder _stringBuilder = QueryBuilderUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `raeumlicheGueltigkeit` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    QueryBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is exactly one per key, and there are no other parameters. For example, 3
    // keys give "IN (?,?,?)" and 3 bound longs.
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the key at map position i is bound to index i+1.
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = ColumnIndexHelper.getColumnIndex(_cursor, "lornenoKey");
      // If the result has no lornenoKey column, rows cannot be mapped back to their lists, so
      // the method returns with the lists left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These column positions follow the order of the SELECT list above. Any change to that list
      // must change these constants too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLornenoKey = 1;
      final int _cursorIndexOfAbgangsOrtName = 2;
      final int _cursorIndexOfAbgangsOrtLocationId = 3;
      final int _cursorIndexOfAbgangsOrtMainMastEvaNr = 4;
      final int _cursorIndexOfAbgangsOrtEvaNr = 5;
      final int _cursorIndexOfAbgangsOrtPositionLat = 6;
      final int _cursorIndexOfAbgangsOrtPositionLong = 7;
      final int _cursorIndexOfAbgangsOrtStationId = 8;
      final int _cursorIndexOfAnkunftsOrtName = 9;
      final int _cursorIndexOfAnkunftsOrtLocationId = 10;
      final int _cursorIndexOfAnkunftsOrtMainMastEvaNr = 11;
      final int _cursorIndexOfAnkunftsOrtEvaNr = 12;
      final int _cursorIndexOfAnkunftsOrtPositionLat = 13;
      final int _cursorIndexOfAnkunftsOrtPositionLong = 14;
      final int _cursorIndexOfAnkunftsOrtStationId = 15;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL key cannot belong to any requested list and are skipped.
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalRaeumlicheGueltigkeit> _tmpRelation = _longKeyMap.get(_tmpKey);
        // A key missing from the map means the row was not requested, so it is skipped instead of
        // creating a new list.
        if (_tmpRelation == null) {
          continue;
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final LocalOrt _tmpAbgangsOrt;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfAbgangsOrtName);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfAbgangsOrtLocationId);
        final String _tmpMainMastEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr = null;
        } else {
          _tmpMainMastEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtEvaNr);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat;
        // A NULL column reaches the converter as a null string. Whatever it returns for null
        // becomes the coordinate.
        _tmpPositionLat = decimalConverter.deserialize(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLong)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong;
        _tmpPositionLong = decimalConverter.deserialize(_tmp_1);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfAbgangsOrtStationId);
        }
        _tmpAbgangsOrt = new LocalOrt(_tmpName,_tmpLocationId,_tmpMainMastEvaNr,_tmpEvaNr,_tmpPositionLat,_tmpPositionLong,_tmpStationId);
        final LocalOrt _tmpAnkunftsOrt;
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtName);
        final String _tmpLocationId_1;
        _tmpLocationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtLocationId);
        final String _tmpMainMastEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr_1 = null;
        } else {
          _tmpMainMastEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtEvaNr)) {
          _tmpEvaNr_1 = null;
        } else {
          _tmpEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtEvaNr);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat_1;
        _tmpPositionLat_1 = decimalConverter.deserialize(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLong)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong_1;
        _tmpPositionLong_1 = decimalConverter.deserialize(_tmp_3);
        final String _tmpStationId_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtStationId)) {
          _tmpStationId_1 = null;
        } else {
          _tmpStationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtStationId);
        }
        _tmpAnkunftsOrt = new LocalOrt(_tmpName_1,_tmpLocationId_1,_tmpMainMastEvaNr_1,_tmpEvaNr_1,_tmpPositionLat_1,_tmpPositionLong_1,_tmpStationId_1);
        _tmpRelation.add(new LocalRaeumlicheGueltigkeit(_tmpId,_tmpAbgangsOrt,_tmpAnkunftsOrt,_tmpLornenoKey));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter gives the chunked loader a value-returning form of the void loader.
   */
  private UnitValue loadHimnotizBySectionUnit(LongKeyMap _longKeyMap) {
    loadHimnotizBySection(_longKeyMap);
    return UnitValue.INSTANCE;
  }

  /**
   * Fills each list in the map with trip-detail states for that lorneno key. Each state also
   * gets its alternative travel options attached, which are loaded in a second batch keyed by
   * quameza id.
   */
  private void loadQuameza(final LongKeyMap<ArrayList<QuameZaState>> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      ChunkedQuery.fetchInChunks(_longKeyMap, true, (inner) -> loadQuamezaChunk(this, (LongKeyMap) inner));
      return;
    }
    final StringBuilder _stringBuilder = QueryBuilderUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rkUuid`,`eTag`,`relevanteAbweichungen`,`bribelor`,`zuletztAktualisiert`,`serverLastRefresh`,`lornenoKey`,`reiseplanStatus`,`alternativensuche`,`reiseplanUrsprung`,`reisekettenTyp`,`alternativeStartIndex`,`anonymGemerkteReise`,`expiryTime`,`ueberwachung_abweichungsAlarm`,`ueberwachung_regelAlarm`,`ueberwachung_name`,`ueberwachung_ueberwachungsVorlauf`,`ueberwachung_minimaleVerspaetung`,`ueberwachung_wochentage`,`ueberwachung_pausiertBis` FROM `quameza` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    QueryBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, true, null);
    try {
      final int _itemKeyIndex = ColumnIndexHelper.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass: collect the ids whose related rows are loaded before building the results.
      final LongKeyMap<ArrayList> _collectionReiseOptionen = new LongKeyMap<>();
      while (_cursor.moveToNext()) {
        // Column 0 is `id`, the primary key of the selected quameza row, and not the
        // lorneno key.
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
          _collectionReiseOptionen.put(_tmpKey, new ArrayList<>());
        }
      }
      // The cursor is rewound to before the first row so that the second loop sees every row
      // again. This only works because the query was opened with the flag set to true in its call.
      _cursor.moveToPosition(-1);
      loadAlternativeReise(_collectionReiseOptionen);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRkUuid = 1;
      final int _cursorIndexOfETag = 2;
      final int _cursorIndexOfRelevanteAbweichungen = 3;
      final int _cursorIndexOfBribelor = 4;
      final int _cursorIndexOfZuletztAktualisiert = 5;
      final int _cursorIndexOfServerLastRefresh = 6;
      final int _cursorIndexOfLornenoKey = 7;
      final int _cursorIndexOfReiseplanStatus = 8;
      final int _cursorIndexOfAlternativensuche = 9;
      final int _cursorIndexOfReiseplanUrsprung = 10;
      final int _cursorIndexOfReisekettenTyp = 11;
      final int _cursorIndexOfAlternativeStartIndex = 12;
      final int _cursorIndexOfAnonymGemerkteReise = 13;
      final int _cursorIndexOfExpiryTime = 14;
      final int _cursorIndexOfUeberwachungAbweichungsAlarm = 15;
      final int _cursorIndexOfUeberwachungRegelAlarm = 16;
      final int _cursorIndexOfUeberwachungName = 17;
      final int _cursorIndexOfUeberwachungUeberwachungsVorlauf = 18;
      final int _cursorIndexOfUeberwachungMinimaleVerspaetung = 19;
      final int _cursorIndexOfUeberwachungWochentage = 20;
      final int _cursorIndexOfUeberwachungPausiertBis = 21;
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 == null) {
          continue;
        }
        final ArrayList<QuameZaState> _tmpRelation = _longKeyMap.get(_tmpKey_1);
        if (_tmpRelation == null) {
          continue;
        }
        final LocalQuameZa _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpRkUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRkUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
        }
        _tmpRkUuid = uuidConverter.deserialize(_tmp_1);
        // rkUuid is required. A NULL column, or a value the converter turns into null, makes the
        // whole load fail rather than build a partial LocalQuameZa.
        if (_tmpRkUuid == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        }
        final String _tmpEtag;
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpEtag = null;
        } else {
          _tmpEtag = _cursor.getString(_cursorIndexOfETag);
        }
        final boolean _tmpRelevanteAbweichungen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
        // Booleans are stored as integers, so any non-zero value reads as true. getInt on a NULL
        // column gives 0, which reads as false.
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
        // These four string columns are read without a null check. A NULL value comes through as
        // whatever getString returns for NULL.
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
        final MonitoringSettings _tmpUeberwachung;
        final boolean _tmpAbweichungsAlarm;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfUeberwachungAbweichungsAlarm);
        _tmpAbweichungsAlarm = _tmp_7 != 0;
        final boolean _tmpRegelAlarm;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfUeberwachungRegelAlarm);
        _tmpRegelAlarm = _tmp_8 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfUeberwachungName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfUeberwachungName);
        }
        final Integer _tmpUeberwachungsVorlauf;
        if (_cursor.isNull(_cursorIndexOfUeberwachungUeberwachungsVorlauf)) {
          _tmpUeberwachungsVorlauf = null;
        } else {
          _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungUeberwachungsVorlauf);
        }
        final Integer _tmpMinimaleVerspaetung;
        if (_cursor.isNull(_cursorIndexOfUeberwachungMinimaleVerspaetung)) {
          _tmpMinimaleVerspaetung = null;
        } else {
          _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfUeberwachungMinimaleVerspaetung);
        }
        final List _tmpWochentage;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUeberwachungWochentage)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUeberwachungWochentage);
        }
        // The weekday list is stored as a single serialized string and rebuilt by the converter. A
        // NULL column is handed to the converter as null.
        _tmpWochentage = listConverter.deserialize(_tmp_9);
        final LocalDate _tmpPausiertBis;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
        }
        _tmpPausiertBis = localDateConverter.deserialize(_tmp_10);
        _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
        _tmp = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpEtag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
        // This looks up the list filled by loadAlternativeReise. Each id was put in during the
        // first pass, so the list is never null here, though it may be empty.
        final ArrayList _tmpRelation_1 = _collectionReiseOptionen.get(_cursor.getLong(_cursorIndexOfId));
        QuameZaState _item_1 = new QuameZaState(_tmp);
        _item_1.setReiseOptionen(_tmpRelation_1);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter has the same purpose and lets the chunk helper call the void loader as a
   * function.
   */
  private UnitValue loadKatalogInformationUnit(LongKeyMap _longKeyMap) {
    loadKatalogInformation(_longKeyMap);
    return UnitValue.INSTANCE;
  }

  /**
   * Fills each list in the map with the traveller-information rows for that lorneno key. An
   * empty map returns without querying.
   */
  private void loadReisendeninformationen(final LongKeyMap<ArrayList<LocalReisendenInformation>> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      ChunkedQuery.fetchInChunks(_longKeyMap, true, (inner) -> loadReisendeninformationenChunk(this, (LongKeyMap) inner));
      return;
    }
    final StringBuilder _stringBuilder = QueryBuilderUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`anzahl`,`typ`,`ermaessigungen`,`lornenoKey` FROM `reisendeninformation` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    QueryBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = ColumnIndexHelper.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAnzahl = 1;
      final int _cursorIndexOfTyp = 2;
      final int _cursorIndexOfErmaessigungen = 3;
      final int _cursorIndexOfLornenoKey = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalReisendenInformation> _tmpRelation = _longKeyMap.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAnzahl;
        _tmpAnzahl = _cursor.getInt(_cursorIndexOfAnzahl);
        final String _tmpTyp;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmpTyp = null;
        } else {
          _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        }
        final List _tmpErmaessigungen;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErmaessigungen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErmaessigungen);
        }
        _tmpErmaessigungen = stringListConverter.deserialize(_tmp);
        // The discount list must not be null after conversion. A NULL column, or one that converts
        // to null, fails the load.
        if (_tmpErmaessigungen == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        _tmpRelation.add(new LocalReisendenInformation(_tmpId,_tmpAnzahl,_tmpTyp,_tmpErmaessigungen,_tmpLornenoKey));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter returns the unit value so the loader can be passed to code that expects a result.
   */
  private UnitValue loadManuellGeladeneAuftragsinfosUnit(LongKeyMap _longKeyMap) {
    loadManuellGeladeneAuftragsinfos(_longKeyMap);
    return UnitValue.INSTANCE;
  }

  /**
   * Fills each list in the map with the reservation rows for that lorneno key, including
   * their departure and arrival places.
   */
  private void loadReservierungen(final LongKeyMap<ArrayList<LocalReservierungen>> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      ChunkedQuery.fetchInChunks(_longKeyMap, true, (inner) -> loadReservierungenChunk(this, (LongKeyMap) inner));
      return;
    }
    final StringBuilder _stringBuilder = QueryBuilderUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`serviceName`,`zugnummer`,`anzahlPlaetze`,`wagenSitzplatzZordnung`,`lornenoKey`,`kategorie`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `reservierungen` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    QueryBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = ColumnIndexHelper.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServiceName = 1;
      final int _cursorIndexOfZugnummer = 2;
      final int _cursorIndexOfAnzahlPlaetze = 3;
      final int _cursorIndexOfWagenSitzplatzZordnung = 4;
      final int _cursorIndexOfLornenoKey = 5;
      final int _cursorIndexOfKategorie = 6;
      final int _cursorIndexOfAbgangsOrtName = 7;
      final int _cursorIndexOfAbgangsOrtLocationId = 8;
      final int _cursorIndexOfAbgangsOrtMainMastEvaNr = 9;
      final int _cursorIndexOfAbgangsOrtEvaNr = 10;
      final int _cursorIndexOfAbgangsOrtPositionLat = 11;
      final int _cursorIndexOfAbgangsOrtPositionLong = 12;
      final int _cursorIndexOfAbgangsOrtStationId = 13;
      final int _cursorIndexOfAnkunftsOrtName = 14;
      final int _cursorIndexOfAnkunftsOrtLocationId = 15;
      final int _cursorIndexOfAnkunftsOrtMainMastEvaNr = 16;
      final int _cursorIndexOfAnkunftsOrtEvaNr = 17;
      final int _cursorIndexOfAnkunftsOrtPositionLat = 18;
      final int _cursorIndexOfAnkunftsOrtPositionLong = 19;
      final int _cursorIndexOfAnkunftsOrtStationId = 20;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalReservierungen> _tmpRelation = _longKeyMap.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final LocalReservierungen _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServiceName;
        _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        final String _tmpZugnummer;
        _tmpZugnummer = _cursor.getString(_cursorIndexOfZugnummer);
        final int _tmpAnzahlPlaetze;
        _tmpAnzahlPlaetze = _cursor.getInt(_cursorIndexOfAnzahlPlaetze);
        final List _tmpWagenSitzplatzZordnung;
        final String _tmp;
        // The seat-assignment column is passed to the converter without a null check.
        _tmp = _cursor.getString(_cursorIndexOfWagenSitzplatzZordnung);
        _tmpWagenSitzplatzZordnung = listConverter2.deserialize(_tmp);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final String _tmpKategorie;
        _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        final LocalOrt _tmpAbgangsOrt;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfAbgangsOrtName);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfAbgangsOrtLocationId);
        final String _tmpMainMastEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr = null;
        } else {
          _tmpMainMastEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtEvaNr);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat;
        _tmpPositionLat = decimalConverter.deserialize(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLong)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong;
        _tmpPositionLong = decimalConverter.deserialize(_tmp_2);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfAbgangsOrtStationId);
        }
        _tmpAbgangsOrt = new LocalOrt(_tmpName,_tmpLocationId,_tmpMainMastEvaNr,_tmpEvaNr,_tmpPositionLat,_tmpPositionLong,_tmpStationId);
        final LocalOrt _tmpAnkunftsOrt;
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtName);
        final String _tmpLocationId_1;
        _tmpLocationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtLocationId);
        final String _tmpMainMastEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr_1 = null;
        } else {
          _tmpMainMastEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtEvaNr)) {
          _tmpEvaNr_1 = null;
        } else {
          _tmpEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtEvaNr);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat_1;
        _tmpPositionLat_1 = decimalConverter.deserialize(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLong)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong_1;
        _tmpPositionLong_1 = decimalConverter.deserialize(_tmp_4);
        final String _tmpStationId_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtStationId)) {
          _tmpStationId_1 = null;
        } else {
          _tmpStationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtStationId);
        }
        _tmpAnkunftsOrt = new LocalOrt(_tmpName_1,_tmpLocationId_1,_tmpMainMastEvaNr_1,_tmpEvaNr_1,_tmpPositionLat_1,_tmpPositionLong_1,_tmpStationId_1);
        // The argument order here differs from the SELECT order. The places come before the seat
        // list, and the category comes last.
        _item_1 = new LocalReservierungen(_tmpId,_tmpServiceName,_tmpZugnummer,_tmpAnzahlPlaetze,_tmpAbgangsOrt,_tmpAnkunftsOrt,_tmpWagenSitzplatzZordnung,_tmpLornenoKey,_tmpKategorie);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter returns the unit value so the loader can be passed where a function result is
   * required.
   */
  private UnitValue loadParallelzuegeUnit(LongKeyMap _longKeyMap) {
    loadParallelzuege(_longKeyMap);
    return UnitValue.INSTANCE;
  }

  @Override
  public long countTrips() {
    // With no rows, COUNT(*) returns one row containing 0. The fallback also returns 0 when no row
    // is returned.
    final String _sql = "SELECT Count(*) FROM lorneno";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
    // Blocking reads are rejected while a suspending transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTrip(final long rkUuid) {
    database.assertNotSuspendingTransaction();
    final SqlInsertStatement _stmt = clearManuellLastUpdateByLornenoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rkUuid);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // The pooled statement is returned even if the transaction throws.
      clearManuellLastUpdateByLornenoStatement.release(_stmt);
    }
  }

  @Override
  public long countSegments() {
    // This counts only detail rows that are not tied to any lorneno.
    final String _sql = "SELECT COUNT(*) FROM quameza WHERE lornenoKey IS NULL";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataFlow findTripsStartingAt(final OffsetDateTime zeit) {
    // The flag is true when at least one trip's last validity time is before the given time, or
    // when a trip-detail row has no lorneno key, has an expiry time, is not of type
    // 'WIEDERHOLEND', and has expired before that time. Both sides are compared through
    // datetime(), so the stored text and the bound value must be in a format SQLite can parse.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) < datetime(?)UNION SELECT 1 FROM quameza WHERE lornenoKey IS NULL AND expiryTime IS NOT NULL AND reisekettenTyp != 'WIEDERHOLEND' AND datetime(expiryTime) < datetime(?))";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders get the same serialized time. If the converter returns null, NULL is
    // bound, datetime(NULL) is NULL, no row can match, and the flag is false.
    final String _tmp = dateTimeConverter.serialize(zeit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = dateTimeConverter.serialize(zeit);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The query is wrapped in an observable flow over the tables "lorneno" and
    // "quameza", so the callable runs again whenever either table changes. The bound
    // statement is reused on every run, and the same two arguments stay bound.
    return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {"lorneno","quameza"}, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = CursorQueryHelper.query(TravelDataLoader.this.database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2 != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage-collected, because every
      // re-run of the flow needs the statement to stay alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isSynced() {
    // This is true as soon as any quameza row exists, whatever its key.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM quameza)";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueryHelper.query(database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts a single row in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public void saveCarrier(final LocalManuellGeladeneAuftragsInformationen carrier) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterReise.insert(carrier);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * This runs the shared clearing statement once, with no arguments, inside a transaction. The
   * statement goes back to the pool in every case.
   */
  @Override
  public void flushChanges() {
    database.assertNotSuspendingTransaction();
    final SqlInsertStatement _stmt = clearTablesStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearTablesStatement.release(_stmt);
    }
  }

  /**
   * Inserts the LocalJalnolixInformationen row in its own transaction. A failure rolls it back.
   */
  @Override
  public void saveReiseDetail(final LocalJalnolixInformationen detail) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterBPlan.insert(detail);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
