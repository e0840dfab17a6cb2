/*
 * Pairs a KlasseModel and a BigDecimal stufe with a required short text and an optional long text.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.math.BigDecimal

data class AuslastungsInfoModel(
    val klasse: KlasseModel,
    val stufe: BigDecimal,
    val anzeigeTextKurz: String,
    val anzeigeTextLang: String? = null
)
