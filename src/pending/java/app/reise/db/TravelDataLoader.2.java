package app.reise.db;

import android.database.Cursor;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import local.LocalAttributnotiz;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.LocalWagenSitzplatzElvenor;

import androidx.room.RoomDatabase;

import app.converters.BigDecimalConverter;
import converters.DurationConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;

import app.buchung2.EinstiegsInformationenState;
import app.buchung2.VerbindungsAbschnittState;

public final class TravelDataLoader implements BookingRepository {
    private final RoomDatabase database;
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final DurationConverter durationConverter = new DurationConverter();
    private final LocalDateConverter localDateConverter = new LocalDateConverter();
    private final BigDecimalConverter decimalConverter = new BigDecimalConverter();

    /**
     * Fills map, keyed by lornenoKey, with the matching jalnolixInformationen row for each
     * key. An empty map returns at once without a query.
     */
    private void loadJalnolixInfos(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        // Large key sets are fetched in chunks.
        if (map.size() > 999) {
            // The false flag matches the single-value layout here: each key holds one
            // LocalJalnolixInformationen, not a list.
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> loadJalnolixInfosChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`code`,`kuerzel`,`ticketGueltigAb`,`ticketGueltigBis`,`lornenoKey` FROM `jalnolixInformationen` WHERE `lornenoKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        // SQL bind arguments count from 1, so argument i+1 gets the key at map index i. For 3 keys
        // the clause reads IN (?,?,?) with arguments 1, 2 and 3.
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return and
        // any exception while reading.
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "lornenoKey");
            // Without the key column no row can be matched to a parent, so the map is left as it
            // was.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                // Only keys already in the map are filled; rows with a null or unknown key are
                // skipped. If two rows share a key, the later row overwrites the earlier one.
                if (value != null && map.containsKey(value)) {
                    long id = query.getLong(0);
                    String code = query.isNull(1) ? null : query.getString(1);
                    String kuerzel = query.isNull(2) ? null : query.getString(2);
                    OffsetDateTime ticketGueltigAb = this.dateTimeConverter.deserialize(query.isNull(3) ? null : query.getString(3));
                    LocalJalnolixInformationen jalnolixInformationen = new LocalJalnolixInformationen(id, code, kuerzel, ticketGueltigAb, this.dateTimeConverter.deserialize(query.isNull(4) ? null : query.getString(4)), query.isNull(5) ? null : Long.valueOf(query.getLong(5)));
                    map.put(value, jalnolixInformationen);
                }
            }
        } finally {
            query.close();
        }
    }

    private kotlin.Unit loadJalnolixInfosStep(androidx.collection.LongSparseArray map) {
        loadJalnolixInfos(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static entry points like this one let the chunk lambdas call the private step methods, each
     * of which returns the unit value kotlin.Unit.INSTANCE.
     */
    public static kotlin.Unit loadOffersChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadOffersStep(map);
    }

    private kotlin.Unit loadSectionsDetailStep(androidx.collection.LongSparseArray map) {
        loadTopNotes(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds a VerbindungsAbschnittState, with its children attached, to the list of each
     * verbindungKey in map. Rows whose key is null or not in the map are skipped.
     */
    private void loadSections(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        // Unlike loadJalnolixInfos, this passes true to the chunk helper, and loadSeatReservations,
        // loadHaltNotes and loadSectionNotes do the same; here each key maps to a list that
        // collects rows.
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadSectionsChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`produktGattung`,`typ`,`garnetiaNummer`,`abschnittsDauer`,`abgangsDatum`,`ezAbgangsDatum`,`ankunftsDatum`,`ezAnkunftsDatum`,`richtung`,`distanz`,`anschlussNotiz`,`nummer`,`verbindungKey`,`wellerexId`,`kurztext`,`mitteltext`,`langtext`,`velderen`,`risWellerexId`,`risAbfahrtId`,`reiseTag`,`verfuegbareZeit`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `verbindungsabschnitt` WHERE `verbindungKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, true, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "verbindungKey");
            if (columnIndex == -1) {
                return;
            }
            // One map per child relation, each keyed by the section id from column 0, so every
            // section built below can look up its children by its own id.
            androidx.collection.LongSparseArray haltsMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray himnotizMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray sectionNotesMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray notesMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray capacityMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray parallelzuegeMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray boardingInfoMap = new androidx.collection.LongSparseArray();
            while (query.moveToNext()) {
                long haltsKey = query.getLong(0);
                // A section id seen twice keeps its first list instead of being reset, so rows
                // already gathered for it are not dropped.
                if (!haltsMap.containsKey(haltsKey)) {
                    haltsMap.put(haltsKey, new ArrayList());
                }
                long himnotizKey = query.getLong(0);
                if (!himnotizMap.containsKey(himnotizKey)) {
                    himnotizMap.put(himnotizKey, new ArrayList());
                }
                long sectionNotesKey = query.getLong(0);
                if (!sectionNotesMap.containsKey(sectionNotesKey)) {
                    sectionNotesMap.put(sectionNotesKey, new ArrayList());
                }
                long notesKey = query.getLong(0);
                if (!notesMap.containsKey(notesKey)) {
                    notesMap.put(notesKey, new ArrayList());
                }
                long capacityKey = query.getLong(0);
                if (!capacityMap.containsKey(capacityKey)) {
                    capacityMap.put(capacityKey, new ArrayList());
                }
                long parallelzuegeKey = query.getLong(0);
                if (!parallelzuegeMap.containsKey(parallelzuegeKey)) {
                    parallelzuegeMap.put(parallelzuegeKey, new ArrayList());
                }
                long boardingInfoKey = query.getLong(0);
                // Boarding info is one object per section, not a list, so the key is only
                // registered with a null value; loadBoardingInfo fills it in, and a section
                // without a match keeps null.
                boardingInfoMap.put(boardingInfoKey, null);
            }
            // The first pass only collected section ids; rewinding to before the first row lets
            // the second pass read the same rows again after all child maps are filled.
            query.moveToPosition(-1);
            // All child loads run before any section is built, because each section takes its
            // lists from these maps while it is built.
            loadHalts(haltsMap);
            loadHimnotizBySection(himnotizMap);
            loadSectionNotes(sectionNotesMap);
            loadNotesBySection(notesMap);
            loadCapacityBySection(capacityMap);
            loadParallelzuege(parallelzuegeMap);
            loadBoardingInfo(boardingInfoMap);
            while (query.moveToNext()) {
                Long parentKey = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                if (parentKey != null) {
                    // The map must already hold a list for each parent key; a key with no list
                    // gets no sections added.
                    ArrayList sections = (ArrayList) map.get(parentKey);
                    if (sections != null) {
                        long id = query.getLong(0);
                        String produktGattung = query.isNull(1) ? null : query.getString(1);
                        String typ = query.getString(2);
                        String garnetiaNummer = query.isNull(3) ? null : query.getString(3);
                        // Column 4 is read without a null check, so a null there reaches the
                        // converter as whatever getLong returns for null.
                        Duration abschnittsDauer = this.durationConverter.deserialize(query.getLong(4));
                        // A section needs a duration, a departure time and an arrival time. If any
                        // of them is null the whole load fails with IllegalStateException rather
                        // than skipping that row.
                        if (abschnittsDauer != null) {
                            OffsetDateTime abgangsDatum = this.dateTimeConverter.deserialize(query.isNull(5) ? null : query.getString(5));
                            if (abgangsDatum != null) {
                                OffsetDateTime ezAbgangsDatum = this.dateTimeConverter.deserialize(query.isNull(6) ? null : query.getString(6));
                                OffsetDateTime ankunftsDatum = this.dateTimeConverter.deserialize(query.isNull(7) ? null : query.getString(7));
                                if (ankunftsDatum != null) {
                                    OffsetDateTime ezAnkunftsDatum = this.dateTimeConverter.deserialize(query.isNull(8) ? null : query.getString(8));
                                    String richtung = query.isNull(9) ? null : query.getString(9);
                                    Integer distanz = query.isNull(10) ? null : Integer.valueOf(query.getInt(10));
                                    String anschlussNotiz = query.isNull(11) ? null : query.getString(11);
                                    Integer nummer = query.isNull(12) ? null : Integer.valueOf(query.getInt(12));
                                    Long verbindungKey = query.isNull(13) ? null : Long.valueOf(query.getLong(13));
                                    String wellerexId = query.isNull(14) ? null : query.getString(14);
                                    String kurztext = query.isNull(15) ? null : query.getString(15);
                                    String mitteltext = query.isNull(16) ? null : query.getString(16);
                                    String langtext = query.isNull(17) ? null : query.getString(17);
                                    // Stored as an integer; any nonzero value counts as true.
                                    boolean velderen = query.getInt(18) != 0;
                                    String risWellerexId = query.isNull(19) ? null : query.getString(19);
                                    String risAbfahrtId = query.isNull(20) ? null : query.getString(20);
                                    LocalDate reiseTag = this.localDateConverter.deserialize(query.isNull(21) ? null : query.getString(21));
                                    Long verfuegbareZeit = query.isNull(22) ? null : Long.valueOf(query.getLong(22));
                                    // The place columns 23 and 24 for departure, and 30 and 31 for
                                    // arrival, are read without null checks, while the rest of
                                    // each place may be null.
                                    LocalVerbindungsabschnitt localVerbindungsabschnitt = new LocalVerbindungsabschnitt(id, produktGattung, typ, garnetiaNummer, abschnittsDauer, abgangsDatum, ezAbgangsDatum, new local.LocalOrt(query.getString(23), query.getString(24), query.isNull(25) ? null : query.getString(25), query.isNull(26) ? null : query.getString(26), this.decimalConverter.deserialize(query.isNull(27) ? null : query.getString(27)), this.decimalConverter.deserialize(query.isNull(28) ? null : query.getString(28)), query.isNull(29) ? null : query.getString(29)), ankunftsDatum, ezAnkunftsDatum, new local.LocalOrt(query.getString(30), query.getString(31), query.isNull(32) ? null : query.getString(32), query.isNull(33) ? null : query.getString(33), this.decimalConverter.deserialize(query.isNull(34) ? null : query.getString(34)), this.decimalConverter.deserialize(query.isNull(35) ? null : query.getString(35)), query.isNull(36) ? null : query.getString(36)), richtung, distanz, anschlussNotiz, nummer, verbindungKey, wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId, risAbfahrtId, reiseTag, verfuegbareZeit != null ? this.durationConverter.deserialize(verfuegbareZeit) : null);
                                    VerbindungsAbschnittState state = new VerbindungsAbschnittState(localVerbindungsabschnitt);
                                    // The child lists are the ones filled by the loads above. A
                                    // section whose id had no matching child rows still gets its
                                    // own empty list.
                                    ArrayList texte = (ArrayList) haltsMap.get(query.getLong(0));
                                    ArrayList zeiten = (ArrayList) himnotizMap.get(query.getLong(0));
                                    ArrayList hinweise = (ArrayList) sectionNotesMap.get(query.getLong(0));
                                    ArrayList ereignisse = (ArrayList) notesMap.get(query.getLong(0));
                                    ArrayList anmerkungen = (ArrayList) capacityMap.get(query.getLong(0));
                                    ArrayList optionen = (ArrayList) parallelzuegeMap.get(query.getLong(0));
                                    EinstiegsInformationenState einstiegsInformationenState = (EinstiegsInformationenState) boardingInfoMap.get(query.getLong(0));
                                    state.setAbschnittTexte(texte);
                                    state.setAbschnittZeiten(zeiten);
                                    state.setAbschnittHinweise(hinweise);
                                    state.setAbschnittEreignisse(ereignisse);
                                    state.setAbschnittAnmerkungen(anmerkungen);
                                    state.setAbschnittOptionen(optionen);
                                    state.setVerbindungsAbschnittDetails(einstiegsInformationenState);
                                    sections.add(state);
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                        }
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    public static kotlin.Unit loadWelvovelChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadWelvovelStep(map);
    }

    private kotlin.Unit loadSectionsStep(androidx.collection.LongSparseArray map) {
        loadSections(map);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit loadSectionsNotesStep(androidx.collection.LongSparseArray map) {
        loadUpgradePositions(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds seat reservations to the list of each einstiegsInformationenKey in map. The chunk path
     * goes back here through loadReisendeninformationenStep.
     */
    private void loadSeatReservations(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadReisendeninformationenChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`nummer`,`plaetzeBeschreibung`,`einstiegsInformationenKey` FROM `wagensitzplatzreservierungen` WHERE `einstiegsInformationenKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "einstiegsInformationenKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList<LocalWagenSitzplatzElvenor> list = (ArrayList<LocalWagenSitzplatzElvenor>) map.get(value);
                    // A key with no list in the map is ignored, so only keys the caller registered
                    // collect reservations.
                    if (list != null) {
                        long id = query.getLong(0);
                        // nummer and plaetzeBeschreibung are read without null checks.
                        String nummer = query.getString(1);
                        String plaetzeBeschreibung = query.getString(2);
                        Long einstiegsInformationenKey = query.isNull(3) ? null : Long.valueOf(query.getLong(3));
                        LocalWagenSitzplatzElvenor localWagenSitzplatzElvenor = new LocalWagenSitzplatzElvenor(id, nummer, plaetzeBeschreibung, einstiegsInformationenKey);
                        list.add(localWagenSitzplatzElvenor);
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    private kotlin.Unit loadReisendeninformationenStep(androidx.collection.LongSparseArray map) {
        loadSeatReservations(map);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit loadConnectionsByDetailsStep(androidx.collection.LongSparseArray map) {
        loadConnectionsByDetails(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit loadBoardingInfoChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadBoardingInfoStep(map);
    }

    private kotlin.Unit loadConnectionsByCustomerWishStep(androidx.collection.LongSparseArray map) {
        loadConnectionsByCustomerWish(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit loadCapacityBySectionChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadCapacityBySectionStep(map);
    }

    public static kotlin.Unit loadSectionsNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadSectionsNotesStep(map);
    }

    public static kotlin.Unit loadReisendeninformationenChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadReisendeninformationenStep(map);
    }

    public static kotlin.Unit loadConnectionsByDetailsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadConnectionsByDetailsStep(map);
    }

    public static kotlin.Unit loadTicketsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadTicketsStep(map);
    }

    public static kotlin.Unit loadSectionsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadSectionsStep(map);
    }

    public static kotlin.Unit loadHaltsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadHaltsStep(map);
    }

    public static kotlin.Unit loadSectionNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadSectionNotesStep(map);
    }

    public static kotlin.Unit loadFahrgaesteChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadFahrgaesteStep(map);
    }

    public static kotlin.Unit loadDetailsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadDetailsStep(map);
    }

    public static kotlin.Unit loadKundenwuenscheChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadKundenwuenscheStep(map);
    }

    public static kotlin.Unit loadFahrtenChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadFahrtenStep(map);
    }

    public static kotlin.Unit loadPricesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadPricesStep(map);
    }

    public static kotlin.Unit loadNotesBySectionChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadNotesBySectionStep(map);
    }

    public static kotlin.Unit loadHaltNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadHaltNotesStep(map);
    }

    public static kotlin.Unit loadConnectionsByCustomerWishChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadConnectionsByCustomerWishStep(map);
    }

    public static kotlin.Unit loadHimnotizBySectionChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadHimnotizBySectionStep(map);
    }

    /**
     * Maps the stored name to MobilePlusStatus. It matches exact names only, so any other text
     * throws IllegalArgumentException. A null value throws NullPointerException when the switch
     * runs.
     */
    private MobilePlusStatus toMobilePlusStatus(String value) {
        switch (value) {
            case "ABWEICHENDE_DEVICEID":
                return MobilePlusStatus.ABWEICHENDE_DEVICEID;
            case "GLEICHE_DEVICEID":
                return MobilePlusStatus.GLEICHE_DEVICEID;
            case "ANZAHL_UEBERSCHRITTEN":
                return MobilePlusStatus.ANZAHL_UEBERSCHRITTEN;
            case "KEINE_MATERIALISIERUNG_MOEGLICH":
                return MobilePlusStatus.KEINE_MATERIALISIERUNG_MOEGLICH;
            case "ERSTMATERIALISIERUNG_NOTWENDIG":
                return MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG;
            case "KEIN_MOBILEPLUS":
                return MobilePlusStatus.KEIN_MOBILEPLUS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Writes each ReisekettenTyp as its own name, so it stays in step with how the text is stored.
     */
    private String fromReisekettenTyp(ReisekettenTyp typ) {
        switch (typ) {
            case FREI:
                return "FREI";
            case AUFTRAG:
                return "AUFTRAG";
            case WIEDERHOLEND:
                return "WIEDERHOLEND";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + typ);
        }
    }

    /**
     * Collects attributnotiz rows by haltKey. loadSectionNotes reads the same table by
     * verbindungsabschnittKey, so a note with both keys set can turn up in both results.
     */
    private void loadHaltNotes(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadHaltNotesChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`text`,`key`,`priority`,`verbindungsabschnittKey`,`haltKey` FROM `attributnotiz` WHERE `haltKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "haltKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList list = (ArrayList) map.get(value);
                    if (list != null) {
                        long id = query.getLong(0);
                        // text and key are read without null checks; priority and both parent keys
                        // may be null.
                        String text = query.getString(1);
                        String key = query.getString(2);
                        Integer priority = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                        Long verbindungsabschnittKey = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                        Long haltKey = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                        LocalAttributnotiz attributnotiz = new LocalAttributnotiz(id, text, key, priority, verbindungsabschnittKey, haltKey);
                        list.add(attributnotiz);
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Collects the notes for each section by verbindungsabschnittKey into the list of that key in
     * map.
     */
    private void loadSectionNotes(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadSectionNotesChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`text`,`key`,`priority`,`verbindungsabschnittKey`,`haltKey` FROM `attributnotiz` WHERE `verbindungsabschnittKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "verbindungsabschnittKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList list = (ArrayList) map.get(value);
                    if (list != null) {
                        long id = query.getLong(0);
                        String text = query.getString(1);
                        String key = query.getString(2);
                        Integer priority = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                        Long verbindungsabschnittKey = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                        Long haltKey = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                        LocalAttributnotiz attributnotiz = new LocalAttributnotiz(id, text, key, priority, verbindungsabschnittKey, haltKey);
                        list.add(attributnotiz);
                    }
                }
            }
        } finally {
            query.close();
        }
    }
}
