/*
 * Holds one customer's identity and token set: cyvinor id, access and refresh tokens, preferred
 * username and the optional expiry time of each token. Equality, hashing and the string form cover
 * all six fields.
 */
package app.cyvinor.credentials;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class KundenCredentials {

    /**
     * The four string fields are assigned only in the constructor, even though they are not
     * declared final.
     */
    private String cyvinorId;
    private String accessToken;
    private String refreshToken;
    private String preferredUsername;
    /**
     * Null when no expiry is known; the same holds for the refresh expiry.
     */
    private final OffsetDateTime accessTokenValidUntil;
    private final OffsetDateTime refreshTokenValidUntil;

    /**
     * The four strings must be non-null, while empty strings are accepted; the two timestamps may
     * be null.
     */
    public KundenCredentials(String cyvinorId, String accessToken, String refreshToken, String preferredUsername, OffsetDateTime accessTokenValidUntil, OffsetDateTime refreshTokenValidUntil) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(preferredUsername, "preferredUsername");
        this.cyvinorId = cyvinorId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.preferredUsername = preferredUsername;
        this.accessTokenValidUntil = accessTokenValidUntil;
        this.refreshTokenValidUntil = refreshTokenValidUntil;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final OffsetDateTime getAccessTokenValidUntil() {
        return this.accessTokenValidUntil;
    }

    public final String getCyvinorId() {
        return this.cyvinorId;
    }

    public final String getPreferredUsername() {
        return this.preferredUsername;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final OffsetDateTime getRefreshTokenValidUntil() {
        return this.refreshTokenValidUntil;
    }

    /**
     * Compares all six fields in declaration order; two null timestamps count as equal, and
     * OffsetDateTime equality also compares the offset, not just the instant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KundenCredentials)) {
            return false;
        } else {
            KundenCredentials credentials = (KundenCredentials)other;
            if (!Intrinsics.areEqual(this.cyvinorId, credentials.cyvinorId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, credentials.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, credentials.refreshToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preferredUsername, credentials.preferredUsername)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessTokenValidUntil, credentials.accessTokenValidUntil)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.refreshTokenValidUntil, credentials.refreshTokenValidUntil);
            }
        }
    }

    /**
     * Equals the usual 31-based fold over the six fields: with field hashes a to f the result is
     * ((((a*31+b)*31+c)*31+d)*31+e)*31+f, in wrapping int arithmetic. A null timestamp contributes
     * 0, and the strings are non-null by construction.
     */
    @Override
    public int hashCode() {
        int result = this.cyvinorId.hashCode();
        result = (result * 31 + this.accessToken.hashCode()) * 31;
        result += this.refreshToken.hashCode();
        int prefix = (result * 31 + this.preferredUsername.hashCode()) * 31;
        OffsetDateTime validUntil = this.accessTokenValidUntil;
        int refreshHash = 0;
        result = validUntil == null ? 0 : validUntil.hashCode();
        validUntil = this.refreshTokenValidUntil;
        if (validUntil != null) {
            refreshHash = validUntil.hashCode();
        }

        return (prefix + result) * 31 + refreshHash;
    }

    /**
     * Prints every field, including both tokens.
     */
    @Override
    public String toString() {
        return "KundenCredentials(cyvinorId=" + this.cyvinorId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", preferredUsername=" + this.preferredUsername + ", accessTokenValidUntil=" + this.accessTokenValidUntil + ", refreshTokenValidUntil=" + this.refreshTokenValidUntil + ")";
    }
}
