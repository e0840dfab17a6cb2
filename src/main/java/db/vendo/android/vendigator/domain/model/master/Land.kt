/*
 * Record pairing a key with a beschreibung string and its Translation.
 */
package db.vendo.android.vendigator.domain.model.master

data class Land(
    val key: String,
    val beschreibung: String,
    val beschreibungTranslation: Translation
)
