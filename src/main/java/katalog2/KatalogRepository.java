/*
 * Fetches catalog offers, shop offer details and cluster information from the backend and returns
 * each one as a Result. Each public method does the same steps: it builds a fresh CallExecutor
 * from the response mapper and error mappers for its endpoint, gets the call from backendService,
 * passes it to execute, and converts the outcome with ServiceResultKt.toResultOrThrow. The
 * instance holds only final injected collaborators. Inputs that do not come from the params are
 * read at call time: the stored customer info from kundeLocal and the request time from
 * anfrageZeitpunktStore.
 */
package katalog2;

import db.vendo.android.vendigator.data.net.models.katalog.JalnolixShopAnfrageModel;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;

import app.telridor.KundeLocalStore;
import app.katalog2.KatalogAngebotUseCase.KatalogAngebotParams;
import app.katalog2.KatalogAngebotUseCase.JalnolixShopAngebotParams;
import app.repository.TimestampHolder;

import katalog.KatalogAnfrageMapper;
import katalog.KatalogAngebotEndpointErrorMapper;
import katalog.KatalogAngebotResponseMapper;
import katalog.KatalogInfosResponseMapper;
import katalog.KatalogServiceErrorMapper;
import katalog.JalnolixShopAngebotResponseMapper;

import app.api.ClusterApi;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Result;

public class KatalogRepository extends ApiClient implements ClusterApi {

    private final KatalogApi backendService;
    private final KundeLocalStore kundeLocal;
    private final KatalogInfosResponseMapper katalogMapper;
    /**
     * All three methods use this as their service error mapper; katalogAngebotEndpointErrorMapper
     * is added only for the offer and cluster calls.
     */
    private final KatalogServiceErrorMapper katalogServiceErrorMapper;
    private final KatalogAngebotResponseMapper katalogAngebotMapper;
    private final KatalogAnfrageMapper katalogAngebotsAnfrageMapper;
    private final KatalogAngebotEndpointErrorMapper katalogAngebotEndpointErrorMapper;
    private final JalnolixShopAngebotResponseMapper jalnolixShopAngebotMapper;
    /**
     * Only fetchDetails reads this, and it reads it on each call, so the request carries the time
     * held when the method runs.
     */
    private final TimestampHolder anfrageZeitpunktStore;

    public KatalogRepository(KatalogApi backendService,
                             KundeLocalStore kundeLocal,
                             KatalogInfosResponseMapper katalogMapper,
                             KatalogServiceErrorMapper katalogServiceErrorMapper,
                             KatalogAngebotResponseMapper katalogAngebotMapper,
                             KatalogAnfrageMapper katalogAngebotsAnfrageMapper,
                             KatalogAngebotEndpointErrorMapper katalogAngebotEndpointErrorMapper,
                             JalnolixShopAngebotResponseMapper jalnolixShopAngebotMapper,
                             TimestampHolder anfrageZeitpunktStore) {
        // Every dependency is required; a null argument throws at its own check before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(backendService, "backendService");
        Intrinsics.checkNotNullParameter(kundeLocal, "kundeLocal");
        Intrinsics.checkNotNullParameter(katalogMapper, "katalogMapper");
        Intrinsics.checkNotNullParameter(katalogServiceErrorMapper, "katalogServiceErrorMapper");
        Intrinsics.checkNotNullParameter(katalogAngebotMapper, "katalogAngebotMapper");
        Intrinsics.checkNotNullParameter(katalogAngebotsAnfrageMapper, "katalogAngebotsAnfrageMapper");
        Intrinsics.checkNotNullParameter(katalogAngebotEndpointErrorMapper, "katalogAngebotEndpointErrorMapper");
        Intrinsics.checkNotNullParameter(jalnolixShopAngebotMapper, "jalnolixShopAngebotMapper");
        Intrinsics.checkNotNullParameter(anfrageZeitpunktStore, "anfrageZeitpunktStore");
        this.backendService = backendService;
        this.kundeLocal = kundeLocal;
        this.katalogMapper = katalogMapper;
        this.katalogServiceErrorMapper = katalogServiceErrorMapper;
        this.katalogAngebotMapper = katalogAngebotMapper;
        this.katalogAngebotsAnfrageMapper = katalogAngebotsAnfrageMapper;
        this.katalogAngebotEndpointErrorMapper = katalogAngebotEndpointErrorMapper;
        this.jalnolixShopAngebotMapper = jalnolixShopAngebotMapper;
        this.anfrageZeitpunktStore = anfrageZeitpunktStore;
    }

    @Override
    public Result fetchOffers(KatalogAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // A new executor is built on every call and never cached; this one pairs the offer
        // response mapper with both error mappers.
        CallExecutor callExecutor = createCallExecutor(katalogAngebotMapper, katalogServiceErrorMapper, katalogAngebotEndpointErrorMapper);
        // The customer info is read again on each call, so a change in the local store affects the
        // next request. When no info is stored, the request model gets a null business profile
        // instead of failing.
        KundenInfo kundenInfo = kundeLocal.getKundenInfo();
        // The anfrage mapper builds the request model first, backendService turns it into a call,
        // and callExecutor.execute's outcome goes to toResultOrThrow.
        return ServiceResultKt.toResultOrThrow(callExecutor
                .execute(backendService.postKatalogAngebot(katalogAngebotsAnfrageMapper.toAnfrageModel(
                        params,
                        kundenInfo != null ? KundenInfoKt.getGeschaeftskundenProfil(kundenInfo) : null))));
    }

    @Override
    public Result fetchDetails(JalnolixShopAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Unlike the other two methods, this executor gets no endpoint error mapper. The request
        // model takes the session id, Verkehrsnummer and product id from params, plus the stored
        // time.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(jalnolixShopAngebotMapper, katalogServiceErrorMapper)
                .execute(backendService.postJalnolixShopAngebot(
                        new JalnolixShopAnfrageModel(
                                params.getSessionId(),
                                params.getVerkehrsnummer(),
                                params.getProductId(),
                                anfrageZeitpunktStore.getTime()))));
    }

    @Override
    public Result fetchCluster(String clusterId) {
        Intrinsics.checkNotNullParameter(clusterId, "clusterId");
        // The cluster id is passed on as given; only its null check runs here.
        return ServiceResultKt.toResultOrThrow(createCallExecutor(katalogMapper, katalogServiceErrorMapper, katalogAngebotEndpointErrorMapper)
                .execute(backendService.getKatalogInfos(clusterId)));
    }
}
