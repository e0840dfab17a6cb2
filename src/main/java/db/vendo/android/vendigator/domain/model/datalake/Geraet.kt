/*
 * Device description used by FeedbackPayload; every string field is required, and platform
 * defaults to ANDROID.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class Geraet(
    val operationSystemVersion: String,
    val deviceType: String,
    val device: String,
    val appVersion: String,
    val language: String,
    val platform: Platform = Platform.ANDROID
)
