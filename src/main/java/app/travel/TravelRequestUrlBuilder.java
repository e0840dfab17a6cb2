/*
 * Builds the web booking request URL for a chosen connection and offer. buildUrl resolves a fixed
 * relative path against the configured web URL and adds query parameters one at a time, each taken
 * from a helper. Station names and departure times come from the outbound connection and the
 * optional return connection, class and offer-kind codes come from the offer and the travel
 * request, and a packed traveller string comes from getReisendenParam. Optional parameters are
 * left out when their helper returns null. Traveller types and discounts are looked up by key in
 * master data on every call.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;

import java.net.URI;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.device.StringUtilsKt;
import app.journey2.ReisewunschState;

import okhttp3.HttpUrl;

public final class TravelRequestUrlBuilder {

    private final MasterDataReader masterData;
    private final String webUrl;

    public TravelRequestUrlBuilder(MasterDataReader masterData, String webUrl) {
        this.masterData = masterData;
        this.webUrl = webUrl;
    }

    /**
     * Uses the departure time at the significant start of each connection, formatted as an ISO
     * local date-time with no zone. Without a return connection the result is a single value. With
     * a return connection it is two values separated by a comma, outbound first.
     */
    public final String formatDepartureDates(Verbindung verbindungHin, Verbindung verbindungRueck) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        return KotlinDefaults.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(
                VerbindungKt.getSignificantStart(verbindungHin).getAbgangsDatum().toLocalDateTime().format(formatter),
                verbindungRueck == null ? null : VerbindungKt.getSignificantStart(verbindungRueck).getAbgangsDatum().toLocalDateTime().format(formatter)
        ), ",", null, null, 0, null, null, 62, null);
    }

    public final String getKlasseCode(BasisReiseAngebot basisReiseAngebot) {
        // Classless journeys give null, and buildUrl then leaves out the KL parameter.
        return switch (TravelFormatter.INSTANCE.getKlasseOfJourney(basisReiseAngebot.getNutzungsInformationen())) {
            case KLASSE_2 -> "2";
            case KLASSE_1 -> "1";
            case KLASSENLOS -> null;
        };
    }

    /**
     * Packs all travellers into one string, with entries separated by ",". Each entry holds the
     * type id, the discounts, the count and the ages, separated by ":". Example: type id 13, count
     * 2, one age 30, and discounts with ids 16 and 17 and keys "X Y" and "Z" give
     * "13:16:Y[17:Z]:2:30". Discount keys not found in master data are skipped.
     */
    public final String getReisendenParam(ReisewunschState reisewunsch) {
        List<Reisender> reisendenListe = reisewunsch.getReisendenProfil().getReisendenListe();
        // Holds one slot per traveller. A traveller whose type key is not in master data gets null
        // here and is dropped by the final filterNotNull.
        List<String> welvovel = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reisendenListe, 10));
        for (Object element : reisendenListe) {
            Reisender reisender = (Reisender) element;
            ReisendenTyp reisendenTyp = TravelerLookupKt.findReisendenTypByKey(this.masterData.getReisendenTypen(), reisender.getReisendenTypKey());
            String anzahlString = reisendenTyp != null ? Long.valueOf(reisendenTyp.getId()).toString() : null;
            String taxe = anzahlString;
            if (taxe == null) {
                welvovel.add(null);
            } else {
                Iterable<String> reisendenErmaessigungen = reisender.getReisendenErmaessigung();
                Collection foundErmaessigungen = new ArrayList();
                for (Object key : reisendenErmaessigungen) {
                    Ermaessigung ermaessigung = TravelerLookupKt.findErmaessigungByKey(
                            this.masterData.getErmaessigungen(),
                            (String) key
                    );
                    if (ermaessigung != null) {
                        foundErmaessigungen.add(ermaessigung);
                    }
                }
                List<Ermaessigung> ermaessigungen = (List<Ermaessigung>) foundErmaessigungen;
                List<String> ermaessigungenString = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(
                        ermaessigungen,
                        10
                ));
                // Each discount becomes "id:lastWordOfKey"
                for (Ermaessigung it : ermaessigungen) {
                    // A key with no space splits into itself, so the whole key becomes the suffix;
                    // for example, id 17 with key "Z" gives "17:Z".
                    ermaessigungenString.add(
                            KotlinDefaults.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new Object[]{
                                    it.getId(),
                                    StringUtilsKt.orEmpty((String) kotlin.collections.CollectionsKt.lastOrNull(
                                            KotlinDefaults.split(
                                                    it.getKey(),
                                                    new String[]{" "},
                                                    false,
                                                    0,
                                                    6,
                                                    null
                                            )
                                    ))
                            }), ":", null, null, 0, null, null, 62, null)
                    );
                }
                List<String> ermaessigungenData = ermaessigungenString;
                String merkmale = (String) kotlin.collections.CollectionsKt.firstOrNull(ermaessigungenData);
                // With no discounts, merkmale2 is "", which listOfNotNull keeps, so the entry
                // still has an empty field, as in "13::2:30".
                String merkmale2 = merkmale == null ? "" : merkmale;
                // The remaining discounts, after the first, are passed to kotlin.collections.CollectionsKt.removeFirstOrNull before they are
                // bracketed. The effect of that call is not shown, so their order should not be
                // assumed.
                List rest = kotlin.collections.CollectionsKt.toMutableList(ermaessigungenData);
                kotlin.collections.CollectionsKt.removeFirstOrNull(
                        rest
                );
                // rest is the list without its first element. Brackets appear only when a second
                // discount exists, so a traveller with a single discount gets no brackets.
                List restOrNull = !rest.isEmpty() ? rest : null;
                String altersstufen = restOrNull == null ? null : KotlinDefaults.joinToString(
                        restOrNull,
                        "|",
                        "[",
                        "]",
                        0,
                        null,
                        null,
                        56,
                        null
                );
                // Traveller entry: type id, first discount followed by the others in brackets, count and ages
                String ermaessigungenData2 = KotlinDefaults.joinToString(
                        kotlin.collections.CollectionsKt.listOfNotNull(taxe, KotlinDefaults.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(merkmale2, altersstufen), "", null, null, 0, null, null, 62, null), String.valueOf(reisender.getCount()), StringUtilsKt.nullIfEmpty(KotlinDefaults.joinToString(kotlin.collections.CollectionsKt.filterNotNull(reisender.getAlterByIndex().values()), ":", null, null, 0, null, null, 62, null))),
                        ":",
                        null,
                        null,
                        0,
                        null,
                        null,
                        62,
                        null
                );
                welvovel.add(ermaessigungenData2);
            }
        }
        // If every traveller was dropped, the joined string is empty and goes through nullIfEmpty;
        // buildUrl adds R only when the result is non-null.
        return StringUtilsKt.nullIfEmpty(KotlinDefaults.joinToString(kotlin.collections.CollectionsKt.filterNotNull(welvovel), ",", null, null, 0, null, null, 62, null));
    }

    public final String getStartStationName(Verbindung verbindungHin) {
        return VerbindungKt.getSignificantStart(verbindungHin).getAbgangsOrt().getName();
    }

    /**
     * Single trips map to EF, and both return-trip kinds map to HR. The other two journey types
     * give null, and then no ATA parameter is added.
     */
    public final String getAngebotsartCode(ReisewunschState reisewunsch) {
        return switch (reisewunsch.getJourneyType()) {
            case ELVENOR -> null;
            case EINZELFAHRT -> "EF";
            case HIN_RUECK, EINZELFAHRT_PLUS_RUECKFAHRT -> "HR";
            case JALLEDOR -> null;
        };
    }

    public final String buildUrl(String str, Verbindung verbindungHin, Verbindung verbindungRueck, ReisewunschState reisewunsch, BasisReiseAngebot basisReiseAngebot) {
        try {
            // URI.resolve replaces the last path segment of the web URL when that URL does not end
            // in a slash, so the configured base needs a trailing slash for the path to be
            // appended.
            URI uri = new URI(this.webUrl).resolve("buchung/fahrplan/anfrage");
            HttpUrl httpUrl = HttpUrl.Companion.get(uri);
            HttpUrl.Builder url = httpUrl != null ? httpUrl.newBuilder() : null;
            // When no builder was obtained, the method fails with IllegalStateException instead of
            // building a partial URL.
            if (url == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            if (str != null) {
                // VBID is optional and is added only for a non-null id.
                url.addQueryParameter("VBID", str);
            }
            // HttpUrl.Builder percent-encodes each query value, so station names with spaces or
            // separators are passed as they are.
            url.addQueryParameter("RWS", getStartStationName(verbindungHin));
            url.addQueryParameter("RWZ", getEndStationName(verbindungHin));
            url.addQueryParameter("RWDU", formatDepartureDates(verbindungHin, verbindungRueck));
            // RWUZ is always present and falls back to "0" when the search option is unset.
            url.addQueryParameter("RWUZ", getPrisavelParam(reisewunsch));
            String klasseCode = getKlasseCode(basisReiseAngebot);
            if (klasseCode != null) {
                url.addQueryParameter("KL", klasseCode);
            }
            String angebotsArtCode = getAngebotsartCode(reisewunsch);
            if (angebotsArtCode != null) {
                url.addQueryParameter("ATA", angebotsArtCode);
            }
            url.addQueryParameter("APN", basisReiseAngebot.getName());
            String resultEncoded = basisReiseAngebot.getPreis().getBetrag().toPlainString();
            url.addQueryParameter("AP", resultEncoded);
            String travelRequest = getReisendenParam(reisewunsch);
            if (travelRequest != null) {
                url.addQueryParameter("R", travelRequest);
            }
            // routingtyp is a fixed value and is added last, after all request-dependent
            // parameters.
            url.addQueryParameter("routingtyp", "mobile");
            return url.build().toString();
        } catch (Throwable thrown) {
            // Exceptions from URI parsing or from the builder leave buildUrl with their original
            // type; the try block adds no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final String getPrisavelParam(ReisewunschState reisewunsch) {
        Integer prisavel = reisewunsch.getSearchOptions().getPrisavel();
        // A null option becomes 0, so the parameter is never empty.
        return String.valueOf(prisavel != null ? prisavel.intValue() : 0);
    }

    public final String getEndStationName(Verbindung verbindungHin) {
        return VerbindungKt.getSignificantEnd(verbindungHin).getAnkunftsOrt().getName();
    }

    // Rethrows checked exceptions (e.g. URISyntaxException) unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
