package app.di3;

import app.api.TimedSessionStore;
import app.auth.DeviceHeadersInterceptor;
import he.e_2;
import he.f_2;

/**
 * Built by NetworkServiceModule.provideHeaderInterceptor from the timed session store.
 */
public abstract class DeviceHeadersInterceptorProvider implements f_2 {
    public static DeviceHeadersInterceptor provideDeviceHeadersInterceptor(NetworkServiceModule instance, TimedSessionStore store) {
        return (DeviceHeadersInterceptor) e_2.c(instance.provideHeaderInterceptor(store));
    }
}
