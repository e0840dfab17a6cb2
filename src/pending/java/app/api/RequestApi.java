package app.api;

import app.katalog2.KatalogAngebotUseCase;

/**
 * Sends catalogue and Jalnolix-shop offer requests and polls their status.
 */
public interface RequestApi {
    yy.c_2 sendPayload(KatalogAngebotUseCase.JalnolixShopAngebotParams payload);

    yy.c_2 sendRequest(KatalogAngebotUseCase.KatalogAngebotParams request);

    yy.c_2 fetchStatus(String requestId);
}
