/*
 * Describes one connection with its sections, counts and notes. Only topNotiz has a default, so it
 * is the only field a Kotlin caller may omit.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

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
    val topNotiz: TopNotizModel? = null
)
