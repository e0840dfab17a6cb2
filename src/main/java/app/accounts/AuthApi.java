package app.accounts;

import db.vendo.android.vendigator.data.net.models.TokenResponseModel;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit contract of the accounts host (https://accounts.example/), built by
 * HttpClientFactory.createAccountsService: the OpenID Connect token endpoints of the login server
 * (paths relative to its realm URL, ServerConfig.getAuthBaseUrl), used by auth.AuthTokenRepository.
 */
public interface AuthApi {

    /** Exchanges the authorization code of a login for tokens (PKCE: with the code verifier). */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    Call<TokenResponseModel> requestToken(@Field("code") String code, @Field("redirect_uri") String redirectUri,
                                          @Field("client_id") String clientId, @Field("code_verifier") String codeVerifier,
                                          @Field("grant_type") String grantType);

    /** Gets new tokens for a refresh token. */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    Call<TokenResponseModel> refreshToken(@Field("client_id") String clientId, @Field("refresh_token") String refreshToken,
                                          @Field("grant_type") String grantType);

    /** Revokes a refresh token (logout); the answer has no body. */
    @FormUrlEncoded
    @POST("protocol/openid-connect/revoke")
    Call<Unit> revokeToken(@Field("client_id") String clientId, @Field("token") String refreshToken);

    /**
     * The calls with the grant type left at its default: bit 16 of the mask for requestToken's
     * fifth argument, bit 4 for refreshToken's third.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Call<TokenResponseModel> requestToken$default(AuthApi api, String code, String redirectUri, String clientId, String codeVerifier, String grantType, int mask, Object marker) {
            return api.requestToken(code, redirectUri, clientId, codeVerifier, (mask & 16) != 0 ? "authorization_code" : grantType);
        }

        public static Call<TokenResponseModel> refreshToken$default(AuthApi api, String clientId, String refreshToken, String grantType, int mask, Object marker) {
            return api.refreshToken(clientId, refreshToken, (mask & 4) != 0 ? "refresh_token" : grantType);
        }
    }
}
