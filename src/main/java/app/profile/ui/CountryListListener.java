/*
 * Single-method callback that receives a CountryListFragment.
 */
package app.profile.ui;

import db.vendo.android.vendigator.feature.personaldata.view.address.CountryListFragment;

public interface CountryListListener {
    void onCountrySelected(CountryListFragment countryListFragment);
}
