package app.di3;

import app.storno.StornoUseCase;
import storno.StornoApi;

import he.e_2;
import he.f_2;

/**
 * Builds the Storno client from the given use case via the module.
 */
public abstract class StornoClientProvider implements f_2 {
  public static StornoApi provideStornoClient(ClientModule module, StornoUseCase uc) {
    return e_2.c(
        module.provideStornoClient(uc));
  }
}
