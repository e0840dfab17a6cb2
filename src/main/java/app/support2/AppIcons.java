package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of the toolbar navigation icons: the default one closes the screen, the alternate one goes back up.
 */
public abstract class AppIcons {
    public static final int navIconDefault = R.drawable.ic_close;
    public static final int navIconAlternate = R.drawable.ic_arrow_back_dark;
    /** The back arrow of the subscription screen's toolbar (feature.abo.view.AboActivity). */
    public static final int navigationIcon = R.drawable.ic_arrow_back_dark;
    /** The card icon in front of the ticket-number field (ui.compose.DBComposeKt.tortaTraInputField). */
    public static final int ICON = R.drawable.ic_tortatra;
    /** The back arrow of the card screens' toolbar (feature.tortatra.view.TortaTraActivity). */
    public static final int BACK = R.drawable.ic_arrow_back;
    /** Campaign badges and vouchers (app.campaign3.CountdownText, LandingPageMapper): redeemed, days left, voucher. */
    public static final int ic_badge_redeemed = R.drawable.ic_check_green;
    public static final int ic_badge_countdown = R.drawable.ic_time;
    public static final int ic_voucher_redeemed = R.drawable.ic_check_green;
    public static final int ic_voucher = R.drawable.ic_voucher;
    /** Personal data screen (feature.personaldata.view): toolbar back arrow and the saving dialog's icon. */
    public static final int navigationIconBack = R.drawable.ic_arrow_back_dark;
    public static final int progressDrawable = R.drawable.avd_tortatra_progress;
}
