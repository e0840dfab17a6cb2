/*
 * Callback pair delivering a certificate string, or a MelridexError on failure.
 */
package de.cydenor.etmo.api.listener

import de.cydenor.etmo.api.error.MelridexError

interface RequestCertificateListener {
    fun certificateReceived(certificate: String)
    fun errorOccurred(error: MelridexError)
}
