/*
 * Picks the train-composition pictogram for one wagon. iconFor sends control and power cars to
 * directedIcon, whose drawables depend on travel direction and on whether the group's journey is
 * high-speed. It sends locomotives to locomotiveIcon, and every other category to
 * roundedCornerIcon, which reads a fixed table and may swap in a left- or right-rounded drawable.
 * A null result falls back to defaultIcon. Closed wagons then get a closed pictogram, and
 * high-speed or locomotive icons get taller dimensions. The tables are built once in the
 * constructor and only read afterwards.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.velderen.FahrtTyp;
import db.vendo.android.vendigator.domain.model.velderen.Fahrzeug;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGruppe;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugKategorie;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugOrientierung;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugStatus;

import app.pellania.WagonContentModel.PictogramViewModel;
import app.pellania.WagonContentModel.WagonSide;

import de.hafas.android.db.huawei.R;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class VelderenIcons {

    public static final Companion companion = new Companion(null);
    public static final int MAX_WAGONS = 8;

    /**
     * Fallback used by iconFor whenever the chosen route returns null, for example for a category
     * missing from iconsByCategory: a plain second-class wagon drawable in second-class text
     * colour with no text.
     */
    private final PictogramViewModel defaultIcon;
    /**
     * Category-to-pictogram table for ordinary wagons, read only by roundedCornerIcon; categories
     * absent here end up with defaultIcon.
     */
    private final Map iconsByCategory;
    /**
     * Two-level table from the background drawable of a table icon, then the wagon side, to the
     * rounded drawable. Only the double-deck and plain wagon backgrounds have entries, so other
     * backgrounds stay square.
     */
    private final Map roundCornerIcons;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Fills the three lookup tables into final fields, so one instance can serve any number of
     * wagons.
     */
    public VelderenIcons() {
        Pair[] pairArr;
        // Mixed first/economy carriages use the second-class drawable and colour with a combined
        // class label, while pure first class uses the first-class drawable and colour.
        Pair createIcon = TuplesKt.to(FahrzeugKategorie.PASSENGERCARRIAGE_FIRST_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, Integer.valueOf(R.string.numOneTwo), R.color.velderenWagenTextSecondClass, null, null, 99, null));
        Pair createIcon2 = TuplesKt.to(FahrzeugKategorie.PASSENGERCARRIAGE_FIRST_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_first_class, Integer.valueOf(R.string.numOne), R.color.velderenWagenTextFirstClass, null, null, 99, null));
        Pair createIcon3 = TuplesKt.to(FahrzeugKategorie.PASSENGERCARRIAGE_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, Integer.valueOf(R.string.numTwo), R.color.velderenWagenTextSecondClass, null, null, 99, null));
        // Special-purpose cars carry no class text and instead add an extra pictogram resource
        // (restaurant, couchette, baggage, sleeper, car transport) next to the wagon drawable.
        Pair createIcon4 = TuplesKt.to(FahrzeugKategorie.DININGCAR, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_boardrestaurant_2nd), 43, null));
        Pair createIcon5 = TuplesKt.to(FahrzeugKategorie.COUCHETTE_FIRST_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_first_class, null, R.color.velderenWagenTextFirstClass, null, Integer.valueOf(R.drawable.ic_wr_liegewagen_1st), 43, null));
        Pair createIcon6 = TuplesKt.to(FahrzeugKategorie.COUCHETTE_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_liegewagen_2nd), 43, null));
        Pair createIcon7 = TuplesKt.to(FahrzeugKategorie.BAGGAGECAR, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_baggage), 43, null));
        Pair createIcon8 = TuplesKt.to(FahrzeugKategorie.HALFBAGGAGECAR, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_baggage), 43, null));
        // Half dining cars combine both: a trailing-slash class label plus the restaurant
        // pictogram.
        Pair createIcon9 = TuplesKt.to(FahrzeugKategorie.HALFDININGCAR_FIRST_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_first_class, Integer.valueOf(R.string.numOneTrailingSlash), R.color.velderenWagenTextFirstClass, null, Integer.valueOf(R.drawable.ic_wr_boardrestaurant_1st), 35, null));
        Pair createIcon10 = TuplesKt.to(FahrzeugKategorie.HALFDININGCAR_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, Integer.valueOf(R.string.numTwoTrailingSlash), R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_boardrestaurant_2nd), 35, null));
        Pair createIcon11 = TuplesKt.to(FahrzeugKategorie.SLEEPER_FIRST_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_first_class, null, R.color.velderenWagenTextFirstClass, null, Integer.valueOf(R.drawable.ic_wr_sleeper_1st), 43, null));
        Pair createIcon12 = TuplesKt.to(FahrzeugKategorie.SLEEPER_FIRST_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, Integer.valueOf(R.string.numOneTwo), R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_sleeper_2nd), 35, null));
        Pair createIcon13 = TuplesKt.to(FahrzeugKategorie.SLEEPER_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_sleeper_2nd), 43, null));
        // The mixed double-deck car is the only table entry with a second text (numTwo) beside
        // numOne, matching its split 1st-and-2nd drawable.
        Pair createIcon14 = TuplesKt.to(FahrzeugKategorie.DOUBLEDECK_FIRST_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_doppelstock_1st_and_2nd, Integer.valueOf(R.string.numOne), R.color.velderenWagenTextFirstClass, Integer.valueOf(R.string.numTwo), null, 67, null));
        Pair createIcon15 = TuplesKt.to(FahrzeugKategorie.DOUBLEDECK_FIRST_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_doppelstock_1st, Integer.valueOf(R.string.numOne), R.color.velderenWagenTextFirstClass, null, null, 99, null));
        Pair createIcon16 = TuplesKt.to(FahrzeugKategorie.DOUBLEDECK_ECONOMY_CLASS, new PictogramViewModel(0, 0, R.drawable.ic_wr_doppelstock_2nd, Integer.valueOf(R.string.numTwo), R.color.velderenWagenTextSecondClass, null, null, 99, null));
        // The array size must match the number of pairs. Each slot is filled before MapsKt.mapOf reads
        // the array, so a missing slot would hand a null pair to the map builder.
        pairArr = new Pair[17];
        pairArr[0] = createIcon;
        pairArr[1] = createIcon2;
        pairArr[2] = createIcon3;
        pairArr[3] = createIcon4;
        pairArr[4] = createIcon5;
        pairArr[5] = createIcon6;
        pairArr[6] = createIcon7;
        pairArr[7] = createIcon8;
        pairArr[8] = createIcon9;
        pairArr[9] = createIcon10;
        pairArr[10] = createIcon11;
        pairArr[11] = createIcon12;
        pairArr[12] = createIcon13;
        pairArr[13] = createIcon14;
        pairArr[14] = createIcon15;
        pairArr[15] = createIcon16;
        pairArr[16] = TuplesKt.to(FahrzeugKategorie.DOUBLEDECK_CARCARRIER_PASSENGERTRAIN, new PictogramViewModel(0, 0, R.drawable.ic_wr_doppelstock_2nd, null, R.color.velderenWagenTextSecondClass, null, Integer.valueOf(R.drawable.ic_wr_autotransport), 43, null));
        // MapsKt.mapOf keeps the last value for a repeated key, so a duplicated category in the
        // array would silently override the earlier entry.
        this.iconsByCategory = MapsKt.mapOf(pairArr);
        this.defaultIcon = new PictogramViewModel(0, 0, R.drawable.ic_wr_wagen_second_class, null, R.color.velderenWagenTextSecondClass, null, null, 107, null);
        // Background drawable -> rounded variant per wagon side
        this.roundCornerIcons = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.drawable.ic_wr_doppelstock_1st), MapsKt.mapOf(TuplesKt.to(WagonSide.RIGHT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_right_1st)), TuplesKt.to(WagonSide.LEFT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_left_1st)))), TuplesKt.to(Integer.valueOf(R.drawable.ic_wr_doppelstock_1st_and_2nd), MapsKt.mapOf(TuplesKt.to(WagonSide.RIGHT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_right_1st_and_2nd)), TuplesKt.to(WagonSide.LEFT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_left_1st_and_2nd)))), TuplesKt.to(Integer.valueOf(R.drawable.ic_wr_doppelstock_2nd), MapsKt.mapOf(TuplesKt.to(WagonSide.RIGHT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_right_2nd)), TuplesKt.to(WagonSide.LEFT, Integer.valueOf(R.drawable.ic_wr_doppelstock_rounded_left_2nd)))), TuplesKt.to(Integer.valueOf(R.drawable.ic_wr_wagen_first_class), MapsKt.mapOf(TuplesKt.to(WagonSide.RIGHT, Integer.valueOf(R.drawable.ic_wr_wagen_rounded_right_1st)), TuplesKt.to(WagonSide.LEFT, Integer.valueOf(R.drawable.ic_wr_wagen_rounded_left_1st)))), TuplesKt.to(Integer.valueOf(R.drawable.ic_wr_wagen_second_class), MapsKt.mapOf(TuplesKt.to(WagonSide.RIGHT, Integer.valueOf(R.drawable.ic_wr_wagen_rounded_right_2nd)), TuplesKt.to(WagonSide.LEFT, Integer.valueOf(R.drawable.ic_wr_wagen_rounded_left_2nd)))));
    }

    /**
     * Forward points the drawable right and backward points it left, with high-speed journeys
     * using the high-speed variants. Any other orientation falls back to the plain first-class
     * wagon drawable. The text is always numOne in first-class colour.
     */
    private final PictogramViewModel powerCarIcon(FahrzeugOrientierung fahrzeugOrientierung, boolean isHighSpeed) {
        int iconRes;
        switch (fahrzeugOrientierung) {
            case FORWARD:
                iconRes = isHighSpeed ? R.drawable.ic_wr_triebkopf_highspeed_right_1st : R.drawable.ic_wr_triebkopf_right_1st;
                break;
            case BACKWARD:
                iconRes = isHighSpeed ? R.drawable.ic_wr_triebkopf_highspeed_left_1st : R.drawable.ic_wr_triebkopf_left_1st;
                break;
            default:
                iconRes = R.drawable.ic_wr_wagen_first_class;
                break;
        }
        return new PictogramViewModel(0, 0, iconRes, Integer.valueOf(R.string.numOne), R.color.velderenWagenTextFirstClass, null, null, 99, null);
    }

    /**
     * Follows the same direction rule as powerCarIcon but with second-class drawables. The label
     * depends on the category, and the text colour is always second class.
     */
    private final PictogramViewModel controlCarIcon(Fahrzeug fahrzeug, FahrzeugOrientierung fahrzeugOrientierung, boolean isHighSpeed) {
        int iconRes;
        Integer textRes;
        switch (fahrzeugOrientierung) {
            case FORWARD:
                iconRes = isHighSpeed ? R.drawable.ic_wr_triebkopf_highspeed_right_2nd : R.drawable.ic_wr_triebkopf_right_2nd;
                break;
            case BACKWARD:
                iconRes = isHighSpeed ? R.drawable.ic_wr_triebkopf_highspeed_left_2nd : R.drawable.ic_wr_triebkopf_left_2nd;
                break;
            default:
                iconRes = R.drawable.ic_wr_wagen_second_class;
                break;
        }
        // Only CONTROLCAR_ECONOMY_CLASS and CONTROLCAR_FIRST_ECONOMY_CLASS get a label; any other
        // category reaching here gets null text.
        switch (fahrzeug.getTyp().getFahrzeugkategorie()) {
            case CONTROLCAR_ECONOMY_CLASS:
                textRes = Integer.valueOf(R.string.numTwo);
                break;
            case CONTROLCAR_FIRST_ECONOMY_CLASS:
                textRes = Integer.valueOf(R.string.numOneTwo);
                break;
            default:
                textRes = null;
                break;
        }
        return new PictogramViewModel(0, 0, iconRes, textRes, R.color.velderenWagenTextSecondClass, null, null, 99, null);
    }

    /**
     * Chooses the directed pictogram from the category's ordinal. Categories without a branch
     * return null, which iconFor replaces with defaultIcon. numOne, numTwo and the second-class
     * drawable are prepared up front as shared defaults for the inline branches.
     */
    private final PictogramViewModel directedIcon(Fahrzeug fahrzeug, FahrzeugOrientierung fahrzeugOrientierung, boolean isHighSpeed) {
        int ordinal = fahrzeug.getTyp().getFahrzeugkategorie().ordinal();
        Integer numTwo = Integer.valueOf(R.string.numTwo);
        int iconRes = R.drawable.ic_wr_wagen_second_class;
        Integer numOne = Integer.valueOf(R.string.numOne);
        PictogramViewModel icon;
        // Switches on the ordinal of the wagon category
        switch (ordinal) {
            // These case labels depend on the declaration order of FahrzeugKategorie, so
            // reordering or inserting enum constants changes which branch a category takes.
            case 11:
            case 12:
            case 24:
                icon = controlCarIcon(fahrzeug, fahrzeugOrientierung, isHighSpeed);
                break;
            case 10:
                icon = powerCarIcon(fahrzeugOrientierung, isHighSpeed);
                break;
            // For an orientation other than FORWARD or BACKWARD, iconRes keeps its initial
            // second-class wagon drawable.
            case 5:
                switch (fahrzeugOrientierung) {
                    case FORWARD:
                        iconRes = R.drawable.ic_wr_triebkopf_doppelstock_right_2nd;
                        break;
                    case BACKWARD:
                        iconRes = R.drawable.ic_wr_triebkopf_doppelstock_left_2nd;
                        break;
                    default:
                        break;
                }
                icon = new PictogramViewModel(0, 0, iconRes, numTwo, R.color.velderenWagenTextSecondClass, null, null, 99, null);
                break;
            // Here too, other orientations keep the second-class wagon drawable, even though the
            // text uses the first-class colour and shows both numOne and numTwo.
            case 3:
                switch (fahrzeugOrientierung) {
                    case FORWARD:
                        iconRes = R.drawable.ic_wr_triebkopf_doppelstock_right_1st_and_2nd;
                        break;
                    case BACKWARD:
                        iconRes = R.drawable.ic_wr_triebkopf_doppelstock_left_1st_and_2nd;
                        break;
                    default:
                        break;
                }
                icon = new PictogramViewModel(0, 0, iconRes, numOne, R.color.velderenWagenTextFirstClass, numTwo, null, 67, null);
                break;
            // Unlike the two branches above, the fallback here is the first-class wagon drawable.
            case 4: {
                int iconRes2;
                switch (fahrzeugOrientierung) {
                    case FORWARD:
                        iconRes2 = R.drawable.ic_wr_triebkopf_doppelstock_right_1st;
                        break;
                    case BACKWARD:
                        iconRes2 = R.drawable.ic_wr_triebkopf_doppelstock_left_1st;
                        break;
                    default:
                        iconRes2 = R.drawable.ic_wr_wagen_first_class;
                        break;
                }
                icon = new PictogramViewModel(0, 0, iconRes2, numOne, R.color.velderenWagenTextFirstClass, null, null, 99, null);
                break;
            }
            default:
                icon = null;
                break;
        }
        return icon;
    }

    /**
     * Looks the category up in iconsByCategory and, unless the side is NONE, replaces the
     * background with the rounded drawable for that side. Example: SLEEPER_FIRST_CLASS with LEFT
     * starts from ic_wr_wagen_first_class and becomes ic_wr_wagen_rounded_left_1st. A category
     * missing from the table returns null, and a background without rounded variants is returned
     * unchanged.
     */
    private final PictogramViewModel roundedCornerIcon(Fahrzeug fahrzeug, WagonSide wagonSide) {
        PictogramViewModel icon = (PictogramViewModel) this.iconsByCategory.get(fahrzeug.getTyp().getFahrzeugkategorie());
        if (wagonSide != WagonSide.NONE) {
            // A null icon makes the key null, which finds no entry, so the null result passes
            // through.
            Map map = (Map) this.roundCornerIcons.get(icon != null ? Integer.valueOf(icon.getBackgroundDrawable()) : null);
            Integer backgroundDrawable = map != null ? (Integer) map.get(wagonSide) : null;
            if (backgroundDrawable != null) {
                icon = icon != null ? PictogramViewModel.copy$default(icon, 0, 0, backgroundDrawable.intValue(), null, 0, null, null, 123, null) : null;
            }
        }
        return icon;
    }

    /**
     * Plain locomotive drawable with no text; iconFor later gives it the high-speed heights
     * whatever the journey type.
     */
    public final PictogramViewModel locomotiveIcon() {
        return new PictogramViewModel(0, 0, R.drawable.ic_wr_locomotive, null, R.color.velderenWagenTextSecondClass, null, null, 107, null);
    }

    /**
     * Order matters: the closed overlay runs after the fallback so it always has an icon to copy,
     * and the height change runs last so it keeps the closed pictogram.
     */
    public final PictogramViewModel iconFor(FahrzeugGruppe group, Fahrzeug wagon, FahrzeugOrientierung direction, WagonSide roundCornerType) {
        PictogramViewModel icon;
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(wagon, "wagon");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(roundCornerType, "roundCornerType");
        // High-speed is decided per group from its journey reference type, so every wagon passed
        // with the same group gets the same variant.
        boolean z = group.getFahrtReferenz().getTyp() == FahrtTyp.HIGH_SPEED_TRAIN;
        switch (wagon.getTyp().getFahrzeugkategorie()) {
            case CONTROLCAR_ECONOMY_CLASS:
            case CONTROLCAR_FIRST_CLASS:
            case CONTROLCAR_FIRST_ECONOMY_CLASS:
            case DOUBLEDECK_CONTROLCAR_ECONOMY_CLASS:
            case DOUBLEDECK_CONTROLCAR_FIRST_ECONOMY_CLASS:
            case DOUBLEDECK_CONTROLCAR_FIRST_CLASS:
            case POWERCAR:
                icon = directedIcon(wagon, direction, z);
                break;
            case LOCOMOTIVE:
                icon = locomotiveIcon();
                break;
            default:
                icon = roundedCornerIcon(wagon, roundCornerType);
                break;
        }
        // directedIcon and roundedCornerIcon may return null; from here on icon is never null.
        if (icon == null) {
            icon = this.defaultIcon;
        }
        // The closed pictogram's class comes from the text colour: the second-class colour gives
        // ic_wr_closed_2nd, and anything else gives ic_wr_closed_1st.
        if (wagon.getStatus() == FahrzeugStatus.CLOSED) {
            // Closed wagons drop their texts and show the closed pictogram
            icon = PictogramViewModel.copy$default(icon, 0, 0, 0, null, 0, null, Integer.valueOf(icon.getTextColorId() == R.color.velderenWagenTextSecondClass ? R.drawable.ic_wr_closed_2nd : R.drawable.ic_wr_closed_1st), 23, null);
        }
        // High-speed groups and locomotives get the high-speed height dimension pair (normal and
        // zoomed), while all other wagons keep the icon's own heights.
        if (z || wagon.getTyp().getFahrzeugkategorie() == FahrzeugKategorie.LOCOMOTIVE) {
            return PictogramViewModel.copy$default(icon, R.dimen.trainInformationWagonHeightHighspeed, R.dimen.trainInformationWagonHeightHighspeedZoomed, 0, null, 0, null, null, 124, null);
        }
        return icon;
    }
}
