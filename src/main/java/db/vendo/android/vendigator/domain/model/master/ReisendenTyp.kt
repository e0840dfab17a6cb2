/*
 * Immutable record pairing text fields with Translation objects, plus boolean flags and an
 * optional standardAlter.
 */
package db.vendo.android.vendigator.domain.model.master

/**
 * standardAlter defaults to null and may be omitted; equality compares all fourteen properties,
 * including each Translation.
 */
data class ReisendenTyp(
    val id: Long,
    val key: String,
    val altersabhaengig: Boolean,
    val beschreibung: String,
    val beschreibungTranslation: Translation,
    val bezeichnung: String,
    val bezeichnungTranslation: Translation,
    val plural: String,
    val pluralTranslation: Translation,
    val abkuerzung: String,
    val abkuerzungTranslation: Translation,
    val istRabattierbar: Boolean,
    val istFahrrad: Boolean,
    val standardAlter: Int? = null
)
