package app.di3;

import app.device.DeviceInfoSource;
import app.util.DeviceInfoProvider;
import he.e_2;
import he.f_2;

/**
 * Built by AppModule.provideDeviceInfo from the DeviceInfoSource passed in.
 */
public abstract class DeviceInfoProviderProvider implements f_2 {
    public static DeviceInfoProvider provideDeviceInfoProvider(AppModule instance, DeviceInfoSource deviceSpecs) {
        return (DeviceInfoProvider) e_2.c(instance.provideDeviceInfo(deviceSpecs));
    }
}
