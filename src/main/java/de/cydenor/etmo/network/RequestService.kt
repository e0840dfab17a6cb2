/*
 * Declares four suspending Retrofit POST calls for challenge, key attestation, certificate request
 * and revocation. Each is awaited from a coroutine and yields the deserialized body.
 */
package de.cydenor.etmo.network

import de.cydenor.etmo.network.request.SceRequestBody
import de.cydenor.etmo.network.response.GetChallengeResponse
import de.cydenor.etmo.network.response.PerformAttestationResponse
import de.cydenor.etmo.network.response.RequestCertificateResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RequestService {

    /**
     * Takes a raw JsonObject, while the other three take the payload and signature body.
     */
    @POST("generateChallenge")
    suspend fun generateChallenge(@Body body: JsonObject): GetChallengeResponse

    @POST("deviceAttestationAndroid")
    @Headers("Accept: application/json")
    suspend fun postAndroidKeyAttestation(@Body body: SceRequestBody): PerformAttestationResponse

    @POST("requestCertificate")
    @Headers("Accept: application/json")
    suspend fun requestCertificate(@Body body: SceRequestBody): RequestCertificateResponse

    /**
     * Has no return type, so the caller sees only success or a thrown error.
     */
    @POST("revoke")
    @Headers("Accept: application/json")
    suspend fun revoke(@Body body: SceRequestBody)

}
