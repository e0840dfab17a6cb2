/*
 * Holds one connection as a data class: its VerbindungsabschnittModel sections, whole-connection
 * integers, schema strings, and the note, load and service-day lists.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Only topNotiz may be left out and then defaults to null; no list here is nullable.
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
    val topNotiz: TopNotizModel? = null,

)
