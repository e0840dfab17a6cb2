/*
 * Pairs the signed bytes with the certificate string used for signing.
 */
package de.cydenor.etmo.api

class SignedObject(
        val signedData: ByteArray,
        val certificate: String
)
