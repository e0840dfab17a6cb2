/*
 * Holds one info text of a reservation position, with optional categorisation.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class ReservierungsInfoTextModel(
    val kurzText: String,
    val kategorisierung: String? = null
)
