/*
 * Rotates the device keys and then requests a certificate through certificateManager.client,
 * reporting the outcome to the listener. The certificate request is sent only after rotation
 * returns null. State is set to 3 on the rotation-failure, success and request-failure paths.
 */
package app.cert

import de.cydenor.etmo.api.listener.RequestCertificateListener

class CertificateRequestJob(
    private val certificateManager: CertificateManager,
    private val csr: Int?,
    private val listener: RequestCertificateListener

) {

    suspend fun run() {

        val rotateKeysCoroutine = certificateManager.client.rotateKeysAsync(certificateManager.deviceId)
        val rotateKeysResult = rotateKeysCoroutine.await()
        // A non-null rotation result is the error itself. It ends the job before any certificate
        // is requested.
        rotateKeysResult?.let { error ->
            certificateManager.log("Request certificate rotate keys failed for ${certificateManager.name}. ${error.errorCode}")
            certificateManager.state = 3
            listener.errorOccurred(error)
            return
        }

        val requestCertificateCoroutine = certificateManager.client.requestCertificateAsync(certificateManager.deviceId, csr)
        val result = requestCertificateCoroutine.await()

        // State is set before the listener is notified, for success and failure alike.
        certificateManager.state = 3

        // The result is a pair with the certificate in first and the error in second. When first
        // is null, second must be non-null or the !! throws.
        if (result.first != null) {
            certificateManager.log("Request certificate completed for ${certificateManager.name}.")
            listener.certificateReceived(result.first!!)
        } else {
            certificateManager.log("Request certificate failed for ${certificateManager.name}. ${result.second!!.errorCode}")
            listener.errorOccurred(result.second!!)
        }
    }
}
