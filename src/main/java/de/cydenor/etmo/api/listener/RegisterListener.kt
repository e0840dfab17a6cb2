/*
 * Callback pair reporting either a registration id or a MelridexError.
 */
package de.cydenor.etmo.api.listener

import de.cydenor.etmo.api.error.MelridexError

interface RegisterListener {

    fun registered(registrationId: String)
    fun errorOccurred(error: MelridexError)
}
