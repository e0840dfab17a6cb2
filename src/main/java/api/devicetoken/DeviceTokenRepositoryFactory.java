/*
 * The static create builds a new DeviceTokenRepository from the three dependencies on every call
 * and keeps no instance.
 */
package api.devicetoken;

import dagger.internal.Factory;

import app.business.UnitConverter;
import app.errors4.FatalErrorMapper;

public abstract class DeviceTokenRepositoryFactory implements Factory {
    public static DeviceTokenRepository create(DevicetokenApi devicetokenApi, UnitConverter unitConverter, FatalErrorMapper fatalErrorMapper) {
        return new DeviceTokenRepository(devicetokenApi, unitConverter, fatalErrorMapper);
    }
}
