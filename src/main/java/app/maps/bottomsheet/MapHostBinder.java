/*
 * Writes the given presenter into the activity's presenter field; calling it again replaces the
 * previous presenter, and nothing else is changed.
 */
package app.maps.bottomsheet;

import db.vendo.android.vendigator.view.maps.MapHostActivity;

import app.map.LifecyclePresenter;

public abstract class MapHostBinder {
    public static void bindCallback(
            MapHostActivity mapHostActivity,
            LifecyclePresenter lifecyclePresenter) {
        mapHostActivity.presenter = lifecyclePresenter;
    }
}
