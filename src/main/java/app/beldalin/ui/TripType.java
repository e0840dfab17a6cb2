/*
 * Defines the fixed set of trip types offered, each pairing a JourneyType with an icon and a label
 * resource. The static initializer builds four instances once and groups them into four lists,
 * which are read either through the static getters or through Companion, whose methods just
 * delegate to them. Every list holds STATION_BOARD, and SEAT_ONLY appears only in ALL_TYPES.
 */
package app.beldalin.ui;

import app.api.JourneyType;
import kotlin.collections.CollectionsKt;
import de.hafas.android.db.huawei.R;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripType {


    /**
     * Compared with != in equals, and its enum name is what toString prints.
     */
    private final JourneyType typ;

    /**
     * Returns a drawable resource id, set in the static initializer from R.drawable.
     */
    public final int getIcon() {
        return this.iconRes;
    }
    private final int iconRes;
    private final int labelRes;

    public TripType(JourneyType typ, int iconRes, int labelRes) {
        Intrinsics.checkNotNullParameter(typ, "typ");
        this.typ = typ;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    /**
     * Returns a string resource id taken from R.string.
     */
    public final int getLabel() {
        return this.labelRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripType)) return false;

        var other1 = (TripType) other;
        if (typ != other1.typ) return false;
        if (iconRes != other1.iconRes) return false;
        return labelRes == other1.labelRes;
    }
    public final JourneyType getTyp() {
        return this.typ;
    }

    @Override
    public int hashCode() {
        int result = typ.hashCode() * 31;
        result = (result + Integer.hashCode(iconRes)) * 31;
        result = result + Integer.hashCode(labelRes);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the JourneyType name, so two TripTypes differing only in icon or label print
        // alike though they are not equal.
        return this.typ.name();
    }

    public static final class TripTypeCompanion {

        public TripTypeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TripTypeCompanion() {
        }

        public final List<TripType> getAllTypes() {
            return TripType.getALL_TYPES();
        }

        public final List<TripType> getWithoutReservation() {
            return TripType.getWITHOUT_RESERVATION();
        }

        public final List<TripType> getSingleAndStation() {
            return TripType.getSINGLE_AND_STATION();
        }

        public final List<TripType> getRoundAndStation() {
            return TripType.getROUND_AND_STATION();
        }


    }

    /**
     * Its getters read the static lists, which the static block sets during class initialization.
     */
    public static final TripTypeCompanion Companion = new TripTypeCompanion(null);

    private static final TripType SINGLE_TRIP;

    private static final TripType ROUND_TRIP;

    private static final TripType SEAT_ONLY;

    private static final TripType STATION_BOARD;

    private static final List ALL_TYPES;
    private static final List WITHOUT_RESERVATION;
    private static final List SINGLE_AND_STATION;
    private static final List ROUND_AND_STATION;

    public static final List getALL_TYPES() {
        return ALL_TYPES;
    }

    public static final List getWITHOUT_RESERVATION() {
        return WITHOUT_RESERVATION;
    }


    public static final List getSINGLE_AND_STATION() {
        return SINGLE_AND_STATION;
    }

    public static final List getROUND_AND_STATION() {
        return ROUND_AND_STATION;
    }

    static {
        // Each instance is created exactly once here, so list members can also be matched by
        // identity.
        SINGLE_TRIP = new TripType(JourneyType.EINZELFAHRT, R.drawable.ic_single_trip, R.string.einfacheFahrt);
        ROUND_TRIP = new TripType(JourneyType.HIN_RUECK, R.drawable.ic_round_trip, R.string.hinUndRueckfahrt);
        SEAT_ONLY = new TripType(JourneyType.ELVENOR, R.drawable.ic_seat_aisle, R.string.bookSeatOnly);
        STATION_BOARD = new TripType(JourneyType.JALLEDOR, R.drawable.ic_jalledor, R.string.jalledor);
        // List order sets the order callers get: single trip, round trip, seat only, station
        // board.
        ALL_TYPES = CollectionsKt.listOf(new TripType[]{SINGLE_TRIP, ROUND_TRIP, SEAT_ONLY, STATION_BOARD});
        // Same as ALL_TYPES without SEAT_ONLY, keeping the relative order.
        WITHOUT_RESERVATION = CollectionsKt.listOf(new TripType[]{SINGLE_TRIP, ROUND_TRIP, STATION_BOARD});
        SINGLE_AND_STATION = CollectionsKt.listOf(new TripType[]{SINGLE_TRIP, STATION_BOARD});
        ROUND_AND_STATION = CollectionsKt.listOf(new TripType[]{ROUND_TRIP, STATION_BOARD});
    }
}
