/*
 * Describes one entry with a name, free and total units as exact BigDecimal amounts, a validity
 * date range and a status.
 */
package db.vendo.android.vendigator.data.net.models.kundenkontingente

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate

data class ZenvaTraModel(
    val anzeigename: String,
    val einheitenFrei: BigDecimal,
    val einheitenGesamt: BigDecimal,
    val gueltigAb: LocalDate,
    val gueltigBis: LocalDate,
    val status: StatusModel
) {
    /**
     * Gson maps each JSON status string to the constant with the matching SerializedName, and
     * value keeps that string.
     */
    enum class StatusModel(val value: String) {
        @SerializedName("FREI")
        FREI("FREI"),

        @SerializedName("ABGELAUFEN")
        ABGELAUFEN("ABGELAUFEN"),

        @SerializedName("KOMPENSIERT")
        KOMPENSIERT("KOMPENSIERT"),

        @SerializedName("VERBRAUCHT")
        VERBRAUCHT("VERBRAUCHT"),
    }
}
