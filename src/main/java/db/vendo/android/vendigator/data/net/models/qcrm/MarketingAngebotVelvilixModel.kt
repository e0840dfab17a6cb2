/*
 * Holds a voucher's validity window plus optional number, kind and travel period; Gson has no
 * built-in adapter for LocalDate.
 */
package db.vendo.android.vendigator.data.net.models.qcrm

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class MarketingAngebotVelvilixModel(
    val velvilixGueltigBis: LocalDate,
    val velvilixGueltigAb: LocalDate,
    val velvilixNummer: String? = null,
    val velvilixArt: VelvilixArtModel? = null,
    val reisezeitraumAb: LocalDate? = null,
    val reisezeitraumBis: LocalDate? = null
) {
    /**
     * Voucher kind; Gson leaves it null when the JSON omits it or holds a string matching no
     * constant.
     */
    enum class VelvilixArtModel(val value: String) {
        @SerializedName("VELVILIX") VELVILIX("VELVILIX"),
        @SerializedName("E_COUPON") E_COUPON("E_COUPON"),
        @SerializedName("E_TOKEN") E_TOKEN("E_TOKEN"),
        @SerializedName("ADHOC_VELVILIX") ADHOC_VELVILIX("ADHOC_VELVILIX"),
    }
}
