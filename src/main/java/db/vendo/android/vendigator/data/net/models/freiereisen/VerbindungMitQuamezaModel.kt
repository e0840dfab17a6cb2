/*
 * Data holder that combines the alternative flag, reiseDauer and umstiegeAnzahl as Int, a list of
 * VerbindungsabschnittMitQuamezaModel entries, three schema and context strings, and lists of
 * notiz, auslastungsInfos and serviceDays models.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

/**
 * Only topNotiz is nullable with a default, so every other property, including each non-null list,
 * must be supplied when constructing.
 */
data class VerbindungMitQuamezaModel(val alternative: Boolean,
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
                                          val topNotiz: TopNotizModel? = null)
