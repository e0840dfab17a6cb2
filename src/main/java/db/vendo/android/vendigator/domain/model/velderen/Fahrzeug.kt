/*
 * Describes one vehicle by type, open or closed status, orientation and equipment list; its order
 * number and platform position may be null.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class Fahrzeug(
    val typ: FahrzeugTyp,
    val status: FahrzeugStatus,
    val orientierung: FahrzeugOrientierung,
    val austattung: List<AustattungsMerkmal>,
    val ordnungsNummer: Int?,
    val positionAmGleis: FahrzeugGleisPosition?
)
