/*
 * Obtains OverviewRemoteApi by passing the AuftragRepository to ClientModule.provideAuftragClient.
 * A null return is rejected with a NullPointerException.
 */
package app.di3;

import app.auftrag.api.AuftragRepository;
import app.remote.overview.OverviewRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAuftragClientFactory implements Factory {
    public static OverviewRemoteApi create(ClientModule clientModule, AuftragRepository arg1) {
        return (OverviewRemoteApi) Preconditions.checkNotNullFromProvides(clientModule.provideAuftragClient(arg1));
    }
}
