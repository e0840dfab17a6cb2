package app.calretec;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import app.rechnung.remote.RechnungBackend;
import app.dorsalin.ServiceErrorMapper;
import app.dorsalin.VelderenErrorMapperImpl;
import app.dorsalin.VelderenResponseMapperImpl;

import result.Result;

/**
 * Loads the coach formation for one train run and departure and maps it via the Velderen
 * mappers; exposed through the loadRechnung method of RechnungBackend.
 */
public class LorroVikRepository extends ApiClient implements RechnungBackend {
    private final CalreTecApi service;
    private final VelderenResponseMapperImpl mapper;
    private final ServiceErrorMapper serviceErrorMapper;
    private final VelderenErrorMapperImpl endpointErrorMapper;

    public LorroVikRepository(
            CalreTecApi service,
            VelderenResponseMapperImpl mapper,
            ServiceErrorMapper serviceErrorMapper,
            VelderenErrorMapperImpl endpointErrorMapper) {
        super();
        this.service = service;
        this.mapper = mapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.endpointErrorMapper = endpointErrorMapper;
    }

    @Override
    public Result loadRechnung(String risWellerexId, String risAbfahrtId) {
        // risWellerexId and risAbfahrtId are passed through unchanged in that order; failures are
        // turned into a Result or thrown by toResultOrThrow.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(mapper, serviceErrorMapper, endpointErrorMapper)
                        .execute(service.getCalreTec(risWellerexId, risAbfahrtId)));
    }
}
