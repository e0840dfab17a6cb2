/*
 * Holds one text under several language codes; only de is required, and the rest default to null.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class TranslationModel(
    val de: String,
    val en: String? = null,
    val fr: String? = null,
    val it: String? = null,
    val da: String? = null,
    val es: String? = null,
    val nl: String? = null,
    val cs: String? = null,
)
