/*
 * Holds colour ids: darkTextColor and pointsTextColor share text_primary, while lightTextColor
 * uses text_on_primary.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * Text colours of the bonus-status cards (peltelin.ui.PelteLinStatusMapper).
 */
public abstract class CommonColors {
    public static final int darkTextColor = R.color.text_primary;
    public static final int lightTextColor = R.color.text_on_primary;
    public static final int pointsTextColor = R.color.text_primary;
}
