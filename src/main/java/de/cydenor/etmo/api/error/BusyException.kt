/*
 * Signals that an operation is already running; the fixed message is logged as soon as the
 * exception is constructed.
 */
package de.cydenor.etmo.api.error

import logging.AppLogger as ErrorLogger

class BusyException: MelridexException() {
    override val message: String get() = "Melridex is already executing some operation, please wait until this operation is finished."
    init {
        ErrorLogger.log("BusyException: $message")
    }
}
