package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Enthält Informationen über Stornierbarkeit
 */
data class StornoKonditionModel(
    /**
     * Gibt an, ob und wie eine Reise für die Stornierung vorzumerken ist
     */
    val ueArt: String,
    /**
     * Enthält lokalisierte Bedingungen für eine Stornierung zur Information für Welvovel
     */
    val textLang: String,
    val auszahlungsbetrag: PreisModel
)
