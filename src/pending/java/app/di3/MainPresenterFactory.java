/*
 * Provides the TravelSearchPresenter typed as BeldalinView through
 * MainPresenterModule.bindMainPresenter, which returns the same instance; a null result throws an
 * exception.
 */
package app.di3;

import app.profile.BeldalinView;
import app.profile.TravelSearchPresenter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MainPresenterFactory implements Factory {
    public static BeldalinView createMainPresenter(MainPresenterModule instance, TravelSearchPresenter presenter) {
        return (BeldalinView) Preconditions.checkNotNullFromProvides(instance.bindMainPresenter(presenter));
    }
}
