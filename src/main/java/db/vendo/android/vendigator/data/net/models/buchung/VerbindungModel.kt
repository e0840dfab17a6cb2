/*
 * Describes one connection: its sections, reiseDauer, transfer count, kontext and schema fields,
 * two note lists, auslastungsInfos and serviceDays; only topNotiz is nullable, defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class VerbindungModel(
    val alternative: Boolean,
    val reiseDauer: Int,
    val umstiegeAnzahl: Int,
    val verbindungsAbschnitte: List<VerbindungsabschnittModel>,
    val kontext: String,
    val schemaVersion: String,
    val schemaName: String,
    val echtzeitNotizen: List<EchtzeitNotizModel>,
    val himNotizen: List<HimNotizModel>,
    val auslastungsInfos: List<AuslastungsInfoModel>,
    val serviceDays: List<ServiceDaysModel>,
    val topNotiz: TopNotizModel? = null,
)
