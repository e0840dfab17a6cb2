package app.di3;

import app.kci.checkin.KciCheckinRepository;
import app.kci.service.KciCheckinService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by ClientModule.provideKciClient from the check-in service.
 */
public abstract class KciCheckinRepositoryProvider implements Factory {
    public static KciCheckinRepository provideKciCheckinRepository(ClientModule instance, KciCheckinService service) {
        return (KciCheckinRepository) Preconditions.checkNotNullFromProvides(instance.provideKciClient(service));
    }
}
