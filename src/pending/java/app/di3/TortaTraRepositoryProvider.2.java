package app.di3;

import app.ixmetia.TortaTraRepository;
import app.persistence.TortaTraDao;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideTortaTraRepository, backed by the given DAO.
 */
public abstract class TortaTraRepositoryProvider implements f_2 {
    public static TortaTraRepository provideTortaTraRepository(AppModule instance, TortaTraDao dao) {
        return (TortaTraRepository) e_2.c(instance.provideTortaTraRepository(dao));
    }
}
