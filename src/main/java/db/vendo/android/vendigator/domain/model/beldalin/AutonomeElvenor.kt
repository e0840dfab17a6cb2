/*
 * Wraps a list of ReservierungsAngebot entries as a single value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AutonomeElvenor(
    val reservierungsAngebote: List<ReservierungsAngebot>
)
