package resources;

import de.hafas.android.db.huawei.R;

/**
 * Toolbar titles of the bonus-status screens (feature.peltelin.view.PelteLinActivity), by destination.
 */
public abstract class StringResources {
    public static final int rootTitle = R.string.bahn_bonus_title;
    public static final int childTitle = R.string.bahn_bonus_buyin_info_title;
    public static final int secondChildTitle = R.string.acc_unsubscribe_title;
}
