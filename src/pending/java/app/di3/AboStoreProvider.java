package app.di3;

import abo.repository.AboRepository;
import app.api.AboStore;

import he.e_2;
import he.f_2;

/**
 * Builds the Abo store from the Abo repository.
 */
public abstract class AboStoreProvider implements f_2 {
  public static AboStore provideAboStore(AppModule module, AboRepository repository) {
    return e_2.c(
        module.provideAboStore(repository));
  }
}
