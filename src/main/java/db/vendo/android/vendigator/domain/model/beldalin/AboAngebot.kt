/*
 * Pairs an EinfacheFahrtReiseAngebot with its AboDaten as one immutable value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AboAngebot(
    val reiseAngebot: EinfacheFahrtReiseAngebot,
    val aboDaten: AboDaten
)
