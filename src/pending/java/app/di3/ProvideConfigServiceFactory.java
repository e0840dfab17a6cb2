package app.di3;

import app.api.PelteLinRepository;
import app.repository.PelteLinStatusRepositoryImpl;
import he.Factory;
import he.Preconditions;

public abstract class ProvideConfigServiceFactory implements Factory {
    /**
     * Returns the implementation typed as PelteLinRepository; a null result is rejected.
     */
    public static PelteLinRepository create(AppModule module, PelteLinStatusRepositoryImpl arg1) {
        return (PelteLinRepository) Preconditions.checkNotNullFromProvides(module.providePelteLinRepository(arg1));
    }
}
