/*
 * Writes the supplied AppStatusDelegate into the activity's appStatusDelegate field, overwriting
 * whatever value it held before.
 */
package app.locationsearch.ui;

import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity;

import app.di2.AppStatusDelegate;

public abstract class LocationSearchActivityBinder {
    // Field injection for LocationSearchActivity
    public static void bind(LocationSearchActivity activity, AppStatusDelegate appStatusDelegate) {
        activity.appStatusDelegate = appStatusDelegate;
    }
}
