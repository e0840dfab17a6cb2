/*
 * Obtains DeviceStore from AppModule.provideDeviceStore given a ReaktionApi, the type
 * ProvideReaktionApiFactory returns. A null result throws NullPointerException.
 */
package app.di3;

import app.reaktion.ReaktionApi;
import device.DeviceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDeviceStoreFactory implements Factory {
    public static DeviceStore create(AppModule module, ReaktionApi arg1) {
        return (DeviceStore) Preconditions.checkNotNullFromProvides(module.provideDeviceStore(arg1));
    }
}
