/*
 * OkHttp interceptor that fails fast with NetworkException when the active network has no Wi-Fi,
 * cellular, Ethernet or VPN transport; otherwise it passes the request on unchanged. Socket
 * timeouts and unknown hosts are rethrown as NetworkException, and other IOExceptions propagate as
 * thrown. On an HTTP 405 response, it resets the shared networkState before returning that
 * response.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!hasInternetTransport(context)) {
            throw NetworkException()
        }

        val originalRequest = chain.request()

        // The builder copies the original request without changes, so the request that proceeds
        // matches the one received.
        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        try {
            val response: Response = chain.proceed(requestBuilder.build())

            // observers of networkState are notified about a 405 response
            if (response.code == HttpURLConnection.HTTP_BAD_METHOD) {
                // The 405 response is still returned to the caller; only the shared state changes.
                networkState.value = null
            }

            return response
        } catch (e: SocketTimeoutException) {
            throw NetworkException(e)
        } catch (e: UnknownHostException) {
            throw NetworkException(e)
        }
    }

    companion object {
        /**
         * Companion state, shared by every interceptor instance in the process.
         */
        val networkState: SingleEventLiveData2<Any?> = SingleEventLiveData2()
    }

    private fun hasInternetTransport(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // A null capabilities result, for example with no active network, makes the check false.
        return capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false
    }
}
