package de.cydenor.etmo.api.error

import logging.AppLogger as ErrorLogger

/**
 * Thrown from getMelridex when migrating stored data fails; the message comes from the caller.
 */
class MigrationException(override val message: String?) : MelridexException() {
    init {
        ErrorLogger.log("MigrationException: $message")
    }
}
