/*
 * Supplies the DeviceHeadersInterceptor from NetworkServiceModule.provideHeaderInterceptor, which
 * is given the timed session store; checkNotNullFromProvides throws if the module returns null.
 */
package app.di3;

import app.api.TimedSessionStore;
import app.auth.DeviceHeadersInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DeviceHeadersInterceptorProvider implements Factory {
    public static DeviceHeadersInterceptor provideDeviceHeadersInterceptor(NetworkServiceModule instance, TimedSessionStore store) {
        return (DeviceHeadersInterceptor) Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(store));
    }
}
