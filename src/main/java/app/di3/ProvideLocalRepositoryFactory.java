/*
 * Obtains LookupApi from AppModule.provideLookupApi given a LorroVikStatusRemoteStore. A null
 * return throws NullPointerException instead of reaching callers.
 */
package app.di3;

import app.api.LookupApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import wellerex.LorroVikStatusRemoteStore;

public abstract class ProvideLocalRepositoryFactory implements Factory {
    public static LookupApi create(AppModule module, LorroVikStatusRemoteStore arg1) {
        return (LookupApi) Preconditions.checkNotNullFromProvides(module.provideLookupApi(arg1));
    }
}
