/*
 * Provides the LifecyclePresenter by passing the OnboardingPresenter through
 * MapPresenterModule.bindMapPresenter, which returns it unchanged; a null result throws an
 * exception.
 */
package app.di3;

import app.map.LifecyclePresenter;
import app.map.OnboardingPresenter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MapPresenterProvider implements Factory {
    public static LifecyclePresenter provideMapPresenter(MapPresenterModule instance, OnboardingPresenter presenter) {
        return (LifecyclePresenter) Preconditions.checkNotNullFromProvides(instance.bindMapPresenter(presenter));
    }
}
