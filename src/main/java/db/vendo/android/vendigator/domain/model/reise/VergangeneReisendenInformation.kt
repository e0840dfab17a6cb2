/*
 * Counts travellers of one type and flags whether a reduction applies.
 */
package db.vendo.android.vendigator.domain.model.reise

data class VergangeneReisendenInformation(
    val anzahl: Int,
    val typ: String,
    val ermaessigung: Boolean,
)
