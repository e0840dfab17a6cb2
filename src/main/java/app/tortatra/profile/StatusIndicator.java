/*
 * Each constant carries an optional drawable resource id. HIDE carries null, so getDrawableResId
 * can return null and callers must check it before loading a drawable.
 */
package app.tortatra.profile;

import de.hafas.android.db.huawei.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusIndicator {
    GREEN_ANIMATED(R.drawable.ic_green_dot),
    RED(R.drawable.ic_red_dot),
    HIDE(null);

    private static final EnumEntries<StatusIndicator> lookup = EnumEntriesKt.enumEntries(values());
    private final Integer drawableResId;

    StatusIndicator(Integer resId) {
        this.drawableResId = resId;
    }

    public Integer getDrawableResId() {
        return drawableResId;
    }
}
