/*
 * Groups an EinfacheFahrtReiseAngebot with its wegetexte and optional AboDaten.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class StreckenzeitkartenAngebot(
    val reiseAngebot: EinfacheFahrtReiseAngebot,
    val wegetexte: List<String>,
    val aboDaten: AboDaten?
)
