/*
 * Returns the KundenreaktionService typed as ReaktionApi through ClientModule.provideReaktionApi.
 * ProvideDeviceStoreFactory takes a ReaktionApi as its input.
 */
package app.di3;

import app.reaktion.ReaktionApi;
import net.valvitia.KundenreaktionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReaktionApiFactory implements Factory {
    public static ReaktionApi create(ClientModule clientModule, KundenreaktionService arg1) {
        return (ReaktionApi) Preconditions.checkNotNullFromProvides(clientModule.provideReaktionApi(arg1));
    }
}
