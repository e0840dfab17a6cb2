package addressres;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the country list (address.ui.LandSectionMapper).
 */
public abstract class CountryStrings {
    /** Header above the frequently chosen countries at the top of the list. */
    public static final int highlightedSectionHeader = R.string.countryList_topCountries;
}
