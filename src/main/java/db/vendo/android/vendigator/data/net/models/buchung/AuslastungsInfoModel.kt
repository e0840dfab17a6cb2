package db.vendo.android.vendigator.data.net.models.buchung

import java.math.BigDecimal

/**
 * Information über die Auslastung
 */
data class AuslastungsInfoModel (
    val klasse: KlasseModel,
    /** Stufe der Auslastung */
    val stufe: BigDecimal,
    /** Kurzbeschreibung der Auslastung */
    val anzeigeTextKurz: String,
    /** Langer beschreibender Text der Auslastung */
    val anzeigeTextLang: String? = null
)
