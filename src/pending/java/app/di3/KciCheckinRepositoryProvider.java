package app.di3;

import app.kci.checkin.KciCheckinRepository;
import app.kci.service.KciCheckinService;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideKciClient from the check-in service.
 */
public abstract class KciCheckinRepositoryProvider implements f_2 {
    public static KciCheckinRepository provideKciCheckinRepository(ClientModule instance, KciCheckinService service) {
        return (KciCheckinRepository) e_2.c(instance.provideKciClient(service));
    }
}
