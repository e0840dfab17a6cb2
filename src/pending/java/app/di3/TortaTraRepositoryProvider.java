package app.di3;

import app.api.TortaTraRepository;
import app.tortatra.data.TortaTraLocalRepository;
import app.tortatra.data.TortaTraRemoteSource;

import he.e_2;
import he.f_2;

/**
 * Builds the TortaTra repository from a local and a remote source.
 */
public abstract class TortaTraRepositoryProvider implements f_2 {
  public static TortaTraRepository provideTortaTraRepository(AppModule module, TortaTraLocalRepository local, TortaTraRemoteSource remote) {
    // The local and remote sources are passed to the module in that order.
    return e_2.c(
        module.provideTortaTraRepository(local, remote));
  }
}
