/*
 * Attestation result with a status code; sceId is null when absent.
 */
package de.cydenor.etmo.network.response

import com.google.gson.annotations.SerializedName

data class PerformAttestationResponse(
    @SerializedName("httpStatusCode") val httpStatusCode: Int,
    @SerializedName("sceId") val sceId: String?
)
