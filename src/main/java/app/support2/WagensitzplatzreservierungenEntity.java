package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable resource ids of the snackbar action and the tooltip info icon (shown active while its
 * tooltip is open).
 */
public abstract class WagensitzplatzreservierungenEntity {
    public static final int snackbarActionIcon = R.drawable.ic_close;
    public static final int tooltipIconActive = R.drawable.ic_info_i_blue;
    public static final int tooltipIconInactive = R.drawable.ic_info_i_grey;
    public static final int sendMessageIndicator = R.drawable.home_illustration_feedback;
    /** The card details' inspection tab when the inspection view runs out soon or has run out. */
    public static final int tabIcon = R.drawable.ic_hint_red_small;
    /** The back arrow of the bonus-status screens' toolbar. */
    public static final int navigationIcon = R.drawable.ic_navigation_arrow_back;
    /** The Jalnolix list's progress dialog. */
    public static final int progressIcon = R.drawable.avd_register_progress;
}
