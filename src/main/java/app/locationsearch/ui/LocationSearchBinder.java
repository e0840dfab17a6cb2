/*
 * Places the given FusedLocationHandler into LocationNearByFragment's fusedLocationHandler field,
 * overwriting any handler it held before.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationNearByFragment;

import location.FusedLocationHandler;

public abstract class LocationSearchBinder {
    // Field injection for LocationNearByFragment
    public static void bind(LocationNearByFragment fragment, FusedLocationHandler component) {
        fragment.fusedLocationHandler = component;
    }
}
