package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.buchung2.LornenoBaseState;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;
import app.converters.BigDecimalConverter;
import app.converters.DayOfWeekListConverter;
import converters.DurationConverter;
import converters.IdentificationPersonConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import app.converters.SeatAssignmentListConverter;
import converters.StringListConverter;
import converters.UuidConverter;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import local.CatalogInfo;
import local.FgrInfo;
import local.HimNote;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalQuameZa;
import local.LocalJalnolixInformationen;
import local.MonitoringSettings;
import local.UpgradePositionHeaderEntity;
import local.ValidityPeriod;

public final class TravelDataLoader implements BookingRepository {
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final IdentificationPersonConverter __identificationPersonConverter = new IdentificationPersonConverter();

  private final DurationConverter __durationConverter = new DurationConverter();

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final DayOfWeekListConverter __dayOfWeekListConverter = new DayOfWeekListConverter();

  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final SeatAssignmentListConverter __seatAssignmentListConverter = new SeatAssignmentListConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterLorneno;

  private final EntityInsertionAdapter __insertionAdapterUpgradePositionVia;

  private final EntityInsertionAdapter __insertionAdapterBemerkungen;

  private final EntityInsertionAdapter __insertionAdapterReservierungen;

  private final EntityInsertionAdapter __insertionAdapterTextInfos;

  private final EntityInsertionAdapter __insertionAdapterBistroempfehlungen;

  private final EntityInsertionAdapter __insertionAdapterVerbindung;

  private final EntityInsertionAdapter __insertionAdapterBlacklistierteUrsprungsIds;

  private final EntityInsertionAdapter __insertionAdapterQuameza;

  private final EntityInsertionAdapter __insertionAdapterReisendeninformation;

  private final EntityInsertionAdapter __insertionAdapterVerbindungsabschnitt;

  private final EntityInsertionAdapter __insertionAdapterSuvSequenzzeitkartenViaQuameza;

  private final EntityInsertionAdapter __insertionAdapterAuftragReisender;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAboReferenzID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFahrradUndMobilePlusStatusForAuftrag;

  @Override
  public long saveUpgradeHeader(UpgradePositionHeaderEntity h) {
    // Throws when called from inside a suspending transaction, because this blocking call would
    // otherwise wait on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long _result;
    try {
      // Returns the row id of the inserted row, as SQLite reports it.
      _result = __insertionAdapterAuftragReisender.insertAndReturnId(h);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void clearCache() {
    __db.beginTransaction();
    try {
      // The clearing runs through the interface's helper inside this transaction, so either every
      // step it performs is committed or, on an exception, none of it is.
      BookingRepository.BookingSaver.clearAndFlush(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List listByCode(final String code) {
    // The inner join drops detail rows with no matching verbindung, and the IS NULL filter keeps
    // only details not attached to a lorneno; a detail row with several matching verbindung
    // rows appears once per match.
    final String _sql = "SELECT quameza.* FROM  quameza INNER JOIN verbindung  ON quameza.id = verbindung.quameZaKey"
        + "  WHERE quameza.lornenoKey IS NULL  AND verbindung.kontext = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    // Both the main query and the bulk relation load run in one transaction, so the options always
    // belong to the same snapshot as the parent rows.
    __db.beginTransaction();
    try {
      // The third argument asks for a cursor that can be walked twice, which the two-pass load
      // below relies on by rewinding it.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRkUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
        final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
        final int _cursorIndexOfRelevanteAbweichungen = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
        final int _cursorIndexOfBribelor = CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
        final int _cursorIndexOfZuletztAktualisiert = CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
        final int _cursorIndexOfServerLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
        final int _cursorIndexOfLornenoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
        final int _cursorIndexOfReiseplanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
        final int _cursorIndexOfAlternativensuche = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
        final int _cursorIndexOfReiseplanUrsprung = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
        final int _cursorIndexOfReisekettenTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
        final int _cursorIndexOfAlternativeStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
        final int _cursorIndexOfAnonymGemerkteReise = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
        final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
        final int _cursorIndexOfUeberwachungAbweichungsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
        final int _cursorIndexOfUeberwachungRegelAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
        final int _cursorIndexOfUeberwachungName = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
        final int _cursorIndexOfUeberwachungVorlauf = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
        final int _cursorIndexOfUeberwachungMinimaleVerspaetung = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
        final int _cursorIndexOfUeberwachungWochentage = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
        final int _cursorIndexOfUeberwachungPausiertBis = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
        final LongSparseArray _collectionOptionenMapping = new LongSparseArray();
        // First pass collects the parent keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Several parent rows can share an id because of the join on verbindung; the check keeps
          // the one list already created for that id instead of replacing it.
          if (!_collectionOptionenMapping.containsKey(_tmpKey)) {
            _collectionOptionenMapping.put(_tmpKey, new ArrayList());
          }
        }
        // Rewinds to before the first row so the second loop starts at row 0; without it the
        // second pass would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills each key's list in place with its option rows; keys with no matching rows keep the
        // empty list put there in the first pass, so setOptionen never receives null for a
        // returned row.
        __fetchRelationshipQuamezaAscheckbarerfernverkehroptionsEntityAsapptBuchungenQuamezaCheckbarerFernverkehrOptionsEntity(_collectionOptionenMapping);
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpRkUuid;
          if (_cursor.isNull(_cursorIndexOfRkUuid)) {
            _tmpRkUuid = null;
          } else {
            _tmpRkUuid = _cursor.getString(_cursorIndexOfRkUuid);
          }
          final UUID _tmpRkUuid_1 = __uuidConverter.toUuid(_tmpRkUuid);
          // rkUuid is required by LocalQuameZa; a NULL or unparseable column value throws
          // here instead of building an item without one.
          if (_tmpRkUuid_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          }
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final boolean _tmpRelevanteAbweichungen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
          // SQLite has no boolean type; any non-zero integer reads as true, and 0 or NULL (getInt
          // returns 0 for NULL) reads as false.
          _tmpRelevanteAbweichungen = _tmp != 0;
          final String _tmpBribelor;
          if (_cursor.isNull(_cursorIndexOfBribelor)) {
            _tmpBribelor = null;
          } else {
            _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
          }
          final OffsetDateTime _tmpZuletztAktualisiert;
          _tmpZuletztAktualisiert = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          final OffsetDateTime _tmpServerLastRefresh;
          _tmpServerLastRefresh = __offsetDateTimeConverter.toOffsetDateTime(_tmp_2);
          final Long _tmpLornenoKey;
          if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
            _tmpLornenoKey = null;
          } else {
            _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
          }
          final String _tmpReiseplanStatus;
          // reiseplanStatus and the next three text columns are read without a NULL check, so the
          // rest of this mapping treats them as non-null columns.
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
          _tmpAnonymGemerkteReise = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfExpiryTime);
          }
          final OffsetDateTime _tmpExpiryTime;
          _tmpExpiryTime = __offsetDateTimeConverter.toOffsetDateTime(_tmp_4);
          final boolean _tmpUeberwachungAbweichungsAlarm;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUeberwachungAbweichungsAlarm);
          _tmpUeberwachungAbweichungsAlarm = _tmp_5 != 0;
          final boolean _tmpUeberwachungRegelAlarm;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfUeberwachungRegelAlarm);
          _tmpUeberwachungRegelAlarm = _tmp_6 != 0;
          final String _tmpUeberwachungName;
          if (_cursor.isNull(_cursorIndexOfUeberwachungName)) {
            _tmpUeberwachungName = null;
          } else {
            _tmpUeberwachungName = _cursor.getString(_cursorIndexOfUeberwachungName);
          }
          final Integer _tmpUeberwachungVorlauf;
          if (_cursor.isNull(_cursorIndexOfUeberwachungVorlauf)) {
            _tmpUeberwachungVorlauf = null;
          } else {
            _tmpUeberwachungVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungVorlauf);
          }
          final Integer _tmpUeberwachungMinimaleVerspaetung;
          if (_cursor.isNull(_cursorIndexOfUeberwachungMinimaleVerspaetung)) {
            _tmpUeberwachungMinimaleVerspaetung = null;
          } else {
            _tmpUeberwachungMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfUeberwachungMinimaleVerspaetung);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUeberwachungWochentage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUeberwachungWochentage);
          }
          final List _tmpUeberwachungWochentage;
          _tmpUeberwachungWochentage = __dayOfWeekListConverter.toDayOfWeekList(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
          }
          final LocalDate _tmpUeberwachungPausiertBis;
          _tmpUeberwachungPausiertBis = __localDateConverter.toLocalDate(_tmp_8);
          final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpUeberwachungAbweichungsAlarm,_tmpUeberwachungRegelAlarm,_tmpUeberwachungName,_tmpUeberwachungVorlauf,_tmpUeberwachungMinimaleVerspaetung,_tmpUeberwachungWochentage,_tmpUeberwachungPausiertBis);
          // The monitoring columns share the ueberwachung_ prefix and are grouped into one
          // embedded MonitoringSettings value, which is always created, even when all its nullable
          // columns are NULL.
          final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid_1,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
          final ArrayList _tmpOptionenCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpOptionenCollection = (ArrayList) _collectionOptionenMapping.get(_tmpKey_1);
          final QuameZaState _item_1 = new QuameZaState(_item);
          _item_1.setOptionen(_tmpOptionenCollection);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List listPending() {
    // Returns the rkUuid of every detail row whose lorneno has at least one
    // manuellGeladeneAuftragsinfos row; details without a lornenoKey never match.
    final String _sql = "SELECT quameza.rkUuid FROM quameza WHERE lornenoKey IN (SELECT lorneno.id FROM lorneno INNER JOIN manuellGeladeneAuftragsinfos ON manuellGeladeneAuftragsinfos.lornenoKey = lorneno.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The one-pass read needs no rewindable cursor, and without a relation load it runs without an
    // explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        final UUID _tmpRkUuid;
        _tmpRkUuid = __uuidConverter.toUuid(_tmp);
        // A NULL rkUuid aborts the whole call with an exception rather than being left out of the
        // result.
        if (_tmpRkUuid == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        }
        _result.add(_tmpRkUuid);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveGepaeck(LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen gepaeck) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterSuvSequenzzeitkartenViaQuameza.insert(gepaeck);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isEmpty() {
    final boolean _result;
    // True only when at least one lorneno row has a mobilePlusStatus other than the two
    // excluded values; an empty table gives false. Rows whose status is NULL don't count either,
    // because != with NULL is never true in SQL.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM lorneno WHERE mobilePlusStatus != 'KEIN_MOBILEPLUS'\n"
        + "        AND mobilePlusStatus != 'KEINE_MATERIALISIERUNG_MOEGLICH')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS always yields exactly one row; the else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public void saveHinweis(HimNote himNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The HimNote is written through the adapter held in the reservierungen field; the table it
      // targets is decided where that adapter is built.
      __insertionAdapterReservierungen.insert(himNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String code, final String status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls; it must be released in the outer finally even
    // when binding or execution fails, or later callers could not acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAboReferenzID.acquire();
    int _argIndex = 1;
    // Argument order follows the placeholders in the shared statement: the new status goes in
    // position 1 and the code in position 2, the WHERE value.
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, code);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAboReferenzID.release(_stmt);
    }
  }

  @Override
  public Flow findLatestTrip(final OffsetDateTime now) {
    // Both sides go through datetime() so SQLite compares normalised timestamps instead of raw
    // text; a stored value datetime() can't parse becomes NULL and is left out by the comparison.
    final String _sql = "SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?) ORDER BY datetime(zeitlich_letzterGeltungszeitpunkt)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __offsetDateTimeConverter.fromOffsetDateTime(now);
    // A null now binds NULL; datetime(NULL) is NULL, so the query then returns no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow runs the query again whenever any listed table changes, because the result is built
    // from all of them through the relation loads; a table read here but missing from this list
    // would leave the flow stale.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"topnotiz",
        "himnotiz",
        "echtzeitnotiz",
        "attributnotiz",
        "servicenotiz",
        "auslastungsinfo",
        "halt",
        "parallelzug",
        "wagensitzplatzreservierungen",
        "einstiegsinformationen",
        "verbindungsabschnitt",
        "serviceDays",
        "verbindung",
        "quameza",
        "reisendeninformation",
        "reservierungen",
        "raeumlicheGueltigkeit",
        "fgrInfo",
        "jalnolixInformationen",
        "katalogInformation",
        "manuellGeladeneAuftragsinfos",
        "auftragsbezogeneReiseStreckenzeitkarteninformationen",
        "auftragReisender",
        "upgradePosition",
        "lorneno"}, new Callable<List>() {
      @Override
      public List call() {
        // The transaction keeps the main rows and all eleven relation loads on one consistent
        // snapshot of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLornenoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoId");
            final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
            final int _cursorIndexOfBuchungsdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "buchungsdatum");
            final int _cursorIndexOfAuftragsnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "auftragsnummer");
            final int _cursorIndexOfAngebotsname = CursorUtil.getColumnIndexOrThrow(_cursor, "angebotsname");
            final int _cursorIndexOfAnzeigename = CursorUtil.getColumnIndexOrThrow(_cursor, "anzeigename");
            final int _cursorIndexOfServerLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
            final int _cursorIndexOfCityTicketInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTicketInfo");
            final int _cursorIndexOfKciTicketRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "kciTicketRefId");
            final int _cursorIndexOfAutonomeElvenor = CursorUtil.getColumnIndexOrThrow(_cursor, "autonomeElvenor");
            final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
            final int _cursorIndexOfResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resStatus");
            final int _cursorIndexOfFahrradResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrradResStatus");
            final int _cursorIndexOfIdentifikationsPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "identifikationsPerson");
            final int _cursorIndexOfKlasse = CursorUtil.getColumnIndexOrThrow(_cursor, "klasse");
            final int _cursorIndexOfTeilpreis = CursorUtil.getColumnIndexOrThrow(_cursor, "teilpreis");
            final int _cursorIndexOfMaterialisierungsart = CursorUtil.getColumnIndexOrThrow(_cursor, "materialisierungsart");
            final int _cursorIndexOfFahrtrichtung = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrtrichtung");
            final int _cursorIndexOfIstGesperrt = CursorUtil.getColumnIndexOrThrow(_cursor, "istGesperrt");
            final int _cursorIndexOfMobilePlusStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePlusStatus");
            final int _cursorIndexOfBdOtNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "bdOtNummer");
            final int _cursorIndexOfBdNvsAbo = CursorUtil.getColumnIndexOrThrow(_cursor, "bdNvsAbo");
            final int _cursorIndexOfAftersalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aftersalesUrl");
            final int _cursorIndexOfIstVerknuepft = CursorUtil.getColumnIndexOrThrow(_cursor, "istVerknuepft");
            final int _cursorIndexOfBdTaggenau = CursorUtil.getColumnIndexOrThrow(_cursor, "bdTaggenau");
            final int _cursorIndexOfUpgradeAuftrag = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeAuftrag");
            final int _cursorIndexOfBasisAuftragsnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "basisAuftragsnummer");
            final int _cursorIndexOfAboReferenzId = CursorUtil.getColumnIndexOrThrow(_cursor, "aboReferenzId");
            final int _cursorIndexOfAnonymeBuchung = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymeBuchung");
            final int _cursorIndexOfQuellsystem = CursorUtil.getColumnIndexOrThrow(_cursor, "quellsystem");
            final int _cursorIndexOfErsterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
            final int _cursorIndexOfLetzterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
            final LongSparseArray _collectionQuamezaMapping = new LongSparseArray();
            final LongSparseArray _collectionReisendeninformationenMapping = new LongSparseArray();
            final LongSparseArray _collectionReservierungenMapping = new LongSparseArray();
            final LongSparseArray _collectionRaeumlicheGueltigkeitenMapping = new LongSparseArray();
            final LongSparseArray _collectionFgrInfosMapping = new LongSparseArray();
            final LongSparseArray _collectionJalnolixInfosMapping = new LongSparseArray();
            final LongSparseArray _collectionKatalogInformationenMapping = new LongSparseArray();
            final LongSparseArray _collectionConnectionsByCustomerWishMapping = new LongSparseArray();
            final LongSparseArray _collectionManuellAuftragsinfosMapping = new LongSparseArray();
            final LongSparseArray _collectionRouteSectionsMapping = new LongSparseArray();
            final LongSparseArray _collectionUpgradePositionsMapping = new LongSparseArray();
            // First pass collects the parent keys so the related rows can be loaded in bulk.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The four list relations get an empty list per parent so that parents with no child
              // rows still receive a list.
              if (!_collectionQuamezaMapping.containsKey(_tmpKey)) {
                _collectionQuamezaMapping.put(_tmpKey, new ArrayList());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionReisendeninformationenMapping.containsKey(_tmpKey_1)) {
                _collectionReisendeninformationenMapping.put(_tmpKey_1, new ArrayList());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionReservierungenMapping.containsKey(_tmpKey_2)) {
                _collectionReservierungenMapping.put(_tmpKey_2, new ArrayList());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRaeumlicheGueltigkeitenMapping.containsKey(_tmpKey_3)) {
                _collectionRaeumlicheGueltigkeitenMapping.put(_tmpKey_3, new ArrayList());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // The single-object relations get a null placeholder; the fetch fills matching keys,
              // and parents without a related row keep null.
              _collectionFgrInfosMapping.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionJalnolixInfosMapping.put(_tmpKey_5, null);
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionKatalogInformationenMapping.put(_tmpKey_6, null);
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _collectionConnectionsByCustomerWishMapping.put(_tmpKey_7, null);
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _collectionManuellAuftragsinfosMapping.put(_tmpKey_8, null);
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _collectionRouteSectionsMapping.put(_tmpKey_9, null);
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _collectionUpgradePositionsMapping.put(_tmpKey_10, null);
            }
            // Rewinds to before the first row so the building loop sees every row again after the
            // key-collecting pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipQuamezaAsappReiseQuameza(_collectionQuamezaMapping);
            __fetchRelationshipReisendeninformationenAsappReiseReisendeninformation(_collectionReisendeninformationenMapping);
            __fetchRelationshipReservierungenAsappReiseReservierungen(_collectionReservierungenMapping);
            __fetchRelationshipRaeumlicheGueltigkeitenAsappReiseRaeumlicheGueltigkeit(_collectionRaeumlicheGueltigkeitenMapping);
            __fetchRelationshipFgrInfosAsdomainmodelreiseFgrInfo(_collectionFgrInfosMapping);
            __fetchRelationshipJalnolixInfosAsdomainmodelreiseJalnolixInformationen(_collectionJalnolixInfosMapping);
            __fetchRelationshipKatalogInformationenAsdomainmodelreiseKatalogInformation(_collectionKatalogInformationenMapping);
            __fetchRelationshipConnectionsByCustomerWishAsversovoicelocalVerbindung(_collectionConnectionsByCustomerWishMapping);
            __fetchRelationshipManuellAuftragsinfosAsversovoicelocalManuellGeladeneAuftragsInformationen(_collectionManuellAuftragsinfosMapping);
            __fetchRelationshipRouteSectionsAsversovoicelocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(_collectionRouteSectionsMapping);
            __fetchRelationshipUpgradePositionsAsversovoicelocalUpgradePositionEntity(_collectionUpgradePositionsMapping);
            final List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLornenoId;
              // lornenoId and the other columns read without a NULL check are treated as
              // non-null in this mapping.
              _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
              final String _tmpETag;
              if (_cursor.isNull(_cursorIndexOfETag)) {
                _tmpETag = null;
              } else {
                _tmpETag = _cursor.getString(_cursorIndexOfETag);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBuchungsdatum);
              }
              final OffsetDateTime _tmpBuchungsdatum;
              _tmpBuchungsdatum = __offsetDateTimeConverter.toOffsetDateTime(_tmp);
              final String _tmpAuftragsnummer;
              _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
              final String _tmpAngebotsname;
              _tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
              final String _tmpAnzeigename;
              _tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfServerLastRefresh);
              }
              final OffsetDateTime _tmpServerLastRefresh;
              _tmpServerLastRefresh = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1);
              final String _tmpCityTicketInfo;
              if (_cursor.isNull(_cursorIndexOfCityTicketInfo)) {
                _tmpCityTicketInfo = null;
              } else {
                _tmpCityTicketInfo = _cursor.getString(_cursorIndexOfCityTicketInfo);
              }
              final String _tmpKciTicketRefId;
              if (_cursor.isNull(_cursorIndexOfKciTicketRefId)) {
                _tmpKciTicketRefId = null;
              } else {
                _tmpKciTicketRefId = _cursor.getString(_cursorIndexOfKciTicketRefId);
              }
              final boolean _tmpAutonomeElvenor;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAutonomeElvenor);
              _tmpAutonomeElvenor = _tmp_2 != 0;
              final String _tmpTicketStatus;
              _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
              final String _tmpResStatus;
              _tmpResStatus = _cursor.getString(_cursorIndexOfResStatus);
              final String _tmpFahrradResStatus;
              _tmpFahrradResStatus = _cursor.getString(_cursorIndexOfFahrradResStatus);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
              }
              final IdentifikationsPerson _tmpIdentifikationsPerson;
              _tmpIdentifikationsPerson = __identificationPersonConverter.toIdentifikationsPerson(_tmp_3);
              final String _tmpKlasse;
              _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
              final boolean _tmpTeilpreis;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfTeilpreis);
              _tmpTeilpreis = _tmp_4 != 0;
              final String _tmpMaterialisierungsart;
              _tmpMaterialisierungsart = _cursor.getString(_cursorIndexOfMaterialisierungsart);
              final String _tmpFahrtrichtung;
              if (_cursor.isNull(_cursorIndexOfFahrtrichtung)) {
                _tmpFahrtrichtung = null;
              } else {
                _tmpFahrtrichtung = _cursor.getString(_cursorIndexOfFahrtrichtung);
              }
              final boolean _tmpIstGesperrt;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIstGesperrt);
              _tmpIstGesperrt = _tmp_5 != 0;
              final String _tmpMobilePlusStatus;
              _tmpMobilePlusStatus = _cursor.getString(_cursorIndexOfMobilePlusStatus);
              final String _tmpBdOtNummer;
              if (_cursor.isNull(_cursorIndexOfBdOtNummer)) {
                _tmpBdOtNummer = null;
              } else {
                _tmpBdOtNummer = _cursor.getString(_cursorIndexOfBdOtNummer);
              }
              final boolean _tmpBdNvsAbo;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfBdNvsAbo);
              _tmpBdNvsAbo = _tmp_6 != 0;
              final String _tmpAftersalesUrl;
              if (_cursor.isNull(_cursorIndexOfAftersalesUrl)) {
                _tmpAftersalesUrl = null;
              } else {
                _tmpAftersalesUrl = _cursor.getString(_cursorIndexOfAftersalesUrl);
              }
              final boolean _tmpIstVerknuepft;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIstVerknuepft);
              _tmpIstVerknuepft = _tmp_7 != 0;
              final boolean _tmpBdTaggenau;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfBdTaggenau);
              _tmpBdTaggenau = _tmp_8 != 0;
              final boolean _tmpUpgradeAuftrag;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfUpgradeAuftrag);
              _tmpUpgradeAuftrag = _tmp_9 != 0;
              final String _tmpBasisAuftragsnummer;
              if (_cursor.isNull(_cursorIndexOfBasisAuftragsnummer)) {
                _tmpBasisAuftragsnummer = null;
              } else {
                _tmpBasisAuftragsnummer = _cursor.getString(_cursorIndexOfBasisAuftragsnummer);
              }
              final String _tmpAboReferenzId;
              if (_cursor.isNull(_cursorIndexOfAboReferenzId)) {
                _tmpAboReferenzId = null;
              } else {
                _tmpAboReferenzId = _cursor.getString(_cursorIndexOfAboReferenzId);
              }
              final boolean _tmpAnonymeBuchung;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAnonymeBuchung);
              _tmpAnonymeBuchung = _tmp_10 != 0;
              final String _tmpQuellsystem;
              _tmpQuellsystem = _cursor.getString(_cursorIndexOfQuellsystem);
              final ValidityPeriod _tmpZeitlich;
              // ValidityPeriod is null only when both columns are NULL; if just one of them is
              // NULL, the conversion below throws an IllegalStateException instead of building a
              // partial period.
              if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
                _tmpZeitlich = null;
              } else {
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfErsterGeltungszeitpunkt);
                }
                final OffsetDateTime _tmp_12;
                _tmp_12 = __offsetDateTimeConverter.toOffsetDateTime(_tmp_11);
                // A start time that can't be parsed also ends up here and throws, because the
                // converter returns null for it.
                if (_tmp_12 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfLetzterGeltungszeitpunkt);
                }
                final OffsetDateTime _tmp_14;
                _tmp_14 = __offsetDateTimeConverter.toOffsetDateTime(_tmp_13);
                if (_tmp_14 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                _tmpZeitlich = new ValidityPeriod(_tmp_12,_tmp_14);
              }
              final LocalLorneno _item = new LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlich,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
              final ArrayList _tmpQuamezaCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              // The lookup by id can't miss, because the first pass put an entry in every map for
              // every id in the cursor.
              _tmpQuamezaCollection = (ArrayList) _collectionQuamezaMapping.get(_tmpKey_11);
              final ArrayList _tmpReisendeninformationenCollection;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpReisendeninformationenCollection = (ArrayList) _collectionReisendeninformationenMapping.get(_tmpKey_12);
              final ArrayList _tmpReservierungenCollection;
              final long _tmpKey_13;
              _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpReservierungenCollection = (ArrayList) _collectionReservierungenMapping.get(_tmpKey_13);
              final ArrayList _tmpRaeumlicheGueltigkeitenCollection;
              final long _tmpKey_14;
              _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpRaeumlicheGueltigkeitenCollection = (ArrayList) _collectionRaeumlicheGueltigkeitenMapping.get(_tmpKey_14);
              final FgrInfo _tmpFgrInfo;
              final long _tmpKey_15;
              _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpFgrInfo = (FgrInfo) _collectionFgrInfosMapping.get(_tmpKey_15);
              final LocalJalnolixInformationen _tmpJalnolixInfo;
              final long _tmpKey_16;
              _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpJalnolixInfo = (LocalJalnolixInformationen) _collectionJalnolixInfosMapping.get(_tmpKey_16);
              final CatalogInfo _tmpKatalogInfo;
              final long _tmpKey_17;
              _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpKatalogInfo = (CatalogInfo) _collectionKatalogInformationenMapping.get(_tmpKey_17);
              final VerbindungState _tmpConnections;
              final long _tmpKey_18;
              _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              _tmpConnections = (VerbindungState) _collectionConnectionsByCustomerWishMapping.get(_tmpKey_18);
              final LocalManuellGeladeneAuftragsInformationen _tmpManuellGeladeneAuftragsinfos;
              final long _tmpKey_19;
              _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              _tmpManuellGeladeneAuftragsinfos = (LocalManuellGeladeneAuftragsInformationen) _collectionManuellAuftragsinfosMapping.get(_tmpKey_19);
              final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpPosition;
              final long _tmpKey_20;
              _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              _tmpPosition = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) _collectionRouteSectionsMapping.get(_tmpKey_20);
              final UpgradePositionState _tmpUpgradePosition;
              final long _tmpKey_21;
              _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              _tmpUpgradePosition = (UpgradePositionState) _collectionUpgradePositionsMapping.get(_tmpKey_21);
              // Relations are attached through setters after construction, so the state object is
              // only complete once all eleven setters below have run.
              final LornenoBaseState _item_1 = new LornenoBaseState(_item);
              _item_1.setQuameza(_tmpQuamezaCollection);
              _item_1.setReisendeninformationen(_tmpReisendeninformationenCollection);
              _item_1.setReservierungen(_tmpReservierungenCollection);
              _item_1.setRaeumlicheGueltigkeiten(_tmpRaeumlicheGueltigkeitenCollection);
              _item_1.setFgrInfo(_tmpFgrInfo);
              _item_1.setJalnolixInformationen(_tmpJalnolixInfo);
              _item_1.setKatalogInformation(_tmpKatalogInfo);
              _item_1.setVerbindung(_tmpConnections);
              _item_1.setManuellGeladeneAuftragsinfos(_tmpManuellGeladeneAuftragsinfos);
              _item_1.setAuftragsbezogeneReiseStreckenzeitkarteninformationen(_tmpPosition);
              _item_1.setUpgradePosition(_tmpUpgradePosition);
              _result.add(_item_1);
            }
            // The transaction is only marked successful after every row has been built; an
            // exception during mapping rolls it back, and because this is a read, nothing is lost.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateTimestamp(final String code, final OffsetDateTime now) {
    __db.assertNotSuspendingTransaction();
    // Uses the shared statement and releases it in the outer finally, as updateStatus does, so a
    // failed execution doesn't keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFahrradUndMobilePlusStatusForAuftrag.acquire();
    int _argIndex = 1;
    final String _tmp = __offsetDateTimeConverter.fromOffsetDateTime(now);
    // A null now binds NULL, so the update writes NULL into the timestamp column.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The code binds to placeholder 2, the WHERE value, after the timestamp in position 1.
    _stmt.bindString(_argIndex, code);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFahrradUndMobilePlusStatusForAuftrag.release(_stmt);
    }
  }
}
