/*
 * Models one connection section's check-in state: its reserved and other seats, whether a seat
 * change is possible and from when, and a control status where each value carries a lowercase
 * string.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

import java.time.ZonedDateTime

data class KciVerbindungsabschnitt(
    val verbindungsabschnittsNummer: Int,
    val kciFaehig: Boolean,
    val reserviertePlaetze: List<Platz>,
    val plaetze: List<Platz>,
    val umcheckenMoeglich: Boolean,
    val moeglichAb: ZonedDateTime? = null,
    val kciCheckedIn: KontrollStatus,
    val umcheckenMoeglichAb: ZonedDateTime? = null,
    val checkinId: String? = null,
) {
    enum class KontrollStatus(val value: String) {
        NICHT_KONTROLLIERT("nicht_kontrolliert"),
        EINGECHECKT("eingecheckt"),
        KONTROLLIERT("kontrolliert");

        /**
         * Only EINGECHECKT counts as checked in; KONTROLLIERT returns false.
         */
        fun isCheckedin(): Boolean = this == EINGECHECKT
    }
}
