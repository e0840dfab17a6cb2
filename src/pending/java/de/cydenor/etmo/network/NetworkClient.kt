/*
 * Talks to the SCE backend through a Retrofit service whose client pins the host certificate and
 * sets a User-Agent header. Each signed call builds a JSON payload with PayloadBuilder, signs it
 * with an ECDSA key held by KeyHandler, and posts the payload with its Base64 signature as a
 * SceRequestBody. Attestation, certificate requests and revocation read and update StorageHandler
 * state: sceId, rejection flags, certificate, expiry and key aliases. Key rotation chains a
 * challenge, a signature with the pending key and an attestation signed by the current key, then
 * swaps the aliases. Every public method runs in GlobalScope on Dispatchers.IO and returns
 * exceptions as errors from ErrorMapper.
 */
package de.cydenor.etmo.network

import android.util.Base64
import core.ErrorMapper
import core.KeyHandler
import core.StorageHandler
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import de.cydenor.etmo.api.MelridexEnvironment
import de.cydenor.etmo.api.MelridexFactory
import de.cydenor.etmo.api.RuntimeInformation
import de.cydenor.etmo.api.error.AndroidKeyStoreException
import de.cydenor.etmo.api.error.ErrorName
import de.cydenor.etmo.api.error.MelridexError
import de.cydenor.etmo.network.request.SceRequestBody
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import obfus_etmo.HttpStatusException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.security.Signature

/**
 * Handles the network requests
 * @param keyHandler An instance of the [KeyHandler]
 * @param storageHandler An instance of the [StorageHandler]
 */
internal class NetworkClient(
    private val keyHandler: KeyHandler,
    private val storageHandler: StorageHandler,
    private val environment: MelridexEnvironment,
    private val runtimeInformation: RuntimeInformation?
) {
    /**
     * Holds the scope value that getChallengeAsync sends as "scope" when asking for a challenge.
     */
    companion object {
        private const val ATTESTATION_SCOPE = "ATTESTATION"
    }

    /**
     * The same Gson instance backs the Retrofit converter, so request and response bodies share
     * its settings.
     */
    private val gson = Gson()
    /**
     * Assigned once in init; every request method below goes through this service.
     */
    private val requestService: RequestService

    init {
        val productionURL = "https://api.prod.example/v1sce/"
        val testURL = "https://api.test.example/v1sce/"
        val baseUrl = when (environment) {
            MelridexEnvironment.PROD -> productionURL
            MelridexEnvironment.TEST -> testURL
        }

        // pin api certificate
        val certificatePinner =
            CertificatePinner.Builder()
                .add(
                    baseUrl
                        .let { if (it.startsWith("https://")) it.replace(oldValue = "https://", newValue = "") else it }
                        .let { if (it.endsWith("/v1sce/")) it.replace(oldValue = "/v1sce/", newValue = "") else it },
                    "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
                )
                .build()

        // Builds the client with the pinner and an interceptor, so every request made through it
        // passes both.
        val okHttpClient = OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .addInterceptor { chain ->
                val request = chain.request()
                // header() replaces any User-Agent already on the request, so each call reports
                // "SCE/" followed by the library version.
                val newRequest = request.newBuilder()
                    .header("User-Agent", "SCE/" + MelridexFactory.libraryVersion)
                    .build()
                // Sends the rewritten request on down the chain and returns its response
                // unchanged.
                chain.proceed(newRequest)
            }
            .build()

        // Retrofit requires the base URL to end with "/", which both environment URLs do, so
        // relative endpoint paths resolve under /v1sce/.
        requestService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(RequestService::class.java)
    }

    /**
     * Generates a new SignedPayload for a payload
     * @param payload The plain payload which should be signed
     * @return The signed payload
     */
    @Throws(AndroidKeyStoreException::class)
    private fun getSignedPayload(payload: String, alias: String): String {
        // Kotlin's toByteArray encodes as UTF-8, so the signed bytes match the payload string sent
        // in the body.
        val payloadData = payload.toByteArray()
        // Locks on the shared keyHandler, so coroutines that sign at the same time on the IO
        // dispatcher take turns using the key store.
        synchronized(keyHandler) {
            val signedData = try {
                // The key pair under the alias must be an EC key for SHA256withECDSA, or initSign
                // fails and the catch below handles it.
                val signature = Signature.getInstance("SHA256WITHECDSA")
                signature.initSign(keyHandler.getKeyPair(alias).private)
                signature.update(payloadData)
                signature.sign()
            } catch (e: Exception) {
                // Any signing failure, such as an unknown alias, is rethrown as
                // AndroidKeyStoreException with only the message, which the callers' catch blocks
                // then pass to ErrorMapper.
                throw AndroidKeyStoreException(e.message)
            }
            // NO_WRAP yields a single Base64 line with no newlines, ready to be sent next to the
            // payload.
            return Base64.encodeToString(signedData, Base64.NO_WRAP)
        }
    }

    /**
     * Resolves to a pair in which exactly one side is set: the nonce bytes on success, or the
     * mapped error.
     */
    fun getChallengeAsync(): Deferred<Pair<ByteArray?, MelridexError?>> {
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val params = JsonObject()
                params.add("scope", JsonPrimitive(ATTESTATION_SCOPE))
                val res = requestService.generateChallenge(params)
                // The nonce string is turned into UTF-8 bytes, and rotateKeysAsync hands these to
                // keyHandler.sign.
                Pair(res.nonce.toByteArray(), null)
            } catch (e: Exception) {
                Pair(null, ErrorMapper.map(e))
            }
        }
    }

    /**
     * Submits the client ownerId and the certificate attestation chain to the SCE backend
     * @param certificateChain The created certificate chain
     * @param orgId The owner id of the organization
     * @param alias The alias of the key used to sign the payload
     */
    fun performAttestationAsync(
        certificateChain: String,
        orgId: Int,
        alias: String
    ): Deferred<Pair<String?, MelridexError?>> {
        return GlobalScope.async(Dispatchers.IO) {
            // A stored rejected flag ends the call at once with DeviceRejected and 406, and no
            // request is sent.
            if (storageHandler.isRejected()) {
                return@async Pair(
                    null,
                    MelridexError(ErrorName.DeviceRejected, HttpURLConnection.HTTP_NOT_ACCEPTABLE)
                )
            }
            try {
                val existingSceId = storageHandler.getSceId()
                // The earlier rejection state is reported to the backend in the "alreadyRejected"
                // property.
                val wasAlreadyRejected = storageHandler.isAlreadyRejected()

                val payloadBuilder = PayloadBuilder()
                val deviceInfo = JsonObject()
                // Device details are gathered only when runtimeInformation is present, and a
                // missing value is written as JSON null, so all three keys are always sent.
                if (runtimeInformation != null) {
                    val deviceModel = runtimeInformation.getDeviceModel()
                    val sdkLevel = runtimeInformation.getAndroidVersionRelease()
                    val buildDisplay = runtimeInformation.getBuildDisplay()
                    deviceInfo.add(
                        "osVersion",
                        if (sdkLevel == null) JsonNull.INSTANCE else JsonPrimitive(sdkLevel)
                    )
                    deviceInfo.add(
                        "deviceModel",
                        if (deviceModel == null) JsonNull.INSTANCE else JsonPrimitive(deviceModel)
                    )
                    deviceInfo.add(
                        "buildDisplay",
                        if (buildDisplay == null) JsonNull.INSTANCE else JsonPrimitive(
                            buildDisplay
                        )
                    )
                }
                // The signature covers the built string exactly, so every property, including the
                // timestamp and the optional sceId, must be added before build().
                payloadBuilder.addProperty("ownerId", orgId)
                payloadBuilder.addProperty("attestationChain", certificateChain)
                payloadBuilder.addProperty("alreadyRejected", wasAlreadyRejected)
                if (runtimeInformation != null) {
                    payloadBuilder.addProperty("sceAttestationData", deviceInfo)
                }
                payloadBuilder.addTimestamp()
                if (existingSceId != null) {
                    payloadBuilder.addProperty("sceId", existingSceId)
                }
                val payload = payloadBuilder.build()
                // Signed with the caller's alias; during rotation this is the former key, not the
                // pending one.
                val signedPayload = getSignedPayload(payload, alias)

                val requestBody = SceRequestBody(payload, signedPayload)
                val res = requestService.postAndroidKeyAttestation(requestBody)

                // without a sceId the response carries the error status code
                if (res.sceId == null || res.sceId.isEmpty()) {
                    // A non-empty sceId means success; otherwise the status field decides: 403
                    // gives DeviceRejected and persists the flag, and any other code, for example
                    // 500, gives Unknown carrying 500.
                    val statusCode = res.httpStatusCode
                    val error =
                        if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            MelridexError(ErrorName.DeviceRejected, HttpURLConnection.HTTP_FORBIDDEN)
                        } else {
                            MelridexError(ErrorName.Unknown, statusCode)
                        }

                    // remember if the device was rejected
                    if (error.getName() == ErrorName.DeviceRejected) {
                        storageHandler.setRejected(true)
                    }
                    return@async Pair(null, error)
                }

                // clear the rejected flag
                storageHandler.setRejected(false)

                // The sceId is stored so that later certificate, revoke and attestation payloads
                // include it.
                storageHandler.setSceId(res.sceId)
                Pair(res.sceId, null)
            } catch (e: Exception) {
                // A 403 raised as HttpStatusException sets the rejected flag and then branches on
                // keyHandler.retryCount. With a count of 0, resetRejection runs and the error
                // carries 406; with 1 or more, the error carries 403.
                if (e is HttpStatusException && e.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    storageHandler.setRejected(true)
                    return@async if (keyHandler.retryCount < 1) {
                        // reset the rejection state
                        storageHandler.resetRejection()
                        Pair(
                            null,
                            MelridexError(
                                ErrorName.DeviceRejected,
                                HttpURLConnection.HTTP_NOT_ACCEPTABLE
                            )
                        )
                    } else {
                        Pair(
                            null,
                            MelridexError(ErrorName.DeviceRejected, HttpURLConnection.HTTP_FORBIDDEN)
                        )
                    }
                }
                // All other exceptions, and a non-403 HttpStatusException, fall through to
                // ErrorMapper.
                Pair(null, ErrorMapper.map(e))
            }
        }
    }

    /**
     * Requests a new certificate
     * @param orgId The owner id of the organization
     * @param maxCertificateAge The maximum certificate age
     */
    fun requestCertificateAsync(
        orgId: Int,
        maxCertificateAge: Int?
    ): Deferred<Pair<String?, MelridexError?>> {
        // Signs with the alias currently stored as active, not with any pending alias.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val payloadBuilder = PayloadBuilder()
                val existingSceId = storageHandler.getSceId()
                payloadBuilder.addProperty("ownerId", orgId)
                payloadBuilder.addTimestamp()
                if (existingSceId != null) {
                    payloadBuilder.addProperty("sceId", existingSceId)
                }
                if (maxCertificateAge != null) {
                    payloadBuilder.addProperty("maxCertificateAge", maxCertificateAge)
                }
                val payload = payloadBuilder.build()
                val signedPayload = getSignedPayload(payload, storageHandler.getKeyAlias())

                val requestBody = SceRequestBody(payload, signedPayload)
                val response = requestService.requestCertificate(requestBody)
                // A null or empty certificate returns Unknown with code 3443, and nothing is
                // stored.
                if (response.cert == null || response.cert.isEmpty()) {
                    return@async Pair(null, MelridexError(ErrorName.Unknown, 3443))
                }
                // The certificate and its notAfter expiry are both stored before the certificate
                // is returned.
                storageHandler.setCertificate(response.cert)

                // store the expiry date of the certificate
                storageHandler.setNotAfter(response.notAfter)

                return@async Pair(response.cert, null)
            } catch (e: Exception) {
                Pair(null, ErrorMapper.map(e))
            }
        }
    }

    /**
     * Resets all generated sceIds for an organization
     * @param orgId The owner id which should be reset
     */
    fun resetAsync(orgId: Int): Deferred<MelridexError?> {
        // Resolves to null on success or to the mapped error; the revoke response body is not
        // read.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val existingSceId = storageHandler.getSceId()

                val payloadBuilder = PayloadBuilder()
                payloadBuilder.addProperty("ownerId", orgId)
                // "all" asks for the revocation of every sceId, as the method's documentation
                // describes.
                payloadBuilder.addProperty("revoke", "all")
                payloadBuilder.addTimestamp()
                if (existingSceId != null) {
                    payloadBuilder.addProperty("sceId", existingSceId)
                }
                val payload = payloadBuilder.build()
                val signedPayload = getSignedPayload(payload, storageHandler.getKeyAlias())
                requestService.revoke(SceRequestBody(payload, signedPayload))
                // unset any potential pendingKeyAlias
                storageHandler.setPendingKeyAlias(null)
                null
            } catch (e: Exception) {
                ErrorMapper.map(e)
            }
        }
    }

    /**
     * Rotates ECDSA keys
     * @param orgId The owner id sent with the attestation
     */
    fun rotateKeysAsync(orgId: Int): Deferred<MelridexError?> {
        // Runs strictly in order: challenge, signature with the pending key, attestation, then the
        // alias swap. A failure at any step returns an error before the aliases change.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val challengeResponse = getChallengeAsync().await()
                if (challengeResponse.second != null) {
                    // A challenge error is returned as it is, and no key is touched.
                    return@async challengeResponse.second!!
                }

                val formerAlias = storageHandler.getKeyAlias()
                // With no pending alias stored, !! throws here, and the outer catch maps that
                // exception.
                val pendingKeyAlias = storageHandler.getPendingKeyAlias()!!

                try {
                    // The challenge is signed with the pending key to get a certificate chain,
                    // while performAttestationAsync signs its payload with the former key.
                    val certificateChain = keyHandler.sign(challengeResponse.first!!, pendingKeyAlias)
                    val attestationResponse = performAttestationAsync(
                        certificateChain = certificateChain,
                        orgId = orgId,
                        alias = formerAlias
                    ).await()

                    if (attestationResponse.second != null) {
                        // An attestation error is returned, and both aliases stay as they were.
                        return@async attestationResponse.second!!
                    }
                    // Only after a successful attestation does the pending alias become the active
                    // one; it is saved before the former key is deleted.
                    storageHandler.saveKeyAlias(pendingKeyAlias)
                    keyHandler.deleteKey(formerAlias)
                    null
                } catch (e: Exception) {
                    // clear the stored certificate chain after a failed rotation
                    storageHandler.setCertificateChain(null)
                    // Reached when signing, awaiting the attestation, saving the alias or deleting
                    // the key throws, and the early return above does not come here. The exception
                    // is rethrown as AndroidKeyStoreException for the outer catch.
                    throw AndroidKeyStoreException(e.message)
                }
            } catch (e: Exception) {
                // Turns any exception from either level into a MelridexError result.
                ErrorMapper.map(e)
            }
        }
    }
}
