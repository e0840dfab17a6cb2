package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of the design system's rows, gathered in one holder as static constants.
 */
public abstract class IconRes {
    /** Trailing arrow of a clickable hint row. */
    public static final int chevronRight = R.drawable.ic_chevron_right;
    /** Check mark of the active quick-select row. */
    public static final int quickSelectIcon = R.drawable.ic_check_green;
    /** Error illustrations of the bonus-status screen: server error, no connection. */
    public static final int standardIcon = R.drawable.ic_illu_servererror;
    public static final int alternateIcon = R.drawable.ic_error;
    /** Status icons of a BahnCard page (TortaTraStatusMapper): valid, bookable for the trip, later, expired. */
    public static final int ICON_VALID = R.drawable.ic_check_green;
    public static final int ICON_SPECIAL = R.drawable.ic_check_green;
    public static final int ICON_NOT_YET_VALID = R.drawable.ic_info_i_grey;
    public static final int ICON_EXPIRED = R.drawable.ic_hint_red_small;
    public static final int ICON_CONTROL_EXPIRED = R.drawable.ic_hint_red_small;
    /** Start and end point of a trip summary row and the arrow between them (ui.compose.CommonComposeKt.TripInformation). */
    public static final int TRIP_START = R.drawable.ic_start;
    public static final int TRIP_CONNECTION = R.drawable.ic_single_trip_grey;
    public static final int TRIP_END = R.drawable.ic_destination;
    /** Back arrow of the campaign overview's toolbar. */
    public static final int backArrow = R.drawable.ic_navigate_up;
}
