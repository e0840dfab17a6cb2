/*
 * Endpoint names as compile-time constants in a companion object, usable without creating an
 * ApiEndpoints instance.
 */
package de.cydenor.etmo.network

class ApiEndpoints {

    companion object {
        const val generateChallenge: String = "generateChallenge"
        const val deviceAttestationAndroid: String = "deviceAttestationAndroid"
        const val requestCertificate: String = "requestCertificate"
        const val revoke: String = "revoke"
    }
}
