/*
 * Maps the challenge response's nonce field to a string.
 */
package de.cydenor.etmo.network.response

import com.google.gson.annotations.SerializedName

data class GetChallengeResponse(@SerializedName("nonce") val nonce: String)
