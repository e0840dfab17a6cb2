/*
 * Turns a generic Activity into MapHostActivity through one shared instance; a null activity fails
 * checkNotNullParameter, and an activity of any other type fails the cast with ClassCastException.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.maps.MapHostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MapHostActivityHolder {

    public static final MapHostActivityHolder instance = new MapHostActivityHolder();

    private MapHostActivityHolder() {
    }

    public final MapHostActivity asMapHostActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (MapHostActivity) activity;
    }
}
