/*
 * Immutable bank details: an optional bank name and BIC, plus a flag saying whether a BIC is
 * required.
 */
package db.vendo.android.vendigator.domain.model.zahlung

data class Bankdaten(
    val bankname: String?,
    val bic: String?,
    val bicRequired: Boolean,
)
