/*
 * Payload with a required sessionID, an optional installationsID, and a platform that defaults to
 * ANDROID.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class TrackingIdsChangedPayload(
    val sessionID: String,
    val installationsID: String? = null,
    val platform: Platform = Platform.ANDROID,
) : IPayload
