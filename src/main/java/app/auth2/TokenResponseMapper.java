/*
 * Adapts the network TokenResponseModel to the domain TokenResponse by copying its six fields in
 * order. The headers and status code are accepted for the ResponseParser contract but never read,
 * and parseResponse only delegates to toTokenResponse.
 */
package app.auth2;

import db.vendo.android.vendigator.data.net.models.TokenResponseModel;
import db.vendo.android.vendigator.domain.model.auth.TokenResponse;

import app.network.errors.ResponseParser;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class TokenResponseMapper implements ResponseParser<TokenResponseModel, TokenResponse> {
    @Override // app.network.errors.ResponseParser
    public TokenResponse parseResponse(TokenResponseModel tokenResponseModel, Headers headers, int i) {
        return toTokenResponse(tokenResponseModel, headers, i);
    }

    public TokenResponse toTokenResponse(TokenResponseModel response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return new TokenResponse(response.getAccessToken(), response.getTokenType(), response.getExpiresIn(), response.getRefreshToken(), response.getRefreshTokenExpiresIn(), response.getScope());
    }
}
