/*
 * Keystore failure carrying the caller's message and a fixed code of 405, logged when constructed.
 */
package de.cydenor.etmo.api.error

import logging.AppLogger as ErrorLogger

class AndroidKeyStoreException(override val message: String?) : MelridexException() {

    val code: Int get() = 405

    init {
        ErrorLogger.log("AndroidKeyStoreException: $message, Code: $code")
    }
}
