/*
 * Loads order data from the remote order service and turns each response into a Result. Every
 * fetch method asks the service for a call, passes that call to an executor from
 * createCallExecutor built from a response mapper and one or more error mappers, and converts the
 * executor's outcome. fetchByIds reads existing orders through the stock mapper. The other three
 * methods use the journey mapper. The two materialising methods also add the MobilePlus error
 * mapper and end with toResultOrThrow instead of toResult. All mappers are final fields set once
 * in the constructor and shared by every call.
 */
package app.auftrag.api;

import db.vendo.android.vendigator.data.net.models.auftraege.TicketMaterialisierungsAnfrageModel;

import app.lorneno.LornenoReiseManager.GetLornenoParams;
import app.mapping3.AuftragsbezogeneReiseBestandMapper;
import app.mapping3.AuftragsbezogeneReiseMapper;
import app.mapping3.AuftragServiceErrorMapper;
import app.mapping3.MobilePlusErrorMapper;
import app.remote.overview.OverviewRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import org.jetbrains.annotations.NotNull;

import result.Result;

public class AuftragRepository extends ApiClient implements OverviewRemoteApi {
    private final AuftragApi service;
    private final AuftragsbezogeneReiseMapper lornenoMapper;
    private final AuftragServiceErrorMapper auftragServiceErrorMapper;
    private final MobilePlusErrorMapper mobilePlusEndpointErrorMapper;
    private final AuftragsbezogeneReiseBestandMapper bestandsauftragMapper;

    public AuftragRepository(AuftragApi service, AuftragsbezogeneReiseMapper lornenoMapper, AuftragServiceErrorMapper auftragServiceErrorMapper, MobilePlusErrorMapper mobilePlusEndpointErrorMapper, AuftragsbezogeneReiseBestandMapper bestandsauftragMapper) {
        // Each dependency is checked before any field is assigned, so a null argument fails
        // construction instead of a later fetch.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(lornenoMapper, "lornenoMapper");
        Intrinsics.checkNotNullParameter(auftragServiceErrorMapper, "auftragServiceErrorMapper");
        Intrinsics.checkNotNullParameter(mobilePlusEndpointErrorMapper, "mobilePlusEndpointErrorMapper");
        Intrinsics.checkNotNullParameter(bestandsauftragMapper, "bestandsauftragMapper");
        this.service = service;
        this.lornenoMapper = lornenoMapper;
        this.auftragServiceErrorMapper = auftragServiceErrorMapper;
        this.mobilePlusEndpointErrorMapper = mobilePlusEndpointErrorMapper;
        this.bestandsauftragMapper = bestandsauftragMapper;
    }

    @NotNull
    @Override
    public Result fetchByIds(@NotNull String auftragsnummer, String etag) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        // The service takes the etag first and the order number second, the reverse of this
        // method's parameters.
        return ServiceResultKt.toResult(createCallExecutor(this.bestandsauftragMapper, this.auftragServiceErrorMapper).execute(this.service.loadAuftrag(etag, auftragsnummer)));
    }

    @NotNull
    @Override
    public Result fetchWithFilter(@NotNull GetLornenoParams params, String etag) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Two etags reach the service: the one carried in params goes first, and the method's own
        // etag argument goes last.
        return ServiceResultKt.toResult(createCallExecutor(this.lornenoMapper, this.auftragServiceErrorMapper).execute(this.service.loadLorneno(params.getETag(), params.getAuftragsNummer(), params.getLornenoId(), etag)));
    }

    @NotNull
    @Override
    public Result fetchByRoute(@NotNull String auftragsnummer, @NotNull String lornenoId, String etag) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        // The request body carries both the order number and the journey id.
        TicketMaterialisierungsAnfrageModel model = new TicketMaterialisierungsAnfrageModel(auftragsnummer, lornenoId);
        // The lornenoId is sent both in the request body and as a separate call argument.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.lornenoMapper, this.auftragServiceErrorMapper, this.mobilePlusEndpointErrorMapper).execute(this.service.materialisiereErst(model, etag, lornenoId)));
    }

    @NotNull
    @Override
    public Result fetchByDate(@NotNull String auftragsnummer, @NotNull String lornenoId, @NotNull String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        TicketMaterialisierungsAnfrageModel model = new TicketMaterialisierungsAnfrageModel(auftragsnummer, lornenoId);
        // Unlike fetchByRoute, this calls the follow-up materialisation endpoint and passes the
        // device id where fetchByRoute passes the etag. The request body and error handling are
        // the same.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(this.lornenoMapper, this.auftragServiceErrorMapper, this.mobilePlusEndpointErrorMapper).execute(this.service.materialisiereFolge(model, deviceId, lornenoId)));
    }
}
