package app.repository;

import app.api.RequestApi;
import app.cluster.ClusterRepository;
import app.katalog2.KatalogAngebotUseCase.KatalogAngebotParams;
import app.katalog2.KatalogAngebotUseCase.JalnolixShopAngebotParams;

/**
 * Forwards each request to the cluster repository without changing it; every argument is
 * null-checked before the call, so a null fails at this boundary.
 */
public final class TripRemoteRepository implements RequestApi {
    private final ClusterRepository remote;

    public TripRemoteRepository(ClusterRepository remote) {
        mz.q_2.h(remote, "remote");
        this.remote = remote;
    }

    @Override
    public yy.c_2 sendRequest(KatalogAngebotParams params) {
        mz.q_2.h(params, "params");
        return remote.fetchOffers(params);
    }

    @Override
    public yy.c_2 sendPayload(JalnolixShopAngebotParams params) {
        mz.q_2.h(params, "params");
        return remote.fetchDetails(params);
    }

    @Override
    public yy.c_2 fetchStatus(String clusterId) {
        mz.q_2.h(clusterId, "clusterId");
        // The cluster id is passed through unchanged; no caching or retry happens here.
        return remote.fetchCluster(clusterId);
    }
}
