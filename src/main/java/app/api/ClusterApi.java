package app.api;

import app.katalog2.KatalogAngebotUseCase;

import result.Result;

/**
 * Backend of the catalogue offers behind ClusterRepository: an offer request, a Jalnolix-shop
 * offer request and the cluster lookup by id.
 */
public interface ClusterApi {
    Result fetchOffers(KatalogAngebotUseCase.KatalogAngebotParams params);

    Result fetchDetails(KatalogAngebotUseCase.JalnolixShopAngebotParams params);

    Result fetchCluster(String clusterId);
}
