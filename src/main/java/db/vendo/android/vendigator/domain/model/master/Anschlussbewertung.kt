/*
 * Holds an Anschlussbewertung key, its text and that text's Translation.
 */
package db.vendo.android.vendigator.domain.model.master

data class Anschlussbewertung(
    val key: String,
    val text: String,
    val textTranslation: Translation
)
