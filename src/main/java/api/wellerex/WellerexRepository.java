package api.wellerex;

import app.codelookup.remote.CodeRemoteService;
import lorrovik.mapping.ServiceErrorMapper;
import lorrovik.mapping.WellerexResponseMapper;
import network.service.ApiClient;
import network.service.ServiceResultKt;
import result.Result;

/**
 * Fetches one Wellerex by code and turns both success and service errors into a Result using the
 * two injected mappers.
 */
public class WellerexRepository extends ApiClient implements CodeRemoteService {

    private final WellerexApi service;
    private final WellerexResponseMapper wellerexMapper;
    private final ServiceErrorMapper wellerexServiceErrorMapper;

    public WellerexRepository(WellerexApi service, WellerexResponseMapper wellerexMapper, ServiceErrorMapper wellerexServiceErrorMapper) {
        super();
        this.service = service;
        this.wellerexMapper = wellerexMapper;
        this.wellerexServiceErrorMapper = wellerexServiceErrorMapper;
    }

    // Runs the service call and maps its response and errors into a Result.
    @Override
    public Result fetchByCode(String wellerexId) {
        // A new call executor is built on every fetch. The mappers decide the Result content, and
        // toResultOrThrow can throw instead of returning.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(
            wellerexMapper,
            wellerexServiceErrorMapper
        ).execute(service.getWellerex(wellerexId)));
    }
}
