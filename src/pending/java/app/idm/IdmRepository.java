package app.idm;

import api.BookingApi;

import app.search.remote.SuchergebnisRemote;

import mz.Intrinsics;

/**
 * Thin wrapper that forwards token and URL requests to BookingApi and SuchergebnisRemote after
 * rejecting null arguments.
 */
public final class IdmRepository {
    private final BookingApi client;
    private final SuchergebnisRemote idmRemote;

    public IdmRepository(BookingApi client, SuchergebnisRemote idmRemote) {
        Intrinsics.h(client, "client");
        Intrinsics.h(idmRemote, "idmRemote");
        this.client = client;
        this.idmRemote = idmRemote;
    }

    /**
     * Every argument must be non-null; the code verifier is forwarded together with the auth code.
     */
    public final yy.Result exchangeAuthCode(String code, String redirectUri, String clientId, String codeVerifier) {
        Intrinsics.h(code, "code");
        Intrinsics.h(redirectUri, "redirectUri");
        Intrinsics.h(clientId, "clientId");
        Intrinsics.h(codeVerifier, "codeVerifier");
        return this.client.requestChange(code, redirectUri, clientId, codeVerifier);
    }

    /**
     * Loads the given URL through the remote's loadByName call.
     */
    public final yy.Result fetchFromUrl(String url) {
        Intrinsics.h(url, "url");
        return this.idmRemote.loadByName(url);
    }

    public final yy.Result refreshAccessToken(String refreshToken) {
        Intrinsics.h(refreshToken, "refreshToken");
        return this.client.requestDetails(refreshToken);
    }

    /**
     * Variant of the refresh that also passes a client id; argument order is client id, then
     * token.
     */
    public final yy.Result refreshAccessTokenForClient(String clientId, String refreshToken) {
        Intrinsics.h(clientId, "clientId");
        Intrinsics.h(refreshToken, "refreshToken");
        return this.client.requestCancel(clientId, refreshToken);
    }
}
