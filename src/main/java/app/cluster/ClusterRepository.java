/*
 * Forwards catalogue offer, offer detail and cluster lookups to the ClusterApi after null checks
 * on the arguments, returning the Result unchanged.
 */
package app.cluster;

import kotlin.jvm.internal.Intrinsics;

import app.katalog2.KatalogAngebotUseCase;

import app.api.ClusterApi;

import result.Result;

public final class ClusterRepository {
    private final ClusterApi clusterApi;

    public ClusterRepository(ClusterApi client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.clusterApi = client;
    }

    /**
     * params must not be null; Intrinsics throws before the API call.
     */
    public final Result fetchOffers(KatalogAngebotUseCase.KatalogAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.clusterApi.fetchOffers(params);
    }

    public final Result fetchDetails(KatalogAngebotUseCase.JalnolixShopAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.clusterApi.fetchDetails(params);
    }

    public final Result fetchCluster(String clusterId) {
        Intrinsics.checkNotNullParameter(clusterId, "clusterId");
        return this.clusterApi.fetchCluster(clusterId);
    }
}
