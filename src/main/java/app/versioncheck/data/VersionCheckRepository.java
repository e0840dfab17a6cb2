/*
 * Performs a version check. It builds a request from the params' version and OS, executes it
 * through ApiClient's call executor with one success mapper and two error mappers, and converts
 * the outcome to a Result. A Success comes back as Success(Unit.INSTANCE), a Failure is returned
 * as is, and any other Result type throws NoWhenBranchMatchedException.
 */
package app.versioncheck.data;

import db.vendo.android.vendigator.data.net.models.VersionCheckAnfrageModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.business.UnitConverter;
import app.errors2.ErrorCodeMapper;
import app.errors2.VersionCheckErrorMapper;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import offer.OfferService;

import versioncheck.VersionCheckService.Params;

import result.Failure;
import result.Result;
import result.Success;

public class VersionCheckRepository extends ApiClient implements OfferService {

    private final VersionCheckApi service;
    private final UnitConverter successMapper;
    private final ErrorCodeMapper serviceErrorMapper;
    private final VersionCheckErrorMapper endpointErrorMapper;

    public VersionCheckRepository(VersionCheckApi service, UnitConverter voidResultSuccessMapper, ErrorCodeMapper versionCheckServiceErrorMapper, VersionCheckErrorMapper versionCheckEndpointErrorMapper) {
        super();
        this.service = service;
        this.successMapper = voidResultSuccessMapper;
        this.serviceErrorMapper = versionCheckServiceErrorMapper;
        this.endpointErrorMapper = versionCheckEndpointErrorMapper;
    }

    @Override
    public Result fetch(Params params) {

        VersionCheckAnfrageModel model = new VersionCheckAnfrageModel(params.getVersion(), params.getOs());

        // The call from service.checkVersion is passed to execute, and toResult turns the
        // executor's outcome into a Result.
        Result result = ServiceResultKt.toResult(createCallExecutor(successMapper, serviceErrorMapper, endpointErrorMapper).execute(service.checkVersion(model)));
        // A successful result carries Unit as its value
        if (result instanceof Success) {
            // Casting the value to Unit makes a non-Unit success value fail with
            // ClassCastException before the fresh Success is built.
            Unit unit = (Unit) ((Success) result).getValue();
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

}
