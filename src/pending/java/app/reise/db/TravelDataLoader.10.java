package app.reise.db;

import android.database.Cursor;

import app.converters.BigDecimalConverter;
import app.converters.DayOfWeekListConverter;
import converters.IdentificationPersonConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import converters.UuidConverter;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import local.CatalogInfo;
import local.FgrInfo;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalLornenoKontakt;
import local.LocalQuameZa;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.MonitoringSettings;
import local.ZeitlicherGeltungszeitraum;

import metadata.KundenwunschSyncMetadata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.buchung2.LornenoBaseState;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.collection.LongSparseArray;

public final class TravelDataLoader implements BookingRepository {
   private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

   private final IdentificationPersonConverter __identificationPersonConverter = new IdentificationPersonConverter();

   private final UuidConverter __uuidConverter = new UuidConverter();

   private final DayOfWeekListConverter __dayOfWeekListConverter = new DayOfWeekListConverter();

   private final LocalDateConverter __localDateConverter = new LocalDateConverter();

   private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

   private final RoomDatabase __db;

   private final EntityInsertionAdapter __insertionAdapterOfLocalLorneno;

   private final EntityInsertionAdapter __insertionAdapterOfLocalVerbindungsabschnitt;

   private final EntityInsertionAdapter __insertionAdapterOfLocalAuftragReisender;

   private final SharedSQLiteStatement __preparedStmtOfDeleteLornenoByAuftragsnummer;

   @Override
   public List filterTrips(List auftragsnummern) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The IN list gets one slot per order number, and the loop below fills them in list order.
      // The statement's argument count must equal the size of that list.
      _stringBuilder.append("SELECT quameza.rkUuid FROM quameza INNER JOIN lorneno ON lorneno.id = quameza.lornenoKey AND auftragsnummer in (");
      final int _inputSize = auftragsnummern.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // Argument positions start at 1 and go up by one per element, so the n-th order number fills
      // the n-th slot of the IN list.
      int _argIndex = 1;
      for (String _item : (List<String>) auftragsnummern) {
        _statement.bindString(_argIndex, _item);
        _argIndex++;
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _item_1;
          final String _tmp;
          // A NULL rkUuid reaches the converter as null. A null result then stops the whole read
          // with an exception rather than adding a null to the list.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
          }
          final UUID _tmp_1 = this.__uuidConverter.deserialize(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          } else {
            _item_1 = _tmp_1;
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The cursor and the statement are both released in this finally block, so they are freed
        // even when a UUID fails to convert.
        _cursor.close();
        _statement.release();
      }
   }

   @Override
   public void saveVerbindungBinding(VerbindungState value, Long quameZaID,
       Long lornenoID) {
      // The saver runs inside the try. The E() call is only reached if saveVerbindung returns
      // normally, and j() runs on every path.
      __db.beginTransaction();
      try {
        BookingRepository.BookingSaver.saveVerbindung(this, value, quameZaID, lornenoID);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public List listLoaded() {
      // The column order here fixes the constant cursor indices below (0 to 5). Reordering or
      // inserting a column in this SELECT must be matched there.
      final String _sql = "SELECT `auftragsnummer`, `lornenoId`, `eTag`, `serverLastRefresh`, `isManualDownload`, `mobilePlusStatus` FROM kundenwunschsyncmetadataview";
      final int _argCount = 0;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAuftragsnummer = 0;
        final int _cursorIndexOfLornenoId = 1;
        final int _cursorIndexOfETag = 2;
        final int _cursorIndexOfServerLastRefresh = 3;
        final int _cursorIndexOfIsManualDownload = 4;
        final int _cursorIndexOfMobilePlusStatus = 5;
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final KundenwunschSyncMetadata _item;
          final String _tmpAuftragsnummer;
          _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
          final String _tmpLornenoId;
          _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
          final String _tmpETag;
          // Only eTag and serverLastRefresh are read with a NULL check. The other columns are read
          // directly.
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final OffsetDateTime _tmpServerLastRefresh;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp);
          final boolean _tmpIsManualDownload;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsManualDownload);
          // Flags are stored as integers. Any nonzero value reads as true, so 1 and 2 both give
          // true and only 0 gives false.
          _tmpIsManualDownload = _tmp_1 != 0;
          final MobilePlusStatus _tmpMobilePlusStatus;
          // The stored text goes through __parseMobilePlusStatus, not a converter field, before it
          // is passed to the metadata object.
          _tmpMobilePlusStatus = this.__parseMobilePlusStatus(_cursor.getString(_cursorIndexOfMobilePlusStatus));
          _item = new KundenwunschSyncMetadata(_tmpAuftragsnummer,_tmpLornenoId,_tmpETag,_tmpServerLastRefresh,_tmpIsManualDownload,_tmpMobilePlusStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
   }

   @Override
   public QuameZaState loadReiseDetail(UUID rkUuid) {
      final String _sql = "SELECT * FROM quameza WHERE rkUuid = ?";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      final String _tmp;
      // A null result from serialize is bound as B1(1) instead of being passed to L0.
      _tmp = this.__uuidConverter.serialize(rkUuid);
      if (_tmp == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _tmp);
      }
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // Columns are looked up by name here, unlike listLoaded, so the order of columns in the
        // table does not matter for this query.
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
          final int _cursorIndexOfAbweichungsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
          final int _cursorIndexOfRegelAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
          final int _cursorIndexOfUeberwachungsVorlauf = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
          final int _cursorIndexOfMinimaleVerspaetung = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
          final int _cursorIndexOfPausiertBis = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
          final LongSparseArray _collectionReiseOptionen = new LongSparseArray();
          // Collect the row ids first so the related rows can be fetched in one pass.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
              _collectionReiseOptionen.put(_tmpKey, new ArrayList());
            }
          }
          // Rewinds to before the first row, because the key pass above left the cursor at the
          // end. moveToFirst below then reads row 0 again.
          _cursor.moveToPosition(-1);
          // This must run after all keys are collected and before any result is built, because it
          // fills the lists stored under those keys.
          __fetchRelationshipReiseFgrInfo(_collectionReiseOptionen);
          final QuameZaState _result;
          // Only the first matching row becomes the result. If there are no rows, the result is
          // null and E() is still called before returning.
          if (_cursor.moveToFirst()) {
            final LocalQuameZa _tmpDetails;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final UUID _tmpRkUuid;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRkUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
            }
            final UUID _tmp_2 = this.__uuidConverter.deserialize(_tmp_1);
            // rkUuid is required. A NULL or unconvertible value throws, unlike eTag or bribelor,
            // which may be null.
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
            _tmpZuletztAktualisiert = this.__offsetDateTimeConverter.deserialize(_tmp_4);
            final OffsetDateTime _tmpServerLastRefresh;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
            }
            _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp_5);
            final Long _tmpLornenoKey;
            // lornenoKey is boxed so that a NULL column stays null instead of becoming 0.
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
            // A NULL start index stays null. Reading it with getInt without the check would give
            // 0, which could not be told apart from a real index 0.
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
            _tmpExpiryTime = this.__offsetDateTimeConverter.deserialize(_tmp_7);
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
            final List _tmpDays;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDays);
            }
            _tmpDays = this.__dayOfWeekListConverter.deserialize(_tmp_10);
            final LocalDate _tmpPausiertBis;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
            }
            _tmpPausiertBis = this.__localDateConverter.deserialize(_tmp_11);
            // The seven ueberwachung_ columns are folded into a single MonitoringSettings value.
            // Alarm flags default to false on 0, and the other fields may be null.
            final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpDays,_tmpPausiertBis);
            _tmpDetails = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
            final ArrayList _tmpReiseOptionenCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // The id is read again from the same row, so this lookup uses the same key the
            // collection pass stored.
            _tmpReiseOptionenCollection = (ArrayList) _collectionReiseOptionen.get(_tmpKey_1);
            _result = new QuameZaState(_tmpDetails);
            _result.setReiseOptionen(_tmpReiseOptionenCollection);
          } else {
            _result = null;
          }
          // E() comes after the result is fully built. If a conversion throws earlier, only the
          // finally blocks run.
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
   public void removeByCode(String code) {
      __db.assertNotSuspendingTransaction();
      // The statement is taken from the holder before the try. The outer finally hands it back
      // through h() whether the delete succeeds or throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLornenoByAuftragsnummer.acquire();
      // The code is bound to the first parameter. The same code is used for every call on the
      // shared statement.
      _stmt.bindString(1, code);
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteLornenoByAuftragsnummer.release(_stmt);
      }
   }

   @Override
   public void saveUpgradePosition(LocalAuftragReisender reisender) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The insert and E() share one try. If k throws, only j() runs.
        __insertionAdapterOfLocalAuftragReisender.insert(reisender);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public List listFrom(OffsetDateTime fromZeitpunkt) {
      // Both sides are wrapped in datetime(), so the timestamp strings are compared as SQLite
      // datetimes, not as raw text. Ordering uses the same normalised value, earliest end first.
      final String _sql = "SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?) ORDER BY datetime(zeitlich_letzterGeltungszeitpunkt)";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      final String _tmp;
      _tmp = this.__offsetDateTimeConverter.serialize(fromZeitpunkt);
      // A null serialized start time is bound as B1(1) rather than as text.
      if (_tmp == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _tmp);
      }
      __db.assertNotSuspendingTransaction();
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
          final int _cursorIndexOfZeitlichErsterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
          final int _cursorIndexOfZeitlichLetzterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
          final LongSparseArray _collectionText = new LongSparseArray();
          final LongSparseArray _collectionReisendeninformationen = new LongSparseArray();
          final LongSparseArray _collectionReservierungen = new LongSparseArray();
          final LongSparseArray _collectionRaeumlicheGueltigkeiten = new LongSparseArray();
          final LongSparseArray _collectionFgrInfo = new LongSparseArray();
          final LongSparseArray _collectionJalnolixInformationen = new LongSparseArray();
          final LongSparseArray _collectionKatalogInformation = new LongSparseArray();
          final LongSparseArray _collectionVerbindungen = new LongSparseArray();
          final LongSparseArray _collectionKontakt = new LongSparseArray();
          final LongSparseArray _collectionStrecken = new LongSparseArray();
          final LongSparseArray _collectionUpgradePosition = new LongSparseArray();
          // Collect the row ids first so every relation can be fetched in one pass.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // List relations get an empty list per row. A wish without text, travellers,
            // reservations or spatial validity gets an empty list, never null.
            if (!_collectionText.containsKey(_tmpKey)) {
              _collectionText.put(_tmpKey, new ArrayList());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReisendeninformationen.containsKey(_tmpKey_1)) {
              _collectionReisendeninformationen.put(_tmpKey_1, new ArrayList());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReservierungen.containsKey(_tmpKey_2)) {
              _collectionReservierungen.put(_tmpKey_2, new ArrayList());
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRaeumlicheGueltigkeiten.containsKey(_tmpKey_3)) {
              _collectionRaeumlicheGueltigkeiten.put(_tmpKey_3, new ArrayList());
            }
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            // Single-object relations are seeded with null. If the fetch finds nothing for a row,
            // the getter below returns null and the setter receives null.
            _collectionFgrInfo.put(_tmpKey_4, null);
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _collectionJalnolixInformationen.put(_tmpKey_5, null);
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _collectionKatalogInformation.put(_tmpKey_6, null);
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _collectionVerbindungen.put(_tmpKey_7, null);
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _collectionKontakt.put(_tmpKey_8, null);
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _collectionStrecken.put(_tmpKey_9, null);
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _collectionUpgradePosition.put(_tmpKey_10, null);
          }
          // Rewinds so the build loop starts again at the first row after the key pass reached the
          // end.
          _cursor.moveToPosition(-1);
          // All relation fetches run before the build loop, which only reads the maps. Calling
          // them later would leave the lists empty and the single values null.
          __fetchQuameza(_collectionText);
          __fetchReisendeninformationen(_collectionReisendeninformationen);
          __fetchReservierungen(_collectionReservierungen);
          __fetchRaeumlicheGueltigkeiten(_collectionRaeumlicheGueltigkeiten);
          __fetchRelationshipFgrInfo(_collectionFgrInfo);
          __fetchRelationshipJalnolixInformationen(_collectionJalnolixInformationen);
          __fetchRelationshipKatalogInformation(_collectionKatalogInformation);
          __fetchRelationshipVerbindungen(_collectionVerbindungen);
          __fetchRelationshipKontakt(_collectionKontakt);
          __fetchRelationshipStrecken(_collectionStrecken);
          __fetchRelationshipUpgradePosition(_collectionUpgradePosition);
          // The result is sized to the row count. The rows keep the query's ascending end-time
          // order.
          final List<LornenoBaseState> _result = new ArrayList<LornenoBaseState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LornenoBaseState _item;
            final LocalLorneno _tmpWish;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLornenoId;
            _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
            final String _tmpETag_1;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag_1 = null;
            } else {
              _tmpETag_1 = _cursor.getString(_cursorIndexOfETag);
            }
            final OffsetDateTime _tmpBuchungsdatum;
            final String _tmp_0;
            if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
              _tmp_0 = null;
            } else {
              _tmp_0 = _cursor.getString(_cursorIndexOfBuchungsdatum);
            }
            _tmpBuchungsdatum = this.__offsetDateTimeConverter.deserialize(_tmp_0);
            final String _tmpAuftragsnummer;
            _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
            final String _tmpAngebotsname;
            _tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
            final String _tmpAnzeigename;
            _tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
            final OffsetDateTime _tmpServerLastRefresh;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServerLastRefresh);
            }
            _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp_1);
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
            final IdentifikationsPerson _tmpIdentifikationsPerson;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
            }
            _tmpIdentifikationsPerson = this.__identificationPersonConverter.deserialize(_tmp_3);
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
            final ZeitlicherGeltungszeitraum _tmpZeitlicherGeltungszeitraum;
            // The period is null only when both bound columns are NULL. If exactly one is NULL,
            // the non-null check below throws IllegalStateException.
            if (_cursor.isNull(_cursorIndexOfZeitlichErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt)) {
              _tmpZeitlicherGeltungszeitraum = null;
            } else {
              final OffsetDateTime _tmpErsterGeltungszeitpunkt;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfZeitlichErsterGeltungszeitpunkt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfZeitlichErsterGeltungszeitpunkt);
              }
              // Both period ends must convert to non-null values, so an unparseable stored time
              // also ends the read with an exception.
              final OffsetDateTime _tmp_12 = this.__offsetDateTimeConverter.deserialize(_tmp_11);
              if (_tmp_12 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              } else {
                _tmpErsterGeltungszeitpunkt = _tmp_12;
              }
              final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt);
              }
              final OffsetDateTime _tmp_14 = this.__offsetDateTimeConverter.deserialize(_tmp_13);
              if (_tmp_14 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              } else {
                _tmpLetzterGeltungszeitpunkt = _tmp_14;
              }
              _tmpZeitlicherGeltungszeitraum = new ZeitlicherGeltungszeitraum(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
            }
            _tmpWish = new LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag_1,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlicherGeltungszeitraum,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
            final ArrayList _tmpTextCollection;
            final long _tmpKey_11;
            // The id is re-read for each relation lookup, and every lookup uses the key stored by
            // the first pass for this row.
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpTextCollection = (ArrayList) _collectionText.get(_tmpKey_11);
            final ArrayList _tmpReisendeninformationenCollection;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpReisendeninformationenCollection = (ArrayList) _collectionReisendeninformationen.get(_tmpKey_12);
            final ArrayList _tmpReservierungenCollection;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpReservierungenCollection = (ArrayList) _collectionReservierungen.get(_tmpKey_13);
            final ArrayList _tmpRaeumlicheGueltigkeitenCollection;
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpRaeumlicheGueltigkeitenCollection = (ArrayList) _collectionRaeumlicheGueltigkeiten.get(_tmpKey_14);
            final FgrInfo _tmpFgrInfo;
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpFgrInfo = (FgrInfo) _collectionFgrInfo.get(_tmpKey_15);
            final LocalJalnolixInformationen _tmpJalnolixInformationen;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpJalnolixInformationen = (LocalJalnolixInformationen) _collectionJalnolixInformationen.get(_tmpKey_16);
            final CatalogInfo _tmpKatalogInformation;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpKatalogInformation = (CatalogInfo) _collectionKatalogInformation.get(_tmpKey_17);
            final VerbindungState _tmpVerbindungen;
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            _tmpVerbindungen = (VerbindungState) _collectionVerbindungen.get(_tmpKey_18);
            final LocalLornenoKontakt _tmpKontakt;
            final long _tmpKey_19;
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
            _tmpKontakt = (LocalLornenoKontakt) _collectionKontakt.get(_tmpKey_19);
            final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpStrecken;
            final long _tmpKey_20;
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
            _tmpStrecken = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) _collectionStrecken.get(_tmpKey_20);
            final UpgradePositionState _tmpUpgradePosition;
            final long _tmpKey_21;
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
            _tmpUpgradePosition = (UpgradePositionState) _collectionUpgradePosition.get(_tmpKey_21);
            // The wish is built first, and the relations are then attached by setters. Null single
            // relations are passed through as null.
            _item = new LornenoBaseState(_tmpWish);
            _item.setText(_tmpTextCollection);
            _item.setReisendeninformationen(_tmpReisendeninformationenCollection);
            _item.setReservierungen(_tmpReservierungenCollection);
            _item.setRaeumlicheGueltigkeiten(_tmpRaeumlicheGueltigkeitenCollection);
            _item.setFgrInfo(_tmpFgrInfo);
            _item.setJalnolixInformationen(_tmpJalnolixInformationen);
            _item.setKatalogInformation(_tmpKatalogInformation);
            _item.setVerbindungen(_tmpVerbindungen);
            _item.setKontakt(_tmpKontakt);
            _item.setStrecken(_tmpStrecken);
            _item.setUpgradePosition(_tmpUpgradePosition);
            _result.add(_item);
          }
          // E() is reached only after every row is built. Any exception in the loop skips it,
          // while the cursor, statement and j() cleanup still run.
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
   public long saveVerbindungSegment(LocalVerbindungsabschnitt verbindungsabschnitt) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The value returned by l for the inserted segment is returned to the caller unchanged,
        // after E() has run.
        final long _result = __insertionAdapterOfLocalVerbindungsabschnitt.insertAndReturnId(verbindungsabschnitt);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
   }
}
