package app.di3;

import app.device.LocaleRepository;
import app.locale.LocaleUtils;

import he.e_2;
import he.f_2;

/**
 * Builds the locale utilities from the locale repository.
 */
public abstract class LocaleUtilsProvider implements f_2 {
  public static LocaleUtils provideLocaleUtils(AppModule module, LocaleRepository localeRepository) {
    return e_2.c(
        module.provideLocaleUtils(localeRepository));
  }
}
