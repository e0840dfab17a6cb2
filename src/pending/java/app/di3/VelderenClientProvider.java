package app.di3;

import app.calretec.LorroVikRepository;
import app.rechnung.remote.RechnungBackend;

import he.e_2;
import he.f_2;

/**
 * Builds the invoice backend from the train run repository.
 */
public abstract class VelderenClientProvider implements f_2 {
  public static RechnungBackend provideVelderenClient(ClientModule module, LorroVikRepository lorroVikRepository) {
    // Only forwards the repository; the module picks the client.
    return e_2.c(
        module.provideVelderenClient(lorroVikRepository));
  }
}
