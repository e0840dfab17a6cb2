/*
 * Runs the repository, use case and service chain behind the version check over a Retrofit
 * VersionCheckApi. Its OkHttp client's interceptor answers every request with a chosen status code
 * and an empty JSON body. checkAnswered builds that whole chain for one status code, calls
 * checkVersion, and returns its result. The test compares those results with Failure values by
 * equality.
 */
package versioncheck

import app.business.UnitConverter
import app.errors2.ErrorCodeMapper
import app.errors2.VersionCheckErrorMapper
import app.repository.UpgradeAngebotRepositoryImpl
import app.versioncheck.data.VersionCheckApi
import app.versioncheck.data.VersionCheckRepository
import app.versioncheck.domain.VersionCheckUseCase
import network.service.ApiClientConfigurator
import network.service.GsonFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Failure
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import versioncheck.VersionCheckService.VersionCheckResult

/**
 * The version check's verdict from the server's status: 423 locks the app, any other failure is
 * only an error (the app stays usable).
 */
class VersionCheckServiceTest {

    private fun checkAnswered(code: Int): result.Result<*> {
        // chain.proceed is never called, so no request leaves the process; every call gets the
        // given code, the message "status" and an empty body.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                .body("".toResponseBody("application/json".toMediaType())).build()
        }
        // Needed to build Retrofit but never contacted, because the interceptor answers first.
        val api = Retrofit.Builder().baseUrl("https://api.service.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(VersionCheckApi::class.java)
        val repository = VersionCheckRepository(api, UnitConverter(), ErrorCodeMapper(), VersionCheckErrorMapper())
        // Called before the service below uses the repository.
        ApiClientConfigurator.setGson(repository, GsonFactory.instance.createGson())
        return VersionCheckService(UpgradeAngebotRepositoryImpl(VersionCheckUseCase(repository))).checkVersion("24.1.0")
    }

    @Test
    fun lockedVersionLocksTheAppOtherFailuresDoNot() {
        // Both results compare equal only to a Failure holding the same singleton INSTANCE.
        assertEquals(Failure(VersionCheckResult.AppLocked.INSTANCE), checkAnswered(423))
        // 504 stands here for the failing statuses other than 423.
        assertEquals(Failure(VersionCheckResult.ErrorResult.INSTANCE), checkAnswered(504))
    }
}
