/*
 * Single-method callback that receives an AddressFragment.
 */
package app.profile.ui;

import db.vendo.android.vendigator.feature.personaldata.view.address.AddressFragment;

public interface AddressListener {
    void onAddressResult(AddressFragment addressFragment);
}
