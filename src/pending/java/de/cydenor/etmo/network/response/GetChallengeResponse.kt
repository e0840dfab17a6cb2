package de.cydenor.etmo.network.response

import app.cert.o_2

/**
 * The nonce is non-null here, so a response without it does not fit this model.
 */
data class GetChallengeResponse(@o_2("nonce") val nonce: String)
