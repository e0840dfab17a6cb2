/*
 * Dagger-style static factory whose create method passes its five collaborators, in the same
 * order, straight to the AuthTokenRepository constructor and returns a new instance on every call.
 */
package auth;

import app.accounts.AuthApi;

import app.auth2.TokenResponseMapper;

import app.business.UnitConverter;

import app.errors.TokenErrorMapper;

import app.errors.TokenServiceErrorMapper;

import dagger.internal.Factory;

public abstract class AuthTokenRepositoryFactory implements Factory {
    public static AuthTokenRepository create(AuthApi tokenService, TokenResponseMapper tokenResponseMapper, TokenServiceErrorMapper tokenServiceErrorMapper, TokenErrorMapper tokenEndpointErrorMapper, UnitConverter voidResultSuccessMapper) {
        return new AuthTokenRepository(tokenService, tokenResponseMapper, tokenServiceErrorMapper, tokenEndpointErrorMapper, voidResultSuccessMapper);
    }
}
