/*
 * Groups a required list of VerbindungModel with the optional sucheAusZug, leistungsklasse and
 * verbindungswunsch fields, which default to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class AlternativeReiseModel(
    val verbindungen: List<VerbindungModel>,
    val sucheAusZug: SucheAusZugModel? = null,
    val leistungsklasse: String? = null,
    val verbindungswunsch: ReiseWunschModel? = null
)
