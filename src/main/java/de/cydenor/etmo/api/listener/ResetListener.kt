package de.cydenor.etmo.api.listener

import de.cydenor.etmo.api.error.MelridexError

/**
 * Reports the outcome of a reset, either completion or a MelridexError.
 */
interface ResetListener {

    fun resetCompleted()
    fun errorOccurred(error: MelridexError)
}
