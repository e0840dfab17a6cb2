/*
 * Models one entry for an auftragsnummer with einheitenGesamt, einheitenFrei, a list of
 * EinloesungModel entries and a kartenstatus. Unit counts use BigDecimal and times use
 * ZonedDateTime. Unlike EinloesungModel, buchungszeitpunkt has no null default here, so Kotlin
 * callers must pass it.
 */
package db.vendo.android.vendigator.data.net.models.mfk

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

data class MehrfahrtenkarteModel(
    val auftragsnummer:String,
    val istVendoAuftrag: Boolean,
    val tarifgeber: BigDecimal,
    val produktId: String,
    val anzeigeName: String,
    val einheitenGesamt: BigDecimal,
    val buchungszeitpunkt: ZonedDateTime,
    val einheitenFrei: BigDecimal,
    val einloesungenList: List<EinloesungModel>,
    val kartenstatus: KartenstatusModel
) {

    /**
     * Each SerializedName and value equals the constant name, so FREI in JSON yields FREI with
     * value "FREI".
     */
    enum class KartenstatusModel(val value: String) {
        @SerializedName("FREI") FREI("FREI"),
        @SerializedName("VERBRAUCHT") VERBRAUCHT("VERBRAUCHT"),
        @SerializedName("ABGELAUFEN") ABGELAUFEN("ABGELAUFEN");
    }
}
