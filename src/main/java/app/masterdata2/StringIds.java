/*
 * Gathers the string resource ids of the master data labels under one class. Being abstract with
 * only static fields, it is used without an instance.
 */
package app.masterdata2;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the fixed master data lists (academic titles, forms of address, weekdays)
 * that app.master.MasterDataProvider builds.
 */
public abstract class StringIds {

    /**
     * Five title ids, each the R.string field of the matching name.
     */
    public static final int TITLE_DR = R.string.titleDr;
    public static final int TITLE_PR = R.string.titlePr;
    public static final int TITLE_DD = R.string.titleDd;
    public static final int TITLE_PD = R.string.titlePd;
    public static final int TITLE_PDD = R.string.titlePdd;
    /**
     * Three forms of address, with the neutral one first.
     */
    public static final int ADDRESS_NEUTRAL = R.string.addressNeutral;
    public static final int ADDRESS_HERR = R.string.addressHerr;
    public static final int ADDRESS_FRAU = R.string.addressFrau;
    /**
     * Each weekday has a full id and a short id, listed as pairs from Monday to Sunday, which
     * gives fourteen ids in all.
     */
    public static final int WEEKDAY_MONDAY = R.string.weekdayMonday;
    public static final int WEEKDAY_MONDAY_SHORT = R.string.weekdayMondayShort;
    public static final int WEEKDAY_TUESDAY = R.string.weekdayTuesday;
    public static final int WEEKDAY_TUESDAY_SHORT = R.string.weekdayTuesdayShort;
    public static final int WEEKDAY_WEDNESDAY = R.string.weekdayWednesday;
    public static final int WEEKDAY_WEDNESDAY_SHORT = R.string.weekdayWednesdayShort;
    public static final int WEEKDAY_THURSDAY = R.string.weekdayThursday;
    public static final int WEEKDAY_THURSDAY_SHORT = R.string.weekdayThursdayShort;
    public static final int WEEKDAY_FRIDAY = R.string.weekdayFriday;
    public static final int WEEKDAY_FRIDAY_SHORT = R.string.weekdayFridayShort;
    public static final int WEEKDAY_SATURDAY = R.string.weekdaySaturday;
    public static final int WEEKDAY_SATURDAY_SHORT = R.string.weekdaySaturdayShort;
    public static final int WEEKDAY_SUNDAY = R.string.weekdaySunday;
    public static final int WEEKDAY_SUNDAY_SHORT = R.string.weekdaySundayShort;
}
