/*
 * Callback with one method, invoked with a MapHostActivity host.
 */
package app.maps.bottomsheet;

import db.vendo.android.vendigator.view.maps.MapHostActivity;

public interface MapHostListener {
    void onMapHostAttached(MapHostActivity host);
}
