/*
 * Repository for PelteLin account calls: fetching status, linking, unlinking and one more call on
 * the enrollPeltelin endpoint. Each method hands a service call to an executor from
 * ApiClient.createCallExecutor, paired with a success mapper for that call and the shared
 * serviceErrorMapper, then converts the outcome into a Result. All four calls pass the required
 * cyvinorId, which is null-checked first.
 */
package app.peltelin;

import app.fennovia.PelteLinApi;
import app.talrotra.PeltelinErrorMapper;
import app.talrotra.PeltelinResponseHandler;
import app.talrotra.PeltelinStatusMapper;
import app.talrotra.PeltelinStatusResultMapper;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

public final class PelteLinStatusRepository extends ApiClient implements PelteLinApi {
    /**
     * Success mapper for the full status call.
     */
    private final PeltelinStatusMapper pelteLinStatusSuccessMapper;
    /**
     * Success mapper for the short status call used when linking.
     */
    private final PeltelinStatusResultMapper pelteLinStatusMiniSuccessMapper;
    /**
     * Maps error replies for all four calls.
     */
    private final PeltelinErrorMapper serviceErrorMapper;
    private final PeltelinApi service;
    /**
     * Generic success mapper shared by the unlink and enrollPeltelin calls.
     */
    private final PeltelinResponseHandler successMapper;

    public PelteLinStatusRepository(PeltelinApi service, PeltelinResponseHandler successMapper, PeltelinStatusMapper pelteLinStatusSuccessMapper, PeltelinStatusResultMapper pelteLinStatusMiniSuccessMapper, PeltelinErrorMapper serviceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(successMapper, "successMapper");
        Intrinsics.checkNotNullParameter(pelteLinStatusSuccessMapper, "pelteLinStatusSuccessMapper");
        Intrinsics.checkNotNullParameter(pelteLinStatusMiniSuccessMapper, "pelteLinStatusMiniSuccessMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        this.service = service;
        this.successMapper = successMapper;
        this.pelteLinStatusSuccessMapper = pelteLinStatusSuccessMapper;
        this.pelteLinStatusMiniSuccessMapper = pelteLinStatusMiniSuccessMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }

    @Override // app.fennovia.PelteLinApi
    public Result fetchPelteLinStatus(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // toResultOrThrow is used here, while linking uses toResult, so a not-modified reply
        // (unchanged status) there is a success without a value.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.pelteLinStatusSuccessMapper, this.serviceErrorMapper).execute(this.service.getPeltelinStatus(cyvinorId)));
    }

    @Override // app.fennovia.PelteLinApi
    public Result linkPelteLinAccount(String cyvinorId, String activationKey) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // Uses toResult rather than toResultOrThrow.
        return ServiceResultKt.toResult(createCallExecutor(this.pelteLinStatusMiniSuccessMapper, this.serviceErrorMapper).execute(this.service.getPeltelinStatusMini(cyvinorId, activationKey)));
    }

    @Override // app.fennovia.PelteLinApi
    public Result unlinkPelteLinAccount(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // Sends deletePeltelinEnrollment and maps a success through the generic successMapper.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.successMapper, this.serviceErrorMapper).execute(this.service.deletePeltelinEnrollment(cyvinorId)));
    }

    @Override // app.fennovia.PelteLinApi
    public Result fetchPelteLinCoupons(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // Despite the method name, this sends service.enrollPeltelin and maps the reply with the
        // generic successMapper.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.successMapper, this.serviceErrorMapper).execute(this.service.enrollPeltelin(cyvinorId)));
    }
}
