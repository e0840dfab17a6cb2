/*
 * Single-method callback that receives an AddressSelectionFragment instance.
 */
package app.profile.ui;

import db.vendo.android.vendigator.feature.personaldata.view.address.AddressSelectionFragment;

public interface AddressSelectionListener {
    void onAddressSelected(AddressSelectionFragment addressSelectionFragment);
}
