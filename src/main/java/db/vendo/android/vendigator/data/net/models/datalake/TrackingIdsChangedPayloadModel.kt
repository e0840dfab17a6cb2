/*
 * Combines the platform and a required session ID with an optional installation ID.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class TrackingIdsChangedPayloadModel(
    val platform: PlatformModel,
    val sessionID: String,
    val installationsID: String? = null,
)
