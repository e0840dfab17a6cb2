/*
 * Declares member injection for LocationSearchActivity; an implementing component fills its
 * injectable fields.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity;

public interface LocationSearchActivityInjector {
    void inject(LocationSearchActivity injectableActivity);
}
