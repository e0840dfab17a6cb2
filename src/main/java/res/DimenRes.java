package res;

import de.hafas.android.db.huawei.R;

/**
 * Text sizes of the text-button toolbar (font-scale independent, see ComposeUnitsKt.fixedSpFromFloat).
 */
public final class DimenRes {
    public static final int titleSize = R.dimen.fix_font_size_large;
    public static final int buttonSize = R.dimen.fix_font_size_normal;
    /** Height of the design system's primary button (compose.CommonComposables.primaryButton). */
    public static final int primaryButtonHeight = R.dimen.primary_button_height;

    private DimenRes() {
    }
}
