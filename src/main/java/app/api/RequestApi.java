package app.api;

import app.katalog2.KatalogAngebotUseCase;

/**
 * Sends catalogue and Jalnolix-shop offer requests and polls their status.
 */
public interface RequestApi {
    result.Result sendPayload(KatalogAngebotUseCase.JalnolixShopAngebotParams payload);

    result.Result sendRequest(KatalogAngebotUseCase.KatalogAngebotParams request);

    result.Result fetchStatus(String requestId);
}
