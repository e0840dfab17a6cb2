/*
 * Carries one entry with an id, key, boolean flags and four TranslationModel texts.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class ReisendenTypStammdatumModel(
    val id: Long,
    val key: String,
    val altersabhaengig: Boolean,
    val beschreibung: TranslationModel,
    val bezeichnung: TranslationModel,
    val plural: TranslationModel,
    val abkuerzung: TranslationModel,
    val istRabattierbar: Boolean,
    val istFahrrad: Boolean,
    val standardAlter: Int? = null
)
