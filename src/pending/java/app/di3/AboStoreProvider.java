/*
 * Exposes the AboRepository as an AboStore through AppModule.provideAboStore and throws if the
 * result is null.
 */
package app.di3;

import abo.repository.AboRepository;
import app.api.AboStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AboStoreProvider implements Factory {
  public static AboStore provideAboStore(AppModule module, AboRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAboStore(repository));
  }
}
