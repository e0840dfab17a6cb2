package de.cydenor.etmo.network

import de.cydenor.etmo.network.request.SceRequestBody
import de.cydenor.etmo.network.response.GetChallengeResponse
import de.cydenor.etmo.network.response.PerformAttestationResponse
import de.cydenor.etmo.network.response.RequestCertificateResponse
import app.cert.ba_2
import app.cert.r0_2
import app.cert.v_2
import app.cert.w6_2
import app.cert.xd_2

/**
 * Every call is a suspend function, so it must run from a coroutine; each returns the parsed
 * response body.
 */
interface RequestService {

    @v_2("generateChallenge")
    suspend fun generateChallenge(@xd_2 body: r0_2): GetChallengeResponse

    /**
     * The attestation, certificate and revoke calls all take the same payload-plus-signature body.
     */
    @v_2("deviceAttestationAndroid")
    @ba_2("Accept: application/json")
    suspend fun postAndroidKeyAttestation(@xd_2 body: SceRequestBody): PerformAttestationResponse

    @v_2("requestCertificate")
    @ba_2("Accept: application/json")
    suspend fun requestCertificate(@xd_2 body: SceRequestBody): RequestCertificateResponse

    @v_2("revoke")
    @ba_2("Accept: application/json")
    suspend fun revoke(@xd_2 body: SceRequestBody): w6_2

}
