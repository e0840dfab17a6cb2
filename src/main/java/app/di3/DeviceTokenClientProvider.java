/*
 * Builds a CodeLookupService from the DeviceTokenRepository through
 * ClientModule.provideDeviceTokenClient. A null return throws rather than being injected.
 */
package app.di3;

import api.devicetoken.DeviceTokenRepository;
import app.codelookup.CodeLookupService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DeviceTokenClientProvider implements Factory {
  public static CodeLookupService provideDeviceTokenClient(ClientModule module, DeviceTokenRepository impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideDeviceTokenClient(impl));
  }
}
