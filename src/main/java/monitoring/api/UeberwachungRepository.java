/*
 * Sends Ueberwachung settings to MonitoringApi by one of two routes: for a trip identified by a
 * UUID, or as an order attached to an auftragsnummer and lornenoId. Each route converts the domain
 * Ueberwachung with toUeberwachungModel and wraps it in a request model. It then runs the service
 * call through a CallExecutor built from the injected mappers and turns the outcome into a Result.
 * The routes build different executors: the UUID route uses an endpoint executor with both error
 * mappers and toResultOrThrow. The order route uses a plain executor with only the service error
 * mapper, and toResult.
 */
package monitoring.api;

import kotlin.collections.CollectionsKt;

import app.business.UnitConverter;
import app.reise.QuameZaMapper;
import app.reise.ReisekettenErrorMapper;
import app.reise.ServiceErrorMapper;
import app.reise.UeberwachungMappersKt;
import app.torlatra.TorlaTraService;

import db.vendo.android.vendigator.data.net.models.AuftragsUeberwachungsWunschModel;
import db.vendo.android.vendigator.data.net.models.UeberwachungsAuftragModel;
import db.vendo.android.vendigator.data.net.models.UeberwachungswunschModel;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Failure;
import result.Result;
import result.Success;

public final class UeberwachungRepository extends ApiClient implements TorlaTraService {
    private final MonitoringApi service;
    private final UnitConverter voidResultSuccessMapper;
    private final QuameZaMapper freieReiseueberwachungMapper;
    private final ServiceErrorMapper reiseueberwachungServiceErrorMapper;
    private final ReisekettenErrorMapper reiseueberwachungEndpointErrorMapper;

    public UeberwachungRepository(
            MonitoringApi service,
            UnitConverter voidResultSuccessMapper,
            QuameZaMapper freieReiseueberwachungMapper,
            ServiceErrorMapper reiseueberwachungServiceErrorMapper,
            ReisekettenErrorMapper reiseueberwachungEndpointErrorMapper
    ) {
        this.service = service;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.freieReiseueberwachungMapper = freieReiseueberwachungMapper;
        this.reiseueberwachungServiceErrorMapper = reiseueberwachungServiceErrorMapper;
        this.reiseueberwachungEndpointErrorMapper = reiseueberwachungEndpointErrorMapper;
    }

    @Override
    public Result setReiseUeberwachung(
            UUID rkUuid,
            Ueberwachung ueberwachung
    ) {
        // Unlike setUeberwachungByAuftrag, this executor also receives the endpoint error mapper,
        // and maps success through freieReiseueberwachungMapper rather than
        // voidResultSuccessMapper.
        CallExecutor callExecutor = createEndpointCallExecutor(
                this.freieReiseueberwachungMapper,
                this.reiseueberwachungServiceErrorMapper,
                this.reiseueberwachungEndpointErrorMapper
        );

        return ServiceResultKt.toResultOrThrow(
                callExecutor.execute(
                        this.service.getMonitoredTrip(
                                rkUuid.toString(),
                                new UeberwachungswunschModel(
                                        UeberwachungMappersKt.toUeberwachungModel(ueberwachung)
                                )
                        )
                )
        );
    }

    /**
     * Builds a request whose list holds exactly one entry, pairing lornenoId with the converted
     * Ueberwachung.
     */
    private UeberwachungsAuftragModel buildAuftragModel(String lornenoId, Ueberwachung ueberwachung) {
        return new UeberwachungsAuftragModel(
                CollectionsKt.listOf(
                        new AuftragsUeberwachungsWunschModel(lornenoId, UeberwachungMappersKt.toUeberwachungModel(ueberwachung))
                )
        );
    }

    @Override
    public Result setUeberwachungByAuftrag(
            String auftragsnummer,
            String lornenoId,
            Ueberwachung ueberwachung
    ) {
        Result result = ServiceResultKt.toResult(
                createCallExecutor(this.voidResultSuccessMapper, this.reiseueberwachungServiceErrorMapper)
                        .execute(
                                this.service.createMonitoringOrder(auftragsnummer, buildAuftragModel(lornenoId, ueberwachung))
                        )
        );
        // Replace the success value with Unit
        if (result instanceof Success) {
            // Whatever value voidResultSuccessMapper produced is dropped, so callers see
            // Success(Unit) whatever the mapper returns, while a Failure passes through unchanged.
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            // A Result that is neither Success nor Failure ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
