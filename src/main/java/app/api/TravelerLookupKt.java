/*
 * Static helpers over master data: first-match lookups of discounts, traveler types, countries,
 * boarding types and weekdays, label texts for discounts, and builders that turn a traveler type
 * into a Reisender and a one-traveler ReisendenProfil. Every lookup is a linear scan from the
 * front, so list order decides which of several entries with equal keys wins. A missing entry
 * mostly yields null or false; reisenderForKey throws instead, and buildReisendenProfil throws on
 * an empty type or discount list. findActiveErmaessigung is the shared pick behind
 * findErmaessigungOrFirst, ermaessigungBezeichnung and activeErmaessigungKey, and through them
 * behind the profile builders and the join helpers. The class keeps no fields; each call works
 * only from what it is given.
 */
package app.api;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Wochentag;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TravelerLookupKt {
    /**
     * Linear scan that returns the first discount whose key equals the given key, or null when
     * nothing matches or the list is empty; later entries with the same key are never reached.
     */
    public static final Ermaessigung findErmaessigungByKey(List<Ermaessigung> list, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Ermaessigung) next).getKey(), key)) {
                break;
            }
        }
        return (Ermaessigung) next;
    }

    /**
     * Same first-match-or-null scan as findErmaessigungByKey, but over traveler types;
     * reisenderForKey and the three flag checks further down repeat this scan inline rather than
     * calling this method.
     */
    public static final ReisendenTyp findReisendenTypByKey(List<ReisendenTyp> list, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ReisendenTyp) next).getKey(), key)) {
                break;
            }
        }
        return (ReisendenTyp) next;
    }

    /**
     * Prefers the entry that findActiveErmaessigung picks. Only when that is null is the list
     * handed to CollectionsKt.first, so its result on an empty list decides this method's outcome.
     */
    public static final Ermaessigung findErmaessigungOrFirst(List<Ermaessigung> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Ermaessigung activeErmaessigung = findActiveErmaessigung(list);
        return activeErmaessigung == null ? (Ermaessigung) CollectionsKt.first(list) : activeErmaessigung;
    }

    /**
     * Looks only at getLaender and compares the description given. The first match wins,
     * and null means no match.
     */
    public static final Land findLandByBeschreibung(MasterDataReader masterDataReader, String beschreibung) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Iterator it = masterDataReader.getLaender().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Land) next).getBeschreibung(), beschreibung)) {
                break;
            }
        }
        return (Land) next;
    }

    /**
     * Searches getEinstiegsTypen by key and returns the first match or null.
     */
    public static final EinstiegsTyp findEinstiegsTypByKey(MasterDataReader masterDataReader, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = masterDataReader.getEinstiegsTypen().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((EinstiegsTyp) next).getKey(), key)) {
                break;
            }
        }
        return (EinstiegsTyp) next;
    }

    /**
     * Matches on the weekday's DayOfWeek with ==, which compares enum constants by identity;
     * returns null when getWeekdays holds no entry for that day.
     */
    public static final Wochentag findWochentag(MasterDataReader masterDataReader, DayOfWeek dayOfWeek) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Iterator it = masterDataReader.getWeekdays().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Wochentag) next).getDayOfWeek() == dayOfWeek) {
                break;
            }
        }
        return (Wochentag) next;
    }

    /**
     * Builds the profile from getReisendenTypen as traveler types and getErmaessigungen as the discount list.
     * buildReisendenProfil's preconditions on both lists apply.
     */
    public static final ReisendenProfil buildReisendenProfileFromState(MasterDataReader masterDataReader) {
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        return buildReisendenProfil(masterDataReader.getReisendenTypen(), masterDataReader.getErmaessigungen());
    }

    /**
     * Returns the label of the entry chosen by findActiveErmaessigung, and the fixed text "Keine
     * Ermäßigung" both when nothing is chosen (including an empty list) and when the chosen
     * entry's getBezeichnung is null.
     */
    public static final String ermaessigungBezeichnung(List<Ermaessigung> list) {
        String bezeichnung;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Ermaessigung findActiveErmaessigung = findActiveErmaessigung(list);
        return (findActiveErmaessigung == null || (bezeichnung = findActiveErmaessigung.getBezeichnung()) == null) ? "Keine Ermäßigung" : bezeichnung;
    }

    /**
     * Shared body of the two public join variants, which differ only in the separator. An empty
     * key set is not joined to an empty string; it is replaced by ermaessigungBezeichnung of the
     * list, so the caller gets the chosen entry's label instead.
     */
    private static final String joinErmaessigungBezeichnungen(List<Ermaessigung> list, Set<String> set, String separator) {
        // Transform handed to joinToString; as a local class it reads the enclosing list
        // parameter. Each key maps to its entry's label, or to the key itself when no entry has
        // that key or its label is null, so unknown keys still appear in the output.
        final class ErmaessigungLabel extends Lambda implements Function1 {
            ErmaessigungLabel() {
                super(1);
            }

            public final CharSequence label(String it) {
                String string;
                Intrinsics.checkNotNullParameter(it, "it");
                Ermaessigung ermaessigung = TravelerLookupKt.findErmaessigungByKey(list, it);
                if (ermaessigung == null || (string = ermaessigung.getBezeichnung()) == null) {
                    return it;
                }
                return string;
            }

            /**
             * Bridges Function1's untyped call to label; an element that is not a String would
             * fail the cast here.
             */
            @Override
            public Object invoke(Object obj) {
                return label((String) obj);
            }
        }
        // A limit of -1 tells joinToString not to truncate, so the "..." marker is never appended.
        // Labels come out in the set's own iteration order: keys {"A", "B"} with "; " give "label
        // of A; label of B".
        return set.isEmpty() ? ermaessigungBezeichnung(list) : CollectionsKt.joinToString(set, separator, "", "", -1, "...", new ErmaessigungLabel());
    }

    /**
     * One label per line; an empty key set yields the single fallback label from
     * ermaessigungBezeichnung.
     */
    public static final String joinErmaessigungBezeichnungenLines(List<Ermaessigung> list, Set<String> set) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(set, "keys");
        return joinErmaessigungBezeichnungen(list, set, "\n");
    }

    public static final String joinErmaessigungBezeichnungenSemicolon(List<Ermaessigung> list, Set<String> set) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(set, "keys");
        return joinErmaessigungBezeichnungen(list, set, "; ");
    }

    // First entry whose istErmaessigung flag is false, i.e. the "no discount" option.
    public static final Ermaessigung findActiveErmaessigung(List<Ermaessigung> list) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (!((Ermaessigung) next).getIstErmaessigung()) {
                break;
            }
        }
        return (Ermaessigung) next;
    }

    /**
     * Key of the entry chosen by findActiveErmaessigung, or null when the list has no such entry,
     * which includes an empty list.
     */
    public static final String activeErmaessigungKey(List<Ermaessigung> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Ermaessigung findActiveErmaessigung = findActiveErmaessigung(list);
        if (findActiveErmaessigung != null) {
            return findActiveErmaessigung.getKey();
        }
        return null;
    }

    /**
     * Takes the first traveler type with the given key and turns it into a traveler with count 1
     * and the given discount keys. Unlike the lookups above, an unknown key throws
     * IllegalStateException with the key in the message instead of returning null.
     */
    public static final Reisender reisenderForKey(List<ReisendenTyp> list, String key, Set<String> ermaessigungenKeys) {
        Reisender reisender;
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(ermaessigungenKeys, "ermaessigungenKeys");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ReisendenTyp) next).getKey(), key)) {
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) next;
        // Mask 2 makes the $default helper use a count of 1, so the 0 passed for the count is
        // ignored.
        if (reisendenTyp != null && (reisender = toReisenderOrDefault$default(reisendenTyp, ermaessigungenKeys, 0, 2, null)) != null) {
            return reisender;
        }
        throw new IllegalStateException(("No ReisendenTyp for " + key + " found.").toString());
    }

    /**
     * This check and isFahrrad and isRabattierbar each scan getReisendenTypen for the first
     * matching key and return false both for an unknown key and for a type whose flag is false, so
     * a caller cannot tell the two cases apart.
     */
    public static final boolean isAltersabhaengig(MasterDataReader masterDataReader, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = masterDataReader.getReisendenTypen().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ReisendenTyp) next).getKey(), key)) {
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) next;
        if (reisendenTyp != null) {
            return reisendenTyp.getAltersabhaengig();
        }
        return false;
    }

    public static final boolean isFahrrad(MasterDataReader masterDataReader, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = masterDataReader.getReisendenTypen().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ReisendenTyp) next).getKey(), key)) {
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) next;
        if (reisendenTyp != null) {
            return reisendenTyp.getIstFahrrad();
        }
        return false;
    }

    public static final boolean isRabattierbar(MasterDataReader masterDataReader, String key) {
        Object next;
        Intrinsics.checkNotNullParameter(masterDataReader, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = masterDataReader.getReisendenTypen().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ReisendenTyp) next).getKey(), key)) {
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) next;
        if (reisendenTyp != null) {
            return reisendenTyp.getIstRabattierbar();
        }
        return false;
    }

    /**
     * Builds a profile holding exactly one traveler. That traveler comes from CollectionsKt.first of
     * the type list, carries the key of findErmaessigungOrFirst as its only discount key, and has
     * a count of 1.
     */
    public static final ReisendenProfil buildReisendenProfil(List<ReisendenTyp> list, List<Ermaessigung> list2) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(list2, "ermaessigungen");
        // CollectionsKt.first throws NoSuchElementException when the type list is empty. An empty
        // discount list throws the same way inside findErmaessigungOrFirst, because
        // findActiveErmaessigung then returns null and first is called on the empty list.
        return new ReisendenProfil(CollectionsKt.listOf(toReisenderOrDefault$default((ReisendenTyp) CollectionsKt.first(list), SetsKt.setOf(findErmaessigungOrFirst(list2).getKey()), 0, 2, null)));
    }

    /**
     * Copies the type's key, label and bicycle flag and adds the given discount keys and count.
     * Each call passes its own new empty LinkedHashMap, false for the remaining flag and an empty
     * set as the last argument.
     */
    public static final Reisender toReisender(ReisendenTyp reisendenTyp, Set<String> ermaessigungenKeys, int anzahl) {
        Intrinsics.checkNotNullParameter(reisendenTyp, "<this>");
        Intrinsics.checkNotNullParameter(ermaessigungenKeys, "ermaessigungenKeys");
        return new Reisender(reisendenTyp.getKey(), reisendenTyp.getBezeichnung(), ermaessigungenKeys, new LinkedHashMap(), reisendenTyp.getIstFahrrad(), anzahl, false, SetsKt.emptySet());
    }

    // Bit 2 of the mask selects the default count of 1.
    public static Reisender toReisenderOrDefault$default(ReisendenTyp reisendenTyp, Set set, int i, int i2, Object obj) {
        // When this bit of the mask is clear, the caller's count is passed on unchanged.
        if ((i2 & 2) != 0) {
            i = 1;
        }
        return toReisender(reisendenTyp, set, i);
    }
}
