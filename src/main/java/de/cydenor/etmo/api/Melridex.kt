package de.cydenor.etmo.api

import android.content.Context
import de.cydenor.etmo.api.error.AndroidKeyStoreException
import de.cydenor.etmo.api.error.BusyException
import de.cydenor.etmo.api.error.CertificateNotAvailableException
import de.cydenor.etmo.api.error.NotRegisteredException
import de.cydenor.etmo.api.listener.RegisterListener
import de.cydenor.etmo.api.listener.RequestCertificateListener
import de.cydenor.etmo.api.listener.ResetListener
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Date
import javax.crypto.NoSuchPaddingException

/**
 * One instance exists per org ID and environment; obtain it through MelridexFactory.getMelridex rather
 * than constructing it directly.
 */
interface Melridex {

    /**
     * Get the current certificate or null if no certificate is available
     */
    @get:Throws(
        AndroidKeyStoreException::class,
        NotRegisteredException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Null means no certificate is held yet; requestCertificate must complete first for a value to
     * appear.
     */
    val certificate: String?

    /**
     * Certificate Expiration Time
     */
    val certificateExpirationTime: Date?

    /**
     * Create Eticore Copy Protection Container for the given data
     */
    @Throws(
        AndroidKeyStoreException::class,
        BusyException::class,
        CertificateNotAvailableException::class,
        NotRegisteredException::class,
        IOException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Needs a certificate, so register and requestCertificate must have succeeded; a concurrent
     * operation raises BusyException.
     */
    fun getEticoreCopyProtectionContainer(applicationData: ByteArray,
                                          randomData: ByteArray?,
                                          timeOffset: Short?): ByteArray

    /**
     * Get OrgID for which this Melridex Instance is registered
     */
    fun getOrgId(): Int

    /**
     * Is Current Melridex instance registered?
     */
    val isRegistered: Boolean

    /**
     *  Register this device
     */
    @Throws(
        AndroidKeyStoreException::class,
        BusyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Completion is reported through the listener, not by returning; a second call while one is
     * running raises BusyException.
     */
    fun register(context: Context,
                 listener: RegisterListener)

    /**
     * Request the certificate
     */
    @Throws(BusyException::class, NotRegisteredException::class)
    fun requestCertificate(maxCertificateAge: Int? = null,
                           requestCertificateListener: RequestCertificateListener?)

    /**
     * Reset Melridex instance.
     */
    @Throws(NotRegisteredException::class)
    fun reset(listener: ResetListener?)


    /**
     * Signs the given data.
     * Returns the signed data and the certificate used to sign this data
     */
    @Throws(
        AndroidKeyStoreException::class,
        BusyException::class,
        CertificateNotAvailableException::class,
        NotRegisteredException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The returned certificate is the one used for this signature, so callers can pair them
     * without reading certificate again.
     */
    fun signData(dataToSign: ByteArray): SignedObject
}
