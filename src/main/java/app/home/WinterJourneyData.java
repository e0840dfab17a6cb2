/*
 * Holds one fixed sample connection for display, built once in the static initializer. It has a
 * list of search-result rows and four legs, and each leg exists in two prebuilt forms. The
 * collapsed form is a single leg row, plus a walking transfer on every leg but the last. The
 * expanded form is a start row, intermediate stops, an arrival row and, except on the last leg, a
 * walk. buildSearchResult reads the shared mutable expandedFlags list, picks one form per leg, and
 * joins the legs in fixed order. Callers toggle entries through getExpandedFlags and restore the
 * all-collapsed state with resetExpandedFlags.
 */
package app.home;

import app.checkin2.TimeState;

import kotlin.collections.CollectionsKt;

import app.colors.ProductColors;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.Product;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import app.beldalin.ui.ArmbandAbschnitt;
import app.beldalin.ui.OfferUiModel;
import app.beldalin.ui.QuickAccessOfferUiModel;
import app.beldalin.ui.BeldalinDayUiModel;
import app.beldalin.ui.BeldalinSpacerUiModel;
import app.beldalin.ui.BeldalinUiModel;
import app.beldalin.ui.IdentifiedUiModel;
import app.beldalin.ui.BeldalinVerbindungUiModel;
import app.beldalin.ui.SizeCategory;

import app.journey.segment.AbschnittUiModel;
import app.journey.segment.FahrzeugAbschnittStartUiModel;
import app.journey.segment.FahrzeugAbschnittUiModel;
import app.journey.segment.KciButtonStateUiModel;
import app.journey.segment.SectionEndUiModel;
import app.journey.segment.TransferMidUiModel;
import app.journey.segment.VerbindungsdetailsUiModel;
import app.journey.segment.ZwischenhaltUiModel;

import traininfo.TrainInformationType;

/**
 * Singleton with a private constructor; all data lives in static fields, so every caller sees the
 * same lists and the same flag state.
 */
public final class WinterJourneyData {
    /**
     * Must stay declared above the static block, because static initializers run in textual order
     * and the block calls the builder methods through this reference.
     */
    public static final WinterJourneyData instance = new WinterJourneyData();
    private static final Location sampleStation = new Location(null, null, "northpole_xmas", Location.LocationType.ST, "❄️ Nordpol", CollectionsKt.listOf(Product.ALL), false, null, Location.Companion.getDEFAULT_LAST_USE(), false, 0, null, null, null);

    /**
     * Number of entries in sections, set at the end of the static block; with the five rows built
     * there it is 5.
     */
    public static final int sectionCount;
    /**
     * Rows for the search-result screen, in display order: small spacer, day header, small spacer,
     * the one connection, large spacer.
     */
    private static final List<IdentifiedUiModel> sections;

    static {
        List<IdentifiedUiModel> sectionList;
        // The connection row carries four band segments, one per leg in the same order as the legs
        // below. Its offer and its quick-access entry share the id used for the connection itself.
        sectionList = CollectionsKt.listOf(new BeldalinSpacerUiModel(SizeCategory.SMALL), new BeldalinDayUiModel("24. Dezember. 2022"), new BeldalinSpacerUiModel(SizeCategory.SMALL), new BeldalinVerbindungUiModel("07:00 - 19:15", "12h 15min", "3 Umst.", "Frankfurt(Main)Hbf", CollectionsKt.listOf(new ArmbandAbschnitt(null, false, "ICE 24", "ICE 24", 0.2f, R.color.produktICE, R.color.dbWhite, false, false), new ArmbandAbschnitt(null, false, "DB-Sch", "Bahn-Schlitten", 0.3f, R.color.produktTram, R.color.dbWhite, false, true), new ArmbandAbschnitt(null, false, "ElExp", "Elfen-Express", 0.25f, R.color.produktFlugzeug, R.color.dbWhite, true, false), new ArmbandAbschnitt(null, false, "PlCr", "Polar-Cruise", 0.3f, R.color.produktSchiff, R.color.dbWhite, true, true)), "xmas-egg", null, R.color.defaultTextColor, null, R.color.defaultTextColor, "", null, new OfferUiModel(R.string.ab, "200 Vanillekipferl", null, CollectionsKt.listOf("Teilschlittenpreis", "nur Freiluftplätze"), CollectionsKt.listOf(Integer.valueOf(R.string.teilschlittenpreis), Integer.valueOf(R.string.freiluftplaetze)), BeldalinUiModel.SelectionState.None.INSTANCE, BeldalinUiModel.SelectionState.None.INSTANCE, BeldalinUiModel.SelectionState.None.INSTANCE), null, null, null, BeldalinVerbindungUiModel.ConnectionType.BELDALIN, null, null, false, false, R.string.select, "", CollectionsKt.listOf(new QuickAccessOfferUiModel("xmas-egg", 0, 0, 0, "Flexpreis", "200 Vanillekipferl"))), new BeldalinSpacerUiModel(SizeCategory.LARGE));
        sections = sectionList;
        // Four entries, one per leg, all collapsed at start; the index order matches the order in
        // which buildSearchResult appends the legs.
        expandedFlags = CollectionsKt.arrayListOf(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
        ProduktGattung produktGattung = ProduktGattung.ICE;
        TimeState timeState = TimeState.NONE;
        TimeState timeState2 = TimeState.FUTURE;
        // Each leg passes its own position (0 to 3) as sectionIndex, so the index stored in the
        // row and in its check-in button state equals its slot in expandedFlags. The first
        // departure and the last arrival use TimeState.NONE, while all other times use FUTURE.
        morningPlain = CollectionsKt.listOf(instance.createTrip(0, "07:00", "Frankfurt(Main)Hbf", "10:15", "❄\uFE0F Schneegrenze", "3h 15min", "ICE \uD83C\uDF84 24", produktGattung, R.drawable.ic_ice, timeState, timeState2, "4 Haltestellen"), new TransferMidUiModel(R.drawable.ic_walk, null, "\uD83C\uDFBF 1500m (ca. 7min)", null, false, CollectionsKt.emptyList(), false, 1, 64, null));
        // Expanded morning leg: start row, four intermediate stops, arrival row and walk, giving 7
        // rows against 2 in the collapsed form.
        morningSnow = CollectionsKt.listOf(instance.createRide(0, "07:00", "Frankfurt(Main)Hbf", R.drawable.ic_ice, "ICE \uD83C\uDF84 24", produktGattung, timeState, "4 Haltestellen"), instance.createWaypoint("07:09", "07:11", "Kein Schnee"), instance.createWaypoint("07:36", "07:40", "Regen"), instance.createWaypoint("08:39", "08:44", "Langsam kalt genug"), instance.createWaypoint("09:35", "09:39", "Oh oh, leichte Flocken"), instance.createStop("10:15", "❄\uFE0F Schneegrenze", timeState2), instance.createWalk("\uD83C\uDFBF 1500m (ca. 7min)"));
        ProduktGattung produktGattung2 = ProduktGattung.STR;
        midPlain = CollectionsKt.listOf(instance.createTrip(1, "10:30", "\uD83D\uDC9A Pfad zum Wald", "13:15", "\uD83C\uDF32 ⛄\uFE0F Winterwald", "2h 45min", "Bahn-Schlitten \uD83D\uDEF7", produktGattung2, R.drawable.ic_tram, timeState2, timeState2, "3 Haltestellen"), new TransferMidUiModel(R.drawable.ic_walk, null, "⛸ 3000m (ca. 13min)", null, false, CollectionsKt.emptyList(), false, 3, 64, null));
        midSnow = CollectionsKt.listOf(instance.createRide(1, "10:30", "\uD83D\uDC9A Pfad zum Wald", R.drawable.ic_tram, "Bahn-Schlitten \uD83D\uDEF7", produktGattung2, timeState2, "3 Haltestellen"), instance.createWaypoint("10:47", "10:52", "Schneebedeckte Tannen"), instance.createWaypoint("11:55", "12:01", "Schneefuchs"), instance.createWaypoint("12:43", "12:51", "Kleine Eisfüchse"), instance.createStop("13:15", "\uD83C\uDF32\u26C4 \uFE0FWinterwald", timeState2), instance.createWalk("⛸ 3000m (ca. 13min)"));
        ProduktGattung produktGattung3 = ProduktGattung.FLUGZEUG;
        afternoonPlain = CollectionsKt.listOf(instance.createTrip(2, "13:30", "\uD83D\uDC99 Hügel hinterm Wald", "15:45", "\uD83C\uDF28 Spitze des Hügels", "2h 15min", "Elfen-Express \uD83E\uDDDA", produktGattung3, R.drawable.ic_plane, timeState2, timeState2, "3 Haltestellen"), new TransferMidUiModel(R.drawable.ic_walk, null, "\uD83C\uDFC2 2500m (ca. 10min)", null, false, CollectionsKt.emptyList(), false, 5, 64, null));
        afternoonSnow = CollectionsKt.listOf(instance.createRide(2, "13:30", "\uD83D\uDC99 Hügel hinterm Wald", R.drawable.ic_plane, "Elfen-Express \uD83E\uDDDA", produktGattung3, timeState2, "3 Haltestellen"), instance.createWaypoint("14:12", "14:14", "über den Bachlauf"), instance.createWaypoint("14:26", "14:28", "Holzhütte"), instance.createWaypoint("15:31", "15:36", "\uD83D\uDC4B\uD83C\uDFFB\uD83D\uDC30 Schneehase"), instance.createStop("15:45", "\uD83C\uDF28 Spitze des Hügels", timeState2), instance.createWalk("\uD83C\uDFC2 2500m (ca. 10min)"));
        ProduktGattung produktGattung4 = ProduktGattung.SCHIFF;
        // The last leg has no following transfer, so its collapsed form is a single row and its
        // expanded form ends with the arrival row and no walk.
        eveningPlain = CollectionsKt.listOf(instance.createTrip(3, "16:00", "\uD83C\uDF0A Meer", "19:15", "❄\uFE0F Nordpol", "3h 15min", "Polar-Cruise \u2693\uFE0F\uFE0F", produktGattung4, R.drawable.ic_ship, timeState2, timeState, "3 Haltestellen"));
        eveningSnow = CollectionsKt.listOf(instance.createRide(3, "16:00", "\uD83C\uDF0A Meer", R.drawable.ic_ship, "Polar-Cruise \u2693\uFE0F", produktGattung4, timeState2, "3 Haltestellen"), instance.createWaypoint("17:09", "17:11", "kleine Wellen"), instance.createWaypoint("18:16", "18:18", "Eisschollen"), instance.createWaypoint("18:39", "18:47", "Eis"), instance.createStop("19:15", "❄\uFE0F Nordpol", timeState));
        // Runs last, after sections has been assigned; reading sections.size() any earlier would
        // hit a null field.
        sectionCount = sections.size();
    }

    private WinterJourneyData() {
    }

    /**
     * Builds the arrival row that closes an expanded leg. The spoken description is the station
     * name followed by the time, e.g. ("19:15", "❄️ Nordpol") gives "❄️ Nordpol voraussichtliche
     * Ankunft 19:15".
     */
    private final SectionEndUiModel createStop(String arrivalTime, String stationName, TimeState timeState) {
        return new SectionEndUiModel(arrivalTime, null, R.color.defaultTextColor, stationName, "", R.color.defaultTextColor, R.drawable.background_gleis_chip, 0.0f, timeState, stationName + " voraussichtliche Ankunft " + arrivalTime, CollectionsKt.emptyList(), 1, 0, null, null, null, null, 122880, null);
    }

    /**
     * Builds the collapsed row for a whole leg, with departure and arrival on one model. The
     * platform argument is shown as the product label, and the leg's text and background colors
     * come from ProductColors for the given product type.
     */
    private final FahrzeugAbschnittUiModel createTrip(int sectionIndex, String departureTime, String departureBahnhof, String arrivalTime, String arrivalBahnhof, String remainingTime, String platform, ProduktGattung produktGattung, int productLogoDrawable, TimeState departureTimeState, TimeState arrivalTimeState, String stops) {
        List fourthList;
        List firstList;
        List secondList;
        List thirdList;
        List fifthList;
        int productForegroundColor = ProductColors.INSTANCE.getProductForegroundColor(produktGattung);
        int productColor = ProductColors.INSTANCE.getProductColor(produktGattung);
        // The spoken description joins both ends of the leg, e.g. "ICE 🎄 24 Frankfurt(Main)Hbf
        // voraussichtliche Abfahrt 07:00, ❄️ Schneegrenze voraussichtliche Ankunft 10:15".
        String contentDescription = platform + " " + departureBahnhof + " voraussichtliche Abfahrt " + departureTime + ", " + arrivalBahnhof + " voraussichtliche Ankunft " + arrivalTime;
        firstList = CollectionsKt.emptyList();
        secondList = CollectionsKt.emptyList();
        thirdList = CollectionsKt.emptyList();
        fourthList = CollectionsKt.emptyList();
        fifthList = CollectionsKt.emptyList();
        return new FahrzeugAbschnittUiModel(departureTime, null, R.color.defaultTextColor, departureBahnhof, "", R.color.defaultTextColor, R.drawable.background_gleis_chip, arrivalTime, null, R.color.defaultTextColor, arrivalBahnhof, "", R.color.defaultTextColor, R.drawable.background_gleis_chip, remainingTime, productLogoDrawable, platform, productForegroundColor, productColor, null, departureTimeState, 0.0f, arrivalTimeState, stops, sectionIndex, contentDescription, firstList, secondList, thirdList, 0, 4, fourthList, fifthList, false, null, TrainInformationType.NONE, false, new KciButtonStateUiModel(null, null, Integer.valueOf(sectionIndex), false, 11, null), null, null, null, null, null, 0, 2000, null);
    }

    /**
     * Walking transfer appended after each expanded leg except the last; the argument is the
     * distance and duration text shown in the row.
     */
    private final TransferMidUiModel createWalk(String remainingTime) {
        return new TransferMidUiModel(R.drawable.ic_walk, null, remainingTime, null, false, CollectionsKt.emptyList(), false, 1, 64, null);
    }

    /**
     * Builds the first row of an expanded leg, carrying only the departure side, because the
     * arrival is shown by the createStop row that follows the intermediate stops.
     */
    private final FahrzeugAbschnittStartUiModel createRide(int sectionIndex, String departureTime, String departureBahnhof, int productLogoDrawable, String platform, ProduktGattung produktGattung, TimeState departureTimeState, String stops) {
        List firstList;
        List secondList;
        List thirdList;
        List fourthList;
        int productForegroundColor = ProductColors.INSTANCE.getProductForegroundColor(produktGattung);
        int productColor = ProductColors.INSTANCE.getProductColor(produktGattung);
        // Covers only the departure, e.g. "Bahn-Schlitten 🛷 💚 Pfad zum Wald voraussichtliche
        // Abfahrt 10:30".
        String contentDescription = platform + " " + departureBahnhof + " voraussichtliche Abfahrt " + departureTime;
        firstList = CollectionsKt.emptyList();
        secondList = CollectionsKt.emptyList();
        thirdList = CollectionsKt.emptyList();
        fourthList = CollectionsKt.emptyList();
        return new FahrzeugAbschnittStartUiModel(departureTime, null, R.color.defaultTextColor, departureBahnhof, "", R.color.defaultTextColor, R.drawable.background_gleis_chip, productLogoDrawable, platform, productForegroundColor, productColor, null, departureTimeState, stops, 0.0f, sectionIndex, contentDescription, firstList, secondList, thirdList, 0, fourthList, false, null, TrainInformationType.NONE, false, null, null, null, null, null, null, -33554432, null);
    }

    /**
     * Builds one intermediate stop. The description puts the first time after "Ankunft" and the
     * second after "Abfahrt", so ("07:09", "07:11", "Kein Schnee") reads "Kein Schnee,
     * voraussichtliche Ankunft 07:09, voraussichtliche Abfahrt 07:11".
     */
    private final ZwischenhaltUiModel createWaypoint(String departureTime, String arrivalTime, String remainingTime) {
        return new ZwischenhaltUiModel(departureTime, null, R.color.defaultTextColor, arrivalTime, null, R.color.defaultTextColor, remainingTime, false, "", R.color.defaultTextColor, 0.0f, 0.0f, remainingTime + ", voraussichtliche Ankunft " + departureTime + ", voraussichtliche Abfahrt " + arrivalTime, CollectionsKt.emptyList(), 0, 1, null, null, null, null, 983040, null);
    }

    /**
     * Each leg has a Plain list (collapsed) and a Snow list (expanded). All eight are built once
     * and reused by every buildSearchResult call, so the returned details share the same row
     * objects.
     */
    private static final List<AbschnittUiModel> morningPlain;
    private static final List<AbschnittUiModel> morningSnow;
    private static final List<AbschnittUiModel> midPlain;
    private static final List<AbschnittUiModel> midSnow;
    private static final List<AbschnittUiModel> afternoonPlain;
    private static final List<AbschnittUiModel> afternoonSnow;
    private static final List<AbschnittUiModel> eveningPlain;
    private static final List<AbschnittUiModel> eveningSnow;
    // One flag per leg; when set, the leg is shown with its intermediate stops.
    private static ArrayList<Boolean> expandedFlags;

    /**
     * Builds a fresh list on every call, so calls do not affect each other; only the flag values
     * change the result. With all legs collapsed it holds 2+2+2+1 = 7 rows, and with all expanded
     * 7+6+6+5 = 24. With only the first flag set it holds 7+2+2+1 = 12.
     */
    public final VerbindungsdetailsUiModel buildSearchResult() {
        ArrayList arrayList = new ArrayList();
        // Indexes 0 to 3 are read directly, so the list must keep at least four entries and none
        // may be null, or unboxing throws a NullPointerException.
        Boolean bool = expandedFlags.get(0);
        if (bool.booleanValue()) {
            arrayList.addAll(morningSnow);
        } else {
            arrayList.addAll(morningPlain);
        }
        Boolean bool2 = expandedFlags.get(1);
        if (bool2.booleanValue()) {
            arrayList.addAll(midSnow);
        } else {
            arrayList.addAll(midPlain);
        }
        Boolean bool3 = expandedFlags.get(2);
        if (bool3.booleanValue()) {
            arrayList.addAll(afternoonSnow);
        } else {
            arrayList.addAll(afternoonPlain);
        }
        Boolean bool4 = expandedFlags.get(3);
        if (bool4.booleanValue()) {
            arrayList.addAll(eveningSnow);
        } else {
            arrayList.addAll(eveningPlain);
        }
        // The total duration text equals the one on the connection row in sections; the rows list
        // is the ArrayList assembled above.
        return new VerbindungsdetailsUiModel("Fr. 24. Dez. 2021", "Freitag 24. Dez. 2021", "12h 15min", null, arrayList, false, CollectionsKt.emptyList(), false, 0L, null);
    }

    /**
     * Returns the live list, not a copy: setting an entry here changes what the next
     * buildSearchResult call shows.
     */
    public final ArrayList<Boolean> getExpandedFlags() {
        return expandedFlags;
    }

    public final List<IdentifiedUiModel> getSections() {
        return sections;
    }

    /**
     * Replaces the list instead of clearing it, so a reference obtained earlier from
     * getExpandedFlags still points at the old list and no longer affects buildSearchResult.
     */
    public final void resetExpandedFlags() {
        expandedFlags = CollectionsKt.arrayListOf(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    }
}
