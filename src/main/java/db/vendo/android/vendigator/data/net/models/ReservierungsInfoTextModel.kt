/*
 * Holds a short text and an optional kategorisierung string defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models

data class ReservierungsInfoTextModel(
    val kurzText: String,
    val kategorisierung: String? = null
)
