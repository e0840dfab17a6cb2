package app.di3;

import api.devicetoken.DeviceTokenRepository;
import app.codelookup.CodeLookupService;

import he.e_2;
import he.f_2;

/**
 * Builds the code lookup service from the device token repository.
 */
public abstract class DeviceTokenClientProvider implements f_2 {
  public static CodeLookupService provideDeviceTokenClient(ClientModule module, DeviceTokenRepository impl) {
    return e_2.c(
        module.provideDeviceTokenClient(impl));
  }
}
