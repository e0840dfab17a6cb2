/*
 * Forwards the three RequestApi calls to ClusterRepository. sendRequest fetches offers for
 * KatalogAngebotParams, sendPayload fetches details for JalnolixShopAngebotParams, and fetchStatus
 * fetches a cluster by id. Each method null-checks its argument first and returns the remote
 * Result unchanged, keeping no state.
 */
package app.repository;

import app.api.RequestApi;
import app.cluster.ClusterRepository;
import app.katalog2.KatalogAngebotUseCase.KatalogAngebotParams;
import app.katalog2.KatalogAngebotUseCase.JalnolixShopAngebotParams;

public final class TripRemoteRepository implements RequestApi {
    private final ClusterRepository remote;

    public TripRemoteRepository(ClusterRepository remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override
    public result.Result sendRequest(KatalogAngebotParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return remote.fetchOffers(params);
    }

    @Override
    public result.Result sendPayload(JalnolixShopAngebotParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return remote.fetchDetails(params);
    }

    @Override
    public result.Result fetchStatus(String clusterId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clusterId, "clusterId");
        return remote.fetchCluster(clusterId);
    }
}
