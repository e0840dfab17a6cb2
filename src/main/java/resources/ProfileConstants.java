package resources;

import de.hafas.android.db.huawei.R;

/**
 * String ids of the profile and address screens, by the names the address formatting uses.
 */
public abstract class ProfileConstants {

    public static final int postfach = R.string.postfach;
}
