/*
 * Carries one connection as immutable data: how long the trip takes, how many changes it has, its
 * sections, and the notes and load details attached to it.
 */
package db.vendo.android.vendigator.data.net.models.storno

/**
 * Only topNotiz may be omitted when constructing this class; every other field needs a value.
 */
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
