/*
 * Gives the fragment its LocationSearchAdapter by assigning the field directly, replacing any
 * earlier adapter.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationSearchFragment;

public abstract class LocationSearchFragmentBinder {
    // Field injection for LocationSearchFragment
    public static void bind(LocationSearchFragment fragment, LocationSearchAdapter adapter) {
        fragment.locationSearchAdapter = adapter;
    }
}
