/*
 * Pairs a key with a translatable text and holds no logic.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class AnschlussbewertungsTextModel(
    val key: String,
    val text: TranslationModel
)
