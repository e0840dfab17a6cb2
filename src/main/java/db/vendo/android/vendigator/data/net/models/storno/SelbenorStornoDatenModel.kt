/*
 * Wraps a single required string, maskierteiban, with no other fields.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class SelbenorStornoDatenModel(
    val maskierteiban: String
)
