package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Holds drawable resource ids used outside the layouts as static constants.
 */
public abstract class DrawableIds {
    /** Small icon of the app's notifications. */
    public static final int notificationIcon = R.drawable.ic_dbkeks;
}
