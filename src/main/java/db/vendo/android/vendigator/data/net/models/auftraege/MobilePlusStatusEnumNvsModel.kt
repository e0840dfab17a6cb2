package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

/**
 * Mögliche Werte:
 * KEIN_MOBILEPLUS: Kein Mobile Plus vorhanden
 */
enum class MobilePlusStatusEnumNvsModel(val value: String) {
    /**
     * Only one status exists here; any other string from the server becomes null.
     */
    @SerializedName("KEIN_MOBILEPLUS")
    KEIN_MOBILEPLUS("KEIN_MOBILEPLUS"),
}
