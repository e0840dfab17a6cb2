/*
 * Immutable value holding a modifiable flag plus an optional numeric code and an optional id.
 */
package db.vendo.android.vendigator.domain.model.seltatia

data class PraeferierterSeltatia(
    val modifizierbar: Boolean,
    val zahlungsart: Int?,
    val renrevelId: String?
)
