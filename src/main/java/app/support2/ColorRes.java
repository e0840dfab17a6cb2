/*
 * Maps the colour names used across the UI onto a smaller set of R.color resources, and many names
 * share one resource, so editing that resource recolours every name that points at it. The fields
 * are plain int ids, and nothing here reads resources. A value only becomes a colour when a caller
 * resolves it.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Color resource ids of the shared UI, gathered in one holder as static constants. Compose code
 * resolves them with colorResource, views with Context.getColor.
 */
public abstract class ColorRes {
    // Design system (ui.compose, tooltip, common composables)
    public static final int DEFAULT_ALIGNMENT = R.color.text_primary;
    /**
     * TITLE_TEXT and the other primary-text names (argumentTextColor, buttonContentColor,
     * dialogText, textColor, textFieldPrimary, tabSelected) all point at text_primary. Pointing
     * one of them at another resource changes only the screens that read that name.
     */
    public static final int TITLE_TEXT = R.color.text_primary;
    /**
     * The four switch entries give the thumb and the track separate resources for the checked and
     * unchecked states, so each part and state can be recoloured alone.
     */
    public static final int SWITCH_THUMB_CHECKED = R.color.switch_thumb_checked;
    public static final int SWITCH_THUMB_UNCHECKED = R.color.switch_thumb_unchecked;
    public static final int SWITCH_TRACK_CHECKED = R.color.switch_track_checked;
    public static final int SWITCH_TRACK_UNCHECKED = R.color.switch_track_unchecked;
    public static final int argumentTextColor = R.color.text_primary;
    public static final int badgeTextColor = R.color.text_on_primary;
    public static final int borderColor = R.color.bordered_button_border;
    public static final int buttonContentColor = R.color.text_primary;
    public static final int counterText = R.color.text_secondary;
    public static final int darkBackground = R.color.dark_background;
    /**
     * darkPrimary and lightPrimary both resolve to colorPrimary, so the two names show the same
     * colour.
     */
    public static final int darkPrimary = R.color.colorPrimary;
    public static final int dialogBackground = R.color.surface;
    /**
     * Dialog button text, tab content, the text-field accent and the active indicator all share
     * accent; a disabled dialog button uses labelDisabled instead.
     */
    public static final int dialogButtonText = R.color.accent;
    public static final int dialogButtonTextDisabled = R.color.labelDisabled;
    public static final int dialogText = R.color.text_primary;
    public static final int divider = R.color.divider;
    /**
     * ghostingStart and ghostingEnd are the two ghosting colours. SHIMMER further down also reuses
     * ghosting_start, so it always matches ghostingStart.
     */
    public static final int ghostingEnd = R.color.ghosting_end;
    public static final int ghostingStart = R.color.ghosting_start;
    public static final int hintBackground = R.color.hint_background;
    public static final int labelText = R.color.text_secondary;
    public static final int lightBackground = R.color.lightBackground;
    public static final int lightPrimary = R.color.colorPrimary;
    public static final int primaryButtonBackground = R.color.primary_button_background;
    public static final int primaryButtonContent = R.color.text_on_primary;
    public static final int primaryButtonDisabledBackground = R.color.primary_button_disabled_background;
    public static final int primaryButtonDisabledContent = R.color.primary_button_disabled_text;
    public static final int radioButtonTint = R.color.radio_button;
    public static final int shadow = R.color.drop_shadow;
    public static final int subtextColor = R.color.text_secondary;
    public static final int tabBackground = R.color.tab_row_background;
    public static final int tabContent = R.color.accent;
    public static final int tabSelected = R.color.text_primary;
    public static final int tabUnselected = R.color.text_secondary;
    public static final int textColor = R.color.text_primary;
    public static final int textFieldAccent = R.color.accent;
    public static final int textFieldInactive = R.color.dbCoolGray400;
    public static final int textFieldPrimary = R.color.text_primary;
    /**
     * tooltipBackground, snackbarBackground and endpointBlockedBackground share dbCoolGray700. The
     * text on the snackbar and the blocked-endpoint banner uses textColorWhite.
     */
    public static final int tooltipBackground = R.color.dbCoolGray700;
    public static final int white = R.color.white;

    // Screens
    public static final int background = R.color.background;
    /**
     * background and backgroundColor are two names for the same background resource.
     * overviewBackground and screenBackground likewise share screen_background.
     */
    public static final int backgroundColor = R.color.background;
    public static final int cardBackground = R.color.card_background;
    public static final int checkColor = R.color.success;
    public static final int contentText = R.color.text_primary;
    public static final int endpointBlockedBackground = R.color.dbCoolGray700;
    public static final int endpointBlockedText = R.color.textColorWhite;
    public static final int error = R.color.errorTextColor;
    public static final int footerBackground = R.color.greyBackground;
    public static final int footerText = R.color.text_secondary;
    public static final int headlineText = R.color.text_primary;
    public static final int hint = R.color.text_secondary;
    public static final int iconBackground = R.color.white;
    public static final int iconBorder = R.color.image_border;
    public static final int indicatorActive = R.color.accent;
    public static final int indicatorInactive = R.color.dbCoolGray300;
    public static final int infoText = R.color.text_secondary;
    public static final int overviewBackground = R.color.screen_background;
    public static final int partnerText = R.color.text_secondary;
    public static final int screenBackground = R.color.screen_background;
    public static final int sendMessageText = R.color.text_primary;
    public static final int snackbarBackground = R.color.dbCoolGray700;
    public static final int snackbarText = R.color.textColorWhite;
    public static final int spinnerColor = R.color.progressBarColor;
    public static final int statusBar = R.color.colorPrimaryDark;
    public static final int text = R.color.text_primary;
    public static final int textSecondary = R.color.text_secondary;
    /**
     * titleColor and toolbarTitle use header_text, while toolbarBackground and topBarBackground
     * use header_background, so the two toolbar name sets stay paired.
     */
    public static final int titleColor = R.color.header_text;
    public static final int toolbarBackground = R.color.header_background;
    public static final int toolbarTitle = R.color.header_text;
    public static final int topBarBackground = R.color.header_background;
    public static final int SHIMMER = R.color.ghosting_start;
    /**
     * COLOR_EXPIRED and COLOR_INVALID both use errorTextColor, like error, so an expired state and
     * an invalid state show the same colour. COLOR_VALID and checkColor share success.
     */
    public static final int COLOR_EXPIRED = R.color.errorTextColor;
    public static final int COLOR_INVALID = R.color.errorTextColor;
    public static final int COLOR_VALID = R.color.success;
}
