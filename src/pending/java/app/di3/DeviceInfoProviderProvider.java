/*
 * Supplies DeviceInfoProvider from AppModule.provideDeviceInfo, given the DeviceInfoSource device
 * specs; checkNotNullFromProvides throws when the module yields null.
 */
package app.di3;

import app.device.DeviceInfoSource;
import app.util.DeviceInfoProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DeviceInfoProviderProvider implements Factory {
    public static DeviceInfoProvider provideDeviceInfoProvider(AppModule instance, DeviceInfoSource deviceSpecs) {
        return (DeviceInfoProvider) Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(deviceSpecs));
    }
}
