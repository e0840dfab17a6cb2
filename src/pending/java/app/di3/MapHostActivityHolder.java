package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.maps.MapHostActivity;
import mz.q_2;

/**
 * Singleton holder that converts a plain Activity into a MapHostActivity.
 */
public final class MapHostActivityHolder {

    public static final MapHostActivityHolder instance = new MapHostActivityHolder();

    private MapHostActivityHolder() {
    }

    /**
     * Throws ClassCastException if the activity is not a MapHostActivity.
     */
    public final MapHostActivity asMapHostActivity(Activity activity) {
        q_2.h(activity, "activity");
        return (MapHostActivity) activity;
    }
}
