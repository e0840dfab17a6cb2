package app.reise.db;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import app.converters.DayOfWeekListConverter;
import converters.DurationConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import local.Connection;
import local.LocalServiceDays;
import local.LocalServiceNotiz;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.UpgradePosition2;
import local.VdvLayer;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;

/**
 * Loads related child rows for Room relations in batches keyed by parent id. Each load method
 * fills a LongSparseArray whose keys are the parent keys to look up; the values are either lists
 * that rows get appended to (one-to-many) or slots that get overwritten with a single built object
 * (one-to-one).
 */
public final class TravelDataLoader implements BookingRepository {
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final DurationConverter durationConverter = new DurationConverter();
    private final DayOfWeekListConverter listConverter = new DayOfWeekListConverter();
    private final LocalDateConverter localDateConverter = new LocalDateConverter();

    private final RoomDatabase database;

    /**
     * Fills each key of the map with the serviceDays row whose verbindungKey equals that key. The
     * map's values are replaced, not appended to, so when several rows share a key the last row
     * read wins. Keys with no matching row keep whatever value they had, for example the null
     * placed by the connection loaders.
     */
    private void loadServiceDays(LongSparseArray map) {
        if (map.isEmpty()) return;
        // SQLite caps bound parameters per statement (999 in older builds), so larger maps are
        // split into chunks and each chunk comes back through the dispatch method. The false flag
        // means the chunks write single values and are merged back into the map, not appended as
        // lists.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> dispatchServiceDays(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`wochentage`,`planungsZeitraumAnfang`,`planungsZeitraumEnde`,`regular`,`irregular`,`letztesDatumInZeitraum`,`verbindungKey` FROM `serviceDays` WHERE `verbindungKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        // Bind indexes in SQLite start at 1, not 0, so the key at position i is bound to parameter
        // i + 1.
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        // The cursor is closed in finally so it is released even when a converter throws partway
        // through.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int5 = CursorUtil.getColumnIndex(cursor, "verbindungKey");
            // If the key column is absent from the result there is nothing to match rows on, so
            // the method returns and the map is left unchanged.
            if (int5 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int5) ? null : cursor.getLong(int5);
                if (lOrNull == null) continue;
                // Rows are only kept for keys that were asked for. With a one-to-one map the key
                // may hold a null value, so containsKey is used here rather than a null check on
                // get.
                if (!map.containsKey(lOrNull)) continue;
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                List<DayOfWeek> list = listConverter.deserialize(string);
                // The weekday list must not be null. A null or unreadable stored value makes the
                // converter return null, and that stops the whole load with an exception instead
                // of building a partial object.
                if (list == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.time.DayOfWeek>', but it was NULL.");
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                LocalDate deserialize = localDateConverter.deserialize(string2);
                String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                LocalDate deserialize2 = localDateConverter.deserialize(string3);
                String string4 = cursor.isNull(4) ? null : cursor.getString(4);
                String string5 = cursor.isNull(5) ? null : cursor.getString(5);
                String string6 = cursor.isNull(6) ? null : cursor.getString(6);
                LocalDate deserialize3 = localDateConverter.deserialize(string6);
                Long lOrNull2 = cursor.isNull(7) ? null : cursor.getLong(7);
                LocalServiceDays newItem = new LocalServiceDays(j, list, deserialize, deserialize2, string4, string5, deserialize3, lOrNull2);
                map.put(lOrNull, newItem);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runRaeumlicheGueltigkeiten(LongSparseArray map) {
        loadRaeumlicheGueltigkeiten(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load: appends each servicenotiz row to the list stored under its haltKey. The
     * caller must put a list under every key beforehand; rows whose key has no list are skipped.
     */
    private void loadServiceNotesByHalt(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            // True means the chunks are one-to-many, so each chunk's lists are the same lists held
            // in the caller's map.
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchServiceNotesByHalt(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`text`,`key`,`haltKey` FROM `servicenotiz` WHERE `haltKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int4 = CursorUtil.getColumnIndex(cursor, "haltKey");
            if (int4 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int4) ? null : cursor.getLong(int4);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                LocalServiceNotiz item = new LocalServiceNotiz(j, string, string2, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runQuameza(LongSparseArray map) {
        loadQuameza(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load of ticket rows into the list stored under each lornenoKey.
     */
    private void loadTickets(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchTickets(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`ticket`,`mediaTyp`,`showCounter`,`anzeigedauerVon`,`anzeigedauerBis`,`logoType`,`logoData`,`auftragsnummer`,`gueltigkeitAb`,`jalnolixKuerzel`,`bdMobileplus`,`angebotsname`,`gueltigkeitText`,`vdvBarcodeData`,`fahrtberechtigungAnlagezeitpunkt`,`lornenoKey`,`dauerApp`,`textApp`,`countTypApp`,`countFormatApp` FROM `ticket` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int17 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int17 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int17) ? null : cursor.getLong(int17);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                // ticket and mediaTyp are read without a null check, so the schema is taken to
                // have these columns as not null.
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Integer numOrNull = cursor.isNull(3) ? null : cursor.getInt(3);
                // SQLite has no boolean type. A stored 0 becomes false, any other integer becomes
                // true, and NULL stays null.
                Boolean booleanOrNull = numOrNull == null ? null : numOrNull != 0;
                String string3 = cursor.isNull(4) ? null : cursor.getString(4);
                OffsetDateTime deserialize = dateTimeConverter.deserialize(string3);
                String string4 = cursor.isNull(5) ? null : cursor.getString(5);
                OffsetDateTime deserialize2 = dateTimeConverter.deserialize(string4);
                String string5 = cursor.isNull(6) ? null : cursor.getString(6);
                String string6 = cursor.isNull(7) ? null : cursor.getString(7);
                String string7 = cursor.isNull(8) ? null : cursor.getString(8);
                String string8 = cursor.isNull(9) ? null : cursor.getString(9);
                OffsetDateTime deserialize3 = dateTimeConverter.deserialize(string8);
                String string9 = cursor.isNull(10) ? null : cursor.getString(10);
                Integer numOrNull2 = cursor.isNull(11) ? null : cursor.getInt(11);
                Boolean booleanOrNull2 = numOrNull2 == null ? null : numOrNull2 != 0;
                String string10 = cursor.isNull(12) ? null : cursor.getString(12);
                String string11 = cursor.isNull(13) ? null : cursor.getString(13);
                String string12 = cursor.isNull(14) ? null : cursor.getString(14);
                String string13 = cursor.isNull(15) ? null : cursor.getString(15);
                OffsetDateTime deserialize5 = dateTimeConverter.deserialize(string13);
                Long lOrNull2 = cursor.isNull(16) ? null : cursor.getLong(16);
                // Columns 17 to 20 belong to an embedded VdvLayer. It is built only when at least
                // one of the four columns is non-null; if all four are null the ticket gets no
                // layer. When only some are null, getInt returns 0 for a null column.
                VdvLayer vdvLayer = (cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) ? null : new VdvLayer(cursor.getInt(17), cursor.getString(18), cursor.getString(19), cursor.getString(20));
                LocalTicket item = new LocalTicket(j, string, string2, booleanOrNull, deserialize, deserialize2, string5, string6, string7, deserialize3, string9, booleanOrNull2, string10, string11, string12, deserialize5, vdvLayer, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runQuamezaUnitStep(LongSparseArray map) {
        applyQuamezaUnitStep(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load of topnotiz rows keyed by verbindungKey. text and prio are read as if they
     * can never be null.
     */
    private void loadTopNotes(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchTopNotes(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`text`,`prio`,`verbindungKey` FROM `topnotiz` WHERE `verbindungKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int4 = CursorUtil.getColumnIndex(cursor, "verbindungKey");
            if (int4 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int4) ? null : cursor.getLong(int4);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                LocalTopNotiz item = new LocalTopNotiz(j, string, string2, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runReservierungen(LongSparseArray map) {
        loadReservierungen(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-one load: each lornenoKey ends up with an UpgradePositionState whose options
     * list comes from loadTravelerPositions.
     */
    private void loadUpgradePositions(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> dispatchUpgradePositions(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`einstiegsTyp`,`kontext`,`lornenoKey` FROM `upgradePosition` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        // The true flag is passed because this method makes nested queries before it reads the
        // rows again.
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int3 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int3 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray longKeyMap = new LongSparseArray();
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!longKeyMap.containsKey(j)) {
                    longKeyMap.put(j, new ArrayList());
                }
            }
            // The cursor is moved back before the first row so that the next moveToNext reads row
            // 0 again.
            cursor.moveToPosition(-1);
            loadTravelerPositions(longKeyMap);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int3) ? null : cursor.getLong(int3);
                if (lOrNull == null) continue;
                if (!map.containsKey(lOrNull)) continue;
                long j2 = cursor.getLong(0);
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                UpgradePosition2 item = new UpgradePosition2(j2, string, string2, lOrNull2);
                // The list is never null here, because pass one added every row id to longKeyMap
                // before the nested load ran.
                ArrayList list = (ArrayList) longKeyMap.get(cursor.getLong(0));
                UpgradePositionState upgradePositionState = new UpgradePositionState(item);
                upgradePositionState.setUpgradeOptionen(list);
                map.put(lOrNull, upgradePositionState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runServiceDays(LongSparseArray map) {
        loadServiceDays(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load of verbindung rows grouped by quameZaKey. Each row is wrapped in a
     * VerbindungState, and that state is filled from six child relations keyed by the verbindung
     * id.
     */
    private void loadConnectionsByDetails(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchConnectionsByDetails(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`alternative`,`reiseDauer`,`umstiegeAnzahl`,`kontext`,`lornenoKey`,`tripUuid`,`quameZaKey` FROM `verbindung` WHERE `quameZaKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int7 = CursorUtil.getColumnIndex(cursor, "quameZaKey");
            if (int7 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray map2 = new LongSparseArray();
            LongSparseArray map3 = new LongSparseArray();
            LongSparseArray map4 = new LongSparseArray();
            LongSparseArray map5 = new LongSparseArray();
            LongSparseArray map6 = new LongSparseArray();
            LongSparseArray map7 = new LongSparseArray();
            // The same id is read separately for each relation, and the containsKey checks keep an
            // id that appears more than once mapped to a single list.
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!map2.containsKey(j)) {
                    map2.put(j, new ArrayList());
                }
                long j2 = cursor.getLong(0);
                if (!map3.containsKey(j2)) {
                    map3.put(j2, new ArrayList());
                }
                long j3 = cursor.getLong(0);
                if (!map4.containsKey(j3)) {
                    map4.put(j3, new ArrayList());
                }
                long j4 = cursor.getLong(0);
                if (!map5.containsKey(j4)) {
                    map5.put(j4, new ArrayList());
                }
                long j5 = cursor.getLong(0);
                if (!map6.containsKey(j5)) {
                    map6.put(j5, new ArrayList());
                }
                map7.put(cursor.getLong(0), null);
            }
            // The rewind has to come before the second pass. All child loads must finish before
            // any state object is built, because they fill the lists that the states then refer
            // to.
            cursor.moveToPosition(-1);
            loadTopNotes(map2);
            loadConnectionTimes(map3);
            loadNotesByConnection(map4);
            loadSections(map5);
            loadCapacityByConnection(map6);
            loadServiceDays(map7);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int7) ? null : cursor.getLong(int7);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j6 = cursor.getLong(0);
                boolean z = cursor.getInt(1) != 0;
                long j7 = cursor.getLong(2);
                // reiseDauer is stored as a long and turned into a Duration. A null result stops
                // the whole load with an exception rather than leaving the field empty.
                Duration deserialize = durationConverter.deserialize(j7);
                if (deserialize == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                int i2 = cursor.getInt(3);
                String string = cursor.getString(4);
                Long lOrNull2 = cursor.isNull(5) ? null : cursor.getLong(5);
                String string2 = cursor.isNull(6) ? null : cursor.getString(6);
                Long lOrNull3 = cursor.isNull(7) ? null : cursor.getLong(7);
                Connection item = new Connection(j6, z, deserialize, i2, string, lOrNull2, string2, lOrNull3);
                ArrayList list2 = (ArrayList) map2.get(cursor.getLong(0));
                ArrayList list3 = (ArrayList) map3.get(cursor.getLong(0));
                ArrayList list4 = (ArrayList) map4.get(cursor.getLong(0));
                ArrayList list5 = (ArrayList) map5.get(cursor.getLong(0));
                ArrayList list6 = (ArrayList) map6.get(cursor.getLong(0));
                LocalServiceDays localServiceDays = (LocalServiceDays) map7.get(cursor.getLong(0));
                VerbindungState verbindungState = new VerbindungState(item);
                verbindungState.setVerbindungTexte(list2);
                verbindungState.setVerbindungZeiten(list3);
                verbindungState.setVerbindungHinweise(list4);
                verbindungState.setVerbindungEreignisse(list5);
                verbindungState.setVerbindungAnmerkungen(list6);
                verbindungState.setVerbindungDetails(localServiceDays);
                list.add(verbindungState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runServiceNotesByHalt(LongSparseArray map) {
        loadServiceNotesByHalt(map);
        return Unit.INSTANCE;
    }

    /**
     * Same as loadConnectionsByDetails, but keyed by lornenoKey as a one-to-one relation:
     * each key keeps only the last verbindung row read for it, rather than collecting a list.
     */
    private void loadConnectionsByCustomerWish(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            // False here because each key holds a single VerbindungState, not a list.
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> dispatchConnectionsByCustomerWish(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`alternative`,`reiseDauer`,`umstiegeAnzahl`,`kontext`,`lornenoKey`,`tripUuid`,`quameZaKey` FROM `verbindung` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int5 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int5 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray map2 = new LongSparseArray();
            LongSparseArray map3 = new LongSparseArray();
            LongSparseArray map4 = new LongSparseArray();
            LongSparseArray map5 = new LongSparseArray();
            LongSparseArray map6 = new LongSparseArray();
            LongSparseArray map7 = new LongSparseArray();
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!map2.containsKey(j)) {
                    map2.put(j, new ArrayList());
                }
                long j2 = cursor.getLong(0);
                if (!map3.containsKey(j2)) {
                    map3.put(j2, new ArrayList());
                }
                long j3 = cursor.getLong(0);
                if (!map4.containsKey(j3)) {
                    map4.put(j3, new ArrayList());
                }
                long j4 = cursor.getLong(0);
                if (!map5.containsKey(j4)) {
                    map5.put(j4, new ArrayList());
                }
                long j5 = cursor.getLong(0);
                if (!map6.containsKey(j5)) {
                    map6.put(j5, new ArrayList());
                }
                map7.put(cursor.getLong(0), null);
            }
            cursor.moveToPosition(-1);
            loadTopNotes(map2);
            loadConnectionTimes(map3);
            loadNotesByConnection(map4);
            loadSections(map5);
            loadCapacityByConnection(map6);
            loadServiceDays(map7);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int5) ? null : cursor.getLong(int5);
                if (lOrNull == null) continue;
                if (!map.containsKey(lOrNull)) continue;
                long j6 = cursor.getLong(0);
                boolean z = cursor.getInt(1) != 0;
                long j7 = cursor.getLong(2);
                Duration deserialize = durationConverter.deserialize(j7);
                if (deserialize == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                int i2 = cursor.getInt(3);
                String string = cursor.getString(4);
                Long lOrNull2 = cursor.isNull(5) ? null : cursor.getLong(5);
                String string2 = cursor.isNull(6) ? null : cursor.getString(6);
                Long lOrNull3 = cursor.isNull(7) ? null : cursor.getLong(7);
                Connection item = new Connection(j6, z, deserialize, i2, string, lOrNull2, string2, lOrNull3);
                ArrayList list = (ArrayList) map2.get(cursor.getLong(0));
                ArrayList list2 = (ArrayList) map3.get(cursor.getLong(0));
                ArrayList list3 = (ArrayList) map4.get(cursor.getLong(0));
                ArrayList list4 = (ArrayList) map5.get(cursor.getLong(0));
                ArrayList list5 = (ArrayList) map6.get(cursor.getLong(0));
                LocalServiceDays localServiceDays = (LocalServiceDays) map7.get(cursor.getLong(0));
                VerbindungState verbindungState = new VerbindungState(item);
                verbindungState.setVerbindungTexte(list);
                verbindungState.setVerbindungZeiten(list2);
                verbindungState.setVerbindungHinweise(list3);
                verbindungState.setVerbindungEreignisse(list4);
                verbindungState.setVerbindungAnmerkungen(list5);
                verbindungState.setVerbindungDetails(localServiceDays);
                map.put(lOrNull, verbindungState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runTickets(LongSparseArray map) {
        loadTickets(map);
        return Unit.INSTANCE;
    }

    /**
     * These static dispatchers give the chunk lambdas a way to reach back into this instance's
     * loaders. Each one returns Unit because the chunking callback expects a Kotlin function that
     * returns Unit.
     */
    public static Unit dispatchRelationBatch(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runRelationBatch(map);
    }

    public static Unit dispatchRelatedRows(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runRelatedRows(map);
    }

    public static Unit dispatchTopNotes(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runTopNotes(map);
    }

    public static Unit dispatchQuameza(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runQuameza(map);
    }

    public static Unit dispatchTickets(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runTickets(map);
    }

    public static Unit dispatchLinkedRows(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runLinkedRows(map);
    }
}
