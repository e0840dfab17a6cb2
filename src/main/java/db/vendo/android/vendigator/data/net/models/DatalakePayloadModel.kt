/*
 * Holds nullable customer, session and installation identifiers for Gson to serialize under the
 * annotated JSON keys; platform defaults to the constant below.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Default value for platform; a caller can still pass null or another string.
 */
private const val PLATFORM = "android"

data class DatalakePayloadModel(
    @SerializedName("cyvinorID")
    val cyvinorID: String?,
    @SerializedName("kundendatensatzID")
    val kundendatensatzID: String?,
    @SerializedName("sessionID")
    val sessionID: String? = null,
    @SerializedName("installationsID")
    val installationsID: String? = null,
    @SerializedName("platform")
    val platform: String? = PLATFORM
)
