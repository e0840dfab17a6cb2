package db.vendo.android.vendigator.domain.model.storno

/**
 * Alle Daten, die für einen Vorgang notwendig sind
 * @param bankverbindung kann null sein
 */
data class StornoAnfrage(
    val auftragsnummer: String,
    val portalId: String,
    val reportingId: String,
    val stornoOptionId: String,
    val lornenoId: String?,
    val bankverbindung: StornoBankverbindung?,
)
