/*
 * Builds a KundeToken from a token response. The access token's JWT payload supplies the
 * kundenkontoid and preferred_username claims, and the response supplies the tokens and their
 * lifetimes in seconds. The TimestampProvider gives the base time that turns those lifetimes into
 * OffsetDateTime expiries. An unreadable payload or a missing claim yields null rather than a
 * partial token.
 */
package app.auth2;

import com.google.gson.JsonObject;

import db.vendo.android.vendigator.domain.model.auth.TokenResponse;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;

import java.time.OffsetDateTime;

import app.api.TimestampProvider;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class KundeTokenFactory {
    private final TimestampProvider diffTimeRepository;

    public KundeTokenFactory(TimestampProvider diffTimeDifferenceRepository) {
        Intrinsics.checkNotNullParameter(diffTimeDifferenceRepository, "diffTimeDifferenceRepository");
        this.diffTimeRepository = diffTimeDifferenceRepository;
    }

    public final KundeToken createKundeToken(Base64Wrapper base64Wrapper, TokenResponse response, String currentRefreshToken) {
        OffsetDateTime refreshTokenExpiresIn;
        Intrinsics.checkNotNullParameter(base64Wrapper, "base64Wrapper");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(currentRefreshToken, "currentRefreshToken");
        JsonObject decodeJwtPayload = JwtParser.decodeJwtPayload(response.getAccessToken(), base64Wrapper);
        KundeToken kundeToken = null;
        if (decodeJwtPayload != null) {
            String stringClaim = JwtParser.getStringClaim(decodeJwtPayload, "kundenkontoid");
            String stringClaim2 = JwtParser.getStringClaim(decodeJwtPayload, "preferred_username");
            String refreshToken = response.getRefreshToken();
            // A response without a refresh token keeps the caller's current one, so a response
            // that carries only a new access token still produces a complete KundeToken.
            if (refreshToken == null) {
                refreshToken = currentRefreshToken;
            }
            // Example: expiresIn 300 gives an access-token expiry 300 seconds after the provider's
            // timestamp.
            OffsetDateTime offsetDateTime = this.diffTimeRepository.getTimestamp().plusSeconds(response.getExpiresIn()).toOffsetDateTime();
            Number refreshTokenExpiresIn2 = response.getRefreshTokenExpiresIn();
            if (refreshTokenExpiresIn2 != null) {
                long longValue = refreshTokenExpiresIn2.longValue();
                // A missing, zero or negative refresh lifetime leaves the refresh expiry null. A
                // value of 86400 gives one day after the timestamp.
                refreshTokenExpiresIn = longValue > 0 ? this.diffTimeRepository.getTimestamp().plusSeconds(longValue).toOffsetDateTime() : null;
            } else {
                refreshTokenExpiresIn = null;
            }
            // Both claims are required. kundenkontoid is checked first, so when both are absent
            // only that one is logged.
            if (stringClaim == null) {
                AppLogger.Forest.d("No kundenkontoid provided in jwt!");
            } else if (stringClaim2 == null) {
                AppLogger.Forest.d("No preferred_username provided in jwt!");
            } else {
                kundeToken = new KundeToken(response.getAccessToken(), refreshToken, stringClaim, stringClaim2, offsetDateTime, refreshTokenExpiresIn);
            }
        }
        return kundeToken;
    }
}
