/*
 * Groups four required business-customer identifiers as an immutable value.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class Geschaeftskundendaten(
    val bmisNr: String,
    val identifikationsart: String,
    val geschaeftskundenId: String,
    val buchungsstellenId: String
)
