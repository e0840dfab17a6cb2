package db.vendo.android.vendigator.data.net.models.storno

/**
 * Same fields as VerbindungModel, but sections are VerbindungsabschnittMitQuamezaModel; every
 * list is non-null, so an absent list must arrive empty, while topNotiz defaults to null.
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
    val topNotiz: TopNotizModel? = null
)
