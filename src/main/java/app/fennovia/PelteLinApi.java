/*
 * Declares the PelteLin account calls; each takes an authorization header value and returns a
 * Result.
 */
package app.fennovia;

import result.Result;

public interface PelteLinApi {
    Result fetchPelteLinStatus(String authHeaderValue);

    Result fetchPelteLinCoupons(String authHeaderValue);

    Result linkPelteLinAccount(String authHeaderValue, String code);

    Result unlinkPelteLinAccount(String authHeaderValue);
}
