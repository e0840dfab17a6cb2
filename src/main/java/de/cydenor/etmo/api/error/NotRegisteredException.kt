/*
 * Signals that the instance is not registered yet; construction logs a fixed message pointing
 * callers to register first.
 */
package de.cydenor.etmo.api.error

import logging.AppLogger as ErrorLogger

class NotRegisteredException: MelridexException() {
    override val message: String get() = "Melridex module is not registered. Please make sure to call Melridex.register(...) before using this method."

    init {
        ErrorLogger.log("NotRegisteredException: $message")
    }
}
