package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Holds the accent color resource id as a static constant.
 */
public abstract class ColorIds {
    public static final int colorId = R.color.colorAccent;

    /** Accent colour of the app's notifications. */
    public static final int notificationColor = R.color.colorPrimary;
}
