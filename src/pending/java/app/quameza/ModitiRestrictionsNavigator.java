/*
 * Callback interface whose single method receives a StornoAdditionalInformationFragment.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.StornoAdditionalInformationFragment;

public interface ModitiRestrictionsNavigator {
    void onNavigate(StornoAdditionalInformationFragment stornoAdditionalInformationFragment);
}
