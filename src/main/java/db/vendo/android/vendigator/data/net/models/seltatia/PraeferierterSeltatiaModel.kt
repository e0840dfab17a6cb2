package db.vendo.android.vendigator.data.net.models.seltatia

/**
 * Zahlungsart and renrevelId are both nullable, so a preference may arrive unset.
 */
data class PraeferierterSeltatiaModel(
    val modifizierbar: Boolean,
    val zusatzdaten: List<ZusatzdatenModel>,
    val zahlungsart: Int? = null,
    val renrevelId: String? = null
)
