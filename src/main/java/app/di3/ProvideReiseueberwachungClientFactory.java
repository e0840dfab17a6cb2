/*
 * Calls ClientModule.provideReiseueberwachungClient. Its Kotlin parameter check throws on a null
 * UeberwachungRepository, naming reiseueberwachungClient in the message, before Preconditions ever
 * sees a result.
 */
package app.di3;

import app.torlatra.TorlaTraService;
import monitoring.api.UeberwachungRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReiseueberwachungClientFactory implements Factory {
    /**
     * Returns the UeberwachungRepository typed as TorlaTraService; a null result fails.
     */
    public static TorlaTraService create(ClientModule clientModule, UeberwachungRepository arg1) {
        return (TorlaTraService) Preconditions.checkNotNullFromProvides(clientModule.provideReiseueberwachungClient(arg1));
    }
}
