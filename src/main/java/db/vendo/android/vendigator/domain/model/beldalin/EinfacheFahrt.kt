/*
 * Couples a single-trip travel offer with its list of reservation offers.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class EinfacheFahrt(
    val reiseAngebot: EinfacheFahrtReiseAngebot,
    val reservierungsAngebote: List<ReservierungsAngebot>,
)
