package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.buchung2.LornenoBaseState;
import app.buchung2.LornenoState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;
import converters.IdentificationPersonConverter;
import converters.OffsetDateTimeConverter;
import app.converters.SeatAssignmentListConverter;
import converters.UuidConverter;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import local.CatalogInfo;
import local.FgrInfo;
import local.Halt2;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalJalnolixInformationen;
import local.ValidityPeriod;

public final class TravelDataLoader implements BookingRepository {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityInsertionAdapter haltInsertionAdapter;
    private final EntityInsertionAdapter raeumlicheGueltigkeitInsertionAdapter;
    private final EntityInsertionAdapter auslastungsinfoInsertionAdapter;
    private final EntityInsertionAdapter detailInsertAdapter;
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();
    private final UuidConverter uuidConverter = new UuidConverter();
    private final SeatAssignmentListConverter listConverter2 = new SeatAssignmentListConverter();

    @Override
    public void deleteKundenwuensche(List lornenoIds) {
        // Blocking DAO calls must not run inside a suspending (coroutine) transaction; this check
        // fails fast instead of risking a deadlock on the connection.
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM lorneno WHERE lornenoId in (");
        // One placeholder is emitted per id, so an empty list produces "in ()", which SQLite
        // accepts and which deletes nothing. Every element must be a String, otherwise the cast in
        // the loop throws ClassCastException before anything is deleted.
        StringUtil.appendPlaceholders(builder, lornenoIds.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        // SQLite bind indices are 1-based.
        int index = 1;
        for(Object lornenoId: lornenoIds) {
            statement.bindString(index, ((String)lornenoId));
            ++index;
        }
        // The statement is compiled and bound outside the transaction; only the execution runs
        // inside it, so a failure rolls back without partial deletes.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteQuameza(List rkUuids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM quameza WHERE rkUuid in (");
        StringUtil.appendPlaceholders(builder, rkUuids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        int index = 1;
        for(Object rkUuid: rkUuids) {
            // Each UUID is converted to its stored text form so it matches the stored rkUuid
            // values; a null conversion result binds NULL, and "in" never matches a NULL, so that
            // entry deletes nothing.
            String uuidText = this.uuidConverter.fromUuid(((UUID)rkUuid));
            if(uuidText == null) {
                statement.bindNull(index);
            }
            else {
                statement.bindString(index, uuidText);
            }
            ++index;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public boolean hasKundenwuensche() {
        boolean exists = false;
        // EXISTS stops at the first row, so this stays cheap no matter how large the table is.
        // SQLite returns it as 0 or 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM lorneno)", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if(cursor.moveToFirst()) {
                if(cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long countAll() {
        // Counts only the wishes for which ticket, seat reservation and bicycle reservation are
        // each either cancelled or absent. A row with any other status in any of the three columns
        // is not counted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM lorneno WHERE (ticketStatus = \'STORNIERT\' OR ticketStatus = \'KEIN_TICKET\') AND (resStatus = \'STORNIERT\' OR resStatus = \'KEINE_ELVENOR\') AND (fahrradResStatus = \'STORNIERT\' OR fahrradResStatus = \'KEINE_ELVENOR\')", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An aggregate always returns one row, so the fallback to 0 only guards against an
            // empty cursor.
            long count = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            return count;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insertHalt(Halt2 halt) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.haltInsertionAdapter.insertAndReturnId(halt);
            this.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertCatalogInfo(CatalogInfo catalogInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.detailInsertAdapter.insert(catalogInfo);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertRaeumlicheGueltigkeit(LocalRaeumlicheGueltigkeit raeumlicheGueltigkeit) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.raeumlicheGueltigkeitInsertionAdapter.insert(raeumlicheGueltigkeit);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveLorneno(LornenoState lornenoState) {
        // The saver writes several tables; wrapping it in one transaction makes the save
        // all-or-nothing, and if it throws, the transaction ends without being marked successful
        // and is rolled back.
        this.database.beginTransaction();
        try {
            BookingRepository.BookingSaver.saveLorneno(this, lornenoState);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List loadKundenwuenscheEndingBefore(OffsetDateTime zeitpunkt) {
        // Both timestamps are wrapped in datetime() so the comparison and the sort work on
        // normalized values rather than on raw text; a row is returned only when its last validity
        // instant lies strictly before the given instant. Rows come back newest first by first
        // validity instant. A null instant binds NULL, and comparing with NULL matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) < datetime(?) ORDER BY datetime(zeitlich_ersterGeltungszeitpunkt) DESC", 1);
        String zeitpunktText = this.dateTimeConverter.fromOffsetDateTime(zeitpunkt);
        if(zeitpunktText == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, zeitpunktText);
        }
        this.database.assertNotSuspendingTransaction();
        // The main query and all the relation loads run in one transaction, so the parent rows and
        // their related rows are read from one consistent state of the database. The cursor is
        // opened with cancellation support and is closed before the transaction ends.
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int lornenoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lornenoId");
                int eTagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eTag");
                int buchungsdatumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buchungsdatum");
                int auftragsnummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auftragsnummer");
                int angebotsnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "angebotsname");
                int anzeigenameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anzeigename");
                int serverLastRefreshColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverLastRefresh");
                int cityTicketInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cityTicketInfo");
                int kciTicketRefIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kciTicketRefId");
                int autonomeElvenorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "autonomeElvenor");
                int ticketStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ticketStatus");
                int resStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resStatus");
                int fahrradResStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fahrradResStatus");
                int identifikationsPersonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "identifikationsPerson");
                int klasseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "klasse");
                int teilpreisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teilpreis");
                int materialisierungsartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "materialisierungsart");
                int fahrtrichtungColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fahrtrichtung");
                int istGesperrtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "istGesperrt");
                int mobilePlusStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePlusStatus");
                int bdOtNummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdOtNummer");
                int bdNvsAboColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdNvsAbo");
                int aftersalesUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aftersalesUrl");
                int istVerknuepftColumn = CursorUtil.getColumnIndexOrThrow(cursor, "istVerknuepft");
                int bdTaggenauColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdTaggenau");
                int upgradeAuftragColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upgradeAuftrag");
                int basisAuftragsnummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "basisAuftragsnummer");
                int aboReferenzIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aboReferenzId");
                int anonymeBuchungColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anonymeBuchung");
                int quellsystemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quellsystem");
                int ersterGeltungszeitpunktColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zeitlich_ersterGeltungszeitpunkt");
                int letzterGeltungszeitpunktColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zeitlich_letzterGeltungszeitpunkt");
                LongSparseArray quamezaMap = new LongSparseArray();
                LongSparseArray reisendeninformationenMap = new LongSparseArray();
                LongSparseArray reservierungenMap = new LongSparseArray();
                LongSparseArray raeumlicheGueltigkeitenMap = new LongSparseArray();
                LongSparseArray fgrInfoMap = new LongSparseArray();
                LongSparseArray jalnolixInfoMap = new LongSparseArray();
                LongSparseArray katalogInfoMap = new LongSparseArray();
                LongSparseArray verbindungMap = new LongSparseArray();
                LongSparseArray manuellGeladeneInfoMap = new LongSparseArray();
                LongSparseArray routeSectionMap = new LongSparseArray();
                LongSparseArray upgradePositionMap = new LongSparseArray();
                // Collect all row ids first so the related entities can be fetched in bulk.
                while(cursor.moveToNext()) {
                    long quamezaKey = cursor.getLong(idColumn);
                    if(!quamezaMap.containsKey(quamezaKey)) {
                        quamezaMap.put(quamezaKey, new ArrayList());
                    }
                    long reisendeninformationenKey = cursor.getLong(idColumn);
                    if(!reisendeninformationenMap.containsKey(reisendeninformationenKey)) {
                        reisendeninformationenMap.put(reisendeninformationenKey, new ArrayList());
                    }
                    long reservierungenKey = cursor.getLong(idColumn);
                    if(!reservierungenMap.containsKey(reservierungenKey)) {
                        reservierungenMap.put(reservierungenKey, new ArrayList());
                    }
                    long raeumlicheGueltigkeitenKey = cursor.getLong(idColumn);
                    if(!raeumlicheGueltigkeitenMap.containsKey(raeumlicheGueltigkeitenKey)) {
                        raeumlicheGueltigkeitenMap.put(raeumlicheGueltigkeitenKey, new ArrayList());
                    }
                    fgrInfoMap.put(cursor.getLong(idColumn), null);
                    jalnolixInfoMap.put(cursor.getLong(idColumn), null);
                    katalogInfoMap.put(cursor.getLong(idColumn), null);
                    verbindungMap.put(cursor.getLong(idColumn), null);
                    manuellGeladeneInfoMap.put(cursor.getLong(idColumn), null);
                    routeSectionMap.put(cursor.getLong(idColumn), null);
                    upgradePositionMap.put(cursor.getLong(idColumn), null);
                }
                // Rewind to before the first row so the second pass over the same cursor starts at
                // row 0 again; without it moveToNext would return false at once and the result
                // would be empty.
                cursor.moveToPosition(-1);
                this.loadQuameza(quamezaMap);
                this.loadReisendeninformationen(reisendeninformationenMap);
                this.loadReservierungen(reservierungenMap);
                this.loadRaeumlicheGueltigkeiten(raeumlicheGueltigkeitenMap);
                this.loadFgrInfos(fgrInfoMap);
                this.loadJalnolixInfos(jalnolixInfoMap);
                this.loadKatalogInformation(katalogInfoMap);
                this.loadConnectionsByCustomerWish(verbindungMap);
                this.loadManuellGeladeneAuftragsinfos(manuellGeladeneInfoMap);
                this.loadRouteSections(routeSectionMap);
                this.loadUpgradePositions(upgradePositionMap);
                // Capacity is taken from the row count so the list does not grow while it is
                // filled; its order follows the query's ORDER BY.
                ArrayList result = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    // The nullable columns are checked with isNull before reading; the columns
                    // read directly are assumed to be NOT NULL in the schema.
                    String lornenoId = cursor.getString(lornenoIdColumn);
                    String eTag = cursor.isNull(eTagColumn) ? null : cursor.getString(eTagColumn);
                    String buchungsdatumText = cursor.isNull(buchungsdatumColumn) ? null : cursor.getString(buchungsdatumColumn);
                    OffsetDateTime buchungsdatum = this.dateTimeConverter.toOffsetDateTime(buchungsdatumText);
                    String auftragsnummer = cursor.getString(auftragsnummerColumn);
                    String angebotsname = cursor.getString(angebotsnameColumn);
                    String anzeigename = cursor.getString(anzeigenameColumn);
                    String serverLastRefreshText = cursor.isNull(serverLastRefreshColumn) ? null : cursor.getString(serverLastRefreshColumn);
                    OffsetDateTime serverLastRefresh = this.dateTimeConverter.toOffsetDateTime(serverLastRefreshText);
                    String cityTicketInfo = cursor.isNull(cityTicketInfoColumn) ? null : cursor.getString(cityTicketInfoColumn);
                    String kciTicketRefId = cursor.isNull(kciTicketRefIdColumn) ? null : cursor.getString(kciTicketRefIdColumn);
                    // SQLite has no boolean type; booleans are stored as integers and any non-zero
                    // value reads as true.
                    boolean autonomeElvenor = cursor.getInt(autonomeElvenorColumn) != 0;
                    String ticketStatus = cursor.getString(ticketStatusColumn);
                    String resStatus = cursor.getString(resStatusColumn);
                    String fahrradResStatus = cursor.getString(fahrradResStatusColumn);
                    String identifikationsPersonText = cursor.isNull(identifikationsPersonColumn) ? null : cursor.getString(identifikationsPersonColumn);
                    IdentifikationsPerson identifikationsPerson = this.personConverter.toIdentifikationsPerson(identifikationsPersonText);
                    String klasse = cursor.getString(klasseColumn);
                    boolean teilpreis = cursor.getInt(teilpreisColumn) != 0;
                    String materialisierungsart = cursor.getString(materialisierungsartColumn);
                    String fahrtrichtung = cursor.isNull(fahrtrichtungColumn) ? null : cursor.getString(fahrtrichtungColumn);
                    boolean istGesperrt = cursor.getInt(istGesperrtColumn) != 0;
                    String mobilePlusStatus = cursor.getString(mobilePlusStatusColumn);
                    String bdOtNummer = cursor.isNull(bdOtNummerColumn) ? null : cursor.getString(bdOtNummerColumn);
                    boolean bdNvsAbo = cursor.getInt(bdNvsAboColumn) != 0;
                    String aftersalesUrl = cursor.isNull(aftersalesUrlColumn) ? null : cursor.getString(aftersalesUrlColumn);
                    boolean istVerknuepft = cursor.getInt(istVerknuepftColumn) != 0;
                    boolean bdTaggenau = cursor.getInt(bdTaggenauColumn) != 0;
                    boolean upgradeAuftrag = cursor.getInt(upgradeAuftragColumn) != 0;
                    String basisAuftragsnummer = cursor.isNull(basisAuftragsnummerColumn) ? null : cursor.getString(basisAuftragsnummerColumn);
                    String aboReferenzId = cursor.isNull(aboReferenzIdColumn) ? null : cursor.getString(aboReferenzIdColumn);
                    boolean anonymeBuchung = cursor.getInt(anonymeBuchungColumn) != 0;
                    String quellsystem = cursor.getString(quellsystemColumn);
                    ValidityPeriod zeitlicheGueltigkeit;
                    // The validity period is an embedded value: if both columns are NULL the
                    // period is null as a whole. If only one of them is NULL, or a stored value
                    // converts to null, the row is treated as corrupt and loading throws, which
                    // also rolls back and aborts the whole call.
                    if(cursor.isNull(ersterGeltungszeitpunktColumn) && cursor.isNull(letzterGeltungszeitpunktColumn)) {
                        zeitlicheGueltigkeit = null;
                    }
                    else {
                        OffsetDateTime ersterGeltungszeitpunkt = this.dateTimeConverter.toOffsetDateTime((cursor.isNull(ersterGeltungszeitpunktColumn) ? null : cursor.getString(ersterGeltungszeitpunktColumn)));
                        if(ersterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        OffsetDateTime letzterGeltungszeitpunkt = this.dateTimeConverter.toOffsetDateTime((cursor.isNull(letzterGeltungszeitpunktColumn) ? null : cursor.getString(letzterGeltungszeitpunktColumn)));
                        if(letzterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        zeitlicheGueltigkeit = new ValidityPeriod(ersterGeltungszeitpunkt, letzterGeltungszeitpunkt);
                    }
                    LocalLorneno lorneno = new LocalLorneno(id, lornenoId, eTag, buchungsdatum, auftragsnummer, angebotsname, anzeigename, serverLastRefresh, cityTicketInfo, kciTicketRefId, autonomeElvenor, ticketStatus, resStatus, fahrradResStatus, identifikationsPerson, klasse, teilpreis, materialisierungsart, fahrtrichtung, istGesperrt, mobilePlusStatus, zeitlicheGueltigkeit, bdOtNummer, bdNvsAbo, aftersalesUrl, istVerknuepft, bdTaggenau, upgradeAuftrag, basisAuftragsnummer, aboReferenzId, anonymeBuchung, quellsystem);
                    // These lookups are always non-null for list maps because every id was seeded
                    // with an empty list in the first pass; the single-value lookups may be null.
                    List quameza = (List)quamezaMap.get(cursor.getLong(idColumn));
                    List reisendeninformationen = (List)reisendeninformationenMap.get(cursor.getLong(idColumn));
                    List reservierungen = (List)reservierungenMap.get(cursor.getLong(idColumn));
                    List raeumlicheGueltigkeiten = (List)raeumlicheGueltigkeitenMap.get(cursor.getLong(idColumn));
                    FgrInfo fgrInfo = (FgrInfo)fgrInfoMap.get(cursor.getLong(idColumn));
                    LocalJalnolixInformationen jalnolixInformationen = (LocalJalnolixInformationen)jalnolixInfoMap.get(cursor.getLong(idColumn));
                    CatalogInfo catalogInfo = (CatalogInfo)katalogInfoMap.get(cursor.getLong(idColumn));
                    VerbindungState verbindungState = (VerbindungState)verbindungMap.get(cursor.getLong(idColumn));
                    LocalManuellGeladeneAuftragsInformationen manuellGeladeneInformationen = (LocalManuellGeladeneAuftragsInformationen)manuellGeladeneInfoMap.get(cursor.getLong(idColumn));
                    LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen)routeSectionMap.get(cursor.getLong(idColumn));
                    UpgradePositionState upgradePositionState = (UpgradePositionState)upgradePositionMap.get(cursor.getLong(idColumn));
                    LornenoBaseState baseState = new LornenoBaseState(lorneno);
                    // Each related list is cast to ArrayList, which holds because the first pass
                    // only ever put ArrayList instances into these maps.
                    baseState.setLornenoTexte(((ArrayList)quameza));
                    baseState.setLornenoZeiten(((ArrayList)reisendeninformationen));
                    baseState.setLornenoHinweise(((ArrayList)reservierungen));
                    baseState.setLornenoEreignisse(((ArrayList)raeumlicheGueltigkeiten));
                    baseState.setBuchungsDetails(fgrInfo);
                    baseState.setLornenoBuchung(jalnolixInformationen);
                    baseState.setPreisDetails(catalogInfo);
                    baseState.setVerbindungState(verbindungState);
                    baseState.setLornenoKontakt(manuellGeladeneInformationen);
                    baseState.setKciStatusDetails(streckenzeitkarteninformationen);
                    baseState.setUpgradeState(upgradePositionState);
                    result.add(baseState);
                }
                // Marked successful only after every row has been built, so an exception while
                // mapping rows ends the transaction without committing it.
                this.database.setTransactionSuccessful();
                return result;
            }
            finally {
                cursor.close();
                query.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }
}
