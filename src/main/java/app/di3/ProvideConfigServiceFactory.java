package app.di3;

import app.api.PelteLinRepository;
import app.repository.PelteLinStatusRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideConfigServiceFactory implements Factory {
    /**
     * Returns the implementation typed as PelteLinRepository; a null result is rejected.
     */
    public static PelteLinRepository create(AppModule module, PelteLinStatusRepositoryImpl arg1) {
        return (PelteLinRepository) Preconditions.checkNotNullFromProvides(module.providePelteLinRepository(arg1));
    }
}
