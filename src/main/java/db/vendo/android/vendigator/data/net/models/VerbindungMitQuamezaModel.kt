/*
 * Carries one connection from the network layer: its VerbindungsabschnittMitQuamezaModel sections,
 * duration, transfer count, schema identifiers, context, and note, occupancy and service-day
 * lists.
 */
package db.vendo.android.vendigator.data.net.models

/**
 * Only topNotiz may be omitted when constructing; it defaults to null.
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
