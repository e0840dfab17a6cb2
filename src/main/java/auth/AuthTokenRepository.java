/*
 * Wraps an AuthApi token service behind the BookingApi interface. Each method builds a call
 * executor from a success mapper plus the same two token error mappers, runs one AuthApi call
 * through it, and turns the outcome into a Result. requestDetails revokes a refresh token and
 * reduces any success to a Unit value, while requestChange requests a token from an authorization
 * code and requestCancel refreshes a token, both finishing with toResultOrThrow. The injected
 * collaborators are final and every call uses only local variables, so the methods have no
 * required order.
 */
package auth;

import app.accounts.AuthApi;

import api.BookingApi;

import app.auth2.TokenResponseMapper;

import app.business.UnitConverter;

import app.errors.TokenErrorMapper;

import app.errors.TokenServiceErrorMapper;

import kotlin.NoWhenBranchMatchedException;

import network.service.ApiClient;

import network.service.ServiceResultKt;

import result.Failure;

import result.Result;

import result.Success;

import kotlin.Unit;

public final class AuthTokenRepository extends ApiClient implements BookingApi {
    private final AuthApi tokenService;
    private final TokenResponseMapper tokenResponseMapper;

    private final TokenServiceErrorMapper tokenServiceErrorMapper;
    private final TokenErrorMapper tokenEndpointErrorMapper;
    private final UnitConverter voidResultSuccessMapper;
    public AuthTokenRepository(AuthApi tokenService, TokenResponseMapper tokenResponseMapper, TokenServiceErrorMapper tokenServiceErrorMapper, TokenErrorMapper tokenEndpointErrorMapper, UnitConverter voidResultSuccessMapper) {
        this.tokenService = tokenService;
        this.tokenResponseMapper = tokenResponseMapper;
        this.tokenServiceErrorMapper = tokenServiceErrorMapper;
        this.tokenEndpointErrorMapper = tokenEndpointErrorMapper;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
    }
    @Override
    public Result requestDetails(String refreshToken) {
        String clientId = "YOUR_CLIENT_ID";
        // The revoke call is mapped with the UnitConverter instead of tokenResponseMapper, which
        // matches the Unit-only success built below.
        var callTokenService = createCallExecutor(voidResultSuccessMapper, tokenServiceErrorMapper, tokenEndpointErrorMapper);
        var result = callTokenService.execute(tokenService.revokeToken(clientId, refreshToken));
        Result mapped = ServiceResultKt.toResult(result);
        // A success carries no value, only Unit
        if (mapped instanceof Success) {
            mapped = new Success(Unit.INSTANCE);
        } else if (!(mapped instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return mapped;

    }
    @Override
    public Result requestChange(String code, String redirectUri, String clientId, String codeVerifier) {
        var callTokenService = createCallExecutor(tokenResponseMapper, tokenServiceErrorMapper, tokenEndpointErrorMapper);
        // Kotlin default-argument bridge: mask 16 sets bit 4, so the fifth requestToken parameter
        // takes its default and the null before it is ignored.
        var result = callTokenService.execute(AuthApi.DefaultImpls.requestToken$default(tokenService, code, redirectUri, clientId, codeVerifier, null, 16, null));
        return ServiceResultKt.toResultOrThrow(result);
    }


    @Override
    public Result requestCancel(String clientId, String refreshToken) {
        var callTokenService = createCallExecutor(tokenResponseMapper, tokenServiceErrorMapper, tokenEndpointErrorMapper);
        // Mask 4 sets bit 2, so the third refreshToken parameter takes its default instead of the
        // null passed here.
        var result = callTokenService.execute(AuthApi.DefaultImpls.refreshToken$default(tokenService, clientId, refreshToken, null, 4, null));
        return ServiceResultKt.toResultOrThrow(result);
    }
}
