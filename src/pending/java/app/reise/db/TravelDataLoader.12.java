package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import local.CatalogInfo;
import local.FgrInfo;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalReservierungen;
import local.LocalJalnolixInformationen;
import local.ValidityPeriod;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import app.buchung2.LornenoBaseState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;

import converters.IdentificationPersonConverter;
import converters.OffsetDateTimeConverter;

public final class TravelDataLoader implements BookingRepository {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityInsertionAdapter einstiegsinformationenInsertionAdapter;
    private final SharedSQLiteStatement cleanupStatement;

    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();

    @Override
    public void saveReisender(LocalReservierungen r) {
        // Room rejects blocking calls from inside a suspending transaction; this check fails fast
        // instead of deadlocking.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert runs inside a transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls it back.
            insertionAdapter.insert(r);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LornenoBaseState> listAllBindings() {
        String query = "SELECT " +
                "`lorneno`.`id` AS `id`, " +
                "`lorneno`.`lornenoId` AS `lornenoId`, " +
                "`lorneno`.`eTag` AS `eTag`, " +
                "`lorneno`.`buchungsdatum` AS `buchungsdatum`, " +
                "`lorneno`.`auftragsnummer` AS `auftragsnummer`, " +
                "`lorneno`.`angebotsname` AS `angebotsname`, " +
                "`lorneno`.`anzeigename` AS `anzeigename`, " +
                "`lorneno`.`serverLastRefresh` AS `serverLastRefresh`, " +
                "`lorneno`.`cityTicketInfo` AS `cityTicketInfo`, " +
                "`lorneno`.`kciTicketRefId` AS `kciTicketRefId`, " +
                "`lorneno`.`autonomeElvenor` AS `autonomeElvenor`, " +
                "`lorneno`.`ticketStatus` AS `ticketStatus`, " +
                "`lorneno`.`resStatus` AS `resStatus`, " +
                "`lorneno`.`fahrradResStatus` AS `fahrradResStatus`, " +
                "`lorneno`.`identifikationsPerson` AS `identifikationsPerson`, " +
                "`lorneno`.`klasse` AS `klasse`, " +
                "`lorneno`.`teilpreis` AS `teilpreis`, " +
                "`lorneno`.`materialisierungsart` AS `materialisierungsart`, " +
                "`lorneno`.`fahrtrichtung` AS `fahrtrichtung`, " +
                "`lorneno`.`istGesperrt` AS `istGesperrt`, " +
                "`lorneno`.`mobilePlusStatus` AS `mobilePlusStatus`, " +
                "`lorneno`.`bdOtNummer` AS `bdOtNummer`, " +
                "`lorneno`.`bdNvsAbo` AS `bdNvsAbo`, " +
                "`lorneno`.`aftersalesUrl` AS `aftersalesUrl`, " +
                "`lorneno`.`istVerknuepft` AS `istVerknuepft`, " +
                "`lorneno`.`bdTaggenau` AS `bdTaggenau`, " +
                "`lorneno`.`upgradeAuftrag` AS `upgradeAuftrag`, " +
                "`lorneno`.`basisAuftragsnummer` AS `basisAuftragsnummer`, " +
                "`lorneno`.`aboReferenzId` AS `aboReferenzId`, " +
                "`lorneno`.`anonymeBuchung` AS `anonymeBuchung`, " +
                "`lorneno`.`quellsystem` AS `quellsystem`, " +
                "`lorneno`.`zeitlich_ersterGeltungszeitpunkt` AS `zeitlich_ersterGeltungszeitpunkt`, " +
                "`lorneno`.`zeitlich_letzterGeltungszeitpunkt` AS `zeitlich_letzterGeltungszeitpunkt`"
                + " FROM lorneno";
        // The query has no bind arguments, hence zero.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(query, 0);
        database.assertNotSuspendingTransaction();
        // The main query and all relation loaders run inside one transaction so the rows and their
        // related data come from the same consistent state of the database.
        database.beginTransaction();
        try {
            // The third argument asks for a copy of the result, so rewinding with
            // moveToPosition(-1) and reading the rows a second time is supported; getCount() below
            // also relies on the full row count.
            Cursor cursor = DBUtil.query(database, sql, true, null);
            try {
                LongSparseArray<ArrayList> quamezaMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> reisendeninformationenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> reservierungenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> raeumlicheGueltigkeitenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<FgrInfo> fgrInfoMap = new LongSparseArray<FgrInfo>();
                LongSparseArray<LocalJalnolixInformationen> jalnolixInformationenMap = new LongSparseArray<LocalJalnolixInformationen>();
                LongSparseArray<CatalogInfo> catalogInfoMap = new LongSparseArray<CatalogInfo>();
                LongSparseArray<VerbindungState> verbindungStateMap = new LongSparseArray<VerbindungState>();
                LongSparseArray<LocalManuellGeladeneAuftragsInformationen> manuellGeladeneMap = new LongSparseArray<LocalManuellGeladeneAuftragsInformationen>();
                LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen> auftragsbezogeneMap = new LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen>();
                LongSparseArray<UpgradePositionState> upgradePositionMap = new LongSparseArray<UpgradePositionState>();

                // Collect the keys of all rows before their relations are loaded
                while (cursor.moveToNext()) {

                    final long _tmpKey;
                    _tmpKey = cursor.getLong(0);
                    // List-valued relations get an empty list up front, so a row with no children
                    // still receives an empty list rather than null.
                    if (!quamezaMap.containsKey(_tmpKey)) {
                        quamezaMap.put(_tmpKey, new ArrayList<>());
                    }
                    final long _tmpKey_1;
                    _tmpKey_1 = cursor.getLong(0);
                    if (!reisendeninformationenMap.containsKey(_tmpKey_1)) {
                        reisendeninformationenMap.put(_tmpKey_1, new ArrayList<>());
                    }
                    final long _tmpKey_2;
                    _tmpKey_2 = cursor.getLong(0);
                    if (!reservierungenMap.containsKey(_tmpKey_2)) {
                        reservierungenMap.put(_tmpKey_2, new ArrayList<>());
                    }
                    final long _tmpKey_3;
                    _tmpKey_3 = cursor.getLong(0);
                    if (!raeumlicheGueltigkeitenMap.containsKey(_tmpKey_3)) {
                        raeumlicheGueltigkeitenMap.put(_tmpKey_3, new ArrayList<>());
                    }

                    // Single-valued relations are seeded with null; a key that no loader fills
                    // stays null and the matching setter below receives null. A repeated id simply
                    // overwrites the same entry.
                    fgrInfoMap.put(cursor.getLong(0), null);
                    jalnolixInformationenMap.put(cursor.getLong(0), null);
                    catalogInfoMap.put(cursor.getLong(0), null);
                    verbindungStateMap.put(cursor.getLong(0), null);
                    manuellGeladeneMap.put(cursor.getLong(0), null);
                    auftragsbezogeneMap.put(cursor.getLong(0), null);
                    upgradePositionMap.put(cursor.getLong(0), null);
                }
                // The key pass consumed the cursor; rewinding to before the first row lets the
                // second loop visit every row again from the start.
                cursor.moveToPosition(-1);
                // Each loader fills the maps in place, keyed by the row id from column 0, so all
                // relations are fetched in bulk here rather than once per row; the maps must hold
                // every key before these calls run.
                loadQuameza(quamezaMap);
                loadReisendeninformationen(reisendeninformationenMap);
                loadReservierungen(reservierungenMap);
                loadRaeumlicheGueltigkeiten(raeumlicheGueltigkeitenMap);
                loadFgrInfos(fgrInfoMap);
                loadJalnolixInfos(jalnolixInformationenMap);
                loadKatalogInformation(catalogInfoMap);
                loadConnectionsByCustomerWish(verbindungStateMap);
                loadManuellGeladeneAuftragsinfos(manuellGeladeneMap);
                loadRouteSections(auftragsbezogeneMap);
                loadUpgradePositions(upgradePositionMap);

                // Presized to the row count since exactly one state is added per row.
                final List<LornenoBaseState> _result = new ArrayList<LornenoBaseState>(cursor.getCount());
                while (cursor.moveToNext()) {

                    // Column indexes follow the order of the SELECT list above; adding, removing
                    // or reordering a selected column shifts every index after it.
                    final long id;
                    id = cursor.getLong(0);

                    final String lornenoId;
                    lornenoId = cursor.getString(1);
                    final String eTag;
                    // Nullable text columns are checked with isNull first so that SQL NULL becomes
                    // a Java null instead of whatever the driver returns for a missing value.
                    if (cursor.isNull(2)) {
                        eTag = null;
                    } else {
                        eTag = cursor.getString(2);
                    }
                    final String _tmp;
                    if (cursor.isNull(3)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(3);
                    }
                    final OffsetDateTime _tmp_1;
                    // The converter turns the stored text into an OffsetDateTime; a null input is
                    // passed through, and the booking date is left without a null check here.
                    _tmp_1 = dateTimeConverter.deserialize(_tmp);
                    final String auftragsnummer;
                    auftragsnummer = cursor.getString(4);
                    final String angebotsname;
                    angebotsname = cursor.getString(5);
                    final String anzeigename;
                    anzeigename = cursor.getString(6);
                    final String _tmp_2;
                    if (cursor.isNull(7)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(7);
                    }
                    final OffsetDateTime _tmp_3;
                    _tmp_3 = dateTimeConverter.deserialize(_tmp_2);
                    final String cityTicketInfo;
                    if (cursor.isNull(8)) {
                        cityTicketInfo = null;
                    } else {
                        cityTicketInfo = cursor.getString(8);
                    }
                    final String kciTicketRefId;
                    if (cursor.isNull(9)) {
                        kciTicketRefId = null;
                    } else {
                        kciTicketRefId = cursor.getString(9);
                    }
                    // Booleans are stored as integers: 0 is false and any other value is true, so
                    // 1 and 2 both read as true.
                    final boolean autonomeElvenor;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(10);
                    autonomeElvenor = _tmp_4 != 0;
                    final String ticketStatus;
                    ticketStatus = cursor.getString(11);
                    final String resStatus;
                    resStatus = cursor.getString(12);
                    final String fahrradResStatus;
                    fahrradResStatus = cursor.getString(13);
                    final String _tmp_5;
                    if (cursor.isNull(14)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = cursor.getString(14);
                    }
                    final IdentifikationsPerson _tmp_6;
                    // The identification person is stored in serialized form and rebuilt by the
                    // converter; a null column is handed to it as null.
                    _tmp_6 = personConverter.deserialize(_tmp_5);
                    final String klasse;
                    klasse = cursor.getString(15);
                    final boolean teilpreis;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(16);
                    teilpreis = _tmp_7 != 0;
                    final String materialisierungsart;
                    materialisierungsart = cursor.getString(17);
                    final String fahrtrichtung;
                    if (cursor.isNull(18)) {
                        fahrtrichtung = null;
                    } else {
                        fahrtrichtung = cursor.getString(18);
                    }
                    final boolean istGesperrt;
                    final int _tmp_8;
                    _tmp_8 = cursor.getInt(19);
                    istGesperrt = _tmp_8 != 0;
                    final String mobilePlusStatus;
                    mobilePlusStatus = cursor.getString(20);
                    final String bdOtNummer;
                    if (cursor.isNull(21)) {
                        bdOtNummer = null;
                    } else {
                        bdOtNummer = cursor.getString(21);
                    }
                    final boolean bdNvsAbo;
                    final int _tmp_9;
                    _tmp_9 = cursor.getInt(22);
                    bdNvsAbo = _tmp_9 != 0;
                    final String aftersalesUrl;
                    if (cursor.isNull(23)) {
                        aftersalesUrl = null;
                    } else {
                        aftersalesUrl = cursor.getString(23);
                    }
                    final boolean istVerknuepft;
                    final int _tmp_10;
                    _tmp_10 = cursor.getInt(24);
                    istVerknuepft = _tmp_10 != 0;
                    final boolean bdTaggenau;
                    final int _tmp_11;
                    _tmp_11 = cursor.getInt(25);
                    bdTaggenau = _tmp_11 != 0;
                    final boolean upgradeAuftrag;
                    final int _tmp_12;
                    _tmp_12 = cursor.getInt(26);
                    upgradeAuftrag = _tmp_12 != 0;
                    final String basisAuftragsnummer;
                    if (cursor.isNull(27)) {
                        basisAuftragsnummer = null;
                    } else {
                        basisAuftragsnummer = cursor.getString(27);
                    }
                    final String aboReferenzId;
                    if (cursor.isNull(28)) {
                        aboReferenzId = null;
                    } else {
                        aboReferenzId = cursor.getString(28);
                    }
                    final boolean anonymeBuchung;
                    final int _tmp_13;
                    _tmp_13 = cursor.getInt(29);
                    anonymeBuchung = _tmp_13 != 0;
                    final String quellsystem;
                    quellsystem = cursor.getString(30);
                    final ValidityPeriod _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit;
                    // Both validity columns null means the row has no time validity at all, and
                    // the embedded period is null. If only one of them is null, the checks below
                    // throw instead of building a half-filled period.
                    if (cursor.isNull(31) && cursor.isNull(32)) {
                        _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit = null;
                    } else {
                        final String _tmp_14;
                        if (cursor.isNull(31)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = cursor.getString(31);
                        }
                        final OffsetDateTime _tmpVersionGueltigkeit_ersterGeltungszeitpunkt;
                        _tmpVersionGueltigkeit_ersterGeltungszeitpunkt = dateTimeConverter.deserialize(_tmp_14);
                        // A stored period must have both ends; one missing end throws
                        // IllegalStateException and aborts the whole list, not just this row.
                        if (_tmpVersionGueltigkeit_ersterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_15;
                        if (cursor.isNull(32)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = cursor.getString(32);
                        }
                        final OffsetDateTime _tmpVersionGueltigkeit_letzterGeltungszeitpunkt;
                        _tmpVersionGueltigkeit_letzterGeltungszeitpunkt = dateTimeConverter.deserialize(_tmp_15);
                        if (_tmpVersionGueltigkeit_letzterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit = new ValidityPeriod(_tmpVersionGueltigkeit_ersterGeltungszeitpunkt, _tmpVersionGueltigkeit_letzterGeltungszeitpunkt);
                    }
                    final LocalLorneno _item;
                    // The argument order differs from the column order: the validity period comes
                    // before bdOtNummer, matching the constructor, not the SELECT list.
                    _item = new LocalLorneno(
                            id,
                            lornenoId,
                            eTag,
                            _tmp_1,
                            auftragsnummer,
                            angebotsname,
                            anzeigename,
                            _tmp_3,
                            cityTicketInfo,
                            kciTicketRefId,
                            autonomeElvenor,
                            ticketStatus,
                            resStatus,
                            fahrradResStatus,
                            _tmp_6,
                            klasse,
                            teilpreis,
                            materialisierungsart,
                            fahrtrichtung,
                            istGesperrt,
                            mobilePlusStatus,
                            _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit,
                            bdOtNummer,
                            bdNvsAbo,
                            aftersalesUrl,
                            istVerknuepft,
                            bdTaggenau,
                            upgradeAuftrag,
                            basisAuftragsnummer,
                            aboReferenzId,
                            anonymeBuchung,
                            quellsystem);


                    // Relations are looked up again by this row's id; because every id was seeded
                    // in the first pass, the list lookups always find at least an empty list.
                    final ArrayList _tmpQuamezaKeyList = quamezaMap.get(cursor.getLong(0));
                    final ArrayList _tmpReisendeninformationenKeyList = reisendeninformationenMap.get(cursor.getLong(0));
                    final ArrayList _tmpReservierungenKeyList = reservierungenMap.get(cursor.getLong(0));
                    final ArrayList _tmpRaeumlicheGueltigkeitenKeyList = raeumlicheGueltigkeitenMap.get(cursor.getLong(0));
                    final FgrInfo _tmpFgrInfoKeyList = fgrInfoMap.get(cursor.getLong(0));
                    final LocalJalnolixInformationen _tmpJalnolixInformationenKeyList = jalnolixInformationenMap.get(cursor.getLong(0));
                    final CatalogInfo _tmpCatalogInfoKeyList = catalogInfoMap.get(cursor.getLong(0));
                    final VerbindungState _tmpVerbindungStateKeyList = verbindungStateMap.get(cursor.getLong(0));
                    final LocalManuellGeladeneAuftragsInformationen _tmpManuellGeladeneMapKeyList = manuellGeladeneMap.get(cursor.getLong(0));
                    final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpAuftragsbezogeneMapKeyList = auftragsbezogeneMap.get(cursor.getLong(0));
                    final UpgradePositionState _tmpUpgradePositionMapKeyList = upgradePositionMap.get(cursor.getLong(0));

                    // The entity is wrapped with all of its loaded relations before it is added;
                    // the setter names do not match the map names, so the pairing of each map with
                    // its setter has to be checked when either side changes.
                    LornenoBaseState kbs = new LornenoBaseState(_item);
                    kbs.setLornenoTexte(_tmpQuamezaKeyList);
                    kbs.setLornenoZeiten(_tmpReisendeninformationenKeyList);
                    kbs.setLornenoHinweise(_tmpReservierungenKeyList);
                    kbs.setLornenoEreignisse(_tmpRaeumlicheGueltigkeitenKeyList);
                    kbs.setBuchungsDetails(_tmpFgrInfoKeyList);
                    kbs.setLornenoBuchung(_tmpJalnolixInformationenKeyList);
                    kbs.setPreisDetails(_tmpCatalogInfoKeyList);
                    kbs.setVerbindungState(_tmpVerbindungStateKeyList);
                    kbs.setLornenoKontakt(_tmpManuellGeladeneMapKeyList);
                    kbs.setKciStatusDetails(_tmpAuftragsbezogeneMapKeyList);
                    kbs.setUpgradeState(_tmpUpgradePositionMapKeyList);
                    _result.add(kbs);
                }
                // Marked successful only after every row has been built, so a throw while mapping
                // still ends the transaction in the finally block without committing.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the pooled query are released on every path, including throws;
                // the query must not be reused after release.
                cursor.close();
                sql.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
