/*
 * Carries a payload string and its signature as JSON body fields.
 */
package de.cydenor.etmo.network.request

import com.google.gson.annotations.SerializedName

data class SceRequestBody(
    @SerializedName("payload") val payload: String,
    @SerializedName("signature") val signature: String
) {
}
