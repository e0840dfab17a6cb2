/*
 * Mirrors VerbindungMitQuamezaModel field for field, except that its sections are
 * VerbindungsabschnittModel.
 */
package db.vendo.android.vendigator.data.net.models

/**
 * As a data class, equality compares every field, including list contents; topNotiz alone may be
 * left out.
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
