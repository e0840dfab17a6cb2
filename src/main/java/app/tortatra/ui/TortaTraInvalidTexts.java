package app.tortatra.ui;

import de.hafas.android.db.huawei.R;

/**
 * String resource ids of the card details' inspection tab when no inspection view can be shown
 * (app.tortatra.TortaTraDisplayFactory): the view has run out (the card can be updated), or the
 * card itself has.
 */
public abstract class TortaTraInvalidTexts {
    public static final int invalidTitle = R.string.tortaTraDetailsKontrolleExpiredTitle;
    public static final int invalidMessage = R.string.tortaTraDetailsKontrolleExpiredMessage;
    public static final int expiredTitle = R.string.tortaTraDetailsCardExpiredTitle;
}
