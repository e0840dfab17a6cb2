package de.cydenor.etmo.network.response

import app.cert.o_2

/**
 * Both fields are nullable; notAfter is a Long, so a caller must not assume a certificate came
 * back.
 */
data class RequestCertificateResponse(
    @o_2("cert") val cert: String?,
    @o_2("notAfter") val notAfter: Long?
)
