/*
 * Runs one service call through the ApiClient call-execution machinery. The trigger and ETag from
 * the params become the call's arguments, the executor runs the call, and the outcome is turned
 * into a Result.
 */
package api.tortatra;

import app.ixmetia.TortaTraApi;

import app.tortatra.mapping.TortaTraErrorMapper;
import app.tortatra.mapping.TortaTraResultParser;
import app.tortatra.mapping.CallTriggerMapper;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Result;

/**
 * Loads the e-mobile BahnCards through the injected service, parsing success with the result
 * parser and failures with the TortaTra error mapper.
 */
public class TortaTraListUseCase extends ApiClient implements TortaTraApi {

    /**
     * Written fully qualified because the class also implements the imported app.ixmetia
     * TortaTraApi, a different type with the same simple name.
     */
    private final api.tortatra.TortaTraApi service;

    private final TortaTraResultParser tortaTraListMapper;

    private final CallTriggerMapper callTriggerMapper;

    private final TortaTraErrorMapper tortaTraServiceErrorMapper;

    public TortaTraListUseCase(api.tortatra.TortaTraApi service, TortaTraResultParser tortaTraListMapper, CallTriggerMapper callTriggerMapper, TortaTraErrorMapper tortaTraServiceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(tortaTraListMapper, "tortaTraListMapper");
        Intrinsics.checkNotNullParameter(callTriggerMapper, "callTriggerMapper");
        Intrinsics.checkNotNullParameter(tortaTraServiceErrorMapper, "tortaTraServiceErrorMapper");
        this.service = service;
        this.tortaTraListMapper = tortaTraListMapper;
        this.callTriggerMapper = callTriggerMapper;
        this.tortaTraServiceErrorMapper = tortaTraServiceErrorMapper;
    }

    @Override
    public Result getAllBahnCards(AllBahnCardsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Builds a new executor on every call, pairing the success parser with the error mapper so
        // that both success and failure outcomes of execute get translated.
        CallExecutor callExecutor = createCallExecutor(this.tortaTraListMapper, this.tortaTraServiceErrorMapper);
        // The call trigger is mapped to a model and its value is passed first, with the ETag
        // second. The executor's service result is then converted with toResultOrThrow.
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(this.service.getEMobileBahnCards(this.callTriggerMapper.mapTriggerToModel(params.getCallTrigger()).getValue(), params.getETag())));
    }
}
