package app.di3;

import app.map.LifecyclePresenter;
import app.map.OnboardingPresenter;
import he.e_2;
import he.f_2;

/**
 * Exposes MapPresenterModule.bindMapPresenter, so the result is the presenter passed in.
 */
public abstract class MapPresenterProvider implements f_2 {
    public static LifecyclePresenter provideMapPresenter(MapPresenterModule instance, OnboardingPresenter presenter) {
        return (LifecyclePresenter) e_2.c(instance.bindMapPresenter(presenter));
    }
}
