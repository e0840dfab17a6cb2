/*
 * Wraps a lazily created Melridex instance to register the device once, hand out a certificate
 * that covers a ticket's validity time, and build copy protection containers from Base64 barcode
 * data. fetchCertificate is the entry point: it stops if registration was rejected before, calls
 * register() while no sceId is held, then uses needsNewCertificate to choose between the locally
 * stored certificate and a remote request through requestCertificate. register and
 * requestCertificate turn listener callbacks into suspend calls that resume with null on every
 * error path. The sceId and registrationRejected fields carry registration state across calls on
 * one instance.
 */
package melridex

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import android.content.Context
import de.cydenor.etmo.api.Melridex
import de.cydenor.etmo.api.MelridexEnvironment
import de.cydenor.etmo.api.MelridexFactory
import de.cydenor.etmo.api.error.MigrationException
import de.cydenor.etmo.api.error.MelridexError
import de.cydenor.etmo.api.listener.RegisterListener
import de.cydenor.etmo.api.listener.RequestCertificateListener
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Base64
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.AppLogger

class MelridexCertificates(
    private val applicationContext: Context,
    private val analyticsWrapper: AnalyticsWrapper,
) {

    /**
     * Melridex instance, retried once after a MigrationException; null if it cannot be created.
     */
    private val melridex: Melridex? by lazy {
        val applicationId = 6260

        val melridexEnvironment = MelridexEnvironment.PROD

        try {
            MelridexFactory.getMelridex(
                applicationId,
                applicationContext,
                melridexEnvironment,
            )
        } catch (t: Throwable) {
            try {
                // Only a MigrationException gets one retry with the same arguments; any other
                // throwable, or a second failure, makes the property null, and lazy keeps that
                // null, so later accesses never try again.
                if (t is MigrationException) {
                    MelridexFactory.getMelridex(
                        applicationId,
                        applicationContext,
                        melridexEnvironment,
                    )
                } else {
                    throw t
                }
            } catch (t: Throwable) {
                // do nothing
                null
            }
        }
    }

    /**
     * Set only by the registered callback; once non-null, register() returns it without calling
     * the library again.
     */
    private var sceId: String? = null
    /**
     * Set on error 403 or 406 and never cleared here, so fetchCertificate returns null for the
     * rest of this instance's life.
     */
    private var registrationRejected: Boolean = false
    private fun canRegister(): Boolean = sceId == null && !registrationRejected

    /**
     * Checks whether the local Melridex certificate stays valid until now and until the ticket's validity time.
     * @returns true if no local certificate may be reused
     */
    private fun needsNewCertificate(ticketGueltigkeit: ZonedDateTime?): Boolean {
        val currentTime = ZonedDateTime.now()

        val localCertificateExpiration = try {
            melridex
                ?.certificateExpirationTime
                ?.let {
                    // The zone only affects the logged value, since isBefore compares instants,
                    // not local times.
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(it.time),
                        ticketGueltigkeit?.zone ?: ZoneId.systemDefault()
                    )
                }
        } catch (t: Throwable) {
            AppLogger.d("Melridex local certificate expiration request threw exception: $t")
            // Any failure while reading the expiration is treated as "no reusable certificate",
            // forcing a remote request.
            return true
        }

        // Example: expiration 18:00, now 12:00, ticket valid until 20:00 gives true and then false
        // for the last check, so a new certificate is needed. A null ticketGueltigkeit compares
        // against now, repeating the second check. A null melridex yields a null expiration and
        // also needs a new certificate.
        val gueltigkeitstest =
            /* certificate was requested */ localCertificateExpiration != null
                    /* certificate won't outdate right away */ && !(localCertificateExpiration.isBefore(currentTime))
                    /* certificate won't outdate before the ticket validity time */ && !(localCertificateExpiration.isBefore(
                ticketGueltigkeit ?: currentTime
            ))

        AppLogger.i("Melridex localCertificateExpiration = $localCertificateExpiration, ticketGueltigkeit = $ticketGueltigkeit,  needsNewCertificate = ${!gueltigkeitstest}")

        return !gueltigkeitstest
    }

    private suspend fun requestCertificate(): String? =
        suspendCoroutine { continuation ->
            try {
                // When melridex is null the safe call yields null and the elvis branch resumes
                // with null, so the coroutine never stays suspended.
                melridex?.requestCertificate(
                    null,
                    object : RequestCertificateListener {
                        override fun certificateReceived(certificate: String) {
                            analyticsWrapper.trackEvent(Screen.SONSTIGES, AnalyticsEvent.ZERTIFIKATSGENERIERUNG_ERFOLG)
                            continuation.resume(certificate)
                        }

                        override fun errorOccurred(melridexError: MelridexError) {
                            AppLogger.d("Finished Melridex certificate request with error: ${melridexError.name} (${melridexError.errorCode})")
                            analyticsWrapper.trackEvent(Screen.SONSTIGES, AnalyticsEvent.ZERTIFIKATSGENERIERUNG_FEHLER)
                            continuation.resume(null)
                        }
                    }) ?: continuation.resume(null)
            } catch (t: Throwable) {
                AppLogger.d("Melridex remote certificate request threw exception: $t")
                continuation.resume(null)
            }
        }

    internal suspend fun register(): String? =
        suspendCoroutine { continuation ->
            if (sceId != null) continuation.resume(sceId) else {
                try {
                    melridex?.register(
                        applicationContext,
                        object : RegisterListener {
                            override fun errorOccurred(melridexError: MelridexError) {
                                AppLogger.d("Finished Melridex registration with error: ${melridexError.name} (${melridexError.errorCode}) [${melridexError.message}]")
                                // Only these two codes block registration for good; any other
                                // error leaves canRegister() true, so the next fetchCertificate
                                // retries.
                                if (melridexError.errorCode == 403 || melridexError.errorCode == 406) {
                                    registrationRejected = true
                                }
                                continuation.resume(null)
                            }

                            override fun registered(sceId: String) {
                                // Stored before resuming so the caller, and any later call, sees
                                // the id and skips registration.
                                this@MelridexCertificates.sceId = sceId
                                continuation.resume(sceId)
                            }
                        }) ?: continuation.resume(null)
                } catch (t: Throwable) {
                    AppLogger.d("Melridex registration threw exception: $t")
                    continuation.resume(null)
                }
            }
        }

    internal suspend fun fetchCertificate(ticketGueltigkeit: ZonedDateTime?): String? {
        if (registrationRejected) {
            // Registration was rejected earlier (error 403 or 406)
            return null
        } else if (canRegister()) {
            val registrationSuccess = register()
            // A failed registration ends the fetch before any certificate lookup or request.
            if (registrationSuccess == null) {
                return null
            }
        }

        // A local certificate is reused only when it exists and expires neither before now nor
        // before ticketGueltigkeit.
        return if (needsNewCertificate(ticketGueltigkeit)) {
            requestCertificate()
        } else {
            return try {
                melridex?.certificate
            } catch (t: Throwable) {
                AppLogger.d("Melridex local certificate request threw exception: $t")
                null
            }
        }
    }

    /**
     * Uses Melridex to build the copy protection container for the Base64 encoded barcode data
     * @return a byte array representing the container or null if Melridex is unavailable or failed
     */
    fun signBarcodeData(vdvBarcodeData: String): ByteArray? {
        // The decoded bytes, not the Base64 text, are what the container is built from.
        val barcodeBytes = Base64.getDecoder().decode(vdvBarcodeData)
        return try {
            // The two null arguments are passed through unchanged. Null is returned if melridex is
            // unavailable or the call throws.
            melridex?.getEticoreCopyProtectionContainer(
                barcodeBytes,
                null,
                null
            )
        } catch (t: Throwable) {
            AppLogger.d(t, "Melridex signData failed")
            null
        }
    }

    companion object
}
