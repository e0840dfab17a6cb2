package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of toolbar icons: the back arrow of the display mode screen's toolbar.
 */
public final class AppDrawables {
    public static final int navIcon = R.drawable.ic_arrow_back_dark;
    /** The error illustration of the Compose web view (webview.ConditionsList). */
    public static final int errorIllustration = R.drawable.ic_illu_servererror;
    /** The Jalnolix pages' error screen (JalnolixUi.JalnolixGenericError). */
    public static final int genericError = R.drawable.ic_illu_servererror;

    private AppDrawables() {
    }
}
