/*
 * Holds four category fields, all nullable and defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models

data class LupKategorienModel (
    val modulKennung: String? = null,
    val angebotsArt: String? = null,
    val tarifTyp: String? = null,
    val klasse: KlasseModel? = null
)
