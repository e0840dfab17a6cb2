/*
 * Registers and deletes a device token on a remote token API and reports each outcome as a Result.
 * Each operation builds a request model, passes the service's call to a call executor that uses
 * the shared success mapper and error mapper, and converts the executor's outcome with
 * ServiceResultKt.toResult. lookupByCode performs the registration and lookupByAlias the deletion.
 */
package api.devicetoken;

import db.vendo.android.vendigator.data.net.models.DevicetokenDeletePutModel;
import db.vendo.android.vendigator.data.net.models.DevicetokenPostModel;

import app.business.UnitConverter;
import app.codelookup.CodeLookupService;
import app.errors4.FatalErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

public final class DeviceTokenRepository extends ApiClient implements CodeLookupService {
    private final FatalErrorMapper deviceTokenServiceErrorMapper;
    private final DevicetokenApi service;
    private final UnitConverter voidResultSuccessMapper;

    /**
     * The same two mappers serve both operations, so each call returns a success or error Result
     * in the same form.
     */
    public DeviceTokenRepository(DevicetokenApi service, UnitConverter unitConverter, FatalErrorMapper fatalErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(unitConverter, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(fatalErrorMapper, "deviceTokenServiceErrorMapper");
        this.service = service;
        this.voidResultSuccessMapper = unitConverter;
        this.deviceTokenServiceErrorMapper = fatalErrorMapper;
    }

    @Override
    public Result lookupByCode(String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        // Registration always sends the OS as ANDROID together with the token.
        return ServiceResultKt.toResult(createCallExecutor(this.voidResultSuccessMapper, this.deviceTokenServiceErrorMapper).execute(this.service.registerDevicetoken(new DevicetokenPostModel(deviceToken, DevicetokenPostModel.OsModel.ANDROID))));
    }

    @Override
    public Result lookupByAlias(String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        // Deletion sends only the token, with no OS field.
        return ServiceResultKt.toResult(createCallExecutor(this.voidResultSuccessMapper, this.deviceTokenServiceErrorMapper).execute(this.service.deleteDevicetoken(new DevicetokenDeletePutModel(deviceToken))));
    }
}
