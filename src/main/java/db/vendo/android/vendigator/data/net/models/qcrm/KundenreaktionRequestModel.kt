package db.vendo.android.vendigator.data.net.models.qcrm

import com.google.gson.annotations.SerializedName

/**
 * velvilixNummer defaults to null; with Gson's default settings a null field is left out of the
 * request JSON.
 */
data class KundenreaktionRequestModel(
    val kundenanspracheSourceCode: String,
    val kampagnenSourceCode: String,
    val responseTyp: ResponseTypModel,
    val velvilixNummer: String? = null
) {
    /**
     * The wire names carry an ANGEBOT_ prefix that the constant names drop, so serialization
     * relies on the annotations, not on name().
     */
    enum class ResponseTypModel(val value: String) {
        @SerializedName("ANGEBOT_AKZEPTIERT") AKZEPTIERT("ANGEBOT_AKZEPTIERT"),
        @SerializedName("ANGEBOT_VERSCHOBEN") VERSCHOBEN("ANGEBOT_VERSCHOBEN"),
        @SerializedName("ANGEBOT_ABGELEHNT") ABGELEHNT("ANGEBOT_ABGELEHNT"),
        @SerializedName("ANGEBOT_ANGEZEIGT") ANGEZEIGT("ANGEBOT_ANGEZEIGT"),
    }
}
