package app.di3;

import android.content.Context;

import app.api.SettingsStore;
import app.di2.ContextSettingsRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the context settings repository from a Context and the settings store.
 */
public abstract class ContextSettingsRepositoryProvider implements f_2 {
  public static ContextSettingsRepository provideContextSettingsRepository(AppModule module, Context context, SettingsStore settingsStore) {
    // Context comes first, then the settings store.
    return e_2.c(
        module.provideContextSettingsRepository(context, settingsStore));
  }
}
