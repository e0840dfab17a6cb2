/*
 * Pairs an optional renrevelId with an optional map of string extra data.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class PersoenlicheZusatzdaten(
    val renrevelId: String?,
    val zusatzdaten: Map<String, String>?,
)
