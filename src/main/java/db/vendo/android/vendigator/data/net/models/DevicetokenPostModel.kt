/*
 * JSON body that pairs a device token with the operating system it belongs to.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class DevicetokenPostModel(
    val token: String,
    val os: OsModel
) {
    /**
     * SerializedName makes Gson write each constant under its uppercase name, and value holds that
     * same string.
     */
    enum class OsModel(val value: String) {
        @SerializedName("ANDROID")
        ANDROID("ANDROID"),

        @SerializedName("IOS")
        IOS("IOS")
    }
}
