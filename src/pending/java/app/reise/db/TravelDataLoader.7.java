package app.reise.db;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import local.CatalogInfo;
import local.FgrInfo;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalJalnolixInformationen;
import local.ZeitlicherGeltungszeitraum;
import local.LocalQuameZa;
import local.LocalReisendenInformation;
import local.LocalServiceDays;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.MonitoringSettings;

import relations.ConnectionWithRelations;
import app.buchung2.LornenoState;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;

import app.converters.DayOfWeekListConverter;
import app.converters.DurationConverter;
import app.converters.IdentificationPersonConverter;
import app.converters.LocalDateConverter;
import app.converters.OffsetDateTimeConverter;
import app.converters.UuidConverter;

/**
 * Room data-access implementation of BookingRepository. Every method asserts or opens its own
 * transaction, and each reading method loads related rows through the bulk __fetchRelationship
 * helpers before it builds result objects.
 */
public final class TravelDataLoader implements BookingRepository {
  /**
   * The converters are created once per instance and reused for every row. They turn stored
   * strings and longs into java.time, UUID, day list and person values.
   */
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final IdentificationPersonConverter __identificationPersonConverter = new IdentificationPersonConverter();

  private final DurationConverter __durationConverter = new DurationConverter();

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final DayOfWeekListConverter __dayOfWeekListConverter = new DayOfWeekListConverter();

  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalReisendenInformation_1;

  private final EntityInsertionAdapter __insertionAdapterOfConnection;

  private final EntityInsertionAdapter __insertionAdapterOfLocalLorneno;

  private final EntityInsertionAdapter __insertionAdapterOfLocalTopNotiz;

  private final EntityInsertionAdapter __insertionAdapterOfLocalQuameZa;

  private final EntityInsertionAdapter __insertionAdapterOfLocalTicket;

  /**
   * Shared statements are acquired and released around each call. A statement must always go back
   * through release, even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearKontext;

  private final SharedSQLiteStatement __preparedStmtOfCleanup;

  @Override
  public void saveZahlung(final LocalReisendenInformation zahlungInformation) {
    // This fails fast when a blocking call is made from inside a suspending transaction, where the
    // thread-bound transaction would not be held.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a conflicting row is handled is decided by the adapter's insert query, not here.
      __insertionAdapterOfLocalReisendenInformation_1.insert(zahlungInformation);
      __db.setTransactionSuccessful();
    } finally {
      // This runs on every path. If setTransactionSuccessful was never reached because insert
      // threw, the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<ConnectionWithRelations> listTripsByCode(String kontext) {
    // The query has a single bind argument, so the argument count is 1. Arguments are 1-based.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT * FROM verbindung WHERE kontext = ?", 1);
    int _argIndex = 1;
    _sQuery.bindString(_argIndex, kontext);
    __db.assertNotSuspendingTransaction();
    // The main rows and all the relation queries run inside one transaction, so they see a
    // consistent snapshot. Without it, a write between the queries could leave lists that don't
    // match their parents.
    __db.beginTransaction();
    try {
      // The third argument, true, asks for a cursor that can be repositioned and counted. The
      // two-pass walk below relies on this.
      final Cursor _cursor = query(__db, _sQuery, true, null);
      try {
        final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAlternative = getColumnIndexOrThrow(_cursor, "alternative");
        final int _cursorIndexOfReiseDauer = getColumnIndexOrThrow(_cursor, "reiseDauer");
        final int _cursorIndexOfUmstiegeAnzahl = getColumnIndexOrThrow(_cursor, "umstiegeAnzahl");
        final int _cursorIndexOfKontext = getColumnIndexOrThrow(_cursor, "kontext");
        final int _cursorIndexOfLornenoKey = getColumnIndexOrThrow(_cursor, "lornenoKey");
        final int _cursorIndexOfTripUuid = getColumnIndexOrThrow(_cursor, "tripUuid");
        final int _cursorIndexOfQuameZaKey = getColumnIndexOrThrow(_cursor, "quameZaKey");
        // Each map is keyed by the connection id. The fetch helpers fill the lists in place, so
        // the empty list placed here is what a connection with no related rows gets back.
        final LongSparseArray<ArrayList> _collectionVerbindungTexte = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungZeiten = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungHinweise = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungEreignisse = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungAnmerkungen = new LongSparseArray<ArrayList>();
        final LongSparseArray<LocalServiceDays> _collectionVerbindungDetails = new LongSparseArray<LocalServiceDays>();
        // First pass: collect the keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The containsKey check keeps the list that is already there when the same id shows up
          // twice. Duplicate rows then share one list instead of replacing it.
          if (!_collectionVerbindungTexte.containsKey(_tmpKey)) {
            _collectionVerbindungTexte.put(_tmpKey, new ArrayList());
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungZeiten.containsKey(_tmpKey_1)) {
            _collectionVerbindungZeiten.put(_tmpKey_1, new ArrayList());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungHinweise.containsKey(_tmpKey_2)) {
            _collectionVerbindungHinweise.put(_tmpKey_2, new ArrayList());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungEreignisse.containsKey(_tmpKey_3)) {
            _collectionVerbindungEreignisse.put(_tmpKey_3, new ArrayList());
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungAnmerkungen.containsKey(_tmpKey_4)) {
            _collectionVerbindungAnmerkungen.put(_tmpKey_4, new ArrayList());
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          // Single-valued relations are seeded with null. They stay null when no matching row
          // exists, and the item then receives null.
          _collectionVerbindungDetails.put(_tmpKey_5, null);
        }
        // Rewinds to before the first row so the second while loop starts at row 0. Without this
        // the second pass would read nothing and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipverbindungTexteAsLocalHalt(_collectionVerbindungTexte);
        __fetchRelationshipverbindungZeitenAsLocalVerbindungZeiten(_collectionVerbindungZeiten);
        __fetchRelationshipverbindungHinweiseAsLocalHalt(_collectionVerbindungHinweise);
        __fetchRelationshipverbindungEreignisseAsLocalHalt(_collectionVerbindungEreignisse);
        __fetchRelationshipverbindungAnmerkungenAsLocalAnmerkungen(_collectionVerbindungAnmerkungen);
        __fetchRelationshipverbindungDetailsAsLocalServiceDays(_collectionVerbindungDetails);
        // Sized to the row count. The result keeps cursor order, one item per row, with duplicates
        // included.
        final List<ConnectionWithRelations> _result = new ArrayList<ConnectionWithRelations>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ConnectionWithRelations _item;
          final local.Connection _tmpVerbindung;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpAlternative;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAlternative);
          // SQLite has no boolean type. Any nonzero integer reads as true, and a NULL reads as 0,
          // so it comes out false.
          _tmpAlternative = _tmp != 0;
          final java.time.Duration _tmpReiseDauer;
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfReiseDauer);
          final java.time.Duration _tmp_2 = __durationConverter.deserialize(_tmp_1);
          // The travel duration is non-null in the entity. A value the converter cannot map aborts
          // the whole read with IllegalStateException and rolls the transaction back.
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
          } else {
            _tmpReiseDauer = _tmp_2;
          }
          final int _tmpUmstiegeAnzahl;
          _tmpUmstiegeAnzahl = _cursor.getInt(_cursorIndexOfUmstiegeAnzahl);
          final String _tmpKontext;
          _tmpKontext = _cursor.getString(_cursorIndexOfKontext);
          // Nullable key columns are checked with isNull first. getLong would otherwise turn SQL
          // NULL into 0, which would look like a real key.
          final Long _tmpLornenoKey;
          if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
            _tmpLornenoKey = null;
          } else {
            _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
          }
          final String _tmpTripUuid;
          if (_cursor.isNull(_cursorIndexOfTripUuid)) {
            _tmpTripUuid = null;
          } else {
            _tmpTripUuid = _cursor.getString(_cursorIndexOfTripUuid);
          }
          final Long _tmpQuameZaKey;
          if (_cursor.isNull(_cursorIndexOfQuameZaKey)) {
            _tmpQuameZaKey = null;
          } else {
            _tmpQuameZaKey = _cursor.getLong(_cursorIndexOfQuameZaKey);
          }
          _tmpVerbindung = new local.Connection(_tmpId,_tmpAlternative,_tmpReiseDauer,_tmpUmstiegeAnzahl,_tmpKontext,_tmpLornenoKey,_tmpTripUuid,_tmpQuameZaKey);
          final ArrayList _tmpVerbindungTexteCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          // Every id was seeded in the first pass, so this lookup never returns null for the list
          // relations.
          _tmpVerbindungTexteCollection = _collectionVerbindungTexte.get(_tmpKey_6);
          final ArrayList _tmpVerbindungZeitenCollection;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungZeitenCollection = _collectionVerbindungZeiten.get(_tmpKey_7);
          final ArrayList _tmpVerbindungHinweiseCollection;
          final long _tmpKey_8;
          _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungHinweiseCollection = _collectionVerbindungHinweise.get(_tmpKey_8);
          final ArrayList _tmpVerbindungEreignisseCollection;
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungEreignisseCollection = _collectionVerbindungEreignisse.get(_tmpKey_9);
          final ArrayList _tmpVerbindungAnmerkungenCollection;
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungAnmerkungenCollection = _collectionVerbindungAnmerkungen.get(_tmpKey_10);
          final LocalServiceDays _tmpVerbindungDetailsCollection;
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungDetailsCollection = _collectionVerbindungDetails.get(_tmpKey_11);
          _item = new ConnectionWithRelations(_tmpVerbindung);
          _item.setVerbindungTexte(_tmpVerbindungTexteCollection);
          _item.setVerbindungZeiten(_tmpVerbindungZeitenCollection);
          _item.setVerbindungHinweise(_tmpVerbindungHinweiseCollection);
          _item.setVerbindungEreignisse(_tmpVerbindungEreignisseCollection);
          _item.setVerbindungAnmerkungen(_tmpVerbindungAnmerkungenCollection);
          _item.setVerbindungDetails(_tmpVerbindungDetailsCollection);
          _result.add(_item);
        }
        // This is marked successful only after all rows are built. An exception while mapping
        // leaves it unmarked, so endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to the pool on every path. The cursor is
        // closed first, because it still refers to the query.
        _cursor.close();
        _sQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTripsBefore(final OffsetDateTime cutoff) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It is acquired before the try, so release only
    // runs for a statement that was actually obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearKontext.acquire();
    int _argIndex = 1;
    // The cutoff is stored in the converter's string form. The comparison in the statement is on
    // those strings, so their ordering has to follow time order for the cutoff to work.
    final String _tmp = __offsetDateTimeConverter.serialize(cutoff);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is dropped, so callers can't tell whether anything was
        // deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens even if begin or execute throws. Without it, the shared statement would
      // stay marked as in use.
      __preparedStmtOfClearKontext.release(_stmt);
    }
  }

  @Override
  public long saveVerbindungHeader(final local.Connection verbindung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the new row. Callers can use it as the connection key
      // for dependent rows.
      long _result = __insertionAdapterOfConnection.insertAndReturnId(verbindung);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBribelor(final LocalTopNotiz link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalTopNotiz.insert(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LornenoState loadVerbindung(final long lornenoId) {
    // Looks up by the local row id, not by the lornenoId text column.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT * FROM lorneno WHERE id = ?", 1);
    int _argIndex = 1;
    _sQuery.bindLong(_argIndex, lornenoId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass pattern as in listTripsByCode. All relation lookups share this one
      // transaction.
      final Cursor _cursor = query(__db, _sQuery, true, null);
      try {
        final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLornenoId = getColumnIndexOrThrow(_cursor, "lornenoId");
        final int _cursorIndexOfETag = getColumnIndexOrThrow(_cursor, "eTag");
        final int _cursorIndexOfBuchungsdatum = getColumnIndexOrThrow(_cursor, "buchungsdatum");
        final int _cursorIndexOfAuftragsnummer = getColumnIndexOrThrow(_cursor, "auftragsnummer");
        final int _cursorIndexOfAngebotsname = getColumnIndexOrThrow(_cursor, "angebotsname");
        final int _cursorIndexOfAnzeigename = getColumnIndexOrThrow(_cursor, "anzeigename");
        final int _cursorIndexOfServerLastRefresh = getColumnIndexOrThrow(_cursor, "serverLastRefresh");
        final int _cursorIndexOfCityTicketInfo = getColumnIndexOrThrow(_cursor, "cityTicketInfo");
        final int _cursorIndexOfKciTicketRefId = getColumnIndexOrThrow(_cursor, "kciTicketRefId");
        final int _cursorIndexOfAutonomeElvenor = getColumnIndexOrThrow(_cursor, "autonomeElvenor");
        final int _cursorIndexOfTicketStatus = getColumnIndexOrThrow(_cursor, "ticketStatus");
        final int _cursorIndexOfResStatus = getColumnIndexOrThrow(_cursor, "resStatus");
        final int _cursorIndexOfFahrradResStatus = getColumnIndexOrThrow(_cursor, "fahrradResStatus");
        final int _cursorIndexOfIdentifikationsPerson = getColumnIndexOrThrow(_cursor, "identifikationsPerson");
        final int _cursorIndexOfKlasse = getColumnIndexOrThrow(_cursor, "klasse");
        final int _cursorIndexOfTeilpreis = getColumnIndexOrThrow(_cursor, "teilpreis");
        final int _cursorIndexOfMaterialisierungsart = getColumnIndexOrThrow(_cursor, "materialisierungsart");
        final int _cursorIndexOfFahrtrichtung = getColumnIndexOrThrow(_cursor, "fahrtrichtung");
        final int _cursorIndexOfIstGesperrt = getColumnIndexOrThrow(_cursor, "istGesperrt");
        final int _cursorIndexOfMobilePlusStatus = getColumnIndexOrThrow(_cursor, "mobilePlusStatus");
        final int _cursorIndexOfBdOtNummer = getColumnIndexOrThrow(_cursor, "bdOtNummer");
        final int _cursorIndexOfBdNvsAbo = getColumnIndexOrThrow(_cursor, "bdNvsAbo");
        final int _cursorIndexOfAftersalesUrl = getColumnIndexOrThrow(_cursor, "aftersalesUrl");
        final int _cursorIndexOfIstVerknuepft = getColumnIndexOrThrow(_cursor, "istVerknuepft");
        final int _cursorIndexOfBdTaggenau = getColumnIndexOrThrow(_cursor, "bdTaggenau");
        final int _cursorIndexOfUpgradeAuftrag = getColumnIndexOrThrow(_cursor, "upgradeAuftrag");
        final int _cursorIndexOfBasisAuftragsnummer = getColumnIndexOrThrow(_cursor, "basisAuftragsnummer");
        final int _cursorIndexOfAboReferenzId = getColumnIndexOrThrow(_cursor, "aboReferenzId");
        final int _cursorIndexOfAnonymeBuchung = getColumnIndexOrThrow(_cursor, "anonymeBuchung");
        final int _cursorIndexOfQuellsystem = getColumnIndexOrThrow(_cursor, "quellsystem");
        // Embedded-object columns carry the "zeitlich_" prefix. The cursor indexes are found by
        // these prefixed names.
        final int _cursorIndexOfErsterGeltungszeitpunkt = getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
        final int _cursorIndexOfLetzterGeltungszeitpunkt = getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
        final LongSparseArray<ArrayList> _collectionLornenoOptionen = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoTexte = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoZeiten = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoHinweise = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoEreignisse = new LongSparseArray<ArrayList>();
        final LongSparseArray<FgrInfo> _collectionBuchungsDetails = new LongSparseArray<FgrInfo>();
        final LongSparseArray<LocalJalnolixInformationen> _collectionLornenoBuchung = new LongSparseArray<LocalJalnolixInformationen>();
        final LongSparseArray<CatalogInfo> _collectionPreisDetails = new LongSparseArray<CatalogInfo>();
        final LongSparseArray<ConnectionWithRelations> _collectionVerbindungState = new LongSparseArray<ConnectionWithRelations>();
        final LongSparseArray<LocalManuellGeladeneAuftragsInformationen> _collectionLornenoKontakt = new LongSparseArray<LocalManuellGeladeneAuftragsInformationen>();
        final LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen> _collectionKciStatusDetails = new LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen>();
        final LongSparseArray<UpgradePositionState> _collectionUpgradeState = new LongSparseArray<UpgradePositionState>();
        // First pass: collect the keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoOptionen.containsKey(_tmpKey)) {
            _collectionLornenoOptionen.put(_tmpKey, new ArrayList());
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoTexte.containsKey(_tmpKey_1)) {
            _collectionLornenoTexte.put(_tmpKey_1, new ArrayList());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoZeiten.containsKey(_tmpKey_2)) {
            _collectionLornenoZeiten.put(_tmpKey_2, new ArrayList());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoHinweise.containsKey(_tmpKey_3)) {
            _collectionLornenoHinweise.put(_tmpKey_3, new ArrayList());
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoEreignisse.containsKey(_tmpKey_4)) {
            _collectionLornenoEreignisse.put(_tmpKey_4, new ArrayList());
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          // The seven single-valued relations start out null and stay null when no row is found.
          _collectionBuchungsDetails.put(_tmpKey_5, null);
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _collectionLornenoBuchung.put(_tmpKey_6, null);
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _collectionPreisDetails.put(_tmpKey_7, null);
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _collectionVerbindungState.put(_tmpKey_8, null);
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _collectionLornenoKontakt.put(_tmpKey_9, null);
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _collectionKciStatusDetails.put(_tmpKey_10, null);
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _collectionUpgradeState.put(_tmpKey_11, null);
        }
        // Rewinds so moveToFirst below reads row 0 after the key-collecting pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipkundenwunschOptionenAsLocalHalt(_collectionLornenoOptionen);
        __fetchRelationshipkundenwunschTexteAsLocalVerbindungZeiten(_collectionLornenoTexte);
        __fetchRelationshipkundenwunschZeitenAsLocalHalt(_collectionLornenoZeiten);
        __fetchRelationshipkundenwunschHinweiseAsLocalHalt(_collectionLornenoHinweise);
        __fetchRelationshipkundenwunschEreignisseAsLocalAnmerkungen(_collectionLornenoEreignisse);
        __fetchRelationshipbuchungsDetailsAsFgrInfo(_collectionBuchungsDetails);
        __fetchRelationshipkundenwunschBuchungAsLocalJalnolixInformationen(_collectionLornenoBuchung);
        __fetchRelationshippreisDetailsAsCatalogInfo(_collectionPreisDetails);
        // The nested connection relation is itself a full ConnectionWithRelations, loaded by its
        // own bulk fetch.
        __fetchRelationshipverbindungStateAsConnectionWithRelations(_collectionVerbindungState);
        __fetchRelationshipkundenwunschKontaktAsLocalManuellGeladeneAuftragsInformationen(_collectionLornenoKontakt);
        __fetchRelationshipkciStatusDetailsAsLocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(_collectionKciStatusDetails);
        __fetchRelationshipupgradeStateAsUpgradePositionState(_collectionUpgradeState);
        final LornenoState _result;
        // Only the first row is mapped. With no match the method returns null, and any extra rows
        // would be ignored.
        if(_cursor.moveToFirst()) {
          final LornenoState _tmpLornenoState;
          final local.LocalLorneno _tmpLorneno;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpLornenoId;
          _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final OffsetDateTime _tmpBuchungsdatum;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBuchungsdatum);
          }
          // A NULL column is passed on as a null string, and the converter decides what a null
          // date becomes.
          _tmpBuchungsdatum = __offsetDateTimeConverter.deserialize(_tmp);
          final String _tmpAuftragsnummer;
          _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
          final String _tmpAngebotsname;
          _tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
          final String _tmpAnzeigename;
          _tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
          final OffsetDateTime _tmpServerLastRefresh;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_2);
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAutonomeElvenor);
          _tmpAutonomeElvenor = _tmp_3 != 0;
          final String _tmpTicketStatus;
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
          final String _tmpResStatus;
          _tmpResStatus = _cursor.getString(_cursorIndexOfResStatus);
          final String _tmpFahrradResStatus;
          _tmpFahrradResStatus = _cursor.getString(_cursorIndexOfFahrradResStatus);
          final IdentifikationsPerson _tmpIdentifikationsPerson;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
          }
          _tmpIdentifikationsPerson = __identificationPersonConverter.deserialize(_tmp_4);
          final String _tmpKlasse;
          _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
          final boolean _tmpTeilpreis;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfTeilpreis);
          _tmpTeilpreis = _tmp_5 != 0;
          final String _tmpMaterialisierungsart;
          _tmpMaterialisierungsart = _cursor.getString(_cursorIndexOfMaterialisierungsart);
          final String _tmpFahrtrichtung;
          if (_cursor.isNull(_cursorIndexOfFahrtrichtung)) {
            _tmpFahrtrichtung = null;
          } else {
            _tmpFahrtrichtung = _cursor.getString(_cursorIndexOfFahrtrichtung);
          }
          final boolean _tmpIstGesperrt;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIstGesperrt);
          _tmpIstGesperrt = _tmp_6 != 0;
          final String _tmpMobilePlusStatus;
          _tmpMobilePlusStatus = _cursor.getString(_cursorIndexOfMobilePlusStatus);
          final String _tmpBdOtNummer;
          if (_cursor.isNull(_cursorIndexOfBdOtNummer)) {
            _tmpBdOtNummer = null;
          } else {
            _tmpBdOtNummer = _cursor.getString(_cursorIndexOfBdOtNummer);
          }
          final boolean _tmpBdNvsAbo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfBdNvsAbo);
          _tmpBdNvsAbo = _tmp_7 != 0;
          final String _tmpAftersalesUrl;
          if (_cursor.isNull(_cursorIndexOfAftersalesUrl)) {
            _tmpAftersalesUrl = null;
          } else {
            _tmpAftersalesUrl = _cursor.getString(_cursorIndexOfAftersalesUrl);
          }
          final boolean _tmpIstVerknuepft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIstVerknuepft);
          _tmpIstVerknuepft = _tmp_8 != 0;
          final boolean _tmpBdTaggenau;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfBdTaggenau);
          _tmpBdTaggenau = _tmp_9 != 0;
          final boolean _tmpUpgradeAuftrag;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfUpgradeAuftrag);
          _tmpUpgradeAuftrag = _tmp_10 != 0;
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
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAnonymeBuchung);
          _tmpAnonymeBuchung = _tmp_11 != 0;
          final String _tmpQuellsystem;
          _tmpQuellsystem = _cursor.getString(_cursorIndexOfQuellsystem);
          final ZeitlicherGeltungszeitraum _tmpZeitlich;
          // The embedded validity range is null only when both columns are NULL. If exactly one is
          // set, the deserialization of the other throws below.
          if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
            _tmpZeitlich = null;
          } else {
            final OffsetDateTime _tmpErsterGeltungszeitpunkt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfErsterGeltungszeitpunkt);
            }
            final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.deserialize(_tmp_12);
            // Once the range exists, both ends must deserialize to a value, or the read fails with
            // IllegalStateException.
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpErsterGeltungszeitpunkt = _tmp_13;
            }
            final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLetzterGeltungszeitpunkt);
            }
            final OffsetDateTime _tmp_15 = __offsetDateTimeConverter.deserialize(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLetzterGeltungszeitpunkt = _tmp_15;
            }
            _tmpZeitlich = new ZeitlicherGeltungszeitraum(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
          }
          // The argument order must match the LocalLorneno constructor. _tmpZeitlich comes
          // before the bd* fields here, not in cursor-column order.
          _tmpLorneno = new local.LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlich,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
          final ArrayList _tmpLornenoOptionenCollection;
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoOptionenCollection = _collectionLornenoOptionen.get(_tmpKey_12);
          final ArrayList _tmpLornenoTexteCollection;
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoTexteCollection = _collectionLornenoTexte.get(_tmpKey_13);
          final ArrayList _tmpLornenoZeitenCollection;
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoZeitenCollection = _collectionLornenoZeiten.get(_tmpKey_14);
          final ArrayList _tmpLornenoHinweiseCollection;
          final long _tmpKey_15;
          _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoHinweiseCollection = _collectionLornenoHinweise.get(_tmpKey_15);
          final ArrayList _tmpLornenoEreignisseCollection;
          final long _tmpKey_16;
          _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoEreignisseCollection = _collectionLornenoEreignisse.get(_tmpKey_16);
          final FgrInfo _tmpBuchungsDetailsCollection;
          final long _tmpKey_17;
          _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          _tmpBuchungsDetailsCollection = _collectionBuchungsDetails.get(_tmpKey_17);
          final LocalJalnolixInformationen _tmpLornenoBuchungCollection;
          final long _tmpKey_18;
          _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoBuchungCollection = _collectionLornenoBuchung.get(_tmpKey_18);
          final CatalogInfo _tmpPreisDetailsCollection;
          final long _tmpKey_19;
          _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          _tmpPreisDetailsCollection = _collectionPreisDetails.get(_tmpKey_19);
          final ConnectionWithRelations _tmpVerbindungStateCollection;
          final long _tmpKey_20;
          _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungStateCollection = _collectionVerbindungState.get(_tmpKey_20);
          final LocalManuellGeladeneAuftragsInformationen _tmpLornenoKontaktCollection;
          final long _tmpKey_21;
          _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoKontaktCollection = _collectionLornenoKontakt.get(_tmpKey_21);
          final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpKciStatusDetailsCollection;
          final long _tmpKey_22;
          _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          _tmpKciStatusDetailsCollection = _collectionKciStatusDetails.get(_tmpKey_22);
          final UpgradePositionState _tmpUpgradeStateCollection;
          final long _tmpKey_23;
          _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          _tmpUpgradeStateCollection = _collectionUpgradeState.get(_tmpKey_23);
          // The state wraps the entity, and the relations are attached through setters afterwards.
          _tmpLornenoState = new LornenoState(_tmpLorneno);
          _tmpLornenoState.setLornenoOptionen(_tmpLornenoOptionenCollection);
          _tmpLornenoState.setLornenoTexte(_tmpLornenoTexteCollection);
          _tmpLornenoState.setLornenoZeiten(_tmpLornenoZeitenCollection);
          _tmpLornenoState.setLornenoHinweise(_tmpLornenoHinweiseCollection);
          _tmpLornenoState.setLornenoEreignisse(_tmpLornenoEreignisseCollection);
          _tmpLornenoState.setBuchungsDetails(_tmpBuchungsDetailsCollection);
          _tmpLornenoState.setLornenoBuchung(_tmpLornenoBuchungCollection);
          _tmpLornenoState.setPreisDetails(_tmpPreisDetailsCollection);
          _tmpLornenoState.setVerbindungState(_tmpVerbindungStateCollection);
          _tmpLornenoState.setLornenoKontakt(_tmpLornenoKontaktCollection);
          _tmpLornenoState.setKciStatusDetails(_tmpKciStatusDetailsCollection);
          _tmpLornenoState.setUpgradeState(_tmpUpgradeStateCollection);
          _result = _tmpLornenoState;
        } else {
          _result = null;
        }
        // A missing row still commits. The transaction only covered reads, so committing changes
        // nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _sQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFahrgast(final LocalTicket fahrgast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalTicket.insert(fahrgast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveReiseDetailBinding(final QuameZaState entry,
      final Long linkedId) {
    // There is no assertNotSuspendingTransaction here, unlike the other methods. The default
    // saveQuameZa runs inside this transaction, so its nested writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      // This calls the interface's default implementation with this instance as the receiver. Its
      // repository calls open nested transactions that join the outer one.
      BookingRepository.DefaultImpls.saveQuameZa(this, entry, linkedId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuameZaState> listAll() {
    // Selects only stored trips that have no lornenoKey and are flagged anonymGemerkteReise.
    // The 0 means there are no bind arguments.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT `quameza`.`id` AS `id`, `quameza`.`rkUuid` AS `rkUuid`, `quameza`.`eTag` AS `eTag`, `quameza`.`relevanteAbweichungen` AS `relevanteAbweichungen`, `quameza`.`bribelor` AS `bribelor`, `quameza`.`zuletztAktualisiert` AS `zuletztAktualisiert`, `quameza`.`serverLastRefresh` AS `serverLastRefresh`, `quameza`.`lornenoKey` AS `lornenoKey`, `quameza`.`reiseplanStatus` AS `reiseplanStatus`, `quameza`.`alternativensuche` AS `alternativensuche`, `quameza`.`reiseplanUrsprung` AS `reiseplanUrsprung`, `quameza`.`reisekettenTyp` AS `reisekettenTyp`, `quameza`.`alternativeStartIndex` AS `alternativeStartIndex`, `quameza`.`anonymGemerkteReise` AS `anonymGemerkteReise`, `quameza`.`expiryTime` AS `expiryTime`, `quameza`.`ueberwachung_abweichungsAlarm` AS `ueberwachung_abweichungsAlarm`, `quameza`.`ueberwachung_regelAlarm` AS `ueberwachung_regelAlarm`, `quameza`.`ueberwachung_name` AS `ueberwachung_name`, `quameza`.`ueberwachung_ueberwachungsVorlauf` AS `ueberwachung_ueberwachungsVorlauf`, `quameza`.`ueberwachung_minimaleVerspaetung` AS `ueberwachung_minimaleVerspaetung`, `quameza`.`ueberwachung_wochentage` AS `ueberwachung_wochentage`, `quameza`.`ueberwachung_pausiertBis` AS `ueberwachung_pausiertBis` FROM quameza WHERE lornenoKey is null AND anonymGemerkteReise is 1", 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the other reads, this one runs without a transaction. The main query and the relation
    // fetch are separate reads, so a concurrent write between them can leave options that don't
    // match their parents.
    final Cursor _cursor = query(__db, _sQuery, true, null);
    try {
      // Column positions follow the order of the SELECT list above.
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
      final LongSparseArray<ArrayList> _collectionReiseOptionen = new LongSparseArray<ArrayList>();
      // A one-relation version of the key pass. Every id gets an empty list first, so trips with
      // no options end up with an empty list, not null.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
          _collectionReiseOptionen.put(_tmpKey, new ArrayList());
        }
      }
      // Without this rewind the mapping loop below would start at the end and return an empty
      // list.
      _cursor.moveToPosition(-1);
      __fetchRelationshipreiseOptionenAsConnectionWithRelations(_collectionReiseOptionen);
      final List<QuameZaState> _result = new ArrayList<QuameZaState>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuameZaState _item;
        final LocalQuameZa _tmpQuameZa;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpRkUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRkUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRkUuid);
        }
        final UUID _tmp_1 = __uuidConverter.deserialize(_tmp);
        // rkUuid must exist and parse. A NULL or unparseable value aborts the whole list with
        // IllegalStateException.
        if (_tmp_1 == null) {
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
        _tmpZuletztAktualisiert = __offsetDateTimeConverter.deserialize(_tmp_3);
        final OffsetDateTime _tmpServerLastRefresh;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
        }
        _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_4);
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
        // Nullable ints use a boxed Integer so that SQL NULL stays null instead of becoming 0.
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
        _tmpExpiryTime = __offsetDateTimeConverter.deserialize(_tmp_6);
        // The ueberwachung_ columns are rebuilt into the embedded MonitoringSettings. It is always
        // constructed, even when every one of those columns is NULL.
        final MonitoringSettings _tmpMonitoringSettings;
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
        // The weekday list is decoded from a single text column. A NULL column passes a null
        // string to the converter.
        _tmpWochentage = __dayOfWeekListConverter.deserialize(_tmp_9);
        final LocalDate _tmpPausiertBis;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
        }
        _tmpPausiertBis = __localDateConverter.deserialize(_tmp_10);
        _tmpMonitoringSettings = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
        _tmpQuameZa = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpMonitoringSettings);
        final ArrayList _tmpReiseOptionenCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // Looked up by the same id used in the first pass, so the list is never null here.
        _tmpReiseOptionenCollection = _collectionReiseOptionen.get(_tmpKey_1);
        _item = new QuameZaState(_tmpQuameZa);
        _item.setReiseOptionen(_tmpReiseOptionenCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sQuery.release();
    }
  }
}
