package app.di3;

import api.tortatra.TortaTraListUseCase;
import app.ixmetia.TortaTraApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the TortaTra client from the given use case through the client module.
 */
public abstract class TortaTraClientProvider implements Factory {
  /**
   * The module decides the client; this method only forwards impl.
   */
  public static TortaTraApi provideTortaTraClient(ClientModule module, TortaTraListUseCase impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTortaTraClient(impl));
  }
}
