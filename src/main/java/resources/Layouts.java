package resources;

import de.hafas.android.db.huawei.R;

/**
 * Layouts of the address screens (feature.personaldata.view.address, app.profile.ui.AddressListAdapter).
 */
public abstract class Layouts {
    /** One country row: name and index letter (AddressListAdapter.ViewHolder reads PRIMARY_TEXT/SECONDARY_TEXT). */
    public static final int ITEM = R.layout.two_label;
    public static final int PROFILE_ADDRESS_SELECTION = R.layout.fragment_profile_address_selection;
    public static final int fragmentProfileAddressValidation = R.layout.fragment_profile_address_validation;
}
