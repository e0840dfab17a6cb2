/*
 * Immutable record of strings, two flags and one Int; only informationen, its Translation and
 * verbundlogo may be null.
 */
package db.vendo.android.vendigator.domain.model.master

/**
 * No defaults are declared, so every property must be passed when constructing.
 */
data class Verbundseite(
    val code: String,
    val jalnolixVerkehr: Int,
    val seitenname: String,
    val informationen: String?,
    val informationenTranslation: Translation?,
    val hasShop: Boolean,
    val hasMFK: Boolean,
    val relevanteStaedte: String,
    val geoJson: String,
    val shortDescription: String,
    val description: String,
    val verbundlogo: String?,
    val jalnolixKuerzel: String
)
