/*
 * Wraps a Melridex instance for a React Native bridge; each public call settles the given Promise,
 * either at once or from a Melridex listener callback. receiveSceId has to succeed before
 * fetchNewCertificate, getCertificateExpirationTime and signData do any work, because all three
 * check the registered flag that only the register callback sets. Errors are rejected with the
 * code "error" and a message taken from a MelridexError or from a caught exception. signData turns
 * Base64 data into a copy-protection container from Melridex, draws it as an Aztec code through
 * BarcodeUtils, and resolves with a Base64-encoded PNG.
 */
package com.welletix.abomodule

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.facebook.react.bridge.Promise
import de.cydenor.etmo.api.Melridex
import de.cydenor.etmo.api.MelridexEnvironment
import de.cydenor.etmo.api.MelridexFactory
import de.cydenor.etmo.api.error.AndroidKeyStoreException
import de.cydenor.etmo.api.error.MigrationException
import de.cydenor.etmo.api.error.MelridexError
import de.cydenor.etmo.api.error.NotRegisteredException
import de.cydenor.etmo.api.listener.RegisterListener
import de.cydenor.etmo.api.listener.RequestCertificateListener
import de.cydenor.etmo.api.listener.ResetListener
import java.io.ByteArrayOutputStream
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.crypto.NoSuchPaddingException

/**
 * The constructor may throw keystore, migration or crypto exceptions from the Melridex setup; orgId
 * and context must not be null or it fails with a NullPointerException.
 */
class AboMelridexUtils @Throws(
    AndroidKeyStoreException::class,
    MigrationException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class
) constructor(
    orgId: Int?,
    context: Context?,
    melridexEnvironment: MelridexEnvironment
) {
    /**
     * Only the success callback in register sets this flag, and nothing in this class sets it back
     * to false.
     */
    private var registered = false

    internal var melridex: Melridex

    val melridexEnvironment: MelridexEnvironment

    companion object {
        private const val TAG = "AboMelridexUtils"
        private const val ERROR = "error"
    }

    /**
     * A MigrationException on the first attempt leads to one retry with the same arguments. If the
     * retry also throws, the exception leaves the constructor.
     */
    init {
        this.melridexEnvironment = melridexEnvironment
        try {
            melridex = MelridexFactory.getMelridex(orgId!!, context!!, melridexEnvironment)
        } catch (ex: MigrationException) {
            melridex = MelridexFactory.getMelridex(orgId!!, context!!, this.melridexEnvironment)
        }
    }

    /**
     * Read from Melridex on every access, not stored from the constructor argument.
     */
    val orgId: Int
        get() = melridex.getOrgId()

    private fun failureMelridexNotRegistered(result: Promise) {
        result.reject(ERROR, "Melridex not registered")
    }

    /**
     * Formats in the default time zone and locale, to whole seconds, with no zone suffix. A null
     * date throws a NullPointerException.
     */
    internal fun formatDate(certificateExpirationTime: Date?): String {
        val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return fmt.format(certificateExpirationTime!!)
    }

    private fun getCertificateExpirationTimeAfterFetchingNewCertificate(result: Promise) {
        try {
            // The expiration time is read from Melridex inside the success callback. The promise
            // therefore resolves with that formatted time, not with the certificate string, which
            // is only logged.
            melridex.requestCertificate(null, object : RequestCertificateListener {
                override fun certificateReceived(certificate: String) {
                    Log.d(
                        TAG,
                        "CertificateReceived:$certificate"
                    )
                    result.resolve(formatDate(melridex.certificateExpirationTime))
                }

                override fun errorOccurred(melridexError: MelridexError) {
                    // The message includes the error name and its numeric code, formatted with the
                    // German locale.
                    val msg = java.lang.String.format(
                        Locale.GERMAN, "Error while fetching certificate: %s (%d)",
                        melridexError.name,
                        melridexError.errorCode
                    )
                    Log.d(TAG, msg)
                    invokeFailure(result, msg)
                }
            })
        } catch (ex: java.lang.Exception) {
            invokeFailure(result, ex.message)
        }
    }

    internal fun invokeFailure(result: Promise, message: String?) {
        result.reject(ERROR, message)
    }

    /**
     * This is always true, so receiveSceId always goes on to register.
     */
    private val isAndroidVersionHighEnough: Boolean
        get() = true

    /**
     * On success the flag is set before the promise resolves with the SCE id, so any call made
     * after the promise settles sees the flag set.
     */
    private fun register(context: Context, result: Promise) {
        try {
            melridex.register(context, object : RegisterListener {
                override fun registered(sceId: String) {
                    Log.d(
                        TAG,
                        "Registered:$sceId"
                    )
                    registered = true
                    result.resolve(sceId)
                }

                override fun errorOccurred(melridexError: MelridexError) {
                    val msg = java.lang.String.format(
                        Locale.GERMAN, "Error while registering: %s (%d)",
                        melridexError.name,
                        melridexError.errorCode
                    )
                    Log.d(TAG, msg)
                    result.reject(ERROR, msg)
                }
            })
        } catch (ex: java.lang.Exception) {
            result.reject(ERROR, ex.message)
        }
    }

    /**
     * Without prior registration this rejects with "Melridex not registered" rather than contacting
     * Melridex.
     */
    fun fetchNewCertificate(result: Promise) {
        if (!registered) {
            failureMelridexNotRegistered(result)
        } else {
            getCertificateExpirationTimeAfterFetchingNewCertificate(result)
        }
    }

    /**
     * When Melridex has no expiration time, the promise resolves with null instead of being
     * rejected.
     */
    fun getCertificateExpirationTime(result: Promise) {
        if (!registered) {
            failureMelridexNotRegistered(result)
        } else {
            val certificateExpirationTime = melridex.certificateExpirationTime
            if (certificateExpirationTime != null) {
                result.resolve(formatDate(certificateExpirationTime!!))
            } else {
                result.resolve(null)
            }
        }
    }

    fun receiveSceId(context: Context, result: Promise) {
        if (!isAndroidVersionHighEnough) {
            result.resolve("")
        } else {
            register(context, result)
        }
    }

    /**
     * Unlike the other calls this does not check the registered flag; a NotRegisteredException
     * from Melridex propagates to the caller, and the promise is not settled.
     */
    @Throws(NotRegisteredException::class)
    fun reset(result: Promise) {
        // Resolves with "done" when the reset completes. A listener error rejects with a fixed
        // message that leaves out the Melridex error details.
        melridex.reset(object : ResetListener {
            override fun resetCompleted() {
                result.resolve("done")
            }

            override fun errorOccurred(melridexError: MelridexError) {
                invokeFailure(result, "Error while reset")
            }
        })
    }

    /**
     * Suppresses the lint API-level check for java.util.Base64, which Android provides only from
     * API 26.
     */
    @SuppressLint("NewApi")
    fun signData(encodedData: String?, edgeLength: Int, result: Promise) {
        if (!registered) {
            failureMelridexNotRegistered(result)
        } else {
            try {
                // A decoding failure, including a null input, throws here and is rejected by the
                // catch below with the exception's message.
                val dataByte = Base64.getDecoder().decode(encodedData)
                val barcodeByte = melridex.getEticoreCopyProtectionContainer(dataByte, null, null)
                val barcodeUtils = BarcodeUtils()
                // edgeLength is the minimum side of the square matrix. BarcodeUtils raises it to
                // the code's own size when it is smaller.
                val bitMatrix = barcodeUtils.byteArrayToBitMatrix(barcodeByte, edgeLength)
                if (bitMatrix != null) {
                    val colorArray = barcodeUtils.colorArrayFromBitMatrix(bitMatrix)
                    if (colorArray != null) {
                        val bm =
                            barcodeUtils.createBitmap(
                                colorArray,
                                bitMatrix.width,
                                bitMatrix.height
                            )
                        val baos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value 100 has no effect. The PNG bytes
                        // are returned as a Base64 string.
                        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        val imageBytes = baos.toByteArray()
                        val base64Bitmap = Base64.getEncoder().encodeToString(imageBytes)
                        result.resolve(base64Bitmap)
                    }
                } else {
                    invokeFailure(result, "Error while creating aztec barcode")
                }
            } catch (ex: Exception) {
                invokeFailure(result, ex.message)
            }
        }
    }
}
