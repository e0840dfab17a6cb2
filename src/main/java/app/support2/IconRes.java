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
}
