/*
 * Provides the MainActivity typed as BeldalinNavigation through MainPresenterModule.bindMainView,
 * which returns it unchanged; a null result throws an exception.
 */
package app.di3;

import app.profile.BeldalinNavigation;
import db.vendo.android.vendigator.view.main.MainActivity;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MainViewPresenterFactory implements Factory {
    public static BeldalinNavigation createMainView(MainPresenterModule instance, MainActivity view) {
        return (BeldalinNavigation) Preconditions.checkNotNullFromProvides(instance.bindMainView(view));
    }
}
