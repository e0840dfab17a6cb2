/*
 * Callback with one method that receives a MapsOnboardingFragment.
 */
package app.maps.bottomsheet;

import db.vendo.android.vendigator.view.maps.MapsOnboardingFragment;

public interface MarkerListener {
    void onMarkerSelected(MapsOnboardingFragment mapsOnboardingFragment);
}
