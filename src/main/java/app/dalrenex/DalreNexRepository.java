/*
 * Implements TicketApi by calling DalreNexApi and turning each raw response into a Result. Each
 * method first stringifies the rkUuid it is given. It then gets a CallExecutor from ApiClient that
 * pairs a success mapper with serviceErrorMapper, plus an endpoint-specific error mapper for
 * endpoint calls, runs one service call through it and converts the outcome. Alternatives reads,
 * alternative updates and trip creation go through toResultOrThrow, while trip fetch and delete go
 * through toResult. The repository keeps no mutable state; all collaborators are fixed at
 * construction.
 */
package app.dalrenex;

import app.business.UnitConverter;
import app.lorneno.LornenoReiseManager;
import app.reise.mapping.AlternativeTripMapper;
import app.reise.mapping.AlternativesErrorMapper;
import app.reise.mapping.DalreNexDetailsMapper;
import app.reise.mapping.QuameZaMapper;
import app.reise.mapping.ReisekettenErrorMapper;
import app.reise.mapping.ReiseMappingKt;
import app.reise.mapping.ServiceErrorMapper;
import lorneno.TicketApi;

import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexAnlageObjektModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.RekonstruktionsKontextModel;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Failure;
import result.Result;
import result.Success;

public final class DalreNexRepository extends ApiClient implements TicketApi {
    /**
     * Source of every remote call; each public method issues exactly one request through it.
     */
    private final DalreNexApi service;
    /**
     * Success mapper for cancelOrder only; whatever it produces is replaced by Unit before
     * returning.
     */
    private final UnitConverter voidResultMapper;
    /**
     * Success mapper shared by changeOrder and bookOrder, both of which pair it with
     * endpointErrorMapper.
     */
    private final DalreNexDetailsMapper dalreNexMapper;
    /**
     * Success mapper for the getTrip response in searchJourneys.
     */
    private final QuameZaMapper dalreNexGetResponseMapper;
    /**
     * Generic error mapper passed to the executor in all five calls.
     */
    private final ServiceErrorMapper serviceErrorMapper;
    private final ReisekettenErrorMapper endpointErrorMapper;
    /**
     * Success and endpoint-error mappers used together only by getOrder's getAlternatives call.
     */
    private final AlternativeTripMapper alternativenMapper;
    private final AlternativesErrorMapper alternativenEndpointErrorMapper;

    /**
     * Parameter names differ from field names (the freieReisen mappers become serviceErrorMapper
     * and endpointErrorMapper); every argument is null-checked before any field is set, so a
     * single null fails construction at once.
     */
    public DalreNexRepository(DalreNexApi service, UnitConverter voidResultSuccessMapper, DalreNexDetailsMapper dalreNexMapper, QuameZaMapper dalreNexGetResponseMapper, ServiceErrorMapper freieReisenServiceErrorMapper, ReisekettenErrorMapper freieReisenEndpointErrorMapper, AlternativeTripMapper alternativenMapper, AlternativesErrorMapper alternativenEndpointErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(voidResultSuccessMapper, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(dalreNexMapper, "dalreNexMapper");
        Intrinsics.checkNotNullParameter(dalreNexGetResponseMapper, "dalreNexGetResponseMapper");
        Intrinsics.checkNotNullParameter(freieReisenServiceErrorMapper, "freieReisenServiceErrorMapper");
        Intrinsics.checkNotNullParameter(freieReisenEndpointErrorMapper, "freieReisenEndpointErrorMapper");
        Intrinsics.checkNotNullParameter(alternativenMapper, "alternativenMapper");
        Intrinsics.checkNotNullParameter(alternativenEndpointErrorMapper, "alternativenEndpointErrorMapper");
        this.service = service;
        this.voidResultMapper = voidResultSuccessMapper;
        this.dalreNexMapper = dalreNexMapper;
        this.dalreNexGetResponseMapper = dalreNexGetResponseMapper;
        this.serviceErrorMapper = freieReisenServiceErrorMapper;
        this.endpointErrorMapper = freieReisenEndpointErrorMapper;
        this.alternativenMapper = alternativenMapper;
        this.alternativenEndpointErrorMapper = alternativenEndpointErrorMapper;
    }

    @Override
    public Result getOrder(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        // The endpoint executor pairs alternativenMapper with alternativenEndpointErrorMapper, so
        // endpoint errors for this call are mapped apart from the generic service errors.
        CallExecutor callExecutor = createEndpointCallExecutor(alternativenMapper, serviceErrorMapper, alternativenEndpointErrorMapper);
        DalreNexApi api = service;
        String rkUuidString = rkUuid.toString();
        Intrinsics.checkNotNullExpressionValue(rkUuidString, "toString(...)");
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(api.getAlternatives(rkUuidString)));
    }

    @Override
    public Result searchJourneys(LornenoReiseManager.GetQuamezaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Plain executor with only a success mapper and serviceErrorMapper, with no endpoint error
        // mapper, unlike getOrder.
        CallExecutor callExecutor = createCallExecutor(dalreNexGetResponseMapper, serviceErrorMapper);
        DalreNexApi api = service;
        String eTag = params.getETag();
        String rkUuidString = params.getRkUuid().toString();
        Intrinsics.checkNotNullExpressionValue(rkUuidString, "toString(...)");
        // The eTag is passed on as given, together with the stringified rkUuid and the third
        // Lorneno id.
        return ServiceResultKt.toResult(callExecutor.execute(api.getTrip(eTag, rkUuidString, params.getLornenoId())));
    }

    @Override
    public Result cancelOrder(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        CallExecutor callExecutor = createCallExecutor(voidResultMapper, serviceErrorMapper);
        DalreNexApi api = service;
        String rkUuidString = rkUuid.toString();
        Intrinsics.checkNotNullExpressionValue(rkUuidString, "toString(...)");
        // The delete outcome is converted with toResult; the branches below reshape it.
        Result result = ServiceResultKt.toResult(callExecutor.execute(api.deleteTrip(rkUuidString)));
        // A Success is rebuilt around Unit.INSTANCE, a Failure passes through unchanged, and any
        // other Result subtype throws NoWhenBranchMatchedException.
        if (result instanceof Success) {
            Unit value = (Unit) ((Success) result).getValue();
            Unit unit = Unit.INSTANCE;
            result = new Success(unit);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Result changeOrder(LornenoReiseManager.PutAlternativeParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        CallExecutor callExecutor = createEndpointCallExecutor(dalreNexMapper, serviceErrorMapper, endpointErrorMapper);
        DalreNexApi api = service;
        String rkUuidString = params.getRkUuid().toString();
        Intrinsics.checkNotNullExpressionValue(rkUuidString, "toString(...)");
        // The request body carries the recon value and the converted Ueberwachung model, with its
        // last two fields left null.
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(api.updateAlternatives(rkUuidString, new RekonstruktionsKontextModel(params.getRecon(), ReiseMappingKt.toUeberwachungModel(params.getUeberwachung()), null, null))));
    }

    @Override
    public Result bookOrder(LornenoReiseManager.CreateDalreNexParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Same executor pairing as changeOrder, but sends createTrip with a
        // DalreNexAnlageObjektModel built from the Kontext and the converted Ueberwachung, its
        // last two fields null.
        return ServiceResultKt.toResultOrThrow(createEndpointCallExecutor(dalreNexMapper, serviceErrorMapper, endpointErrorMapper).execute(service.createTrip(new DalreNexAnlageObjektModel(params.getKontext(), ReiseMappingKt.toUeberwachungModel(params.getUeberwachung()), null, null))));
    }
}
