/*
 * Carries a BigDecimal stufe for one KlasseModel, plus a short display text and an optional long
 * one.
 */
package db.vendo.android.vendigator.data.net.models

import java.math.BigDecimal

data class AuslastungsInfoModel(
    val klasse: KlasseModel,
    val stufe: BigDecimal,
    val anzeigeTextKurz: String,
    val anzeigeTextLang: String? = null
)
