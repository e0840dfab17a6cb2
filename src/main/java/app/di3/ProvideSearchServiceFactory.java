/*
 * Obtains KciCheckinApi from AppModule.provideKciCheckinApi, passing the KciStatusStore first and
 * the KciCheckinRemoteSource second. A null return throws NullPointerException.
 */
package app.di3;

import app.api.KciCheckinApi;
import app.kci.local.KciCheckinRemoteSource;
import app.kci.local.KciStatusStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSearchServiceFactory implements Factory {
    public static KciCheckinApi create(AppModule module, KciStatusStore arg1, KciCheckinRemoteSource arg2) {
        return (KciCheckinApi) Preconditions.checkNotNullFromProvides(module.provideKciCheckinApi(arg1, arg2));
    }
}
