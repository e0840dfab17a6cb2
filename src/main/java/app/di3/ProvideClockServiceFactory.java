/*
 * Obtains SettingsStore from AppModule.provideSettingsStore, given the AppPreferences and a
 * java.time Clock. Dagger's check throws NullPointerException on a null return.
 */
package app.di3;

import app.api.SettingsStore;
import app.session2.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

public abstract class ProvideClockServiceFactory implements Factory {
    public static SettingsStore create(AppModule module, AppPreferences arg1, Clock arg2) {
        return (SettingsStore) Preconditions.checkNotNullFromProvides(module.provideSettingsStore(arg1, arg2));
    }
}
