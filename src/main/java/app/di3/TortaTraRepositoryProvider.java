package app.di3;

import app.api.TortaTraRepository;
import app.tortatra.data.TortaTraLocalRepository;
import app.tortatra.data.TortaTraRemoteSource;
import app.reise.db.TortaTraDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the TortaTra repository from a local and a remote source.
 */
public abstract class TortaTraRepositoryProvider implements Factory {
  public static TortaTraRepository provideTortaTraRepository(AppModule module, TortaTraLocalRepository local, TortaTraRemoteSource remote) {
    // The local and remote sources are passed to the module in that order.
    return Preconditions.checkNotNullFromProvides(
        module.provideTortaTraRepository(local, remote));
  }

    /**
     * Delegates to AppModule.provideTortaTraRepository, backed by the given DAO.
     */
    public static app.ixmetia.TortaTraRepository provideTortaTraRepository(AppModule instance, TortaTraDao dao) {
        return (app.ixmetia.TortaTraRepository) Preconditions.checkNotNullFromProvides(instance.provideTortaTraRepository(dao));
    }
}
