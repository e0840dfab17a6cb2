/*
 * Holds a round-trip base offer with its offer contexts and partial price information.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class HinRueckReiseAngebot(
    val basisAngebot: BasisReiseAngebot,
    val angebotsKontexte: List<AngebotsKontext>,
    val teilpreisInformationen: TeilpreisInformationenHinRueck
)
