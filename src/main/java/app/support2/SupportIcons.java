package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Drawable ids of toolbar icons: the back arrow of the settings screen's toolbar.
 */
public final class SupportIcons {
    public static final int backIcon = R.drawable.ic_arrow_back_dark;

    private SupportIcons() {
    }
}
