/*
 * Loads Stammdaten for one hafasId through the remote API, maps success bodies and errors with the
 * injected mappers, and wraps the outcome as a Result.
 */
package app.loader;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import result.Result;
import network.service.ServiceResultKt;

import app.net.stammdaten.StammdatenErrorMapper;
import app.net.stammdaten.StammdatenResponseMapper;

public class DefaultItemLoader extends ApiClient implements ItemLoader {
    private final StammdatenApi service;
    private final StammdatenErrorMapper errorMapper;
    private final StammdatenResponseMapper successMapper;

    public DefaultItemLoader(StammdatenApi service, StammdatenResponseMapper successMapper, StammdatenErrorMapper errorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(successMapper, "successMapper");
        Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
        this.service = service;
        this.successMapper = successMapper;
        this.errorMapper = errorMapper;
    }

    @Override
    public Result fetch(String hafasId) {
        // A new executor is built from both mappers on every fetch through createCallExecutor,
        // inherited from ApiClient. The service result it returns is then converted with toResult.
        return ServiceResultKt.toResult(createCallExecutor(this.successMapper, this.errorMapper).execute(this.service.fetchStammdaten(hafasId, null)));
    }
}
