/*
 * Passes identity-related calls on to two collaborators without changing their results. Each
 * method null-checks every string argument and forwards the values, in the same order, to exactly
 * one call. It returns that call's Result as is. Three methods go to the BookingApi client, and
 * fetchFromUrl goes to idmRemote.loadByName. No state is kept beyond the two collaborators set in
 * the constructor.
 */
package app.idm;

import api.BookingApi;

import app.search.remote.SuchergebnisRemote;

import kotlin.jvm.internal.Intrinsics;

public final class IdmRepository {
    private final BookingApi client;
    private final SuchergebnisRemote idmRemote;

    public IdmRepository(BookingApi client, SuchergebnisRemote idmRemote) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(idmRemote, "idmRemote");
        this.client = client;
        this.idmRemote = idmRemote;
    }

    /**
     * All four values go to client.requestChange in the order code, redirectUri, clientId,
     * codeVerifier.
     */
    public final result.Result exchangeAuthCode(String code, String redirectUri, String clientId, String codeVerifier) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        return this.client.requestChange(code, redirectUri, clientId, codeVerifier);
    }

    public final result.Result fetchFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.idmRemote.loadByName(url);
    }

    /**
     * Only the refresh token is sent, through client.requestDetails.
     */
    public final result.Result refreshAccessToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return this.client.requestDetails(refreshToken);
    }

    /**
     * Same token, but passed with clientId first to client.requestCancel.
     */
    public final result.Result refreshAccessTokenForClient(String clientId, String refreshToken) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return this.client.requestCancel(clientId, refreshToken);
    }
}
