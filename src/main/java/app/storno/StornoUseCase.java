/*
 * Storno client that turns domain storno calls into service requests and maps the outcomes into
 * Result values. A storno request goes through an endpoint call executor that maps the response
 * and both generic and endpoint-specific errors. The eligibility check goes through a plain call
 * executor that maps the options response and only generic service errors. Every result passes
 * through toResultOrThrow.
 */
package app.storno;

import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;

import kotlin.jvm.internal.Intrinsics;

import mapper.ModelMapper;
import mapper.ServiceErrorMapper;
import mapper.StornierenErrorMapper;
import mapper.StornoInfoMapper;
import mapper.StornoLornenoMapper;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

import storno.StornoApi;

/**
 * Implements the storno interface from the storno package while wrapping the same-named service
 * type from this package, so the field uses the fully qualified name.
 */
public final class StornoUseCase extends ApiClient implements StornoApi {
    private final app.storno.StornoApi service;

    private final ServiceErrorMapper serviceErrorMapper;
    private final StornoInfoMapper optionenMapper;
    private final StornoLornenoMapper responseMapper;
    private final StornierenErrorMapper endpointErrorMapper;

    /**
     * All five dependencies are checked for null on construction and then kept for the lifetime of
     * the instance.
     */
    public StornoUseCase(app.storno.StornoApi service, ServiceErrorMapper stornoServiceErrorMapper, StornoInfoMapper stornoOptionenMapper, StornoLornenoMapper stornoResponseMapper, StornierenErrorMapper stornierenEndpointErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(stornoServiceErrorMapper, "stornoServiceErrorMapper");
        Intrinsics.checkNotNullParameter(stornoOptionenMapper, "stornoOptionenMapper");
        Intrinsics.checkNotNullParameter(stornoResponseMapper, "stornoResponseMapper");
        Intrinsics.checkNotNullParameter(stornierenEndpointErrorMapper, "stornierenEndpointErrorMapper");
        this.service = service;
        this.serviceErrorMapper = stornoServiceErrorMapper;
        this.optionenMapper = stornoOptionenMapper;
        this.responseMapper = stornoResponseMapper;
        this.endpointErrorMapper = stornierenEndpointErrorMapper;
    }

    @Override // storno.StornoApi
    public Result requestStorno(StornoAnfrage stornoAnfrage) {
        Intrinsics.checkNotNullParameter(stornoAnfrage, "stornoAnfrage");
        // Converts the request to the service model and sends it with the order number and lorneno
        // id taken from the same request. The endpoint error mapper here lets storno-specific
        // errors be mapped separately from generic service errors.
        return ServiceResultKt.toResultOrThrow(createEndpointCallExecutor(this.responseMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.storniere(stornoAnfrage.getAuftragsnummer(), ModelMapper.toStornoAnfrageModel(stornoAnfrage), stornoAnfrage.getLornenoId())));
    }

    @Override // storno.StornoApi
    public Result checkStornoEligibility(String auftragsnummer, String lornenoId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        // Only the order number is null-checked; lornenoId is passed through as given and may be
        // null. No endpoint error mapper is used, so only generic service errors are mapped.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.optionenMapper, this.serviceErrorMapper).execute(this.service.loadStornoOptionen(auftragsnummer, lornenoId)));
    }
}
