/*
 * Returns the BillingRepository typed as ReiseRemoteDataSource through
 * ClientModule.provideRechnungClient, which rejects null before returning that same object.
 */
package app.di3;

import app.billing.BillingRepository;
import app.reise.remote.ReiseRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideRechnungClientFactory implements Factory {
    public static ReiseRemoteDataSource create(ClientModule clientModule, BillingRepository arg1) {
        return (ReiseRemoteDataSource) Preconditions.checkNotNullFromProvides(clientModule.provideRechnungClient(arg1));
    }
}
