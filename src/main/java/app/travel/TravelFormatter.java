/*
 * Turns travel domain data (travelers, seat and bike reservations, prices, validity windows,
 * journey times, account and card numbers) into display strings, accessibility texts and small UI
 * models for Android views. The class keeps no per-instance state; the only shared state is a set
 * of static DateTimeFormatters built once at class load, which the date, validity and duration
 * methods reuse. Texts come from string and plural resources through the Context passed to each
 * call, so no call order is needed. Some methods build on others: getTravelPeriodInfo calls two of
 * the three duration variants, formatPrice goes through formatPriceValue to formatCurrency, and
 * getTravelerInfo filters its list before passing it to the count, text and icon helpers.
 */
package app.travel;

import android.content.Context;
import android.content.res.Resources;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.contextual.ContextualFahrzeugAbschnittSitzplatzViewModel;
import app.journey.segment.SectionEntryInfoUiModel;
import app.journey.segment.IxleLioModel;
import app.beldalin.ui.IconTextUiModel;
import app.beldalin.ui.TravelPeriodViewModel;
import app.support2.TextNormalizer;
import app.travel.format.ClassFormatter;
import app.travel.format.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class TravelFormatter {

    /**
     * Single shared instance; the constructor is private and every field is static, so all callers
     * go through this object.
     */
    public static final TravelFormatter INSTANCE = new TravelFormatter();

    /**
     * Abbreviated weekday, day with a dot, abbreviated month and year. Like every pattern here it
     * is built with ofPattern, so it takes the default format locale at class load and does not
     * follow later locale changes.
     */
    private static final DateTimeFormatter dateFormat =
        DateTimeFormatter.ofPattern("EE d. MMM y");

    /**
     * Full weekday name in front of the full date; used by the long duration text and by the
     * valid-from content description.
     */
    private static final DateTimeFormatter longDateFormat =
        DateTimeFormatter.ofPattern("eeee, d. MMMM y");

    /**
     * Date plus 24-hour time with no weekday; getValidityPeriod uses it for the short form of both
     * bounds.
     */
    private static final DateTimeFormatter dateTimeFormat =
        DateTimeFormatter.ofPattern("d. MMM y, HH:mm");

    /**
     * Full weekday and month names plus time; the long form of the bounds in both
     * getValidityPeriod and getValidityRange.
     */
    private static final DateTimeFormatter longDateTimeFormat =
        DateTimeFormatter.ofPattern("eeee, d MMMM y, HH:mm");

    /**
     * Like dateTimeFormat but with an abbreviated weekday in front; used by getValidityRange and
     * getValidFromText, and exposed through getShortDateTimeFormatter.
     */
    private static final DateTimeFormatter shortDateTimeFormat =
        DateTimeFormatter.ofPattern("EE d. MMM y, HH:mm");

    /**
     * Time only, 24-hour; fills the departure and arrival slots of every duration text.
     */
    private static final DateTimeFormatter timeFormat =
        DateTimeFormatter.ofPattern("HH:mm");

    public static final int MAX_COUNT = 8;

    private TravelFormatter() {
    }

    /**
     * Maps a short class label resource id, as returned by getKlasseShortLabelRes, to the full
     * class string; any other id gives null, so callers drop the class part. The null test must
     * come first because == between an Integer and an int unboxes and would throw on null.
     */
    private String getKlasseLabel(Context context, Integer klasseShortLabelRes) {

        if (klasseShortLabelRes != null && klasseShortLabelRes == R.string.firstClassShort) {
            return context.getString(R.string.firstClass);
        } else if (klasseShortLabelRes != null && klasseShortLabelRes == R.string.secondClassShort) {
            return context.getString(R.string.secondClass);
        } else {
            return null;
        }
    }

    public String getTravelersLabel(Context context, boolean hasMoreThanOneTraveler) {
        Intrinsics.checkNotNullParameter(context, "context");
        int stringRes = hasMoreThanOneTraveler
            ? R.string.travelers
            : R.string.traveler;
        String string = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Prefixes count to the traveler type's display name from master data. Counts above 1 take
     * getPlural, 0 and 1 take getBezeichnung; if the key is not found or the chosen field is null,
     * the raw key is used, e.g. count 2 with unknown key "X" gives "2 X".
     */
    public String formatTravelerCount(String reisendenTyp, int count, MasterDataReader masterDataRepositoryCache) {

        String bezeichnungText = null;
        Intrinsics.checkNotNullParameter(reisendenTyp, "reisendenTyp");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");

        ReisendenTyp typDetails = null;
        // Linear scan that stops at the first match, so duplicate keys in master data resolve to
        // the earlier entry.
        for (ReisendenTyp typ : (List<ReisendenTyp>) masterDataRepositoryCache.getReisendenTypen()) {
            if (Intrinsics.areEqual(typ.getKey(), reisendenTyp)) {
                typDetails = typ;
                break;
            }
        }

        if (typDetails != null) {
            if (count > 1) {
                bezeichnungText = typDetails.getPlural();
            } else {
                bezeichnungText = typDetails.getBezeichnung();
            }
        }
        if (bezeichnungText == null) {
            bezeichnungText = reisendenTyp;
        }

        return count + " " + bezeichnungText;
    }

    /**
     * Builds one accessibility sentence starting with the seat or bike reservation label chosen by
     * istSitzplatz. For each seat it adds class, track section, carriage and places only when
     * present, each as label, space, value, space, and ends each seat with ", "; a null seat list
     * leaves only the leading label.
     */
    public String getBoardingInfoText(Context context, SectionEntryInfoUiModel einstiegsInformationen, boolean istSitzplatz) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(einstiegsInformationen, "einstiegsInformationen");

        StringBuilder boardingInfoText = new StringBuilder();
        boardingInfoText.append(context.getString(istSitzplatz ? R.string.sitzplatzElvenor : R.string.bikePlaceReservation) + " ");

        List<IxleLioModel> seats = einstiegsInformationen.getIxleLioModels();

        if (seats != null) {
            for (IxleLioModel seat : seats) {

                // getSeatClass holds a resource id, so only the two short class ids from
                // getKlasseShortLabelRes produce a class part here.
                String klasseLabelShort = getKlasseLabel(context, seat.getSeatClass());
                if (klasseLabelShort != null) {
                    boardingInfoText
                        .append(context.getString(R.string.klasse) + " ")
                        .append(klasseLabelShort + " ");
                }
                if (seat.getTrackSection() != null) {
                    boardingInfoText
                        .append(context.getString(R.string.gleisAbschnitt) + " ")
                        .append(seat.getTrackSection() + " ");
                }
                if (seat.getCarriage() != null) {
                    boardingInfoText
                        .append(context.getString(R.string.bookingConfirmationWagon) + " ")
                        .append(seat.getCarriage() + " ");
                }
                if (seat.getSeatPlaces() != null) {
                    // The places label follows istSitzplatz too, switching between the sitzplatz
                    // and stellplatz content descriptions.
                    String contentDescription = context.getString(istSitzplatz ? R.string.sitzplatzContentDescription : R.string.stellplatzContentDescription);
                    boardingInfoText
                        .append(contentDescription + " ")
                        .append(seat.getSeatPlaces() + " ");
                }
                boardingInfoText.append(", ");
            }
        }
        return boardingInfoText.toString();
    }

    /**
     * Content description resource for first or second class; every other Klasse value, such as
     * the KLASSENLOS fallback of getKlasseOfJourney, yields null.
     */
    public Integer getKlasseContentDescription(Klasse klasse) {
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        switch (klasse) {
            case KLASSE_1:
                return R.string.firstClassContentDescription;
            case KLASSE_2:
                return R.string.secondClassContentDescription;
            default:
                return null;
        }
    }

    /**
     * Unlike getKlasseContentDescription this accepts null and returns null for it; its results
     * are the ids getKlasseLabel recognises.
     */
    public Integer getKlasseShortLabelRes(Klasse klasse) {

        if (klasse == null) {
            return null;
        }

        switch (klasse) {
            case KLASSE_1:
                return R.string.firstClassShort;
            case KLASSE_2:
                return R.string.secondClassShort;
            default:
                return null;
        }
    }

    /**
     * The date comes from the start day only, so a trip crossing midnight shows its departure
     * date. The second and third model fields receive the multi-line duration and the long
     * single-line duration respectively.
     */
    public TravelPeriodViewModel getTravelPeriodInfo(Context context, LocalDateTime startZeit, LocalDateTime zielZeit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startZeit, "startZeit");
        Intrinsics.checkNotNullParameter(zielZeit, "zielZeit");
        String date = dateFormat.format(startZeit.toLocalDate());
        String durationWithLineBreak = getJourneyDurationNewLine(context, startZeit, zielZeit);
        String durationSingleLine = getJourneyDurationLongText(context, startZeit, zielZeit);
        return new TravelPeriodViewModel(date, durationWithLineBreak, durationSingleLine, R.drawable.ic_calendar);
    }

    /**
     * Returns null when either bound is missing; otherwise the span is rendered twice through the
     * two-argument jalnolixJourneyZeitraum template, once with the short date-time format and once
     * with the long one.
     */
    public TravelPeriodViewModel getValidityPeriod(Context context, ZonedDateTime gueltigAb, ZonedDateTime gueltigBis) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (gueltigAb == null || gueltigBis == null) {
            return null;
        }
        String date = dateFormat.format(gueltigAb);
        String dateTimeShort = context.getString(R.string.jalnolixJourneyZeitraum, dateTimeFormat.format(gueltigAb), dateTimeFormat.format(gueltigBis));
        Intrinsics.checkNotNullExpressionValue(dateTimeShort, "getString(...)");
        String dateTimeLong = context.getString(R.string.jalnolixJourneyZeitraum, longDateTimeFormat.format(gueltigAb), longDateTimeFormat.format(gueltigBis));
        Intrinsics.checkNotNullExpressionValue(dateTimeLong, "getString(...)");
        return new TravelPeriodViewModel(date, dateTimeShort, dateTimeLong, R.drawable.ic_time);
    }

    // Groups travelers by type and then by discounts, summing the counts of each group.
    public List groupTravelers(List welvovel) {
        Intrinsics.checkNotNullParameter(welvovel, "welvovel");
        Iterable iterable = welvovel;
        // LinkedHashMap keeps first-seen order, so output is ordered by first appearance of each
        // type, and within a type by first appearance of each discount set.
        Map map = new LinkedHashMap();
        for (Object obj : iterable) {
            String reisendenTypKey = ((Reisender) obj).getReisendenTypKey();
            Object obj2 = map.get(reisendenTypKey);
            if (obj2 == null) {
                obj2 = new ArrayList();
                map.put(reisendenTypKey, obj2);
            }
            ((List) obj2).add(obj);
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Iterable iterable2 = (Iterable) entry.getValue();
            Map map2 = new LinkedHashMap();
            for (Object obj3 : iterable2) {
                Set<String> reisendenErmaessigung = ((Reisender) obj3).getReisendenErmaessigung();
                // The discount Set itself is the map key, so grouping uses Set equality: element
                // order does not matter, but any differing element makes a separate group.
                Object obj4 = map2.get(reisendenErmaessigung);
                if (obj4 == null) {
                    obj4 = new ArrayList();
                    map2.put(reisendenErmaessigung, obj4);
                }
                ((List) obj4).add(obj3);
            }
            Collection collection = new ArrayList(map2.size());
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                Iterator it = ((Iterable) entry2.getValue()).iterator();
                int i = 0;
                while (it.hasNext()) {
                    // Sums getCount rather than entries, e.g. adult {x} count 1, adult {x} count 2
                    // and child {} count 1 give (3, adult, {x}) and (1, child, {}).
                    i += ((Reisender) it.next()).getCount();
                }
                // first() cannot fail here, since each group list is created only when its first
                // member is added.
                String reisendenTypKey2 = ((Reisender) kotlin.collections.CollectionsKt.first((List) entry2.getValue())).getReisendenTypKey();
                Set set = (Set) entry2.getKey();
                // The bicycle flag is taken from the group's first member only; other members are
                // not consulted.
                boolean fahrrad = ((Reisender) kotlin.collections.CollectionsKt.first((List) entry2.getValue())).isFahrrad();
                collection.add(new ReisendenInformation(i, reisendenTypKey2, set, fahrrad));
            }
            kotlin.collections.CollectionsKt.addAll(arrayList, collection);
        }
        return arrayList;
    }

    /**
     * Maps each wagon reservation to its number and place description; a null input gives null and
     * an empty input an empty list, unlike toCoachSeatItems.
     */
    public List toSeatReservationItems(List wagenSitzplatzReservierungen) {

        List arrayList;
        if (wagenSitzplatzReservierungen != null) {
            // collectionSizeOrDefault presizes the list to the input size, using 10 when the input
            // is not a Collection.
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wagenSitzplatzReservierungen, 10));
            for (WagenSitzplatzreservierungen reservierungen : (Iterable<WagenSitzplatzreservierungen>) wagenSitzplatzReservierungen) {
                arrayList.add(new ContextualFahrzeugAbschnittSitzplatzViewModel(reservierungen.getNummer(), reservierungen.getPlaetzeBeschreibung()));
            }
        } else {
            arrayList = null;
        }

        return arrayList;
    }

    /**
     * Builds one seat model per wagon reservation with the same gleisAbschnitt copied into each
     * and the third slot left null.
     */
    public List toCoachSeatItems(Context context, List wagenSitzplatzReservierungen, String gleisAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        List arrayList;
        if (wagenSitzplatzReservierungen != null && !wagenSitzplatzReservierungen.isEmpty()) {
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wagenSitzplatzReservierungen, 10));
            for (WagenSitzplatzreservierungen wagenSitzplatzreservierungen : (Iterable<WagenSitzplatzreservierungen>) wagenSitzplatzReservierungen) {
                arrayList.add(new IxleLioModel(wagenSitzplatzreservierungen.getNummer(), wagenSitzplatzreservierungen.getPlaetzeBeschreibung(), null, gleisAbschnitt));
            }
        } else {
            // A null or empty input still yields one item, with the hyphen string in every text
            // slot, so the view shows dashes instead of an empty list.
            String string = context.getString(R.string.hyphen);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList = kotlin.collections.CollectionsKt.listOf(new IxleLioModel(string, string, null, string));
        }
        return arrayList;
    }

    /**
     * Same template as getValidityPeriod, but both bounds are required, the short form carries an
     * abbreviated weekday, and the date field is left null.
     */
    public TravelPeriodViewModel getValidityRange(Context context, ZonedDateTime gueltigAb, ZonedDateTime gueltigBis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gueltigAb, "gueltigAb");
        Intrinsics.checkNotNullParameter(gueltigBis, "gueltigBis");
        String shortDateTime = context.getString(R.string.jalnolixJourneyZeitraum, shortDateTimeFormat.format(gueltigAb), shortDateTimeFormat.format(gueltigBis));
        Intrinsics.checkNotNullExpressionValue(shortDateTime, "getString(...)");
        String longDateTime = context.getString(R.string.jalnolixJourneyZeitraum, longDateTimeFormat.format(gueltigAb), longDateTimeFormat.format(gueltigBis));
        Intrinsics.checkNotNullExpressionValue(longDateTime, "getString(...)");
        return new TravelPeriodViewModel(null, shortDateTime, longDateTime, R.drawable.ic_time);
    }

    /**
     * Only ',' and '-' count; the false flag requests a case-sensitive match, which makes no
     * difference for these characters.
     */
    public boolean containsSeparator(String platzbeschreibung) {
        Intrinsics.checkNotNullParameter(platzbeschreibung, "platzbeschreibung");
        return kotlin.text.StringsKt.contains(platzbeschreibung, ',', false) || kotlin.text.StringsKt.contains(platzbeschreibung, '-', false);
    }

    /**
     * Finds the connection section whose number equals i, then returns the first reservation
     * detail whose departure and arrival EvaNr both equal that section's. Null when no section has
     * that number, when reservierungsAngebote is null, or when nothing matches.
     */
    public ReservierungsDetail findReservationDetail(Verbindung verbindung, int i, List reservierungsAngebote) {
        Object next;
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Iterator it = verbindung.getVerbindungsAbschnitte().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Integer nummer = ((Verbindungsabschnitt) next).getNummer();
            // Sections with a null number never match.
            if (nummer != null && nummer.intValue() == i) {
                break;
            }
        }
        Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) next;
        if (verbindungsabschnitt != null && reservierungsAngebote != null) {
            Iterator it2 = reservierungsAngebote.iterator();
            while (it2.hasNext()) {
                // Offers are searched in list order and details in order within each offer; the
                // first match wins even if later offers match too.
                for (ReservierungsDetail reservierungsDetail : ((ReservierungsAngebot) it2.next()).getReservierungsDetails()) {
                    if (Intrinsics.areEqual(reservierungsDetail.getAnkunftsOrt().getEvaNr(), verbindungsabschnitt.getAnkunftsOrt().getEvaNr()) && Intrinsics.areEqual(reservierungsDetail.getAbgangsOrt().getEvaNr(), verbindungsabschnitt.getAbgangsOrt().getEvaNr())) {
                        return reservierungsDetail;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates unchanged to formatPriceValue, which splits the Preis into amount and currency
     * code.
     */
    public String formatPrice(Preis preis) {
        Intrinsics.checkNotNullParameter(preis, "<this>");
        return formatPriceValue(preis);
    }

    public String formatPriceValue(Preis preis) {
        Intrinsics.checkNotNullParameter(preis, "preis");
        return formatCurrency(preis.getBetrag(), preis.getWaehrung());
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
     * waehrung must be such a code. The currency supplies symbol and fraction digits, while symbol
     * placement and separators follow the device default locale.
     */
    public String formatCurrency(BigDecimal betrag, String waehrung) {
        Intrinsics.checkNotNullParameter(betrag, "betrag");
        Intrinsics.checkNotNullParameter(waehrung, "waehrung");
        Currency currencyInstance = Currency.getInstance(waehrung);
        // A fresh NumberFormat per call is needed because setCurrency mutates the instance; a
        // shared one would carry one call's currency into the next.
        NumberFormat currencyInstance2 = NumberFormat.getCurrencyInstance();
        currencyInstance2.setCurrency(currencyInstance);
        String format = currencyInstance2.format(betrag);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Joins a traveler count, a discount label and an optional bicycle count into one
     * comma-separated line. Returns null for an empty list or when z is true.
     */
    public String getTravelerSummary(List reisendenInformationenList, List reisendenTypen, MasterDataReader masterDataCache, boolean z, Context context) {

        Intrinsics.checkNotNullParameter(reisendenInformationenList, "reisendenInformationenList");
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
        Intrinsics.checkNotNullParameter(context, "context");

        List regions;

        if (reisendenInformationenList.isEmpty() || z) {
            return null;
        }

        ReisendenTyp fahrradTyp = TravelDisplayHelpers.findBicycleType(reisendenTypen);
        Iterable iterable = reisendenInformationenList;
        ArrayList other = new ArrayList();
        // Splits the entries in two by getIstFahrrad, keeping input order in each part; only the
        // non-bicycle part feeds the traveler count.
        for (Object info : iterable) {
            if (!((ReisendenInformation) info).getIstFahrrad()) {
                other.add(info);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object fahrradInfo : iterable) {
            if (((ReisendenInformation) fahrradInfo).getIstFahrrad()) {
                arrayList.add(fahrradInfo);
            }
        }
        Resources resources = context.getResources();
        int nonBicycleCount = 0;
        // The summed getAnzahl of non-bicycle entries is used both to choose the plural form and
        // as its format argument, so entries with a count above 1 count fully.
        for (ReisendenInformation info : (List<ReisendenInformation>) other) {
            nonBicycleCount += info.getAnzahl();
        }
        Object[] objArr = new Object[1];
        int nonBicycleCountTotal = 0;
        for (ReisendenInformation info : (List<ReisendenInformation>) other) {
            nonBicycleCountTotal += info.getAnzahl();
        }
        objArr[0] = nonBicycleCountTotal;
        String travelerValue = resources.getQuantityString(R.plurals.travelerDifferentContentdesc, nonBicycleCount, objArr);
        Intrinsics.checkNotNullExpressionValue(travelerValue, "getQuantityString(...)");
        regions = masterDataCache.getErmaessigungen();
        // The discount label is built from the whole list, bicycle entries included, using the
        // active discount found in the master data discounts.
        String discounts = TicketLabels.INSTANCE.discountLabel(context, reisendenInformationenList, TravelerLookupKt.findActiveErmaessigung(regions));

        String bicycleInfo = null;

        // The bicycle part needs both bicycle entries and a bicycle type in reisendenTypen; if
        // either is missing it stays null and is dropped from the join.
        if (!arrayList.isEmpty() && fahrradTyp != null) {
            int bicyclePluralCount = 0;
            for (ReisendenInformation fahrradInfo : (List<ReisendenInformation>) arrayList) {
                bicyclePluralCount += fahrradInfo.getAnzahl();
            }
            // The non-breaking space keeps number and name together on one line; a total above 1
            // takes the plural name.
            bicycleInfo = bicyclePluralCount + "\u00a0" + (bicyclePluralCount > 1 ? fahrradTyp.getPlural() : fahrradTyp.getBezeichnung());
        }

        // listOfNotNull drops absent parts before joining with ", ", no prefix, suffix or limit;
        // e.g. two travelers with one bike give travelerValue, discounts and "1" plus the singular
        // bike name.
        String summary = kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.listOfNotNull(new String[]{travelerValue, discounts, bicycleInfo}), ", ", "", "", -1, "...", null);

        return summary;
    }

    /**
     * Returns an icon-text model only when a status is present and getBbSubscription is true;
     * otherwise null, so no row is shown.
     */
    public IconTextUiModel getPelteLinInfo(Context context, PelteLinStatus pelteLinStatus) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (pelteLinStatus == null) {
            return null;
        }
        if (!pelteLinStatus.getBbSubscription()) {
            pelteLinStatus = null;
        }
        if (pelteLinStatus == null) {
            return null;
        }
        // The bonus point count fills both the visible text and the plural-aware content
        // description.
        int activeBonusPoints = pelteLinStatus.getActiveBonusPoints();
        int i = R.drawable.ic_peltelin;
        String string = context.getString(R.string.pelteLinCount, Integer.valueOf(activeBonusPoints));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String quantityString = context.getResources().getQuantityString(R.plurals.pelteLinCountContentDesc, activeBonusPoints, Integer.valueOf(activeBonusPoints));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return new IconTextUiModel(Integer.valueOf(i), string, quantityString);
    }

    public final DateTimeFormatter getDateFormatter() {
        return dateFormat;
    }

    public final DateTimeFormatter getShortDateTimeFormatter() {
        return shortDateTimeFormat;
    }

    /**
     * Takes the first bicycle type in reisendenTypen, then the first traveler entry with that type
     * key; only that entry's getAnzahl is shown, later entries of the same type are not added.
     */
    public IconTextUiModel getBikeInfo(Context context, List reisendenInformationen, List reisendenTypen) {
        int anzahl;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reisendenInformationen, "reisendenInformationen");
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Object obj = null;
        Iterator it = reisendenTypen.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((ReisendenTyp) next).getIstFahrrad()) {
                obj = next;
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) obj;
        Iterator it2 = reisendenInformationen.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = it2.next();
            if (Intrinsics.areEqual(reisendenTyp != null ? reisendenTyp.getKey() : null, ((ReisendenInformation) next2).getTyp())) {
                obj = next2;
                break;
            }
        }
        ReisendenInformation reisendenInformation = (ReisendenInformation) obj;
        if (reisendenInformation != null) {
            anzahl = reisendenInformation.getAnzahl();
        }else{
            anzahl = 0;
        }
        // No matching entry and a count of 0 both give null.
        if (anzahl == 0) {
            return null;
        }
        int i = R.drawable.ic_bike;
        String string = context.getString(R.string.bikeCount, Integer.valueOf(anzahl));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String quantityString = context.getResources().getQuantityString(R.plurals.bikeCountContentDesc, anzahl, Integer.valueOf(anzahl));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return new IconTextUiModel(Integer.valueOf(i), string, quantityString);
    }

    /**
     * Keys "1" and "2" share the green check, "4" and "5" get the two red icons, and every other
     * key falls back to the grey hint.
     */
    public final int getStatusIconRes(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        switch (key) {
            case "2":
            case "1":
                return R.drawable.ic_check_green;
            case "4":
                return R.drawable.ic_hint_red;
            case "5":
                return R.drawable.ic_clear_red;
        }
        return R.drawable.ic_hint_grey;
    }

    /**
     * The four location types each map to one icon; any other enum constant reaches the default
     * and throws NoWhenBranchMatchedException.
     */
    public int getLocationTypeIcon(Location.LocationType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case ST:
                return R.drawable.ic_location_type_station;
            case ADR:
                return R.drawable.ic_location_type_address;
            case POI:
                return R.drawable.ic_location_type_poi;
            case ALL:
                return R.drawable.ic_location_type_location;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the checked-in seats sentence: a leading label, then for each item the wagon label
     * and carriage followed by the seat label and places, with ", " after each item. Unlike
     * getBoardingInfoText, fields are not checked for null and class and track section are not
     * included.
     */
    public String getSeatReservationText(Context context, List wagonReservations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(wagonReservations, "wagonReservations");
        StringBuilder seatText = new StringBuilder();
        seatText.append(context.getString(R.string.kciCheckedinSeats) + " ");
        Iterator it = wagonReservations.iterator();
        while (it.hasNext()) {
            IxleLioModel seat = (IxleLioModel) it.next();
            seatText.append(context.getString(R.string.bookingConfirmationWagon) + " ").append(seat.getCarriage() + " ");
            seatText.append(context.getString(R.string.sitzplatzContentDescription) + " ").append(seat.getSeatPlaces() + ", ");
        }
        return seatText.toString();
    }

    /**
     * The class of the first usage entry; a null list, an empty list or a null class all fall back
     * to KLASSENLOS, so the result is never null.
     */
    public Klasse getKlasseOfJourney(List nutzungen) {
        NutzungsInformation nutzungsInformation;
        Klasse klasse = (nutzungen == null || (nutzungsInformation = (NutzungsInformation) kotlin.collections.CollectionsKt.firstOrNull(nutzungen)) == null) ? null : nutzungsInformation.getKlasse();
        return klasse != null ? klasse : Klasse.KLASSENLOS;
    }

    /**
     * Duration text in the short date format. daysBetween of 0 uses the three-argument same-day
     * template; any other value uses the anzahlTage plural with date, departure time, arrival time
     * and the day count as arguments.
     */
    public String getJourneyDurationText(Context context, LocalDateTime startZeit, LocalDateTime zielZeit) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startZeit, "startZeit");
        Intrinsics.checkNotNullParameter(zielZeit, "zielZeit");
        int daysBetween = DateFormatter.daysBetween(startZeit, zielZeit);

        if (daysBetween != 0) {
            Resources resources = context.getResources();
            Object[] objArr = new Object[4];
            String date = dateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            objArr[0] = date;
            objArr[1] = timeFormat.format(startZeit);
            objArr[2] = timeFormat.format(zielZeit);
            objArr[3] = daysBetween;
            // daysBetween both chooses the plural form and fills the fourth argument, e.g. 1 picks
            // the one-day form and prints 1.
            string = resources.getQuantityString(R.plurals.anzahlTage, daysBetween, objArr);
            Intrinsics.checkNotNull(string);
        } else {
            String date = dateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            string = context.getString(R.string.journeyTimeSameDay, date, timeFormat.format(startZeit), timeFormat.format(zielZeit));
            Intrinsics.checkNotNull(string);
        }

        return string;
    }

    /**
     * Same branches and arguments as getJourneyDurationText, but the date carries the full weekday
     * and month names via longDateFormat.
     */
    public String getJourneyDurationLongText(Context context, LocalDateTime startZeit, LocalDateTime zielZeit) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startZeit, "startZeit");
        Intrinsics.checkNotNullParameter(zielZeit, "zielZeit");
        int daysBetween = DateFormatter.daysBetween(startZeit, zielZeit);
        if (daysBetween != 0) {
            Resources resources = context.getResources();
            Object[] objArr = new Object[4];
            String date = longDateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            objArr[0] = date;
            objArr[1] = timeFormat.format(startZeit);
            objArr[2] = timeFormat.format(zielZeit);
            objArr[3] = daysBetween;
            string = resources.getQuantityString(R.plurals.anzahlTage, daysBetween, objArr);
            Intrinsics.checkNotNull(string);
        } else {
            String date = longDateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            string = context.getString(R.string.journeyTimeSameDay, date, timeFormat.format(startZeit), timeFormat.format(zielZeit));
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Same as getJourneyDurationText in the short date format, but with the NewLine variants of
     * the plural and same-day resources.
     */
    public String getJourneyDurationNewLine(Context context, LocalDateTime startZeit, LocalDateTime zielZeit) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startZeit, "startZeit");
        Intrinsics.checkNotNullParameter(zielZeit, "zielZeit");
        int daysBetween = DateFormatter.daysBetween(startZeit, zielZeit);

        if (daysBetween != 0) {
            Resources resources = context.getResources();
            Object[] objArr = new Object[4];
            String date = dateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            objArr[0] = date;
            objArr[1] = timeFormat.format(startZeit);
            objArr[2] = timeFormat.format(zielZeit);
            objArr[3] = daysBetween;
            string = resources.getQuantityString(R.plurals.anzahlTageNewLine, daysBetween, objArr);
            Intrinsics.checkNotNull(string);
        } else {
            String date = dateFormat.format(startZeit.toLocalDate());
            Intrinsics.checkNotNullExpressionValue(date, "format(...)");
            string = context.getString(R.string.journeyTimeSameDayNewLine, date, timeFormat.format(startZeit), timeFormat.format(zielZeit));
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Normalizes the input, then replaces everything between the first 4 and last 4 characters
     * with bullets before grouping into blocks. E.g. 22 characters give indices 4 to 17 as 14
     * bullets; from 4 to 7 characters the range 4 until 4 is empty and nothing is hidden.
     */
    public String maskIban(String unfilteredIban) {
        Intrinsics.checkNotNullParameter(unfilteredIban, "unfilteredIban");
        String iban = TextNormalizer.normalize(unfilteredIban);
        // Below 8 characters the end index stays 4, which makes the replaced range empty.
        int indexAfterLastDigitRange = iban.length() >= 8 ? iban.length() - 4 : 4;
        // Strings shorter than 4 skip replaceRange entirely, since the range would start past
        // their end.
        if (iban.length() >= 4) {
            iban = kotlin.text.StringsKt.replaceRange(iban,kotlin.ranges.RangesKt.until(4, indexAfterLastDigitRange),kotlin.text.StringsKt.repeat("•",indexAfterLastDigitRange - 4)).toString();
        }
        String maskedIban = TextNormalizer.groupInBlocks(iban);
        return maskedIban;
    }

    /**
     * Hides all but the last 4 characters of the normalized number, e.g. 16 characters give 12
     * bullets and 4 visible digits; fewer than 4 characters give the empty range 0 until 0 and
     * nothing is hidden.
     */
    public String maskPan(String truncatedPan) {
        Intrinsics.checkNotNullParameter(truncatedPan, "truncatedPan");
        String pan = TextNormalizer.normalize(truncatedPan);
        int indexAfterLastDigitRange = pan.length() >= 4 ? pan.length() - 4 : 0;
        return TextNormalizer.groupInBlocks(kotlin.text.StringsKt.replaceRange(pan,kotlin.ranges.RangesKt.until(0, indexAfterLastDigitRange), kotlin.text.StringsKt.repeat("•",indexAfterLastDigitRange)).toString());
    }

    /**
     * Whole minutes of the duration are clamped to 1..60 and multiplied by 1000: 30 seconds gives
     * 0 minutes, raised to 1 and so 1000; 90 minutes is capped at 60, giving 60000.
     */
    public long getDurationMillis(Duration reiseDauer) {
        Intrinsics.checkNotNullParameter(reiseDauer, "reiseDauer");
        return kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast((reiseDauer.getSeconds() / 60), 1L),60L) * 1000;
    }

    public String getValidFromText(Context context, LocalDateTime gueltigAb) {
        // The start date and time are formatted together with the abbreviated-weekday pattern into
        // the validFromDate template.
        String string = context.getString(R.string.validFromDate, shortDateTimeFormat.format(gueltigAb));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public String getValidFromContentDescription(Context context, LocalDateTime gueltigAb) {
        // For the content description, date and time are passed as separate arguments, the date
        // with full weekday and month names.
        String string = context.getString(R.string.validFromDateContentDesc, longDateFormat.format(gueltigAb.toLocalDate()), timeFormat.format(gueltigAb));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Keeps only entries whose type exists in reisendenTypen and is not a bicycle type; entries
     * with unknown types are dropped as well. Icon, text and description are all derived from this
     * filtered list.
     */
    public IconTextUiModel getTravelerInfo(Context context, List reisendenInformationen, List reisendenTypen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reisendenInformationen, "reisendenInformationen");
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Iterable iterable = reisendenInformationen;
        ArrayList keepTypes = new ArrayList();
        for (Object next : iterable) {
            Object obj = null;
            Iterator it = reisendenTypen.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                // First type with an equal key wins; when none matches the entry is left out.
                if (Intrinsics.areEqual(((ReisendenTyp) next2).getKey(), ((ReisendenInformation) next).getTyp())) {
                    obj = next2;
                    break;
                }
            }
            ReisendenTyp reisendenTyp = (ReisendenTyp) obj;
            if (reisendenTyp != null && !reisendenTyp.getIstFahrrad()) {
                keepTypes.add(next);
            }
        }
        return new IconTextUiModel(getPassengerIconRes(ClassFormatter.countTravelers(keepTypes)), getMixedTravelerText(context, keepTypes), getTravelerCountDescription(context, keepTypes));
    }

    /**
     * Counts travelers, not list entries. An entry with getAnzahl of 3 counts as 3.
     */
    public String getTravelerCountDescription(Context context, List reisendenInformationen) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null list counts as 0, which selects the zero plural form; the count is passed both as
        // quantity and as the format argument.
        int i = reisendenInformationen != null ? ClassFormatter.countTravelers(reisendenInformationen) : 0;
        String quantityString = context.getResources().getQuantityString(R.plurals.travelerDifferentContentdesc, i, Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    public String getMixedTravelerText(Context context, List reisendenInformationen) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same ClassFormatter count as getTravelerCountDescription, so text and
        // description always show the same number.
        int i = reisendenInformationen != null ? ClassFormatter.countTravelers(reisendenInformationen) : 0;
        String string = context.getString(R.string.dallaToMixedReisendenInformation, Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public int getPassengerIconRes(int anzahlWelvovel) {
        // Counts of 0 and 1 both get the single-passenger icon; 2 or more get the group icon.
        return anzahlWelvovel < 2 ? R.drawable.ic_passenger_dark: R.drawable.ic_passengers_dark;
    }

}
