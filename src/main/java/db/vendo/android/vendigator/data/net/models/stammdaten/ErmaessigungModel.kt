/*
 * Plain data holder with a numeric id, a key, three translated texts and the istErmaessigung flag.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class ErmaessigungModel(
    val id: Long,
    val key: String,
    val abkuerzung: TranslationModel,
    val beschreibung: TranslationModel,
    val bezeichnung: TranslationModel,
    val istErmaessigung: Boolean
)
