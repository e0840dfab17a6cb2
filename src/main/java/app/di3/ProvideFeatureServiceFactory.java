/*
 * Obtains RequestObserver from AppModule.provideRequestObserver given the VersionCheckUseCase. It
 * throws NullPointerException if that method returns null.
 */
package app.di3;

import app.api.RequestObserver;
import app.versioncheck.domain.VersionCheckUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideFeatureServiceFactory implements Factory {
    public static RequestObserver create(AppModule module, VersionCheckUseCase arg1) {
        return (RequestObserver) Preconditions.checkNotNullFromProvides(module.provideRequestObserver(arg1));
    }
}
