package app.tortatra.ui;

import de.hafas.android.db.huawei.R;

/**
 * Resource ids of this module.
 */
public abstract class IconResources {

    /** The card details' rotate label: rotate the card, turn it back. */
    public static final int ICON_PRIMARY = R.drawable.ic_card_rotate;

    public static final int ICON_SECONDARY = R.drawable.ic_card_rotate_back;

}
