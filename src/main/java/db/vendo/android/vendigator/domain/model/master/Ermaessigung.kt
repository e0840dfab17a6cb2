/*
 * Immutable record holding an id, a key, a boolean flag, and the abkuerzung, beschreibung and
 * bezeichnung strings, each paired with a Translation.
 */
package db.vendo.android.vendigator.domain.model.master

data class Ermaessigung(
    val id: Long,
    val key: String,
    val abkuerzung: String,
    val abkuerzungTranslation: Translation,
    val beschreibung: String,
    val beschreibungTranslation: Translation,
    val bezeichnung: String,
    val bezeichnungTranslation: Translation,
    val istErmaessigung: Boolean
)
