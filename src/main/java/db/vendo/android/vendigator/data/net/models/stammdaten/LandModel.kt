/*
 * Pairs a key with a translated beschreibung and holds no logic.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class LandModel(
    val key: String,
    val beschreibung: TranslationModel
)
