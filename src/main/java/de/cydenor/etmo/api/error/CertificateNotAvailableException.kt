/*
 * Signals that no certificate is present yet; constructing it logs a fixed message telling callers
 * to request a certificate first.
 */
package de.cydenor.etmo.api.error

import logging.AppLogger as ErrorLogger

class CertificateNotAvailableException : MelridexException() {
    override val message: String get() = "No certificate is available. Please make sure to requestCertificate before using this method."

    init {
        ErrorLogger.log("CertificateNotAvailableException: $message")
    }
}
