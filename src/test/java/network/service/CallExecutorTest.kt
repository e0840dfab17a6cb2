/*
 * Unit tests for how the call executor turns a failed call into a Failure, without any network.
 * Each LocationApi call goes through an OkHttp interceptor that answers with a fixed status and
 * body. detailsResult builds an ApiClient, gives it the app's Gson, creates an executor with a
 * parser that passes the model through and a ServiceErrorMapper, and converts the executed call
 * into a Result for comparison.
 */
package network.service

import app.location.api.LocationApi
import app.network.errors.ResponseParser
import app.network.mapper.ServiceErrorMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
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

/**
 * A failed call becomes a Failure carrying a ServiceError: the service's error body decides
 * before the HTTP status, and the status decides when the body says nothing.
 */
class CallExecutorTest {

    private fun locationApiAnswering(code: Int, body: String): LocationApi {
        // The interceptor builds its response without calling chain.proceed, so the base URL is
        // never contacted and every call receives exactly this status and body.
        val server = Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("error")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }
        return Retrofit.Builder()
            .baseUrl("https://api.service.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LocationApi::class.java)
    }

    private fun detailsResult(code: Int, body: String): result.Result<*> {
        val client = object : ApiClient() {}
        // The Gson from GsonFactory is handed to the client, so the error body is parsed with the
        // app's own Gson setup.
        ApiClientConfigurator.setGson(client, GsonFactory.instance.createGson())
        val executor = client.createCallExecutor(ResponseParser<Any?, Any?> { model, _, _ -> model }, ServiceErrorMapper())
        // The station number only fills in the request; the answer does not depend on it.
        return ServiceResultKt.toResult(executor.execute(locationApiAnswering(code, body).fetchLocationDetails("8000105")))
    }

    @Test
    fun errorBodyCodeWinsOverHttpStatus() {
        // 502 alone would be Retry; the body's FATAL code is read first
        assertEquals(Failure(ServiceError.Fatal), detailsResult(502, """{"status":"502","code":"FATAL"}"""))
    }

    @Test
    fun blankErrorBodyFallsBackToHttpStatus() {
        // An empty body gives the mapper nothing to read, so the 403 status alone decides, and it
        // maps to TokenExpired.
        assertEquals(Failure(ServiceError.TokenExpired), detailsResult(403, ""))
    }

    @Test
    fun errorPageThatIsNoJsonFallsBackToHttpStatus() {
        // a proxy's HTML page; 502 alone is Retry
        assertEquals(Failure(ServiceError.Retry), detailsResult(502, "<html><body>Bad Gateway</body></html>"))
    }
}
