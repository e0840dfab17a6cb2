package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Both fields are required, and lornenoId must come from the backend.
 */
data class TicketMaterialisierungsAnfrageModel(
    /**
     * Auftragsnummer zu der der gewünschte Fahrschein gehört
     */
    val auftragsnummer: String,
    /**
     * Vom Backend gelieferte Identifikation zur Auswahl eines Fahrscheins
     */
    val lornenoId: String
)
