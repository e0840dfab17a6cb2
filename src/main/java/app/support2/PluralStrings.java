/*
 * Plural resource IDs. Callers pass them with a count to Resources.getQuantityString, which picks
 * the form the current locale uses for that count, for example one or other.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

public abstract class PluralStrings {
    public static final int styleA = R.plurals.ui_remaining_days;
    public static final int styleB = R.plurals.ui_remaining_filter;
    public static final int styleC = R.plurals.mobility_tracker_viewholder_duration_hours;
    public static final int styleD = R.plurals.mobility_tracker_viewholder_duration_minutes;
    /** Reserved seats and bike spaces of a shared connection (app.travel.format.ConnectionInfoKt). */
    public static final int seatCount = R.plurals.anzahlReservierungen;
    public static final int spaceCount = R.plurals.anzahlStellplatzReservierungen;
}
