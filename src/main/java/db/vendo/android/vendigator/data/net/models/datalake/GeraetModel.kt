/*
 * Holds the device and app details as plain strings, with the platform given as an enum.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class GeraetModel(
    val operationSystemVersion: String,
    val platform: PlatformModel,
    val deviceType: String,
    val device: String,
    val appVersion: String,
    val language: String,
)
