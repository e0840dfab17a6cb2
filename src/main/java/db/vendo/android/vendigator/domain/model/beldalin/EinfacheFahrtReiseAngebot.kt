/*
 * Groups a one-way trip offer's base offer, offer context and partial-price entries.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class EinfacheFahrtReiseAngebot(
    val basisAngebot: BasisReiseAngebot,
    val angebotsKontext: AngebotsKontext,
    val teilpreisInformationen: List<TeilpreisInformation>
)
