/*
 * Bundles fahrzeugtyp, status, orientierung and a list of ausstattungsmerkmale.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FahrzeugModel(
    val fahrzeugtyp: FahrzeugtypModel,
    val status: FahrzeugstatusModel,
    val orientierung: FahrzeugorientierungModel,
    val ausstattungsmerkmale: List<AusstattungsmerkmalModel>,
    val ordnungsnummer: Int? = null,
    val positionAmGleis: FahrzeugGleisPositionModel? = null,
)
