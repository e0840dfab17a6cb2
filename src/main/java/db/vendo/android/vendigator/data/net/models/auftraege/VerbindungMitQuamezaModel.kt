package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Same fields as VerbindungModel except that each section is a
 * VerbindungsabschnittMitQuamezaModel. Only topNotiz may be absent and defaults to null;
 * every list is required, so an empty list must be sent rather than omitted.
 */
data class VerbindungMitQuamezaModel(
    val alternative: Boolean,
    val reiseDauer: Int,
    val umstiegeAnzahl: Int,
    val verbindungsAbschnitte: List<VerbindungsabschnittMitQuamezaModel>,
    val kontext: String,
    val schemaVersion: String,
    val schemaName: String,
    val echtzeitNotizen: List<EchtzeitNotizModel>,
    val himNotizen: List<HimNotizModel>,
    val auslastungsInfos: List<AuslastungsInfoModel>,
    val serviceDays: List<ServiceDaysModel>,
    val topNotiz: TopNotizModel? = null,
)
