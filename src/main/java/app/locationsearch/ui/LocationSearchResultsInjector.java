/*
 * Declares member injection for LocationNearByFragment, the fragment whose location handler
 * LocationSearchBinder sets.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationNearByFragment;

public interface LocationSearchResultsInjector {
    void inject(LocationNearByFragment fragment);
}
