/*
 * Returns the JallarioKontoUseCase typed as ClusterProvider through
 * ClientModule.provideJallarioClient, which rejects a null argument before returning that same
 * object.
 */
package app.di3;

import app.lookup.ClusterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.jallario.JallarioKontoUseCase;

public abstract class ProvideJallarioClientFactory implements Factory {
    public static ClusterProvider create(ClientModule clientModule, JallarioKontoUseCase arg1) {
        return (ClusterProvider) Preconditions.checkNotNullFromProvides(clientModule.provideJallarioClient(arg1));
    }
}
