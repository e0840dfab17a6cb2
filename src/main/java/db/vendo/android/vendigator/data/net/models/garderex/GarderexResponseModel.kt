/*
 * Response object holding a single required redirect URL string.
 */
package db.vendo.android.vendigator.data.net.models.garderex

data class GarderexResponseModel(
    val redirectUrl: String,
)
