package resources;

import de.hafas.android.db.huawei.R;

/**
 * Destinations of res/xml/profile_navigation.xml that the address form opens
 * (feature.personaldata.view.address.AddressFragment).
 */
public abstract class NavigationIds {
    public static final int address_validation_action = R.id.addressValidationFragment;
    public static final int country_list_action = R.id.countryListFragment;
}
