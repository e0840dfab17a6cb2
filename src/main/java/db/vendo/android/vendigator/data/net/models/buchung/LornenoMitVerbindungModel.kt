package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Pairs one lornenoId with exactly one verbindung.
 */
data class LornenoMitVerbindungModel(
    val lornenoId: String,
    val verbindung: VerbindungModel
)
