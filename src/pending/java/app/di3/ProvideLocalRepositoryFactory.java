package app.di3;

import app.api.LookupApi;
import he.Factory;
import he.Preconditions;
import lorrovik.LorroVikStatusRemoteStore;

public abstract class ProvideLocalRepositoryFactory implements Factory {
    /**
     * Wraps AppModule.provideLookupApi so that a null provider result fails at creation.
     */
    public static LookupApi create(AppModule module, LorroVikStatusRemoteStore arg1) {
        return (LookupApi) Preconditions.checkNotNullFromProvides(module.provideLookupApi(arg1));
    }
}
