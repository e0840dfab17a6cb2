package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

enum class LoeschaktionStatusModel(val value: String) {
    /**
     * Löschung wurde durchgeführt.
     */
    @SerializedName("OK")
    OK("OK"),

    /**
     * Löschung wurde abgelehnt.
     */
    @SerializedName("REJECTED")
    REJECTED("REJECTED"),

    /**
     * Löschung wurde eingeplant.
     */
    @SerializedName("SCHEDULED")
    SCHEDULED("SCHEDULED")
}
