/*
 * Turns a StornoUseCase into a StornoApi through ClientModule.provideStornoClient and throws if
 * the result is null.
 */
package app.di3;

import app.storno.StornoUseCase;
import storno.StornoApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StornoClientProvider implements Factory {
  public static StornoApi provideStornoClient(ClientModule module, StornoUseCase uc) {
    return Preconditions.checkNotNullFromProvides(
        module.provideStornoClient(uc));
  }
}
