package resources;

import de.hafas.android.db.huawei.R;

/**
 * Progress animation of the address form for a business customer
 * (feature.personaldata.view.address.AddressFragment; ProgressDialogFragment.newInstance takes a drawable).
 */
public abstract class ProfileColors {
    public static final int resourceId = R.drawable.avd_tortatra_progress;
}
