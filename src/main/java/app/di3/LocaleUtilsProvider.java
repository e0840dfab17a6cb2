/*
 * Builds LocaleUtils from the LocaleRepository through AppModule.provideLocaleUtils and throws if
 * the module returns null.
 */
package app.di3;

import app.device.LocaleRepository;
import locale.LocaleUtils;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocaleUtilsProvider implements Factory {
  public static LocaleUtils provideLocaleUtils(AppModule module, LocaleRepository localeRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLocaleUtils(localeRepository));
  }
}
