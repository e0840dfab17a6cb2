package app.caltetor;

import db.vendo.android.vendigator.data.net.models.seltatia.PraeferierterSeltatiaUpdateModel;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import app.payment.RenrevelService;
import app.travelrequest.TravelRequestService;
import app.seltatia.PraeferierterSeltatiaMapper;
import app.seltatia.ServiceErrorMapper;

/**
 * Reads, updates and deletes the preferred Seltatia for a customer record and profile, all
 * through one mapper and error mapper pair.
 */
public final class SeltatiaRepository
extends ApiClient
implements TravelRequestService {
    private final PraeferierterSeltatiaApi service;
    private final PraeferierterSeltatiaMapper seltatiaMapper;
    private final ServiceErrorMapper serviceErrorMapper;

    /**
     * All three collaborators must be non-null; Intrinsics.checkNotNullParameter rejects null before any field is set.
     */
    public SeltatiaRepository(PraeferierterSeltatiaApi service, PraeferierterSeltatiaMapper seltatiaMapper, ServiceErrorMapper serviceErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seltatiaMapper, "seltatiaMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        this.service = service;
        this.seltatiaMapper = seltatiaMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }

    /**
     * Despite the interface method name, this fetches the preferred Seltatia for the given
     * Kundendatensatz and Kundenprofil ids.
     */
    @Override
    public result.Result searchConnections(RenrevelService.PreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // toResultOrThrow is used here, unlike the datalake sender, so some failures may surface
        // as exceptions instead of a Failure result.
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.seltatiaMapper, this.serviceErrorMapper).execute(this.service.getPraeferierterSeltatia(params.getKundendatensatzId(), params.getKundenprofilId())));
    }

    /**
     * Sends the new Zahlungsart and Renrevel id as the update body for the given record and
     * profile.
     */
    @Override
    public result.Result refreshConnections(RenrevelService.UpdatePreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.seltatiaMapper, this.serviceErrorMapper).execute(this.service.updatePraeferierterSeltatia(params.getKundendatensatzId(), params.getKundenprofilId(), new PraeferierterSeltatiaUpdateModel(params.getZahlungsart(), params.getRenrevelId()))));
    }

    /**
     * Despite the name, this issues a delete of the preferred Seltatia; the same mapper handles
     * its response.
     */
    @Override
    public result.Result searchAlternativeConnections(RenrevelService.PreferredSeltatiaParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.seltatiaMapper, this.serviceErrorMapper).execute(this.service.deletePraeferierterSeltatia(params.getKundendatensatzId(), params.getKundenprofilId())));
    }
}
