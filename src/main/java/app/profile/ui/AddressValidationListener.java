/*
 * Single-method callback that receives an AddressValidationFragment instance.
 */
package app.profile.ui;

import db.vendo.android.vendigator.feature.personaldata.view.address.AddressValidationFragment;

public interface AddressValidationListener {
    void onAddressValidationResult(AddressValidationFragment addressValidationFragment);
}
