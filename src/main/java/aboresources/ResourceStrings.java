package aboresources;

import de.hafas.android.db.huawei.R;

/**
 * String ids of the subscription screens (feature.abo.view.AboActivity).
 */
public abstract class ResourceStrings {
    /** The toolbar title of the subscription (season ticket) screen. */
    public static final int aboTitle = R.string.zeitkartenAbos;
}
