/*
 * Request body that carries only a non-null device token string.
 */
package db.vendo.android.vendigator.data.net.models

data class DevicetokenDeletePutModel(
    val token: String
)
