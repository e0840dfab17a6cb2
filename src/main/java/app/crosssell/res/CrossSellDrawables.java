/*
 * Re-exports the cross-sell icon drawables under short names, one constant per service, so the
 * listing code needs no full resource names.
 */
package app.crosssell.res;

import de.hafas.android.db.huawei.R;

/**
 * Icons of the cross-sell offers that TravelInfoBuilder lists.
 */
public final class CrossSellDrawables {
    /**
     * Seven services, in the same order as the groups in CrossSellStrings.
     */
    public static final int ic_hotel = R.drawable.ic_crosssell_hotel;
    public static final int ic_luggage = R.drawable.ic_crosssell_luggage;
    public static final int ic_insurance = R.drawable.ic_crosssell_insurance;
    public static final int ic_car_rental = R.drawable.ic_crosssell_car_rental;
    public static final int ic_car_shuttle = R.drawable.ic_crosssell_car_shuttle;
    public static final int ic_car_sharing = R.drawable.ic_crosssell_car_sharing;
    public static final int ic_call_a_bike = R.drawable.ic_crosssell_call_a_bike;
}
