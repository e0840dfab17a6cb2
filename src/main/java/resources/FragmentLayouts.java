package resources;

import de.hafas.android.db.huawei.R;

/**
 * Layout of the address form (feature.personaldata.view.address.AddressFragment).
 */
public abstract class FragmentLayouts {
    public static final int profileAddress = R.layout.fragment_profile_address_form;
}
