/*
 * Loads Mehrfahrtenkarten for a trip request and turns the API response into a Result. The
 * consumed flag and fare issuer from the params go to MfkApi, the raw response goes through a call
 * executor that ApiClient builds from the response mapper and the service error mapper, and
 * ServiceResultKt.toResultOrThrow converts the executor's outcome. The three collaborators are set
 * once in the constructor and never null.
 */
package app.mfk2;

import app.mfk.mapper.FehlerServiceErrorMapper;
import app.mfk.mapper.MehrfahrtenkarteResponseMapper;
import app.result.ResultMapper;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

import kotlin.jvm.internal.Intrinsics;

import app.query.TicketQuery.TripRequestParams;

public class MfkRequestHandler extends ApiClient implements ResultMapper {

    private final MfkApi api;
    private final MehrfahrtenkarteResponseMapper mfkMapper;
    private final FehlerServiceErrorMapper mfkServiceErrorMapper;

    public MfkRequestHandler(MfkApi service, MehrfahrtenkarteResponseMapper mfkMapper, FehlerServiceErrorMapper mfkServiceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(mfkMapper, "mfkMapper");
        Intrinsics.checkNotNullParameter(mfkServiceErrorMapper, "mfkServiceErrorMapper");
        this.api = service;
        this.mfkMapper = mfkMapper;
        this.mfkServiceErrorMapper = mfkServiceErrorMapper;
    }

    @Override
    public Result mapToResult(TripRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The consumed flag and fare issuer are passed on unchanged; no caching or defaulting
        // happens here.
        var response = api.fetchMehrfahrtenkarten(params.getVerbraucht(), params.getTarifgeber());
        // A new executor is built on every call, pairing the success mapper with the error mapper
        // so that both kinds of outcome get mapped.
        var result = createCallExecutor(mfkMapper, mfkServiceErrorMapper).execute(response);
        return ServiceResultKt.toResultOrThrow(result);
    }

}
