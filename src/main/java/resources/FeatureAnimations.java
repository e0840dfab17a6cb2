package resources;

import de.hafas.android.db.huawei.R;

/**
 * Progress animation of the address screens for a business customer
 * (feature.personaldata.view.address.AddressValidationFragment).
 */
public abstract class FeatureAnimations {
    public static final int businessCustomerProgress = R.drawable.avd_tortatra_progress;
}
