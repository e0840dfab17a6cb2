/*
 * Maps each cross-sell service to the string resource ids of its card: a title, a subtitle, two or
 * three detail lines, the action label and the address the action opens. The constants only copy
 * R.string ids, so the texts and addresses live in the resource files and can differ per locale.
 * The service prefixes match the icon names in CrossSellDrawables.
 */
package app.crosssell.res;

import de.hafas.android.db.huawei.R;

/**
 * String resources of the cross-sell offers that TravelInfoBuilder lists, one group per service.
 */
public final class CrossSellStrings {
    /**
     * Every group uses the same suffixes, so a caller can assemble one card from a service prefix;
     * adding a service means adding its whole group here plus its icon.
     */
    public static final int hotel_title = R.string.crossSell_hotel_title;
    public static final int hotel_subtitle = R.string.crossSell_hotel_subtitle;
    public static final int hotel_detail_1 = R.string.crossSell_hotel_detail_1;
    public static final int hotel_detail_2 = R.string.crossSell_hotel_detail_2;
    public static final int hotel_action = R.string.crossSell_hotel_action;
    /**
     * The address is a string resource, not a literal, so the link can be replaced per language
     * without a code change.
     */
    public static final int hotel_url = R.string.crossSell_hotel_url;
    public static final int luggage_title = R.string.crossSell_luggage_title;
    public static final int luggage_subtitle = R.string.crossSell_luggage_subtitle;
    public static final int luggage_detail_1 = R.string.crossSell_luggage_detail_1;
    public static final int luggage_detail_2 = R.string.crossSell_luggage_detail_2;
    public static final int luggage_action = R.string.crossSell_luggage_action;
    public static final int luggage_url = R.string.crossSell_luggage_url;
    public static final int insurance_title = R.string.crossSell_insurance_title;
    public static final int insurance_subtitle = R.string.crossSell_insurance_subtitle;
    public static final int insurance_detail_1 = R.string.crossSell_insurance_detail_1;
    public static final int insurance_detail_2 = R.string.crossSell_insurance_detail_2;
    /**
     * Insurance is the only service with a third detail line, so code that reads exactly two
     * detail lines per card would leave this one out.
     */
    public static final int insurance_detail_3 = R.string.crossSell_insurance_detail_3;
    public static final int insurance_action = R.string.crossSell_insurance_action;
    public static final int insurance_url = R.string.crossSell_insurance_url;
    /**
     * Car rental, car shuttle and car sharing are separate services, each with its own complete
     * group and icon.
     */
    public static final int car_rental_title = R.string.crossSell_car_rental_title;
    public static final int car_rental_subtitle = R.string.crossSell_car_rental_subtitle;
    public static final int car_rental_detail_1 = R.string.crossSell_car_rental_detail_1;
    public static final int car_rental_detail_2 = R.string.crossSell_car_rental_detail_2;
    public static final int car_rental_action = R.string.crossSell_car_rental_action;
    public static final int car_rental_url = R.string.crossSell_car_rental_url;
    public static final int car_shuttle_title = R.string.crossSell_car_shuttle_title;
    public static final int car_shuttle_subtitle = R.string.crossSell_car_shuttle_subtitle;
    public static final int car_shuttle_detail_1 = R.string.crossSell_car_shuttle_detail_1;
    public static final int car_shuttle_detail_2 = R.string.crossSell_car_shuttle_detail_2;
    public static final int car_shuttle_action = R.string.crossSell_car_shuttle_action;
    public static final int car_shuttle_url = R.string.crossSell_car_shuttle_url;
    public static final int car_sharing_title = R.string.crossSell_car_sharing_title;
    public static final int car_sharing_subtitle = R.string.crossSell_car_sharing_subtitle;
    public static final int car_sharing_detail_1 = R.string.crossSell_car_sharing_detail_1;
    public static final int car_sharing_detail_2 = R.string.crossSell_car_sharing_detail_2;
    public static final int car_sharing_action = R.string.crossSell_car_sharing_action;
    public static final int car_sharing_url = R.string.crossSell_car_sharing_url;
    /**
     * The bike-hire group is the last one and has two detail lines, as every service except
     * insurance does.
     */
    public static final int call_a_bike_title = R.string.crossSell_call_a_bike_title;
    public static final int call_a_bike_subtitle = R.string.crossSell_call_a_bike_subtitle;
    public static final int call_a_bike_detail_1 = R.string.crossSell_call_a_bike_detail_1;
    public static final int call_a_bike_detail_2 = R.string.crossSell_call_a_bike_detail_2;
    /**
     * The action constant only labels the button; the address it opens is the url constant that
     * follows.
     */
    public static final int call_a_bike_action = R.string.crossSell_call_a_bike_action;
    public static final int call_a_bike_url = R.string.crossSell_call_a_bike_url;
}
