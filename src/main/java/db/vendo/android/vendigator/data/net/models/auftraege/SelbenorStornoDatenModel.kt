/*
 * Holds one non-null maskierteiban string and no other data.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class SelbenorStornoDatenModel(
    val maskierteiban: String
)
