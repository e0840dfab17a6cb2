/*
 * Lists four call triggers that Gson reads and writes by their serialized names.
 */
package db.vendo.android.vendigator.data.net.models.tortatra

import com.google.gson.annotations.SerializedName

/**
 * Each value string matches its serialized name exactly.
 */
enum class CallTriggerModel(val value: String) {
    @SerializedName("autoRefresh") AUTO_REFRESH("autoRefresh"),
    @SerializedName("login") LOGIN("login"),
    @SerializedName("manual") MANUAL("manual"),
    @SerializedName("purchase") PURCHASE("purchase")
}
