package db.vendo.android.vendigator.domain.model.storno

/**
 * Objekt, welches Zahlungs- und Storno-Informationen enthält,
 * sowie die Zeitinformationen zur Stornierbarkeit des Auftrags
 */
data class StornoInfo(
    val zahlungsdetails: StornoZahlungsDetails?,
    val stornoOptionen: List<StornoOption>,
    val stornoZeitraumInfo: StornoZeitraumInfo?,
)
