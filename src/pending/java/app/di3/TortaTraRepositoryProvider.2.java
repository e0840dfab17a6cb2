package app.di3;

import app.ixmetia.TortaTraRepository;
import app.persistence.TortaTraDao;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Delegates to AppModule.provideTortaTraRepository, backed by the given DAO.
 */
public abstract class TortaTraRepositoryProvider implements Factory {
    public static TortaTraRepository provideTortaTraRepository(AppModule instance, TortaTraDao dao) {
        return (TortaTraRepository) Preconditions.checkNotNullFromProvides(instance.provideTortaTraRepository(dao));
    }
}
