/*
 * Callback with one method that receives a MapsFragment.
 */
package app.maps.bottomsheet;

import db.vendo.android.vendigator.view.maps.MapsFragment;

public interface MapEventListener {
    void onMapEvent(MapsFragment mapsFragment);
}
