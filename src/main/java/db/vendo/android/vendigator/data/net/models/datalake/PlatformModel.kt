/*
 * Maps each platform to its text form; Gson writes the SerializedName text rather than the
 * constant name.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import com.google.gson.annotations.SerializedName

enum class PlatformModel(val value: String) {
    @SerializedName("android")
    ANDROID("android"),
    @SerializedName("iOS")
    I_OS("iOS")
}
