/*
 * Holds a class, its BigDecimal level and a short display text, with an optional long text.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.math.BigDecimal

data class AuslastungsInfoModel(
    val klasse: KlasseModel,
    val stufe: BigDecimal,
    val anzeigeTextKurz: String,
    val anzeigeTextLang: String? = null,
)
