/*
 * Obtains CustomerApi from AppModule.provideCustomerApi, forwarding KundeLocalRepository,
 * KundenRemoteRepository, KundeTokenFactory and Base64Wrapper in that order. The last two are also
 * inputs of ProvideRepositoryFactory, and a null result throws NullPointerException.
 */
package app.di3;

import app.api.CustomerApi;
import app.auth2.Base64Wrapper;
import app.auth2.KundeTokenFactory;
import app.briberen.KundeLocalRepository;
import app.briberen.KundenRemoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTripServiceFactory implements Factory {
    public static CustomerApi create(AppModule module, KundeLocalRepository arg1, KundenRemoteRepository arg2, KundeTokenFactory arg3, Base64Wrapper arg4) {
        return (CustomerApi) Preconditions.checkNotNullFromProvides(module.provideCustomerApi(arg1, arg2, arg3, arg4));
    }
}
