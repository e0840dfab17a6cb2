package app.di3;

import app.map.OnboardingView;
import db.vendo.android.vendigator.view.maps.MapHostActivity;
import he.e_2;
import he.f_2;

/**
 * Exposes MapPresenterModule.bindMapView, so the result is the activity passed in.
 */
public abstract class MapViewProvider implements f_2 {
    public static OnboardingView provideMapView(MapPresenterModule instance, MapHostActivity view) {
        return (OnboardingView) e_2.c(instance.bindMapView(view));
    }
}
