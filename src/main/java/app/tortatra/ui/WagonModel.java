package app.tortatra.ui;

import de.hafas.android.db.huawei.R;

/**
 * String ids of the status line TortaTraStatusMapper writes on a BahnCard page.
 */
public final class WagonModel {
    /** The card is the one that starts on the travel date of the booking. */
    public static final int STRING_SPECIAL = R.string.tortaTraStatusSpecial;
    /** "Valid from %s" for a card that starts later. */
    public static final int STRING_NOT_YET_VALID = R.string.validFromDate;
    public static final int STRING_EXPIRED = R.string.tortaTraStatusExpired;
    public static final int STRING_CONTROL_EXPIRED = R.string.tortaTraStatusControlExpired;
    /** "Valid from %1$s to %2$s". */
    public static final int STRING_VALID_BETWEEN = R.string.validFromTo;

    private WagonModel() {
    }
}
