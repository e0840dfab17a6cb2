package de.cydenor.etmo.network.response

import app.cert.o_2

/**
 * sceId is nullable, so callers must handle a response that carries only a status code.
 */
data class PerformAttestationResponse(
    @o_2("httpStatusCode") val httpStatusCode: Int,
    @o_2("sceId") val sceId: String?
)
