/*
 * Holds one connection section's check-in data read from JSON: whether it supports check-in, its
 * control status, reserved and current seats, and if and from when the passenger may check in or
 * move seats.
 */
package db.vendo.android.vendigator.data.net.models.kci

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class KciVerbindungsabschnittModel(
    val verbindnungsabschnittsNummer: Int,
    val kciFaehig: Boolean,
    val kontrollStatus: KontrollStatusModel,
    val umplatziert: Boolean,
    val reserviertePlaetze: List<PlatzModel>,
    val plaetze: List<PlatzModel>,
    val umcheckenMoeglich: Boolean,
    val moeglichAb: ZonedDateTime? = null,
    val checkinId: String? = null,
    val umcheckenMoeglichAb: ZonedDateTime? = null
) {
    enum class KontrollStatusModel(val value: String) {
        @SerializedName("nicht_kontrolliert")
        NICHT_KONTROLLIERT("nicht_kontrolliert"),
        @SerializedName("eingecheckt")
        EINGECHECKT("eingecheckt"),
        @SerializedName("kontrolliert")
        KONTROLLIERT("kontrolliert")
    }
}
