/*
 * Turns the query parameters of a deeplink into a request object. buildRequest lower-cases the
 * keys and returns a VbidDeeplink when a vbid is present. Otherwise it passes each recognised
 * parameter through a small parser into a DeepLinkDefaultBuilder, which starts from the clock and
 * master data's default entry type. The parsers look values up in the MasterDataReader (entry
 * types, traveller types, reductions). They report bad input either by returning null, which
 * buildRequest turns into failParameter, or by throwing DeeplinkException themselves. buildRequest
 * catches that exception, logs it and returns null, so one malformed parameter rejects the whole
 * link instead of being skipped.
 */
package app.deeplink;

import app.deeplink3.DeepLinkDefault;
import app.deeplink3.SerializableMarker;
import deeplinkmodel.VbidDeeplink;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.option.Garnetia;
import db.vendo.android.vendigator.domain.model.option.GarnetiaList;
import db.vendo.android.vendigator.domain.model.option.GarnetiaListKt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;

import timber.log.Timber;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.KotlinNothingValueException;

public final class DeeplinkMapper {
    /**
     * Source for every lookup: the default entry type, traveller types and reductions. It is
     * queried on each use, and this class keeps no copy.
     */
    private final MasterDataReader masterDataRepository;
    /**
     * Only handed to the builder; this class never reads the time itself.
     */
    private final Clock clock;

    public DeeplinkMapper(MasterDataReader masterDataRepository, Clock clock) {
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.masterDataRepository = masterDataRepository;
        this.clock = clock;
    }

    /**
     * Default traveller built from the first traveller type in master data and the key of the
     * default reduction. buildRequest hands the builder a reference to this method rather than a
     * ready value.
     */
    private final Reisender defaultReisender() {
        return TravelerLookupKt.toReisenderOrDefault$default(
                defaultReisendenTyp(),
                SetsKt.setOf(defaultErmaessigung().getKey()),
                0,
                2,
                null);
    }

    /**
     * Picks a reduction through findErmaessigungOrFirst over the full reduction list from master
     * data.
     */
    private final Ermaessigung defaultErmaessigung() {
        return TravelerLookupKt.findErmaessigungOrFirst(masterDataRepository.getErmaessigungen());
    }

    private final ReisendenTyp defaultReisendenTyp() {
        // CollectionsKt.first throws NoSuchElementException when master data has no traveller
        // types, so at least one must exist.
        return (ReisendenTyp) CollectionsKt.first(masterDataRepository.getReisendenTypen());
    }

    /**
     * Returns null whenever a parameter fails to parse. An empty query yields the builder's
     * defaults, and unknown keys are only logged.
     */
    public final SerializableMarker buildRequest(Map<String, String> query) {
        Intrinsics.checkNotNullParameter(query, "query");

        // The builder starts from the clock and master data's default entry type before any
        // parameter is applied.
        DeepLinkDefault.DeepLinkDefaultBuilder builder = new DeepLinkDefault.DeepLinkDefaultBuilder(
                clock,
                masterDataRepository.getDefaultEinstiegsTyp());

        // Keys are lower-cased so that ET, Et and et all match. Keys that differ only in case
        // collapse into one entry: the value iterated later wins, and LinkedHashMap keeps the
        // position of the first.
        Map lowerCaseParamMap = new LinkedHashMap(MapsKt.mapCapacity(query.size()));
        for (Map.Entry<String, String> entry : query.entrySet()) {
            String key = entry.getKey();
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String lowerCaseKey = key.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseKey, "toLowerCase(...)");
            lowerCaseParamMap.put(lowerCaseKey, entry.getValue());
        }

        // An empty query skips the try block entirely, since there is nothing to parse.
        if (lowerCaseParamMap.isEmpty()) {
            return builder.build(this::defaultReisender);
        }

        try {
            String p;
            // vbid takes precedence: when it is present, every other parameter is ignored, and a
            // malformed UUID makes the method return null through the catch below.
            if (lowerCaseParamMap.containsKey("vbid")) {
                p = (String) MapsKt.getValue(lowerCaseParamMap, "vbid");
                return new VbidDeeplink(parseUuid(p));
            }

            // Collects keys that match no case, so they can be reported in a single warning after
            // the loop.
            List unknownParams = new ArrayList();
            // The raw et value decides isStandardEntry, and a missing et counts as STANDARD.
            p = (String) lowerCaseParamMap.get("et");
            if (p == null) {
                p = "STANDARD";
            }

            // The comparison is exact and case-sensitive on the value. Only a missing et or
            // et=STANDARD lets gr, rd and rza take effect; with any other value, including an
            // empty one, those three are dropped without error.
            boolean isStandardEntry = Intrinsics.areEqual(p, "STANDARD");

            Set<Map.Entry<String, String>> set2 = lowerCaseParamMap.entrySet();
            for (Map.Entry<String, String> entry : set2) {
                String value = entry.getValue();

                // The flag is evaluated for every entry but always from the same et value. It
                // therefore ends up true exactly when et is present and not blank.
                CharSequence charSequence = (CharSequence) lowerCaseParamMap.get("et");
                boolean explicitEinstiegsTyp = true;
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    explicitEinstiegsTyp = false;
                }
                builder.setExplicitEinstiegsTyp(explicitEinstiegsTyp);

                String key = entry.getKey();
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                String lowerCaseKey = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseKey, "toLowerCase(...)");
                // Keys are already lower-case from the map above; matching uses exact names, and
                // anything else falls to default.
                switch (lowerCaseKey) {
                    // Boolean flags use toBooleanStrictOrNull, which accepts only the exact
                    // strings true and false. TRUE or 1 give null and fail the whole link.
                    case "d":
                        Boolean nurDirektverbindungen = StringsKt.toBooleanStrictOrNull(value);
                        if (nurDirektverbindungen == null) {
                            // failParameter always throws DeeplinkException. Java cannot see that,
                            // so the throw that follows ends the branch and is never reached; the
                            // same pattern recurs below.
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setNurDirektverbindungen(nurDirektverbindungen);
                        break;
                    case "s":
                        Boolean schnelleVerbindungBevorzugen = StringsKt.toBooleanStrictOrNull(value);
                        if (schnelleVerbindungBevorzugen == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setSchnelleVerbindungBevorzugen(schnelleVerbindungBevorzugen);
                        break;
                    case "bp":
                        Boolean bestpreissuche = StringsKt.toBooleanStrictOrNull(value);
                        if (bestpreissuche == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setBestpreissuche(bestpreissuche);
                        break;
                    // An unknown key, or an entry type whose art is not allowed, fails the link.
                    // The value is looked up as given, not lower-cased.
                    case "et":
                        EinstiegsTyp einstiegsTyp = parseEntryType(value);
                        if (einstiegsTyp == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setEinstiegsTyp(einstiegsTyp);
                        break;
                    // gh and gr are passed through unchecked, and gr only on a standard entry.
                    case "gh":
                        builder.setReconHin(value);
                        break;
                    case "gr":
                        if (isStandardEntry) {
                            builder.setReconRueck(value);
                        }
                        break;
                    case "r":
                        // parseWelvovel throws on bad input rather than returning null, so no null
                        // check is needed here.
                        builder.setWelvovel(parseWelvovel(value));
                        break;
                    // hd sets the default outward date, while boarding_time below sets the outward
                    // date itself from a quoted list.
                    case "hd":
                        ZonedDateTime defaultReisedatum = parseDateTime(value);
                        if (defaultReisedatum == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setDefaultHinfahrtDatum(defaultReisedatum);
                        break;
                    case "rd":
                        if (isStandardEntry) {
                            ZonedDateTime rueckfahrtDatum = parseDateTime(value);
                            if (rueckfahrtDatum == null) {
                                failParameter(entry);
                                throw new KotlinNothingValueException();
                            }
                            builder.setRueckfahrtDatum(rueckfahrtDatum);
                        }
                        break;
                    // Only the classes 1 and 2 are accepted.
                    case "kl":
                        Klasse klasse = parseKlasse(value);
                        if (klasse == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setKlasse(klasse);
                        break;
                    case "fm":
                        Boolean fahrradMitnahme = StringsKt.toBooleanStrictOrNull(value);
                        if (fahrradMitnahme == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setFahrradMitnahme(fahrradMitnahme);
                        break;
                    // parseGarnetia throws on bad codes itself, so no null check is needed.
                    case "vm":
                        builder.setGarneTia(parseGarnetia(value));
                        break;
                    case "so":
                        builder.setDefaultStartOrt(value);
                        break;
                    case "zo":
                        builder.setDefaultZielOrt(value);
                        break;
                    // The value is accepted only if the integer is one of DeeplinkAllowedValues'
                    // codes; any other number fails the link.
                    case "mud":
                        Integer minUmstiegsdauer = parseAllowedInteger(value);
                        if (minUmstiegsdauer == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setMinUmstiegsdauer(minUmstiegsdauer);
                        break;
                    // Only A or D is accepted; unlike rza, hza applies whatever the entry type.
                    case "hza":
                        ZeitpunktArt hinfahrtZeitpunktArt = parseZeitpunktArt(value);
                        if (hinfahrtZeitpunktArt == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setHinfahrtZeitpunktArt(hinfahrtZeitpunktArt);
                        break;
                    case "rza":
                        if (isStandardEntry) {
                            ZeitpunktArt rueckfahrtZeitpunktArt = parseZeitpunktArt(value);
                            if (rueckfahrtZeitpunktArt == null) {
                                failParameter(entry);
                                throw new KotlinNothingValueException();
                            }
                            builder.setRueckfahrtZeitpunktArt(rueckfahrtZeitpunktArt);
                        }
                        break;
                    case "sts":
                        Boolean startSuche = StringsKt.toBooleanStrictOrNull(value);
                        if (startSuche == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setStartSuche(startSuche);
                        break;
                    case "ar":
                        Boolean autonomeElvenor = StringsKt.toBooleanStrictOrNull(value);
                        if (autonomeElvenor == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setAutonomeElvenor(autonomeElvenor);
                        break;
                    // awc, emid and affid are stored as raw strings with no validation.
                    case "awc":
                        builder.setAwc(value);
                        break;
                    case "emid":
                        builder.setEmid(value);
                        break;
                    case "affid":
                        builder.setAffid(value);
                        break;
                    // Both ticketing ids go through parseQuotedList. From takes the first item and
                    // to takes the last, so ["A","B"] gives start A and ziel B.
                    case "from_ticketing_stop_time_id":
                        builder.setStartOrt((String) CollectionsKt.first(parseQuotedList(value)));
                        break;
                    case "to_ticketing_stop_time_id":
                        builder.setZielOrt((String) CollectionsKt.last(parseQuotedList(value)));
                        break;
                    // Only the first quoted item is parsed as the outward date, and an unparsable
                    // value fails the link.
                    case "boarding_time":
                        ZonedDateTime hinfahrtDatum = parseDateTime((String)
                                CollectionsKt.first(parseQuotedList(value)));
                        if (hinfahrtDatum == null) {
                            failParameter(entry);
                            throw new KotlinNothingValueException();
                        }
                        builder.setHinfahrtDatum(hinfahrtDatum);
                        break;
                    // Unknown keys are recorded in lower-case form and do not stop the mapping.
                    default:
                        unknownParams.add(entry.getKey());
                }
            }

            if (!unknownParams.isEmpty()) {
                // A limit of -1 means no truncation, so every unknown key is listed.
                String params = CollectionsKt.joinToString(
                        unknownParams,
                        ", ",
                        "",
                        "",
                        -1,
                        "...",
                        null);
                Timber.Forest.w("Unsupported deeplink parameters found: %s", params);
            }

            // Same build call as the empty-query path, but with the parsed values applied.
            return builder.build(this::defaultReisender);
        } catch (DeeplinkException throwable) {
            Timber.Forest.w(throwable, "Cannot map deeplink");
            return null;
        }
    }

    // Parses a bracketed, comma separated list such as ["a","b"] into its unquoted items
    private List<String> parseQuotedList(String value) {
        // Removes only one leading [ and one trailing ], and only when present; each item likewise
        // loses one surrounding quote.
        String stripped = stripWrapper(value, "[", "]");

        // The split is on every comma, including commas inside quotes. It never yields an empty
        // list, so first and last in the callers always find an item; an empty value gives one
        // empty string.
        Iterable split = (Iterable) StringsKt.split(stripped, new String[]{","}, false, 0);
        Collection output = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (Object item : split) {
            output.add(stripWrapper((String) item, "\"", "\""));
        }
        return (List<String>) output;
    }

    private String stripWrapper(String value, String prefix, String suffix) {
        // removePrefix and removeSuffix leave the string unchanged when the affix is absent.
        return StringsKt.removeSuffix(StringsKt.removePrefix(value, prefix), suffix);
    }

    /**
     * Declared to return Void but never returns; callers place a throw after the call so Java
     * treats the branch as ended.
     */
    private Void failWith(String reason) {
        throw new DeeplinkException(reason);
    }

    /**
     * Keeps the original exception as the cause; used for UUID parsing.
     */
    private Void failWithCause(String reason, Exception cause) {
        throw new DeeplinkException(reason, cause);
    }

    /**
     * The message carries the key as received and its raw value.
     */
    private Void failParameter(Map.Entry<String, String> entry) {
        throw new DeeplinkException("Parameter '" + entry.getKey() + "' could not be parsed: " + entry.getValue() + " ");
    }

    private Integer parseAllowedInteger(String value) {
        // Example: 15 passes, while 12 or abc give null, which buildRequest turns into a failure.
        Integer intValue = StringsKt.toIntOrNull(value);
        return intValue != null && DeeplinkAllowedValues.allowedCodeSet().contains(intValue)
                ? intValue
                : null;
    }

    private EinstiegsTyp parseEntryType(String value) {
        MasterDataReader masterDataReader = this.masterDataRepository;
        // An empty value falls back to the STANDARD key.
        if (!(value.length() > 0)) {
            value = null;
        }
        EinstiegsTyp einstiegsTyp = TravelerLookupKt.findEinstiegsTypByKey(
                masterDataReader,
                value == null ? "STANDARD" : value);

        // Besides existing in master data, the entry type's art must be STANDARD, SPEZIAL or
        // ZUGANGSGUTSCHEIN.
        return einstiegsTyp != null
                && DeeplinkAllowedValues.allowedEntryArtList().contains(einstiegsTyp.getArt())
                ? einstiegsTyp
                : null;
    }

    private ZonedDateTime parseDateTime(String value) {
        ZonedDateTime date;
        try {
            // ZonedDateTime.parse expects the ISO form with an offset and an optional zone id. A
            // plain date or a local time throws, is logged here, and the resulting null tells the
            // caller to fail.
            date = ZonedDateTime.parse(value);
        } catch (DateTimeParseException e) {
            Timber.Forest.w(e, "Cannot parse date time for: %s", value);
            date = null;
        }
        return date;
    }

    private Ermaessigung findErmaessigung(String ermaessigungArtId, String klasse) {
        // A non-numeric reduction id means no match.
        Long artIdLong = StringsKt.toLongOrNull(ermaessigungArtId);
        if (artIdLong == null) {
            return null;
        }

        long artId = artIdLong;
        Collection<Ermaessigung> regionen = this.masterDataRepository.getErmaessigungen();
        // The first reduction whose id equals the parsed id and whose key ends with the class
        // string (case-sensitive) wins. For example, id 5 with klasse 2 matches a reduction with
        // id 5 whose key ends in 2.
        for (Object item : regionen) {
            Ermaessigung ermaessigung = (Ermaessigung) item;
            if (ermaessigung.getId() == artId
                    && StringsKt.endsWith(ermaessigung.getKey(), klasse, false)) {
                return ermaessigung;
            }
        }

        return null;
    }

    private Klasse parseKlasse(String value) {
        Integer klasseInt = StringsKt.toIntOrNull(value);
        // The value is parsed as an integer, so 01 also yields KLASSE_1; anything else gives null.
        return klasseInt != null && klasseInt == 1
                ? Klasse.KLASSE_1
                : klasseInt != null && klasseInt == 2 ? Klasse.KLASSE_2 : null;
    }

    // Each traveller is "typId:ermaessigungsArtId:klasse:anzahl", travellers are separated by ','
    private List<Reisender> parseWelvovel(String value) {
        List reisenderList = new ArrayList();
        // Example: 1:5:2:3 gives one traveller of type id 1 with reduction id 5 for class 2 and
        // count 3, and 1:5:2:x falls back to count 1.
        List<String> reisenderArray = StringsKt.split(value, new String[]{","}, false, 0);
        for (String reisenderString : reisenderArray) {
            List reisenderData = StringsKt.split(reisenderString, new String[]{":"}, false, 0);
            // Every segment needs exactly four parts; an empty value yields one part and fails.
            if (reisenderData.size() != 4) {
                failWith("Welvovel: line items amount not correct");
                throw new KotlinNothingValueException();
            } else {
                String reisendenTypIdString = (String) reisenderData.get(0);
                ReisendenTyp reisendenTyp = this.findReisendenTyp(reisendenTypIdString);
                if (reisendenTyp == null) {
                    failWith("Welvovel: cannot determine reisendenTyp: " + reisendenTypIdString);
                    throw new KotlinNothingValueException();
                } else {
                    String ermaessigungsArtId = (String) reisenderData.get(1);
                    String ermaessigungsKlasse = (String) reisenderData.get(2);
                    Ermaessigung ermaessigung = this.findErmaessigung(ermaessigungsArtId, ermaessigungsKlasse);
                    if (ermaessigung == null) {
                        failWith("Welvovel: cannot determine Ermaessigung for ermaessigungsArtId="
                                + ermaessigungsArtId
                                + " and klasse="
                                + ermaessigungsKlasse);
                        throw new KotlinNothingValueException();
                    } else {
                        Set ermaessigungKat = SetsKt.setOf(ermaessigung.getKey());
                        Integer ermaessigungCount = StringsKt.toIntOrNull((String) reisenderData.get(3));
                        // A count that is not an integer defaults to 1 instead of failing.
                        int count = ermaessigungCount != null ? ermaessigungCount.intValue() : 1;
                        Reisender anzahl = TravelerLookupKt.toReisender(reisendenTyp, ermaessigungKat, count);
                        reisenderList.add(anzahl);
                    }
                }
            }
        }

        // The limit of five counts traveller entries, not the sum of their counts, and is checked
        // only after every entry has parsed.
        if (reisenderList.size() > 5) {
            failWith("Welvovel: reisenden amount exceeds max amount");
            throw new KotlinNothingValueException();
        } else {
            return reisenderList;
        }
    }

    private ReisendenTyp findReisendenTyp(String value) {
        Collection reisendenTypen = this.masterDataRepository.getReisendenTypen();
        for (Object item : reisendenTypen) {
            ReisendenTyp reisendenTyp = (ReisendenTyp) item;
            // The id is parsed inside the loop. A non-numeric id never matches, and no match or an
            // empty list gives null, which parseWelvovel turns into a failure.
            Long typIdLong = StringsKt.toLongOrNull(value);
            if (typIdLong != null ? reisendenTyp.getId() == typIdLong.longValue() : false) {
                return reisendenTyp;
            }
        }
        return null;
    }

    private UUID parseUuid(String value) {
        UUID uuid;
        try {
            // fromString throws IllegalArgumentException for malformed text; it is rewrapped so
            // that buildRequest's catch handles it.
            uuid = UUID.fromString(value);
            Intrinsics.checkNotNull(uuid);
        } catch (IllegalArgumentException throwable) {
            this.failWithCause("Could not parse UUID from String: " + value, throwable);
            throw new KotlinNothingValueException();
        }
        return uuid;
    }

    // Codes "00".."09" switch on the matching Garnetia; any code left over is rejected
    private GarnetiaList parseGarnetia(String value) {
        // Codes are split on commas into a mutable set, so duplicates collapse and each matched
        // code is removed as it is used.
        Set<String> vmKeyNumber = CollectionsKt.toMutableSet((Iterable) StringsKt.split(value, new String[]{","}, false, 0));

        GarnetiaList garnetiaList = new GarnetiaList();
        // Iterates over the entries of the list created above; reassigning garnetiaList inside the
        // loop does not change this iterator.
        Iterator iterator = GarnetiaListKt.list(garnetiaList).iterator();

        // The outer loop body runs once and ends in either the throw or the return.
        while (true) {
            while (iterator.hasNext()) {
                Garnetia vm = (Garnetia) iterator.next();
                // remove returns whether the code was present, so each listed entry is switched on
                // if its code was given and off otherwise.
                switch (vm.getKey()) {
                    case NAHVERKEHRSONSTIGEZUEGE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("03"));
                        break;
                    case HOCHGESCHWINDIGKEITSZUEGE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("00"));
                        break;
                    case INTERCITYUNDEUROCITYZUEGE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("01"));
                        break;
                    case INTERREGIOUNDSCHNELLZUEGE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("02"));
                        break;
                    case SBAHNEN:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("04"));
                        break;
                    case BUSSE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("05"));
                        break;
                    case SCHIFFE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("06"));
                        break;
                    case UBAHN:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("07"));
                        break;
                    case STRASSENBAHN:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("08"));
                        break;
                    case ANRUFPFLICHTIGEVERKEHRE:
                        garnetiaList = GarnetiaListKt.changeAktiviert(garnetiaList, vm.getKey(), vmKeyNumber.remove("09"));
                }
            }

            // Leftover codes fail the link. For example, 00,03,99 enables the two matching
            // entries, but 99 remains and throws; an empty value leaves one empty string and also
            // fails.
            if (!vmKeyNumber.isEmpty()) {
                failWith("Unknown garnetia codes: " + vmKeyNumber);
                throw new KotlinNothingValueException();
            }

            return garnetiaList;
        }
    }

    private ZeitpunktArt parseZeitpunktArt(String value) {
        // The match is case-sensitive: only A gives ANKUNFT and only D gives ABFAHRT, while
        // lower-case or any other value returns null.
        return Intrinsics.areEqual(value, "A") ? ZeitpunktArt.ANKUNFT : Intrinsics.areEqual(value, "D") ? ZeitpunktArt.ABFAHRT : null;
    }
}
