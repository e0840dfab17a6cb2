/*
 * Builds a ContextSettingsRepository from the Context and a SettingsStore, passed in that order to
 * AppModule.provideContextSettingsRepository. A null result throws instead of being injected.
 */
package app.di3;

import android.content.Context;

import app.api.SettingsStore;
import app.di2.ContextSettingsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContextSettingsRepositoryProvider implements Factory {
  public static ContextSettingsRepository provideContextSettingsRepository(AppModule module, Context context, SettingsStore settingsStore) {
    return Preconditions.checkNotNullFromProvides(
        module.provideContextSettingsRepository(context, settingsStore));
  }
}
