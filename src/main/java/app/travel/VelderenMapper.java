/*
 * Builds the carriage-order screen model and its spoken descriptions from a Velderen, the seat and
 * space Elvenor reservations and the current Verbindungsabschnitt. buildVelderenDisplay returns
 * null when any vehicle lacks a track position. Otherwise buildGroupSections, splitOutLocomotives
 * and getDisplayGroups regroup the vehicles by trip title, every vehicle is sorted by track start,
 * and each one becomes a WagonContentModel with width, centre, indicator, amenities, reservations
 * and text. buildContentDescription reads the raw groups without needing positions and joins its
 * sentences through joinNonEmpty. Besides the fixed category lists, the only derived value is
 * unitWidthPx, which the constructor takes from screen density and every pixel size uses.
 */
package app.travel;

import android.content.Context;
import android.text.Spanned;

import app.support2.TextNormalizer;
import app.pellania.CarriageOrderContentModel;
import app.pellania.SectionContentModel;
import app.pellania.VehicleGroupInfoModel;
import app.pellania.WagonAmenityContentModel;
import app.pellania.WagonContentModel;

import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.velderen.AusstattungsArt;
import db.vendo.android.vendigator.domain.model.velderen.AustattungsMerkmal;
import db.vendo.android.vendigator.domain.model.velderen.FahrtReferenz;
import db.vendo.android.vendigator.domain.model.velderen.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.velderen.Fahrzeug;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGleisPosition;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGruppe;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugKategorie;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugOrientierung;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugStatus;
import db.vendo.android.vendigator.domain.model.velderen.Gleis;
import db.vendo.android.vendigator.domain.model.velderen.Sektor;
import db.vendo.android.vendigator.domain.model.velderen.Velderen;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns a Velderen into the carriage-order screen model and its accessibility texts. All
 * horizontal sizes are track positions multiplied by unitWidthPx, so widths, centres and scroll
 * offsets share one scale.
 */
public final class VelderenMapper {

    /**
     * Supplies every localized string and the plural text, and the display density read once in
     * the constructor.
     */
    private final Context context;
    /**
     * Supplies the pictogram for each vehicle through iconFor. It needs the vehicle's display
     * group, the orientation from getOrientation and the edge type from getEdgeType.
     */
    private final VelderenIcons pictogramHelper;
    /**
     * Turns the raw vehicle groups of the Velderen into the train-type badge shown with the screen
     * header.
     */
    private final VehicleGroupMapper trainTypeHelper;
    /**
     * Control-car categories, single- and double-deck, that carry first-class seats. This list is
     * read only when wagonCategories is built.
     */
    private final List firstClassCategories;
    /**
     * Economy control cars plus POWERCAR. Because POWERCAR sits here, a power car counts as a
     * wagon category for orientation and indicator. splitOutLocomotives and isLocomotive still
     * treat it as a driving vehicle.
     */
    private final List economyClassCategories;
    /**
     * A vehicle whose category is in this list takes its orientation from where it sits in the
     * sorted train (getOrientation) and shows a direction indicator for it (getIndicatorIcon). All
     * other vehicles keep their own orientation and show the middle indicator.
     */
    private final List wagonCategories;
    /**
     * Pixels per track-position unit, which is 3 dp rounded to whole pixels. Vehicle and sector
     * widths, vehicle centres and the scroll offset are all track values times this number, so
     * they line up on one horizontal axis.
     */
    private final int unitWidthPx;
    public static final Companion Companion = new Companion(null);
    public static final int SECTOR_SPACING_DP = 8;

    public VelderenMapper(Context context, VelderenIcons pictogramHelper, VehicleGroupMapper trainTypeHelper) {
        // These Kotlin checks throw as soon as a Java caller passes null for one of the three
        // collaborators.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictogramHelper, "pictogramHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainTypeHelper, "trainTypeHelper");
        this.context = context;
        this.pictogramHelper = pictogramHelper;
        this.trainTypeHelper = trainTypeHelper;
        this.firstClassCategories = kotlin.collections.CollectionsKt.listOf(new FahrzeugKategorie[]{
                FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_FIRST_ECONOMY_CLASS,
                FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_FIRST_CLASS,
                FahrzeugKategorie.CONTROLCAR_FIRST_CLASS,
                FahrzeugKategorie.CONTROLCAR_FIRST_ECONOMY_CLASS});
        this.economyClassCategories = kotlin.collections.CollectionsKt.listOf(new FahrzeugKategorie[]{
                FahrzeugKategorie.DOUBLEDECK_CONTROLCAR_ECONOMY_CLASS,
                FahrzeugKategorie.CONTROLCAR_ECONOMY_CLASS,
                FahrzeugKategorie.POWERCAR});
        // Order does not matter here because the combined list is only queried with contains.
        this.wagonCategories = kotlin.collections.CollectionsKt.plus((Collection) this.firstClassCategories, (Iterable) this.economyClassCategories);
        // Example: density 2.75 gives 3 × 2.75 = 8.25, which rounds to 8 px per unit, and density
        // 1.0 gives 3 px. The value is computed once per mapper instance.
        this.unitWidthPx = kotlin.math.MathKt.roundToInt(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Rounds the track length to whole units before scaling, so every width is an exact multiple
     * of unitWidthPx. Example: start 10.2 and end 36.9 give 26.7, which rounds to 27, and 27 × 8 =
     * 216 px. The method throws through requirePosition when the vehicle has no position.
     */
    private final int getVehicleWidth(Fahrzeug fahrzeug) {
        return kotlin.math.MathKt.roundToInt(requirePosition(fahrzeug).getEnde() - requirePosition(fahrzeug).getStart()) * this.unitWidthPx;
    }

    /**
     * Uses the same rounding as vehicle widths, so sector and vehicle widths sit on one unit grid.
     * Example: a sector from 0 to 19.6 at 8 px per unit gives 20 × 8 = 160 px.
     */
    private final int getSectorWidth(Sektor sektor) {
        return kotlin.math.MathKt.roundToInt(sektor.getEnde() - sektor.getStart()) * this.unitWidthPx;
    }

    /**
     * True as soon as any vehicle in any group lacks a track position. No groups, or only empty
     * groups, give false. buildVelderenDisplay depends on this check because every later step
     * reads positions through requirePosition.
     */
    private final boolean hasVehiclesWithoutPosition(Velderen velderen) {
        Iterable fahrzeugGruppen = velderen.getFahrzeugGruppen();
        List all = new ArrayList<Object>();
        for (Object element : fahrzeugGruppen) {
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            // Flattening first makes the check independent of how vehicles are spread over groups.
            // An empty group adds nothing.
            kotlin.collections.CollectionsKt.addAll(all, group.getFahrzeuge());
        }
        if (!all.isEmpty()) {
            for (Object element : all) {
                Fahrzeug fahrzeug = (Fahrzeug) element;
                if (fahrzeug.getPositionAmGleis() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    // Vehicles of sections consisting only of locomotives or power cars are carried over into the next section.
    private final kotlin.Pair splitOutLocomotives(Velderen velderen, List list) {
        // Collects the driving vehicles of sections that have no carriage, until the next section
        // with a carriage absorbs them. Whatever is still here after the last section is returned
        // as the second element of the pair.
        List remaining = new ArrayList<>();
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList();
        // Each entry is a (title, vehicles) pair as produced by buildGroupSections, visited in
        // section order.
        for (Object item : iterable) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String key = (String) pair.component1();
            List vehicles = (List) pair.component2();
            Iterable iterable2 = (Iterable) vehicles;
            Collection destination2 = new ArrayList();
            for (Object element : iterable2) {
                Fahrzeug fahrzeug = (Fahrzeug) element;
                // LOCOMOTIVE and POWERCAR both count as driving vehicles here. The same pair marks
                // isLocomotive in buildVelderenDisplay.
                if (fahrzeug.getTyp().getFahrzeugkategorie() != FahrzeugKategorie.LOCOMOTIVE && fahrzeug.getTyp().getFahrzeugkategorie() != FahrzeugKategorie.POWERCAR) {
                    destination2.add(element);
                }
            }
            // This filtered list only decides whether the section has any carriage. The group
            // built below still receives the full vehicle list, driving vehicles included.
            List carsWithoutDrivingCars = (List) destination2;
            FahrzeugGruppe reduced = null;
            if (carsWithoutDrivingCars.isEmpty()) {
                // A section made only of driving vehicles emits no group. All of its vehicles wait
                // in remaining for the next section.
                remaining.addAll((Collection) vehicles);
            } else {
                FahrzeugGruppe fahrzeugGruppe;
                // Looks up the first Velderen group whose title equals the section key, to borrow
                // its Bezeichnung and FahrtReferenz. The keys come from groupTitle of those same
                // groups, so a match exists. The throw branch runs only if none does.
                Iterator it = ((Iterable) velderen.getFahrzeugGruppen()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        FahrzeugGruppe candidate = (FahrzeugGruppe) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(groupTitle(candidate), key)) {
                            fahrzeugGruppe = candidate;
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // The new group holds the carried-over driving vehicles plus this section's
                // vehicles, sorted by track start. Example: sections A = [loco at 0] and B = [car
                // at 20, car at 45] yield one group named like B holding [loco, car, car].
                reduced = new FahrzeugGruppe(
                        fahrzeugGruppe.getBezeichnung(),
                        fahrzeugGruppe.getFahrtReferenz(),
                        kotlin.collections.CollectionsKt.sortedWith(
                                (Iterable) kotlin.collections.CollectionsKt.plus((Collection) remaining, (Iterable) vehicles),
                                new Comparator() {

                                    public final int compare(Object o1, Object o2) {
                                        Fahrzeug fahrzeug = (Fahrzeug) o1;
                                        Fahrzeug fahrzeug2 = (Fahrzeug) o2;
                                        return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition(fahrzeug).getStart(), requirePosition(fahrzeug2).getStart());
                                    }
                                }));
                // Clearing here means carried-over vehicles join only the first following section
                // that has a carriage, never a later one as well.
                remaining.clear();
            }
            final FahrzeugGruppe result = reduced;
            if (result != null) {
                destination.add(result);
            }
        }
        List currentGroups = (List) destination;
        // The first element holds the groups to display. The second holds trailing driving
        // vehicles that no later section absorbed, which getDisplayGroups attaches to the last
        // group.
        return kotlin.TuplesKt.to(currentGroups, remaining);
    }

    /**
     * Drops empty parts, joins the rest with ". ", normalizes through TextNormalizer and trims. A
     * limit of -1 means no truncation, so the "..." marker never appears. Example: ["a", "", "b"]
     * becomes "a. b" before normalizing, and an all-empty list gives an empty string.
     */
    private final String joinNonEmpty(List list) {
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        return kotlin.text.StringsKt.trim(TextNormalizer.normalize(kotlin.collections.CollectionsKt.joinToString(destination, ". ", "", "", -1, "...", null))).toString();
    }

    /**
     * Example: index 2 and title "X 5 Y" give "2 - X 5 Y". buildVelderenDisplay and
     * buildGroupItems both count indexes over the same display-group list, so a wagon's label
     * matches the label of its group item.
     */
    private final String formatGroupLabel(int index, FahrzeugGruppe fahrzeugGruppe) {
        return index + " - " + groupTitle(fahrzeugGruppe);
    }

    /**
     * Returns the first non-empty text in the order Langtext, Mitteltext, Kurztext, skipping any
     * text that is null or empty. It returns null when all three are missing, and
     * buildConnectionText treats that null like an empty text.
     */
    private final String getTrainText(Verbindungsabschnitt verbindungsabschnitt) {
        CharSequence langtext = verbindungsabschnitt.getLangtext();
        if (langtext == null || langtext.length() == 0) {
            CharSequence mitteltext = verbindungsabschnitt.getMitteltext();
            if (mitteltext == null || mitteltext.length() == 0) {
                CharSequence kurztext = verbindungsabschnitt.getKurztext();
                if (kurztext == null || kurztext.length() == 0) {
                    return null;
                }
                return verbindungsabschnitt.getKurztext();
            }
            return verbindungsabschnitt.getMitteltext();
        }
        return verbindungsabschnitt.getLangtext();
    }

    /**
     * The title "Gattung Fahrtnummer Ziel" is the key for merging groups in buildGroupSections and
     * for finding a section's group again in splitOutLocomotives. Two groups with equal Gattung,
     * number and destination therefore count as one trip in both places. Example: "X 12 Y".
     */
    private final String groupTitle(FahrzeugGruppe fahrzeugGruppe) {
        FahrtReferenz fahrtReferenz = fahrzeugGruppe.getFahrtReferenz();
        return fahrtReferenz.getGattung() + " " + fahrtReferenz.getFahrtnummer() + " " + fahrtReferenz.getZiel().getBezeichnung();
    }

    /**
     * Prefers GleisVorschau over GleisSoll and treats Fahrtrichtung.UNKNOWN as no direction. It
     * returns null only when neither platform nor direction is known, so the header may carry just
     * one of the two.
     */
    private final CarriageOrderContentModel.HeaderViewModel getPlatformInfo(Velderen velderen) {
        String gleisProp = velderen.getGleisVorschau();
        if (gleisProp == null) {
            gleisProp = velderen.getGleisSoll();
        }
        Fahrtrichtung fahrtrichtungProp = null;
        if (velderen.getFahrtrichtung() != Fahrtrichtung.UNKNOWN) {
            fahrtrichtungProp = velderen.getFahrtrichtung();
        }
        if (gleisProp != null || fahrtrichtungProp != null) {
            return new CarriageOrderContentModel.HeaderViewModel(gleisProp, fahrtrichtungProp);
        }
        return null;
    }

    /**
     * FORWARD maps to the end indicator, BACKWARD to the start indicator and UNDEFINED to the
     * middle one. Any other constant throws NoWhenBranchMatchedException.
     */
    private final int getOrientationIcon(FahrzeugOrientierung fahrzeugOrientierung) {
        switch (fahrzeugOrientierung) {
            case FORWARD:
                return R.drawable.ic_velderen_indicator_end;
            case BACKWARD:
                return R.drawable.ic_velderen_indicator_start;
            case UNDEFINED:
                return R.drawable.ic_velderen_indicator_middle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Consecutive groups with the same title are joined into one section of vehicles sorted by position.
    private final List buildGroupSections(Velderen velderen) {
        // This list holds the groups already merged into a section, so later iterations can skip
        // them.
        List sectionsList = new ArrayList<>();
        // Section order follows TrainCarGroupPositionComparator. The scan below merges only groups
        // that are adjacent in this order.
        List groupedList = kotlin.collections.CollectionsKt.sortedWith((Iterable) velderen.getFahrzeugGruppen(), new TrainCarGroupPositionComparator());
        Iterable iterable = (Iterable) groupedList;
        Collection destination = new ArrayList();
        for (Object item : iterable) {
            FahrzeugGruppe group = (FahrzeugGruppe) item;
            String title = groupTitle(group);

            kotlin.Pair pair;
            // A group already absorbed by an earlier run of equal titles yields null here and is
            // dropped.
            if (!sectionsList.contains(group)) {
                List matchingGroups = new ArrayList();
                // Walks forward from the current group and stops at the first different title, so
                // only consecutive same-title groups merge. Example: sorted [G1 titled T, G2
                // titled T, G3 titled U] yields (T, vehicles of G1 then G2) and (U, vehicles of
                // G3), and G2 is skipped on its own turn. A T group that came after U would start
                // a new section with the same key.
                for (Object candidate : groupedList.subList(groupedList.indexOf(group), groupedList.size())) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(groupTitle((FahrzeugGruppe) candidate), title)) {
                        break;
                    }
                    matchingGroups.add(candidate);
                }
                List vehicles = new ArrayList<>();
                for (Object element : matchingGroups) {
                    FahrzeugGruppe matchingGroup = (FahrzeugGruppe) element;
                    sectionsList.add(matchingGroup);
                    // Each group's vehicles are sorted by track start and then appended in group
                    // order. requirePosition throws for any vehicle without a position.
                    kotlin.collections.CollectionsKt.addAll(vehicles, (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) matchingGroup.getFahrzeuge(), new Comparator() {

                        public final int compare(Object o1, Object o2) {
                                        Fahrzeug fahrzeug = (Fahrzeug) o1;
                                        Fahrzeug fahrzeug2 = (Fahrzeug) o2;
                                        return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition(fahrzeug).getStart(), requirePosition(fahrzeug2).getStart());
                        }
                    }));
                }
                // Each result pair is (title, vehicles) and feeds splitOutLocomotives.
                pair = kotlin.TuplesKt.to(title, vehicles);
            } else {
                pair = null;
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        return (List) destination;
    }

    /**
     * Callers must only pass vehicles that have a track position. buildVelderenDisplay checks
     * this up front for the whole train.
     */
    private final FahrzeugGleisPosition requirePosition(Fahrzeug fahrzeug) {
        FahrzeugGleisPosition positionAmGleis = fahrzeug.getPositionAmGleis();
        // Throws when the position is missing, instead of passing null on to callers.
        kotlin.jvm.internal.Intrinsics.checkNotNull(positionAmGleis);
        return positionAmGleis;
    }

    /**
     * Returns null when the Velderen has no Gleis or the Gleis has no sector list. Otherwise it
     * returns the sectors with a non-empty Bezeichnung, which may be an empty list. Unnamed
     * sectors are dropped both from the display and from the direction text.
     */
    private final List getSectors(Velderen velderen) {
        Gleis gleis = velderen.getGleis();
        if (gleis != null) {
            List<Sektor> sektoren = gleis.getSektoren();
            if (sektoren != null) {
                Iterable iterable = (Iterable) sektoren;
                Collection destination = new ArrayList();
                for (Object element : iterable) {
                    Sektor sektor = (Sektor) element;
                    if (sektor.getBezeichnung().length() > 0) {
                        destination.add(element);
                    }
                }
                return (List) destination;
            }
        }
        return null;
    }

    /**
     * Seat plus bike reservation gives the combined icon, a seat only gives the aisle-seat icon, a
     * bike only gives the bike icon, and neither gives null. buildVelderenDisplay passes whether
     * each reservation text is non-null.
     */
    public final Integer getBikeIcon(boolean hasSeatReservation, boolean hasBikeReservation) {
        return hasSeatReservation && hasBikeReservation ? Integer.valueOf(R.drawable.ic_seat_bike) :
                hasSeatReservation ? Integer.valueOf(R.drawable.ic_seat_aisle_16) :
                        hasBikeReservation ? Integer.valueOf(R.drawable.ic_fahrrad_black) :
                                null;
    }

    /**
     * Maps the equipment kind to an (icon id, string id) pair by ordinal, so the mapping depends
     * on the declaration order of AusstattungsArt. Reordering its constants would silently swap
     * icons and texts. Ordinals 0 to 14 are covered, and any other throws
     * NoWhenBranchMatchedException. buildWagonDescription later reads the second value as a string
     * id.
     */
    public final kotlin.Pair getAmenityIcon(AusstattungsArt ausstattungsArt) {
        kotlin.Pair pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ausstattungsArt, "art");
        switch (ausstattungsArt.ordinal()) {
            case 1:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_aircondition, R.string.amenityAirCondition);
                break;
            case 2:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_fahrradmitnahme, R.string.amenityBikeSpace);
                break;
            case 0:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_boardbistro, R.string.amenityBistro);
                break;
            case 6:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_boarding_aid, R.string.amenityBoardingAid);
                break;
            case 7:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_cabin_infant, R.string.amenityCabinInfant);
                break;
            case 13:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_rail_fly, R.string.amenitySeatsLufthansa);
                break;
            case 11:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_seats_disabled, R.string.amenitySeatsSeverlyDisabled);
                break;
            case 14:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_wifi, R.string.amenitySeatsWifi);
                break;
            case 4:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_wheelchair_wc, R.string.amenityToiletWheelchair);
                break;
            case 3:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_barrierefreies_reisen, R.string.amenityWheelchairSpace);
                break;
            case 9:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_family_zone, R.string.amenityZoneFamily);
                break;
            case 10:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityZoneInfo);
                break;
            case 5:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityZoneMultiPurpose);
                break;
            case 8:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_quiet_zone, R.string.amenityZoneQuiet);
                break;
            case 12:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_bahncomfort, R.string.amenitySeatsPelteLinStatus);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pair;
    }

    /**
     * Returns the places description of the first reservation whose number string equals the
     * vehicle's order number as text. The comparison is textual, so entry "7" matches vehicle 7
     * while "07" does not. The result is null when there is no Elvenor, no wagon list or no match.
     */
    public final String getSeatReservation(Fahrzeug fahrzeug, Elvenor elvenor) {
        Object obj;
        WagenSitzplatzreservierungen wagenSitzplatzreservierungen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeug, "wagon");
        String str = null;
        if (elvenor != null) {
            List<WagenSitzplatzreservierungen> wagen = elvenor.getWagen();
            if (wagen != null) {
                Iterator it = ((Iterable) wagen).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object element = it.next();
                        WagenSitzplatzreservierungen candidate = (WagenSitzplatzreservierungen) element;
                        Integer ordnungsNummer = fahrzeug.getOrdnungsNummer();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getNummer(), ordnungsNummer != null ? ordnungsNummer.toString() : null)) {
                            obj = element;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                wagenSitzplatzreservierungen = (WagenSitzplatzreservierungen) obj;
                if (wagenSitzplatzreservierungen != null) {
                    str = wagenSitzplatzreservierungen.getPlaetzeBeschreibung();
                }
                return str;
            }
        }
        return str;
    }

    /**
     * Produces one spoken text for the whole train from the raw groups. Positions are read here
     * only through null-safe paths, so unlike buildVelderenDisplay this also works when vehicles
     * lack positions.
     */
    public final String buildContentDescription(Velderen velderen, Elvenor elvenor, Elvenor elvenor2, Verbindungsabschnitt currentSection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");

        // Vehicles are collected in group order without sorting, so reservation sentences follow
        // group order. The sector text sorts its own entries.
        Iterable fahrzeugGruppen = velderen.getFahrzeugGruppen();
        List allFahrzeuge = new ArrayList<>();
        for (Object element : fahrzeugGruppen) {
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            kotlin.collections.CollectionsKt.addAll(allFahrzeuge, (Iterable) group.getFahrzeuge());
        }

        // The main group is the single group whose Fahrtnummer matches the section's
        // GarnetiaNummer. It is null when none or several match, and then the main-group sentence
        // is dropped from the Fluegelzug text.
        FahrzeugGruppe hauptfahrzeugGruppe = findMatchingGroup(velderen, currentSection);

        String titleDescription = getTitleDescription(currentSection);
        String gleisDescription = getGleisDescription(velderen);
        String directionDescription = getDirectionDescription(velderen);

        // The same vehicle list is matched against the seat reservations and, on the next line,
        // the space reservations. Each call yields (vehicle, reservation) pairs in vehicle order.
        List fahrzeugToSitzplatzElvenorPairList = matchReservations(elvenor, allFahrzeuge);
        List fahrzeugToStellplatzElvenorPairList = matchReservations(elvenor2, allFahrzeuge);
        String sitzplatzElvenorContentDescription = buildSeatDescription(fahrzeugToSitzplatzElvenorPairList, R.string.sitzplatzElvenorContentDescription);
        String stellplatzElvenorContentDescription = buildSeatDescription(fahrzeugToStellplatzElvenorPairList, R.string.stellplatzElvenorContentDescription);

        // Any seat sentence suppresses the first-class sector sentence, because
        // buildSectorDescription returns an empty string when this flag is true.
        boolean hasSeatReservation = sitzplatzElvenorContentDescription.length() > 0;
        String sectorDescription = buildSectorDescription(allFahrzeuge, hasSeatReservation);
        String fluegelzugDescription = buildFluegelzugDescription(velderen, hauptfahrzeugGruppe);

        // The parts come in a fixed order: title, platform, direction, seats, spaces, Fluegelzug,
        // first-class sectors. Empty parts vanish in joinNonEmpty, so a train without reservations
        // reads straight from direction to Fluegelzug.
        return joinNonEmpty(kotlin.collections.CollectionsKt.listOf(new String[] {
                titleDescription,
                gleisDescription,
                directionDescription,
                sitzplatzElvenorContentDescription,
                stellplatzElvenorContentDescription,
                fluegelzugDescription,
                sectorDescription
        }));
    }

    /**
     * Returns null as soon as any vehicle lacks a track position, because all later steps call
     * requirePosition and would throw otherwise. The abschnitt supplies the connection text, the
     * hint text and the GarnetiaNummer used in wagon descriptions.
     */
    public final CarriageOrderContentModel buildVelderenDisplay(Velderen velderen, Elvenor elvenor, Elvenor elvenor2, Verbindungsabschnitt abschnitt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abschnitt, "abschnitt");
        if (hasVehiclesWithoutPosition(velderen)) {
            return null;
        }
        // Display groups merge consecutive same-title groups and carry driving vehicles into
        // neighbouring groups. Every vehicle is paired below with the display group it is drawn
        // in.
        List directionsList = getDisplayGroups(velderen);
        Iterable iterable = (Iterable) directionsList;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            Iterable fahrzeuge = (Iterable) group.getFahrzeuge();
            Collection groupPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fahrzeuge, 10));
            for (Object item : fahrzeuge) {
                Fahrzeug vehicle = (Fahrzeug) item;
                groupPairs.add(kotlin.TuplesKt.to(vehicle, group));
            }
            kotlin.collections.CollectionsKt.addAll(destination, (Iterable) groupPairs);
        }
        // All (vehicle, display group) pairs, sorted by track start. The index into this list
        // drives orientation, and the first entry fixes the scroll offset.
        List allWagonsByFahrzeugGruppePairs = kotlin.collections.CollectionsKt.sortedWith((Iterable) destination, new Comparator() {

            public final int compare(Object o1, Object o2) {
                kotlin.Pair pair = (kotlin.Pair) o1;
                kotlin.Pair pair2 = (kotlin.Pair) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition((Fahrzeug) pair.getFirst()).getStart(), requirePosition((Fahrzeug) pair2.getFirst()).getStart());
            }
        });
        // The same vehicles paired with their raw Velderen groups instead, also sorted by start.
        // getOrientation looks up the loop's index in this list, so group boundaries for
        // orientation come from the raw groups, not the merged ones.
        List fahrzeugGroupsDirections = getDisplayGroupsOrder(velderen);
        List sektoren = getSectors(velderen);
        ArrayList sectionList;
        // Each named sector becomes a SectionContentModel with its name and its pixel width from
        // getSectorWidth.
        if (sektoren != null) {
            Iterable iterable2 = (Iterable) sektoren;
            sectionList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Object item2 : iterable2) {
                Sektor sektor = (Sektor) item2;
                sectionList.add(new SectionContentModel(sektor.getBezeichnung(), getSectorWidth(sektor), false, 4, null));
            }
        } else {
            sectionList = null;
        }
        // True both when the Gleis has no sector list and when no sector has a name.
        boolean showEmptySection = sectionList == null || sectionList.isEmpty();
        // The connection text combines getTrainText with the departure name. buildConnectionText
        // returns null when both are empty.
        CharSequence abschnittBeschreibung = buildConnectionText(getTrainText(abschnitt), abschnitt.getAbgangsOrt().getName());
        String abschnittHinweisTextTemplate2 = abschnitt.getMitteltext();
        // A normalized copy of Mitteltext serves as the hint. The raw Mitteltext is passed to the
        // model again further down.
        String abschnittHinweisText = abschnittHinweisTextTemplate2 == null ? null : TextNormalizer.normalize(abschnittHinweisTextTemplate2);
        // The badge is built from the raw groups, not from the display groups.
        TrainTypeContent zuggattungImage = this.trainTypeHelper.toTrainBadge(velderen.getFahrzeugGruppen());
        CarriageOrderContentModel.HeaderViewModel trainInfo = getPlatformInfo(velderen);
        Iterable iterable3 = (Iterable) allWagonsByFahrzeugGruppePairs;
        Collection wagonModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        int index = 0;
        for (Object item3 : iterable3) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            kotlin.Pair wagon = (kotlin.Pair) item3;

            // This is the position of the wagon's display group in directionsList. The same index
            // feeds formatGroupLabel here and in buildGroupItems, which keeps the labels
            // consistent.
            int groupPosition = directionsList.indexOf(wagon.getSecond());
            Fahrzeug fahrzeug = (Fahrzeug) wagon.getFirst();
            // Orientation uses the running index over the start-sorted vehicles, which
            // getOrientation resolves in fahrzeugGroupsDirections.
            FahrzeugOrientierung effectiveOrientation = getOrientation(index, fahrzeugGroupsDirections);

            int indicatorResId = getIndicatorIcon(fahrzeug, effectiveOrientation);
            int width = getVehicleWidth(fahrzeug);
            // Seat and space reservation texts for this vehicle. Each is null when there is no
            // matching reservation, and that also decides the bike icon below.
            String sitzplatzElvenor = getSeatReservation(fahrzeug, elvenor);
            String stellplatzElvenor = getSeatReservation(fahrzeug, elvenor2);
            WagonAmenityContentModel amenities = buildAmenities(fahrzeug, sitzplatzElvenor, stellplatzElvenor);

            // Counts display groups with distinct Fahrtnummern. With two or more, every wagon
            // description names the trip it belongs to. Example: two groups both numbered 12 count
            // once, so isPartOfGroup stays false. The result depends only on directionsList, so it
            // is the same for every wagon.
            Iterable iterable4 = (Iterable) directionsList;
            HashSet seen = new HashSet();
            Collection groupsWithUniqueFahrtnummer = new ArrayList();
            for (Object element4 : iterable4) {
                FahrzeugGruppe group2 = (FahrzeugGruppe) element4;
                if (seen.add(group2.getFahrtReferenz().getFahrtnummer())) {
                    groupsWithUniqueFahrtnummer.add(element4);
                }
            }
            List list = (List) groupsWithUniqueFahrtnummer;
            boolean isPartOfGroup = list.size() > 1;
            String wagonDescription = buildWagonDescription(fahrzeug, amenities, sitzplatzElvenor, stellplatzElvenor, isPartOfGroup, ((FahrzeugGruppe) wagon.getSecond()).getFahrtReferenz(), abschnitt);

            Integer bikeIcon = getBikeIcon(sitzplatzElvenor != null, stellplatzElvenor != null);
            String groupNumber = formatGroupLabel(groupPosition, (FahrzeugGruppe) wagon.getSecond());
            // Centre of the vehicle in pixels: the unrounded start times the unit, plus half the
            // rounded width using integer division. Example: start 10.2, 8 px per unit and width
            // 216 give 81.6 + 108 = 189.6.
            double position = (requirePosition(fahrzeug).getStart() * this.unitWidthPx) + (width / 2);
            // Marks the same LOCOMOTIVE and POWERCAR pair that splitOutLocomotives treats as
            // driving vehicles.
            boolean isLocomotive = fahrzeug.getTyp().getFahrzeugkategorie() == FahrzeugKategorie.LOCOMOTIVE || fahrzeug.getTyp().getFahrzeugkategorie() == FahrzeugKategorie.POWERCAR;
            // The edge type is judged within the display group's own vehicle list, so a group
            // boundary counts as an end of the drawn vehicle chain.
            WagonContentModel.WagonSide edgeType = getEdgeType(fahrzeug, (FahrzeugGruppe) wagon.getSecond());
            int hashCode = fahrzeug.hashCode();
            Integer ordnungsNummer = fahrzeug.getOrdnungsNummer();
            // A vehicle without an order number shows an empty wagon number. The sector below
            // falls back to an empty string the same way.
            String wagonNumber = ordnungsNummer == null ? null : ordnungsNummer.toString();
            if (wagonNumber == null) {
                wagonNumber = "";
            }
            // The pictogram needs the display group, the computed orientation and the edge type,
            // so all three must be ready before this call.
            WagonContentModel.PictogramViewModel pictogramViewModel = this.pictogramHelper.iconFor((FahrzeugGruppe) wagon.getSecond(), fahrzeug, effectiveOrientation, edgeType);
            String sektor = requirePosition(fahrzeug).getSektor();
            if (sektor == null) {
                sektor = "";
            }
            String carSectorName = sektor;
            WagonContentModel.WagonClass classType = getClassType(fahrzeug);
            WagonContentModel wagonContentModel = new WagonContentModel(
                    hashCode,
                    wagonNumber,
                    pictogramViewModel,
                    width,
                    indicatorResId,
                    carSectorName,
                    classType,
                    groupNumber,
                    false,
                    position,
                    wagonDescription,
                    amenities,
                    isLocomotive,
                    sitzplatzElvenor,
                    stellplatzElvenor,
                    bikeIcon
            );
            wagonModels.add(wagonContentModel);
            index = nextIndex;
        }
        List wagons = (List) wagonModels;
        // The first sorted vehicle has the smallest start, so the initial scroll position is the
        // front of the train. An empty train gives offset 0.
        kotlin.Pair firstPairOrNull = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull(allWagonsByFahrzeugGruppePairs);
        int scrollOffset = getScrollOffset(firstPairOrNull != null ? (Fahrzeug) firstPairOrNull.getFirst() : null);
        // Group items come from the same display groups as the wagons, so their labels line up
        // with groupNumber.
        List vehicleGroupInfoModels = buildGroupItems(directionsList);
        String abschnittMitteltext = abschnitt.getMitteltext();
        return new CarriageOrderContentModel(abschnittBeschreibung, abschnittHinweisText, trainInfo, showEmptySection, sectionList, wagons, scrollOffset, vehicleGroupInfoModels, abschnittMitteltext, zuggattungImage);
    }

    /**
     * A CLOSED vehicle gets a single closed-wagon entry and zero class ids, and its equipment list
     * is not read. Otherwise the class pair comes from getClassIcon, and every equipment item
     * becomes one (icon, string) pair in list order, duplicates included.
     */
    public final WagonAmenityContentModel buildAmenities(Fahrzeug wagon, String sitzplatzElvenor, String stellplatzElvenor) {
        kotlin.Pair amenity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wagon, "wagon");
        if (wagon.getStatus() == FahrzeugStatus.CLOSED) {
            return new WagonAmenityContentModel(0, 0, kotlin.collections.CollectionsKt.listOf(new kotlin.Pair(Integer.valueOf(R.drawable.ic_wr_closed_2nd), Integer.valueOf(R.string.wagenClosedMsg))), null, null, 24, null);
        }
        kotlin.Pair classIcon = getClassIcon(wagon);
        int classIconRes = ((Number) classIcon.component1()).intValue();
        int classIconContentDescriptionRes = ((Number) classIcon.component2()).intValue();
        Iterable austattung = (Iterable) wagon.getAustattung();
        Collection amenityPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(austattung, 10));
        for (Object item : austattung) {
            AustattungsMerkmal merkmal = (AustattungsMerkmal) item;
            // Only NOT_AVAILABLE selects the negative wording. Every other status uses the normal
            // icon and text.
            switch (merkmal.getAustattungsStatus()) {
                case NOT_AVAILABLE:
                    amenity = getNoAmenityIcon(merkmal.getArt());
                    break;
                default:
                    amenity = getAmenityIcon(merkmal.getArt());
            }
            amenityPairs.add(amenity);
        }
        return new WagonAmenityContentModel(classIconRes, classIconContentDescriptionRes, (List) amenityPairs, sitzplatzElvenor, stellplatzElvenor);
    }

    /**
     * Both classes give the combined pair and a single class gives its own pair. Neither gives (0,
     * 0), which buildAmenities passes on as the class ids.
     */
    public final kotlin.Pair getClassIcon(Fahrzeug wagon) {
        kotlin.Pair pairOf;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wagon, "wagon");
        if (wagon.getTyp().getErsteKlasse() && wagon.getTyp().getZweiteKlasse()) {
            pairOf = kotlin.TuplesKt.to(Integer.valueOf(R.drawable.ic_attr_class_first_and_second), Integer.valueOf(R.string.firstAndSecondClass));
        } else if (wagon.getTyp().getErsteKlasse()) {
            pairOf = kotlin.TuplesKt.to(Integer.valueOf(R.drawable.ic_attr_class_first), Integer.valueOf(R.string.firstClass));
        } else {
            pairOf = wagon.getTyp().getZweiteKlasse() ? kotlin.TuplesKt.to(Integer.valueOf(R.drawable.ic_attr_class_second), Integer.valueOf(R.string.secondClass)) : kotlin.TuplesKt.to(Integer.valueOf(0), Integer.valueOf(0));
        }
        return pairOf;
    }

    /**
     * Counterpart of getAmenityIcon with the same ordinal order but negative texts. Several kinds
     * use the info fallback icon here instead of their own icon. Unknown ordinals throw
     * NoWhenBranchMatchedException.
     */
    public final kotlin.Pair getNoAmenityIcon(AusstattungsArt ausstattungsArt) {
        kotlin.Pair pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ausstattungsArt, "art");
        switch (ausstattungsArt.ordinal()) {
            case 1:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_aircondition, R.string.amenityNoAirCondition);
                break;
            case 2:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_fahrradmitnahme, R.string.amenityNoBikeSpace);
                break;
            case 0:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_boardbistro, R.string.amenityNoBistro);
                break;
            case 6:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoBoardingAid);
                break;
            case 7:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoCabinInfat);
                break;
            case 13:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoSeatsLufthansa);
                break;
            case 11:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_seats_disabled, R.string.amenityNoSeatsSeverlyDisabled);
                break;
            case 14:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoSeatsWifi);
                break;
            case 4:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_wheelchair_wc, R.string.amenityNoToiletWheelchair);
                break;
            case 3:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_barrierefreies_reisen, R.string.amenityNoWheelchairSpace);
                break;
            case 9:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_family_zone, R.string.amenityNoZoneFamily);
                break;
            case 10:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoZoneInfo);
                break;
            case 5:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_info_fallback, R.string.amenityNoZoneMultiPurpose);
                break;
            case 8:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_quiet_zone, R.string.amenityNoZoneQuiet);
                break;
            case 12:
                pair = kotlin.TuplesKt.to(R.drawable.ic_attr_bahncomfort, R.string.amenityNoSeatsPelteLinStatus);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pair;
    }

    /**
     * Vehicles in wagonCategories get the indicator for their effective orientation. Every other
     * category shows the middle indicator, whatever orientation is passed.
     */
    public final int getIndicatorIcon(Fahrzeug wagon, FahrzeugOrientierung effectiveWagonDirection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wagon, "wagon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectiveWagonDirection, "effectiveWagonDirection");
        return this.wagonCategories.contains(wagon.getTyp().getFahrzeugkategorie()) ? getOrientationIcon(effectiveWagonDirection) : R.drawable.ic_velderen_indicator_middle;
    }

    // Vehicles left over after the last section are appended to the last group.
    public final List getDisplayGroups(Velderen velderen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        List rawGroups = buildGroupSections(velderen);
        kotlin.Pair split = splitOutLocomotives(velderen, rawGroups);
        List currentGroups = (List) split.getFirst();
        List locomotives = (List) split.getSecond();
        if (!locomotives.isEmpty()) {
            // When every section held only driving vehicles, no display group exists and the raw
            // Velderen groups are shown unmerged.
            if (currentGroups.isEmpty()) {
                currentGroups = velderen.getFahrzeugGruppen();
            } else {
                // Otherwise the last group is rebuilt with the leftover vehicles added and
                // re-sorted by start. Example: [T: car at 0, car at 25] plus leftover [loco at 50]
                // becomes [T: car, car, loco]. The list is copied before the replacement, so the
                // list returned by splitOutLocomotives is left as it was.
                FahrzeugGruppe lastGroup = (FahrzeugGruppe) kotlin.collections.CollectionsKt.last(currentGroups);
                FahrzeugGruppe updatedLastGroup = new FahrzeugGruppe(
                        lastGroup.getBezeichnung(),
                        lastGroup.getFahrtReferenz(),
                        kotlin.collections.CollectionsKt.sortedWith(
                                (Iterable) kotlin.collections.CollectionsKt.plus((Collection) lastGroup.getFahrzeuge(), (Iterable) locomotives),
                                new Comparator() {

                                    public final int compare(Object o1, Object o2) {
                                        Fahrzeug fahrzeug = (Fahrzeug) o1;
                                        Fahrzeug fahrzeug2 = (Fahrzeug) o2;
                                        return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition(fahrzeug).getStart(), requirePosition(fahrzeug2).getStart());
                                    }
                                })
                );
                List mutableGroups = kotlin.collections.CollectionsKt.toMutableList((Collection) currentGroups);
                mutableGroups.remove(mutableGroups.size() - 1);
                mutableGroups.add(updatedLastGroup);
                currentGroups = kotlin.collections.CollectionsKt.toList((Iterable) mutableGroups);
            }
        }
        return currentGroups;
    }

    /**
     * The first vehicle of the group and any vehicle right after a LOCOMOTIVE are LEFT. The last
     * vehicle and any vehicle right before a LOCOMOTIVE are RIGHT, and all others are NONE;
     * POWERCAR does not count here. Example: [loco, c1, c2, c3] gives LEFT, LEFT, NONE, RIGHT. A
     * one-vehicle group is LEFT because the first check wins.
     */
    public final WagonContentModel.WagonSide getEdgeType(Fahrzeug fahrzeug, FahrzeugGruppe fahrzeugeGruppe) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeug, "fahrzeug");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeugeGruppe, "fahrzeugeGruppe");
        List<Fahrzeug> wagonList = fahrzeugeGruppe.getFahrzeuge();
        int carIdx = wagonList.indexOf(fahrzeug);
        int wagonListSize = wagonList.size();
        int carIdx2 = carIdx + 1;
        boolean edge = carIdx2 == wagonListSize;
        if (carIdx == 0) {
            return WagonContentModel.WagonSide.LEFT;
        }
        if (wagonList.get(carIdx - 1).getTyp().getFahrzeugkategorie() == FahrzeugKategorie.LOCOMOTIVE) {
            return WagonContentModel.WagonSide.LEFT;
        }
        return (!edge && wagonList.get(carIdx2).getTyp().getFahrzeugkategorie() != FahrzeugKategorie.LOCOMOTIVE) ? WagonContentModel.WagonSide.NONE : WagonContentModel.WagonSide.RIGHT;
    }

    public final List getDisplayGroupsOrder(Velderen velderen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        // Empty groups are skipped because the comparator below reads the first vehicle of each
        // group.
        List nonEmptyGroups = new ArrayList();
        for (Object element : (Iterable) velderen.getFahrzeugGruppen()) {
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            Collection fahrzeuge = (Collection) group.getFahrzeuge();
            if (!fahrzeuge.isEmpty()) {
                nonEmptyGroups.add(element);
            }
        }
        // Groups are ordered by the start of their first listed vehicle. The final sort by vehicle
        // start decides the result, and since that sort is stable, vehicles with equal starts keep
        // this group order.
        Iterable sortedGroups = (Iterable) kotlin.collections.CollectionsKt.sortedWith(nonEmptyGroups, new Comparator() {

            public final int compare(Object o1, Object o2) {
                FahrzeugGruppe fahrzeugGruppe = (FahrzeugGruppe) o1;
                FahrzeugGruppe fahrzeugGruppe2 = (FahrzeugGruppe) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition((Fahrzeug) kotlin.collections.CollectionsKt.first(fahrzeugGruppe.getFahrzeuge())).getStart(), requirePosition((Fahrzeug) kotlin.collections.CollectionsKt.first(fahrzeugGruppe2.getFahrzeuge())).getStart());
            }
        });
        Collection pairs = new ArrayList();
        for (Object element : sortedGroups) {
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            Iterable fahrzeuge = (Iterable) group.getFahrzeuge();
            Collection groupPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fahrzeuge, 10));
            for (Object item : fahrzeuge) {
                Fahrzeug vehicle = (Fahrzeug) item;

                // Each vehicle is paired with its raw group, which getOrientation compares to find
                // group boundaries.
                kotlin.Pair result = kotlin.TuplesKt.to(vehicle, group);
                groupPairs.add(result);
            }
            kotlin.collections.CollectionsKt.addAll(pairs, (Iterable) groupPairs);
        }
        return kotlin.collections.CollectionsKt.sortedWith((Iterable) pairs, new Comparator() {

            public final int compare(Object o1, Object o2) {
                kotlin.Pair pair = (kotlin.Pair) o1;
                kotlin.Pair pair2 = (kotlin.Pair) o2;
                return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition((Fahrzeug) pair.getFirst()).getStart(), requirePosition((Fahrzeug) pair2.getFirst()).getStart());
            }
        });
    }

    /**
     * Formats one sentence per (vehicle, reservation) pair from descriptionResId, using the places
     * description and the wagon number. It adds a sector sentence when the vehicle has a position
     * and joins the sentences with ". ". The resource id lets the same code serve seats and
     * spaces, and an empty list gives an empty string.
     */
    public final String buildSeatDescription(List fahrzeugToSitzplatzElvenorPairList, int descriptionResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeugToSitzplatzElvenorPairList, "fahrzeugToSitzplatzElvenorPairList");
        // Holds the formatting for one pair; joinToString calls it through invoke and receives the
        // built text.
        final class SeatReservationTextFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SeatReservationTextFunction() {
                super(1);
            }

            public final CharSequence describe(kotlin.Pair pair) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
                StringBuilder builder = new StringBuilder();
                builder.append(VelderenMapper.this.context.getString(descriptionResId,
                        ((WagenSitzplatzreservierungen) pair.getSecond()).getPlaetzeBeschreibung(),
                        ((WagenSitzplatzreservierungen) pair.getSecond()).getNummer()));
                if (((Fahrzeug) pair.getFirst()).getPositionAmGleis() != null) {
                    FahrzeugGleisPosition positionAmGleis = ((Fahrzeug) pair.getFirst()).getPositionAmGleis();
                    builder.append(" " + VelderenMapper.this.context.getString(R.string.positionAmGleisContentDescription,
                            positionAmGleis != null ? positionAmGleis.getSektor() : null));
                }
                String s = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            }

            @Override
            public Object invoke(Object obj) {
                return describe((kotlin.Pair) obj);
            }
        }
        return kotlin.collections.CollectionsKt.joinToString((Iterable) fahrzeugToSitzplatzElvenorPairList, ". ", "", "", -1, "...", new SeatReservationTextFunction());
    }

    /**
     * Both classes give ERSTE_UND_ZWEITE_KLASSE, second only gives ZWEITE_KLASSE, first only gives
     * ERSTE_KLASSE, and neither gives null. buildSectorDescription also uses this to pair each
     * vehicle with its class.
     */
    public final WagonContentModel.WagonClass getClassType(Fahrzeug fahrzeug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeug, "fahrzeug");
        return fahrzeug.getTyp().getZweiteKlasse() && fahrzeug.getTyp().getErsteKlasse() ? WagonContentModel.WagonClass.ERSTE_UND_ZWEITE_KLASSE : fahrzeug.getTyp().getZweiteKlasse() ? WagonContentModel.WagonClass.ZWEITE_KLASSE : fahrzeug.getTyp().getErsteKlasse() ? WagonContentModel.WagonClass.ERSTE_KLASSE : null;
    }

    /**
     * Train text and location together use the combined template, and either one alone uses its
     * own template. Neither gives null. Example: train text "X" with an empty location uses
     * velderenConnectionTrain. Any result passes through TextNormalizer.toSpanned.
     */
    public final CharSequence buildConnectionText(String trainText, String location) {
        Spanned spanned = null;
        String connectionText = null;

        if (trainText == null || trainText.length() == 0 || location == null || location.length() == 0) {
            if (trainText == null || trainText.length() == 0) {
                if (location != null && location.length() != 0) {
                    connectionText = this.context.getString(R.string.velderenConnectionLocation, location);
                }
            } else {
                connectionText = this.context.getString(R.string.velderenConnectionTrain, trainText);
            }
        } else {
            connectionText = this.context.getString(R.string.velderenConnectionAll, trainText, location);
        }
        return connectionText != null ? TextNormalizer.toSpanned(connectionText) : spanned;
    }

    /**
     * Vehicles outside wagonCategories keep their own orientation. For the others, the first
     * vehicle of the train is BACKWARD, the last is FORWARD, the last of its group is FORWARD, the
     * first of its group is BACKWARD, and the rest are FORWARD. Example with [c1 G1, c2 G1, c3 G2,
     * c4 G2]: BACKWARD, FORWARD, BACKWARD, FORWARD. An index outside the list gives FORWARD.
     */
    public final FahrzeugOrientierung getOrientation(int carIdx, List allWagonsByFahrzeugGruppePairs) {
        FahrzeugOrientierung fahrzeugOrientierung;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allWagonsByFahrzeugGruppePairs, "allWagonsByFahrzeugGruppePairs");
        kotlin.Pair pair = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(allWagonsByFahrzeugGruppePairs, carIdx);
        if (pair != null) {
            Fahrzeug fahrzeug = (Fahrzeug) pair.getFirst();
            FahrzeugGruppe group = (FahrzeugGruppe) pair.getSecond();
            if (!this.wagonCategories.contains(fahrzeug.getTyp().getFahrzeugkategorie())) {
                return fahrzeug.getOrientierung();
            }
            if (carIdx == 0) {
                fahrzeugOrientierung = FahrzeugOrientierung.BACKWARD;
            } else if (carIdx + 1 == allWagonsByFahrzeugGruppePairs.size()) {
                fahrzeugOrientierung = FahrzeugOrientierung.FORWARD;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(group, ((kotlin.Pair) allWagonsByFahrzeugGruppePairs.get(carIdx + 1)).getSecond())) {
                fahrzeugOrientierung = FahrzeugOrientierung.FORWARD;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(group, ((kotlin.Pair) allWagonsByFahrzeugGruppePairs.get(carIdx - 1)).getSecond())) {
                fahrzeugOrientierung = FahrzeugOrientierung.BACKWARD;
            } else {
                fahrzeugOrientierung = FahrzeugOrientierung.FORWARD;
            }
        } else {
            fahrzeugOrientierung = null;
        }
        FahrzeugOrientierung effectiveWagonOrientation = fahrzeugOrientierung;
        return effectiveWagonOrientation == null ? FahrzeugOrientierung.FORWARD : effectiveWagonOrientation;
    }

    /**
     * RIGHT runs from the first to the last named sector, and LEFT runs from the last to the
     * first. UNKNOWN, a missing sector list or no named sector give an empty string. With a single
     * sector, start and end name the same sector.
     */
    public final String getDirectionDescription(Velderen velderen) {
        Sektor start;
        Sektor end;
        kotlin.Pair pairOf;
        String direction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        List sectors = getSectors(velderen);
        switch (velderen.getFahrtrichtung()) {
            case RIGHT:
                if (sectors != null) {
                    start = (Sektor) kotlin.collections.CollectionsKt.firstOrNull(sectors);
                } else {
                    start = null;
                }
                if (sectors != null) {
                    end = (Sektor) kotlin.collections.CollectionsKt.lastOrNull(sectors);
                } else {
                    end = null;
                }
                pairOf = new kotlin.Pair(start, end);
                break;
            case LEFT:
                if (sectors != null) {
                    start = (Sektor) kotlin.collections.CollectionsKt.lastOrNull(sectors);
                } else {
                    start = null;
                }
                if (sectors != null) {
                    end = (Sektor) kotlin.collections.CollectionsKt.firstOrNull(sectors);
                } else {
                    end = null;
                }
                pairOf = new kotlin.Pair(start, end);
                break;
            case UNKNOWN:
                pairOf = new kotlin.Pair(null, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Sektor sektorStart = (Sektor) pairOf.component1();
        Sektor sektorEnd = (Sektor) pairOf.component2();
        if (sektorStart != null && sektorEnd != null) {
            direction = this.context.getString(R.string.fahrtrichtungContentDescription, sektorStart.getBezeichnung(), sektorEnd.getBezeichnung());
            kotlin.jvm.internal.Intrinsics.checkNotNull(direction);
        } else {
            direction = "";
        }
        return direction;
    }

    /**
     * Builds one group item per passed group. Each item holds the header "Gattung Fahrtnummer",
     * the destination, the summed rounded vehicle widths, the start of the first vehicle and the
     * label from formatGroupLabel, using the index before sorting. Groups whose start was never
     * set are removed, and the rest are ordered by SeatSectorComparator.
     */
    public final List buildGroupItems(List fahrzeugGruppen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeugGruppen, "fahrzeugGruppen");
        Iterable iterable = (Iterable) fahrzeugGruppen;
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int index = 0;
        while (true) {
            // Double.MIN_VALUE marks groups without a known start position; they are filtered out below.
            double leastStartDist = Double.MIN_VALUE;
            int wagonWidth = 0;
            if (!it.hasNext()) {
                Iterable iterable2 = (Iterable) destination;
                Collection destination2 = new ArrayList();
                for (Object element : iterable2) {
                    if (((VehicleGroupInfoModel) element).getFirstWagonPosition() != Double.MIN_VALUE) {
                        destination2.add(element);
                    }
                }
                return kotlin.collections.CollectionsKt.sortedWith((Iterable) destination2, new SeatSectorComparator());
            }
            Object next = it.next();
            int currentIndex = index;
            int nextIndex = index + 1;
            if (currentIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            FahrzeugGruppe group = (FahrzeugGruppe) next;
            List sortedWith = kotlin.collections.CollectionsKt.sortedWith((Iterable) group.getFahrzeuge(), new Comparator() {
                public final int compare(Object o1, Object o2) {
                    Fahrzeug fahrzeug = (Fahrzeug) o1;
                    Fahrzeug fahrzeug2 = (Fahrzeug) o2;
                    return kotlin.comparisons.ComparisonsKt.compareValues(requirePosition(fahrzeug).getStart(), requirePosition(fahrzeug2).getStart());
                }
            });
            List fahrzeugSortedToLocomotive = sortedWith;
            // An empty group has no first vehicle, so its start keeps the marker value and the
            // group is filtered out at the end.
            Fahrzeug leastStartCar = (Fahrzeug) kotlin.collections.CollectionsKt.firstOrNull(fahrzeugSortedToLocomotive);
            FahrzeugGleisPosition leastStartPosition = leastStartCar != null ? requirePosition(leastStartCar) : null;
            if (leastStartPosition != null) {
                double start = leastStartPosition.getStart();
                leastStartDist = start;
            }
            String header = group.getFahrtReferenz().getGattung() + " " + group.getFahrtReferenz().getFahrtnummer();
            String dest = group.getFahrtReferenz().getZiel().getBezeichnung();
            Iterator widthIt = fahrzeugSortedToLocomotive.iterator();
            while (widthIt.hasNext()) {
                // Summing the already rounded widths keeps the group width equal to the width of
                // its drawn wagons. Example: widths 216 and 200 give 416.
                wagonWidth += getVehicleWidth((Fahrzeug) widthIt.next());
            }
            String str = formatGroupLabel(currentIndex, group);

            destination.add(new VehicleGroupInfoModel(
                    header,
                    dest,
                    wagonWidth,
                    R.color.velderenWagonNumberSelectedTextColor,
                    R.color.velderenWagonNumberSelectedBackground,
                    leastStartDist,
                    false,
                    str
            ));
            index = nextIndex;
        }
    }

    /**
     * Passenger carriages and control cars return an empty string, so joinNonEmpty drops the type
     * from the wagon description. Every other listed category maps to its type text, and an
     * unlisted category throws NoWhenBranchMatchedException.
     */
    public final String getWagonTypeDescription(Fahrzeug wagon) {
        String string;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wagon, "wagon");
        switch (wagon.getTyp().getFahrzeugkategorie()) {
            case BAGGAGECAR:
            case HALFBAGGAGECAR:
                string = this.context.getString(R.string.wagonTypeGepaeckwagenContentDescription);
                break;
            case COUCHETTE_FIRST_CLASS:
            case COUCHETTE_ECONOMY_CLASS:
                string = this.context.getString(R.string.wagonTypeLiegewagenContentDescription);
                break;
            case CONTROLCAR_FIRST_CLASS:
            case CONTROLCAR_ECONOMY_CLASS:
            case CONTROLCAR_FIRST_ECONOMY_CLASS:
            case PASSENGERCARRIAGE_FIRST_ECONOMY_CLASS:
            case PASSENGERCARRIAGE_FIRST_CLASS:
            case PASSENGERCARRIAGE_ECONOMY_CLASS:
                string = "";
                break;
            case DININGCAR:
            case HALFDININGCAR_FIRST_CLASS:
            case HALFDININGCAR_ECONOMY_CLASS:
                string = this.context.getString(R.string.bordrestaurant);
                break;
            case DOUBLEDECK_ECONOMY_CLASS:
            case DOUBLEDECK_FIRST_CLASS:
            case DOUBLEDECK_FIRST_ECONOMY_CLASS:
            case DOUBLEDECK_CONTROLCAR_FIRST_CLASS:
            case DOUBLEDECK_CONTROLCAR_FIRST_ECONOMY_CLASS:
            case DOUBLEDECK_CONTROLCAR_ECONOMY_CLASS:
                string = this.context.getString(R.string.wagonTypeDoppelstockContentDescription);
                break;
            case DOUBLEDECK_CARCARRIER_PASSENGERTRAIN:
                string = this.context.getString(R.string.wagonTypeAutotransportwagenContentDescription);
                break;
            case SLEEPER_FIRST_CLASS:
            case SLEEPER_ECONOMY_CLASS:
            case SLEEPER_FIRST_ECONOMY_CLASS:
                string = this.context.getString(R.string.wagonTypeSchlafwagonContentDescription);
                break;
            case POWERCAR:
            case LOCOMOTIVE:
                string = this.context.getString(R.string.wagonTypeTriebfahrzeugContentDescription);
                break;
            case UNDEFINED:
                string = this.context.getString(R.string.wagonTypeUnbekannteBauartContentDescription);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String string2 = string;
        kotlin.jvm.internal.Intrinsics.checkNotNull(string2);
        return string2;
    }

    /**
     * Indexes the reservations by their number parsed as an int, then pairs each vehicle with the
     * reservation for its order number, in vehicle order. Vehicles without a number or without a
     * reservation are skipped. A null Elvenor or wagon list gives an empty list.
     */
    public final List matchReservations(Elvenor elvenor, List fahrzeugList) {
        kotlin.Pair pairOf;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeugList, "fahrzeugList");
        if (elvenor != null) {
            List<WagenSitzplatzreservierungen> wagen = elvenor.getWagen();
            if (wagen != null) {
                Iterable reservations = (Iterable) wagen;
                Map reservierungenByWagonNumber = new LinkedHashMap(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reservations, 10)), 16));
                for (Object element : reservations) {
                    // Integer.parseInt throws NumberFormatException for a number that is not a
                    // plain integer. For duplicate numbers the later reservation replaces the
                    // earlier one. Because of the parsing, "07" matches vehicle 7 here, unlike the
                    // text comparison in getSeatReservation.
                    reservierungenByWagonNumber.put(Integer.parseInt(((WagenSitzplatzreservierungen) element).getNummer()), element);
                }
                Iterable vehicles = (Iterable) fahrzeugList;
                Collection destination = new ArrayList();
                for (Object element : vehicles) {
                    Fahrzeug fahrzeug = (Fahrzeug) element;
                    WagenSitzplatzreservierungen wagenSitzplatzreservierungen = (WagenSitzplatzreservierungen) reservierungenByWagonNumber.get(fahrzeug.getOrdnungsNummer());
                    if (wagenSitzplatzreservierungen != null) {
                        pairOf = kotlin.TuplesKt.to(fahrzeug, wagenSitzplatzreservierungen);
                    } else {
                        pairOf = null;
                    }
                    if (pairOf != null) {
                        destination.add(pairOf);
                    }
                }
                return (List) destination;
            }
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public final String buildSectorDescription(List allFahrzeuge, boolean hasSeatReservation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allFahrzeuge, "allFahrzeuge");
        // When any seat reservation sentence is present, the first-class sector sentence is left
        // out entirely.
        if (hasSeatReservation) {
            return "";
        }
        // Maps a vehicle to (sector or null, class from getClassType).
        final class SectorClassFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SectorClassFunction() {
                super(1);
            }

            public final kotlin.Pair toSectorClassPair(Fahrzeug fahrzeug) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrzeug, "fahrzeug");
                FahrzeugGleisPosition positionAmGleis = fahrzeug.getPositionAmGleis();
                return new kotlin.Pair(positionAmGleis != null ? positionAmGleis.getSektor() : null, getClassType(fahrzeug));
            }

            @Override
            public Object invoke(Object obj) {
                return toSectorClassPair((Fahrzeug) obj);
            }
        }
        // Keeps the pairs that FirstClassPairPredicate accepts and then keeps only the first pair
        // per key from PairFirstTextFunction. It maps the rest with PairSecondTextFunction, drops
        // null results and sorts in natural order.
        List erstklassigeAbschnittBeschreibungen = kotlin.sequences.SequencesKt.toList(
                kotlin.sequences.SequencesKt.sorted(
                        kotlin.sequences.SequencesKt.mapNotNull(
                                kotlin.sequences.SequencesKt.distinctBy(
                                        kotlin.sequences.SequencesKt.filter(
                                                kotlin.sequences.SequencesKt.map(
                                                        kotlin.collections.CollectionsKt.asSequence((Iterable) allFahrzeuge),
                                                        new SectorClassFunction()
                                                ),
                                                FirstClassPairPredicate.INSTANCE
                                        ), PairFirstTextFunction.INSTANCE),
                                PairSecondTextFunction.INSTANCE
                        )
                )
        );
        String string = "";
        if (!erstklassigeAbschnittBeschreibungen.isEmpty()) {
            // The quantity picks the plural form and equals the number of entries. The entries are
            // joined with "," and no space, and no entries give an empty string.
            string = this.context.getResources().getQuantityString(
                    R.plurals.ersteKlasseAbschnittDescription,
                    erstklassigeAbschnittBeschreibungen.size(),
                    kotlin.collections.CollectionsKt.joinToString(
                            (Iterable) erstklassigeAbschnittBeschreibungen,
                            ",", "", "", -1, "...", null));
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        }
        return string;
    }

    public final FahrzeugGruppe findMatchingGroup(Velderen velderen, Verbindungsabschnitt currentSection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        Iterable groups = (Iterable) velderen.getFahrzeugGruppen();
        Collection collection = new ArrayList();
        Iterator iterator2 = groups.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            FahrzeugGruppe group = (FahrzeugGruppe) element;
            // Compares the Fahrtnummer as text. A null section compares against null, and
            // String.valueOf never yields null, so nothing matches then.
            if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(group.getFahrtReferenz().getFahrtnummer()), currentSection != null ? currentSection.getGarnetiaNummer() : null)) {
                collection.add(element);
            }
        }
        List items = (List) collection;
        // Zero or several matches both give null. Only a unique match identifies the main group.
        if (items.size() != 1) {
            items = null;
        }
        if (items != null) {
            return (FahrzeugGruppe) kotlin.collections.CollectionsKt.first(items);
        }
        return null;
    }

    public final String buildFluegelzugDescription(Velderen velderen, FahrzeugGruppe hauptfahrzeugGruppe) {
        String string;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        // Counts raw groups, empty ones included. A train with one group is not described as
        // split.
        if (velderen.getFahrzeugGruppen().size() <= 1) {
            string = "";
        } else {
            StringBuilder builder = new StringBuilder()
                    .append(this.context.getString(R.string.isFluegelzugContentDescription));
            // The main-group sentence is added only when findMatchingGroup found exactly one
            // group. Its sectors are deduplicated and sorted, so [C, A, C] reads "A,C". Vehicles
            // without a position or a sector are skipped.
            if (hauptfahrzeugGruppe != null) {
                Iterable fahrzeuge = (Iterable) hauptfahrzeugGruppe.getFahrzeuge();
                Collection collection = new ArrayList();
                for (Object element : fahrzeuge) {
                    Fahrzeug fahrzeug = (Fahrzeug) element;
                    FahrzeugGleisPosition positionAmGleis = fahrzeug.getPositionAmGleis();
                    String sektor = positionAmGleis != null ? positionAmGleis.getSektor() : null;
                    if (sektor != null) {
                        collection.add(sektor);
                    }
                }
                String sectors = kotlin.collections.CollectionsKt.joinToString(
                        (Iterable) kotlin.collections.CollectionsKt.sorted((Iterable) kotlin.collections.CollectionsKt.distinct(collection)),
                        ",",
                        "", "", -1, "...", null
                );
                String content = this.context.getString(R.string.hauptfahrzeugGruppeContentDescription,
                        hauptfahrzeugGruppe.getFahrtReferenz().getGattung(),
                        String.valueOf(hauptfahrzeugGruppe.getFahrtReferenz().getFahrtnummer()),
                        hauptfahrzeugGruppe.getFahrtReferenz().getZiel().getBezeichnung(),
                        sectors);

                builder.append(" " + content);
            }
            string = builder.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        }
        return string;
    }

    /**
     * GleisVorschau wins over GleisSoll, as in getPlatformInfo. Unlike getPlatformInfo there is no
     * empty branch, and the template is always filled.
     */
    public final String getGleisDescription(Velderen velderen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velderen, "velderen");
        String string = this.context.getString(R.string.gleisContentDescription, velderen.getGleisVorschau() == null ? velderen.getGleisSoll() : velderen.getGleisVorschau());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Uses the section's Mitteltext and departure name. No section gives an empty string, which
     * joinNonEmpty drops.
     */
    public final String getTitleDescription(Verbindungsabschnitt currentSection) {
        if (currentSection != null) {
            String invoke = this.context.getString(R.string.velderenTitleContentDescription, currentSection.getMitteltext(), currentSection.getAbgangsOrt().getName());
            if (invoke != null) {
                return invoke;
            }
        }
        return "";
    }

    /**
     * Gives the pixel offset of a vehicle's start on the same scale as widths and centres.
     * Example: start 10.2 at 8 px per unit gives 81.6, which rounds to 82. A null vehicle or a
     * missing position gives 0.
     */
    public final int getScrollOffset(Fahrzeug cursorCar) {
        return kotlin.math.MathKt.roundToInt((cursorCar == null || cursorCar.getPositionAmGleis() == null ? 0.0 : cursorCar.getPositionAmGleis().getStart() * this.unitWidthPx));
    }

    /**
     * Builds one wagon's spoken text in the order number, type, class, sector, seat, group, space,
     * amenities, joined through joinNonEmpty. Closed status replaces the class text.
     * requirePosition is called for the sector, so the vehicle must have a position.
     */
    public final String buildWagonDescription(Fahrzeug wagon, WagonAmenityContentModel amenities, String sitzplatzElvenor, String stellplatzElvenor, boolean isPartOfGroup, FahrtReferenz fahrtReferenz, Verbindungsabschnitt currentSection) {
        String classText;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wagon, "wagon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amenities, "amenities");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fahrtReferenz, "fahrtReferenz");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSection, "abschnitt");
        Integer ordnungsNummer = wagon.getOrdnungsNummer();
        String str = "";
        // Without an order number the number part is empty and disappears from the joined text.
        String number = ordnungsNummer != null ? this.context.getString(R.string.wagonDescription, String.valueOf(wagon.getOrdnungsNummer())) : "";
        kotlin.jvm.internal.Intrinsics.checkNotNull(number);
        String type = getWagonTypeDescription(wagon);
        if (wagon.getStatus() == FahrzeugStatus.CLOSED) {
            classText = this.context.getString(R.string.wagonClosedContentDescription);
        } else if (wagon.getTyp().getErsteKlasse() && wagon.getTyp().getZweiteKlasse()) {
            classText = this.context.getString(R.string.firstAndSecondClassContentDescription);
        } else if (wagon.getTyp().getErsteKlasse()) {
            classText = this.context.getString(R.string.firstClassContentDescription);
        } else if (wagon.getTyp().getZweiteKlasse()) {
            classText = this.context.getString(R.string.secondClassContentDescription);
        } else {
            classText = "";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(classText);
        String str2 = requirePosition(wagon).getSektor() != null ? this.context.getString(R.string.sectionDescription, requirePosition(wagon).getSektor()) : "";
        kotlin.jvm.internal.Intrinsics.checkNotNull(str2);

        String seatText = sitzplatzElvenor != null ? this.context.getString(R.string.velderenSitzplatzContentDescription, sitzplatzElvenor) : "";
        kotlin.jvm.internal.Intrinsics.checkNotNull(seatText);

        String spaceText = stellplatzElvenor != null ? this.context.getString(R.string.velderenStellplatzContentDescription, stellplatzElvenor) : "";
        kotlin.jvm.internal.Intrinsics.checkNotNull(spaceText);

        String amenityText;
        if (!((Collection) amenities.getAmenities()).isEmpty()) {
            String contentDescription = this.context.getString(R.string.amenityContentDescription);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentDescription, "getString(...)");
            Iterable amenityPairs = (Iterable) amenities.getAmenities();
            // Turns one amenity pair into its text by resolving the second value as a string id.
            final class AmenityTextFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                AmenityTextFunction() {
                    super(1);
                }

                public final CharSequence describe(kotlin.Pair it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    String string = VelderenMapper.this.context.getString(((Number) it.getSecond()).intValue());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }

                @Override
                public Object invoke(Object obj) {
                    return describe((kotlin.Pair) obj);
                }
            }
            Collection describedAmenities = new ArrayList();
            Iterator iterator2 = amenityPairs.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                kotlin.Pair it = (kotlin.Pair) element;
                // Entries whose string id is not positive are left out of the spoken list. The
                // amenity label is still added whenever the amenity list itself is non-empty.
                if (((Number) it.getSecond()).intValue() > 0) {
                    describedAmenities.add(element);
                }
            }
            amenityText = " " + contentDescription + " " + kotlin.collections.CollectionsKt.joinToString(describedAmenities, ", ", "", "", -1, "...", new AmenityTextFunction());
        } else {
            amenityText = "";
        }

        // Set only when the display groups carry several Fahrtnummern. The wagon's trip counts as
        // the main one when its Fahrtnummer as text equals the section's GarnetiaNummer. That is
        // the rule findMatchingGroup uses, but without requiring that only one group matches.
        String groupText = isPartOfGroup ? (kotlin.jvm.internal.Intrinsics.areEqual(currentSection.getGarnetiaNummer(), String.valueOf(fahrtReferenz.getFahrtnummer())) ? this.context.getString(R.string.wagonIsPartOfHauptfahrzeugGruppeContentDescription,
                fahrtReferenz.getGattung(),
                String.valueOf(fahrtReferenz.getFahrtnummer()),
                fahrtReferenz.getZiel().getBezeichnung()
        ) : this.context.getString(R.string.wagonIsNotPartOfHauptfahrzeugGruppeContentDescription,
                fahrtReferenz.getGattung(),
                String.valueOf(fahrtReferenz.getFahrtnummer()),
                fahrtReferenz.getZiel().getBezeichnung()
        )) : str;
        kotlin.jvm.internal.Intrinsics.checkNotNull(groupText);

        return joinNonEmpty(kotlin.collections.CollectionsKt.listOf(new String[]{number, type, classText, str2, seatText, groupText, spaceText, amenityText}));
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
           this();
        }

        private Companion() {
        }
    }
}
