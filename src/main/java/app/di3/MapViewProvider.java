/*
 * Provides OnboardingView by passing the MapHostActivity through MapPresenterModule.bindMapView,
 * so the activity itself serves as the view; a null result throws.
 */
package app.di3;

import app.map.OnboardingView;
import db.vendo.android.vendigator.view.maps.MapHostActivity;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MapViewProvider implements Factory {
    public static OnboardingView provideMapView(MapPresenterModule instance, MapHostActivity view) {
        return (OnboardingView) Preconditions.checkNotNullFromProvides(instance.bindMapView(view));
    }
}
