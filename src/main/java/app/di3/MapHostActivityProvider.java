/*
 * Supplies MapHostActivity by running the injected Activity through
 * MapHostActivityHolder.instance; checkNotNullFromProvides then guards against null, while the
 * cast itself throws for other activity types.
 */
package app.di3;

import android.app.Activity;

import db.vendo.android.vendigator.view.maps.MapHostActivity;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MapHostActivityProvider implements Factory {
    public static MapHostActivity provideMapHostActivity(Activity activity) {
        return (MapHostActivity) Preconditions.checkNotNullFromProvides(MapHostActivityHolder.instance.asMapHostActivity(activity));
    }
}
