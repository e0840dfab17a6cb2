/*
 * Implements ReaktionApi on top of QcrmApi, using ApiClient's call executor to run each request
 * and turn its outcome into a Result. sendReaktion converts a Kundenreaktion into a request, runs
 * it with the unit converter and the service error mapper, and replaces a successful value with
 * Unit. updateStatus fetches marketing offers for a status code and an offer count. It converts
 * them with the teaser converter and passes both the service and the endpoint error mapper. The
 * five collaborators are injected once and shared by every call.
 */
package net.valvitia;

import app.business.UnitConverter;
import app.valvitia.MarketingOfferListConverter;
import app.valvitia.QcrmEndpointErrorMapper;
import app.valvitia.QcrmMappingKt;
import app.valvitia.QcrmServiceErrorMapper;
import app.reaktion.ReaktionApi;
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus;
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import network.service.ApiClient;
import network.service.ServiceResultKt;
import result.Failure;
import result.Result;
import result.Success;
import kotlin.Unit;

public final class KundenreaktionService extends ApiClient implements ReaktionApi {

    private final QcrmApi service;

    private final UnitConverter voidResultMapper;

    private final MarketingOfferListConverter teaserMapper;

    private final QcrmServiceErrorMapper serviceErrorMapper;

    private final QcrmEndpointErrorMapper endpointErrorMapper;

    public KundenreaktionService(QcrmApi service, UnitConverter voidResultSuccessMapper, MarketingOfferListConverter teaserSuccessMapper, QcrmServiceErrorMapper serviceErrorMapper, QcrmEndpointErrorMapper endpointErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(voidResultSuccessMapper, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(teaserSuccessMapper, "teaserSuccessMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        Intrinsics.checkNotNullParameter(endpointErrorMapper, "endpointErrorMapper");
        this.service = service;
        this.voidResultMapper = voidResultSuccessMapper;
        this.teaserMapper = teaserSuccessMapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.endpointErrorMapper = endpointErrorMapper;
    }

    @Override
    public Result sendReaktion(String cyvinorId, Kundenreaktion kundenreaktion) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Intrinsics.checkNotNullParameter(kundenreaktion, "kundenreaktion");
        // The request body is built before the executor runs it. Only the service error mapper is
        // passed here, unlike in updateStatus, which also passes the endpoint error mapper.
        Result result = ServiceResultKt.toResult(createCallExecutor(voidResultMapper, serviceErrorMapper).execute(service.sendCustomerReaction(cyvinorId, QcrmMappingKt.toKundenreaktionRequest(kundenreaktion))));
        // a successful call carries no payload, so its value is replaced by Unit
        if (result instanceof Success) {
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Result updateStatus(String cyvinorId, AngefragterStatus angefragterStatus, int anzahlAngebotsaktionen) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Intrinsics.checkNotNullParameter(angefragterStatus, "angefragterStatus");
        // The status is sent as its code. anzahlAngebotsaktionen is forwarded without any range
        // check, so a zero or negative count reaches the request as given.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(teaserMapper, serviceErrorMapper, endpointErrorMapper).execute(service.fetchMarketingOffers(cyvinorId, anzahlAngebotsaktionen, angefragterStatus.getCode())));
    }
}
