package de.cydenor.etmo.network.request

import app.cert.o_2

/**
 * Both fields are required strings; payload is meant to carry the Base64 output of
 * PayloadBuilder.build.
 */
data class SceRequestBody(
    @o_2("payload") val payload: String,
    @o_2("signature") val signature: String
) {
}
