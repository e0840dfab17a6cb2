/*
 * Certificate response whose cert and notAfter are null when omitted.
 */
package de.cydenor.etmo.network.response

import com.google.gson.annotations.SerializedName

data class RequestCertificateResponse(
    @SerializedName("cert") val cert: String?,
    @SerializedName("notAfter") val notAfter: Long?
)
