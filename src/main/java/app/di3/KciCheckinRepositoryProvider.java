/*
 * Supplies KciCheckinRepository through ClientModule.provideKciClient from the KciRepository
 * service; checkNotNullFromProvides throws if the module returns null rather than a repository.
 */
package app.di3;

import app.kci.checkin.KciCheckinRepository;
import app.kci2.KciRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class KciCheckinRepositoryProvider implements Factory {
    public static KciCheckinRepository provideKciCheckinRepository(ClientModule instance, KciRepository service) {
        return (KciCheckinRepository) Preconditions.checkNotNullFromProvides(instance.provideKciClient(service));
    }
}
