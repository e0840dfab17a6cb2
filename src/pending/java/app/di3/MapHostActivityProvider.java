package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.maps.MapHostActivity;
import he.e_2;
import he.f_2;

/**
 * The cast happens in MapHostActivityHolder, so a non-MapHostActivity argument fails there.
 */
public abstract class MapHostActivityProvider implements f_2 {
    public static MapHostActivity provideMapHostActivity(Activity activity) {
        return (MapHostActivity) e_2.c(MapHostActivityHolder.instance.asMapHostActivity(activity));
    }
}
