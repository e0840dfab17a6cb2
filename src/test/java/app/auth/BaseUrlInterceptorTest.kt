package app.auth

import app.location.api.LocationApi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every Retrofit service is built on https://api.service.example/; BaseUrlInterceptor moves each
 * call to the configured server, putting the server's base path in front of the endpoint path.
 */
class BaseUrlInterceptorTest {

    @Test
    fun locationDetailsCallGoesToConfiguredServerUnderItsBasePath() {
        val sent = mutableListOf<Request>()
        // answers in place of the network, so the test sees the request as it would leave the app
        val server = Interceptor { chain ->
            sent += chain.request()
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("""{"haltName":"x","produktGattungen":[]}""".toResponseBody("application/json".toMediaType()))
                .build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor("https://backend.test/api/v2/"))
            .addInterceptor(server)
            .build()
        val api = Retrofit.Builder()
            .baseUrl("https://api.service.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LocationApi::class.java)

        api.fetchLocationDetails("8000105").execute()

        assertEquals("https://backend.test/api/v2/mob/location/details/8000105", sent.single().url.toString())
    }
}
