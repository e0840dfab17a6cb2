/*
 * Declares member injection for LocationSearchFragment, whose adapter field
 * LocationSearchFragmentBinder can fill.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationSearchFragment;

public interface LocationSearchFragmentInjector {
    void inject(LocationSearchFragment injectableActivity);
}
