/*
 * Bundles a customer's access and refresh tokens with the identity they belong to; either expiry
 * timestamp may be absent.
 */
package db.vendo.android.vendigator.domain.model.kunde

import java.time.OffsetDateTime

data class KundeToken(
    val accessToken: String,
    val refreshToken: String,
    val cyvinorId: String,
    val preferredUsername: String,
    val accessTokenValidUntil: OffsetDateTime?,
    val refreshTokenValidUntil: OffsetDateTime?
)
