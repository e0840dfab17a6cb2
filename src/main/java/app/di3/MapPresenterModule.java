/*
 * Binds concrete map types to their interfaces by returning each argument unchanged:
 * OnboardingPresenter as LifecyclePresenter and MapHostActivity as OnboardingView; null arguments
 * make checkNotNullParameter throw.
 */
package app.di3;

import app.map.LifecyclePresenter;
import app.map.OnboardingView;
import app.map.OnboardingPresenter;
import db.vendo.android.vendigator.view.maps.MapHostActivity;
import kotlin.jvm.internal.Intrinsics;

public class MapPresenterModule {
    public final LifecyclePresenter bindMapPresenter(OnboardingPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }

    public final OnboardingView bindMapView(MapHostActivity view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
