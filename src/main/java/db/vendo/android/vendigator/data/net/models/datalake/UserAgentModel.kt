/*
 * Lists the two user agent values; each constant's value matches its SerializedName text for Gson.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import com.google.gson.annotations.SerializedName

enum class UserAgentModel(val value: String) {
    @SerializedName("mobile-android")
    ANDROID("mobile-android"),
    @SerializedName("mobile-ios")
    IOS("mobile-ios")
}
