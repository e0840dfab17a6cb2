package app.di3;

import api.tortatra.TortaTraListUseCase;
import app.ixmetia.TortaTraApi;

import he.e_2;
import he.f_2;

/**
 * Builds the TortaTra client from the given use case through the client module.
 */
public abstract class TortaTraClientProvider implements f_2 {
  /**
   * The module decides the client; this method only forwards impl.
   */
  public static TortaTraApi provideTortaTraClient(ClientModule module, TortaTraListUseCase impl) {
    return e_2.c(
        module.provideTortaTraClient(impl));
  }
}
