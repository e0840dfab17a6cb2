/*
 * Describes one marketing offer: two source codes identify it, teilnahmeStatus gives its
 * participation state, and a voucher block may follow.
 */
package db.vendo.android.vendigator.data.net.models.qcrm

import com.google.gson.annotations.SerializedName

/**
 * velvilix is nullable, so callers must handle offers without a voucher.
 */
data class MarketingAngebotModel(
    val kundenanspracheSourceCode: String,
    val kampagnenSourceCode: String,
    val teilnahmeStatus: TeilnahmeStatusModel,
    val velvilix: MarketingAngebotVelvilixModel? = null
) {
    /**
     * Participation states, read from JSON by SerializedName; value repeats each wire string.
     */
    enum class TeilnahmeStatusModel(val value: String) {
        @SerializedName("NICHT_AKTIV") NICHT_AKTIV("NICHT_AKTIV"),
        @SerializedName("AKTIV") AKTIV("AKTIV"),
        @SerializedName("VELVILIX_EINGELOEST") VELVILIX_EINGELOEST("VELVILIX_EINGELOEST"),
        @SerializedName("BEENDET") BEENDET("BEENDET"),
    }
}
