/*
 * Sends one datalake event per call. The domain Event is converted by DatalakeMapper.toEventModel
 * and posted through a call executor built from the success mapper and the error mapper. A Success
 * from that call is replaced by Success(Unit), so callers never see the response value. A Failure
 * is returned unchanged.
 */
package app.datalake3;

import db.vendo.android.vendigator.domain.model.datalake.Event;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import app.business.UnitConverter;
import app.datalake.DatalakeMapper;
import app.datalake2.DataLakeService;
import app.errors3.FatalErrorMapper;

import result.Failure;
import result.Success;

import kotlin.Unit;

public final class DatalakeEventSender
extends ApiClient
implements DataLakeService {
    private final DatalakeApi service;
    private final UnitConverter voidResultSuccessMapper;
    private final FatalErrorMapper datalakeServiceErrorMapper;

    /**
     * All three collaborators must be non-null; Intrinsics.checkNotNullParameter rejects null before any field is set.
     */
    public DatalakeEventSender(DatalakeApi service, UnitConverter voidResultSuccessMapper, FatalErrorMapper datalakeServiceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(voidResultSuccessMapper, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(datalakeServiceErrorMapper, "datalakeServiceErrorMapper");
        this.service = service;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.datalakeServiceErrorMapper = datalakeServiceErrorMapper;
    }

    /**
     * Rejects a null event before any request is built.
     */
    @Override
    public result.Result trackEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // toResult converts the executor's outcome into a Result rather than throwing, so both
        // branches below can be reached.
        result.Result raw = ServiceResultKt.toResult(this.createCallExecutor(this.voidResultSuccessMapper, this.datalakeServiceErrorMapper).execute(this.service.postEvent(DatalakeMapper.toEventModel(event))));
        // A successful response carries no payload, so it is reported as Unit
        if (raw instanceof Success) {
            Object value = ((Success)raw).getValue();
            return new Success(Unit.INSTANCE);
        }
        // A Failure is returned as the same object, keeping the error mapper's output.
        if (raw instanceof Failure) {
            return raw;
        }
        // Any Result that is neither Success nor Failure ends here with
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
