/*
 * Builds a RechnungBackend from the LorroVikRepository through ClientModule.provideVelderenClient.
 * A null result from the module throws.
 */
package app.di3;

import app.calretec.LorroVikRepository;
import app.rechnung.remote.RechnungBackend;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class VelderenClientProvider implements Factory {
  public static RechnungBackend provideVelderenClient(ClientModule module, LorroVikRepository lorroVikRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVelderenClient(lorroVikRepository));
  }
}
