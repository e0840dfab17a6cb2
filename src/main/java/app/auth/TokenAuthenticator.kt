/*
 * OkHttp interceptor that attaches a customer bearer token to annotated requests and retries once
 * with current tokens when the subclass's isRefreshStatusCode accepts the response code. Requests
 * carrying a manually loaded anonymous token skip both steps. attachAccessToken and
 * refreshIfUnauthorized each synchronize on this instance, so reading, refreshing and saving
 * tokens in kundeLocal never interleave between requests through the same interceptor.
 * refreshTokens asks the backend for new tokens using the stored refresh token and turns failures
 * into domain exceptions through toTechnicalException.
 */
package app.auth

import api.BookingApi
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.telridor.KundeLocalStore
import app.network.retrofit.RequestUtilsKt
import app.reise2.ReiseDao
import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import db.vendo.android.vendigator.domain.commons.exceptions.TechnicalException
import db.vendo.android.vendigator.domain.commons.exceptions.TokenInvalidException
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.auth.TokenEndpointError
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.kunde.KundeToken
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import java.time.OffsetDateTime
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import result.Failure
import result.Success
import strings.substringAfterOrNull

abstract class TokenAuthenticator(
    private val authBackendRemote: BookingApi,
    private val kundeLocal: KundeLocalStore,
    private val kundeTokenMapper: KundeTokenFactory,
    private val reiseLocal: ReiseDao,
    private val base64Wrapper: Base64Wrapper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val hasAnonymousToken = originalRequest.hasAnonymousToken()

        // Only requests for which RequestUtilsKt.hasAnnotation holds get a token; all others
        // proceed as they came.
        val request =
            if (!hasAnonymousToken && RequestUtilsKt.hasAnnotation(originalRequest)) {
                attachAccessToken(originalRequest)
            } else {
                originalRequest
            }

        val response = chain.proceed(request)
        val responseCode = response.code

        // This also runs for requests that never got a token; refreshIfUnauthorized then finds no
        // Bearer header and returns the response untouched.
        return if (!hasAnonymousToken && isRefreshStatusCode(responseCode)) {
            refreshIfUnauthorized(chain, request, response)
        } else {
            response
        }
    }

    /**
     * Returns true if the request carries an anonymous token whose Lorneno was loaded
     * manually. No access token is attached to such requests.
     */
    private fun Request.hasAnonymousToken(): Boolean {
        // A missing header, an unknown Lorneno or a null flag all count as false.
        return (header("X-AddAnonToken"))
            ?.let { anonymousToken -> reiseLocal.getLorneno(anonymousToken) }
            ?.isManuellGeladen
            ?: false
    }

    /**
     * Subclasses decide which response codes trigger the refresh-and-retry path.
     */
    abstract fun isRefreshStatusCode(statusCode: Int): Boolean

    fun attachAccessToken(request: Request): Request {
        val accessTokenNullable =
            synchronized(this) {
                val storedInfo = kundeLocal.getKundenInfo()
                val storedToken = storedInfo?.tokens
                val isOptional = RequestUtilsKt.isOptionalRequest(request)

                // With no stored tokens, an optional request goes on unauthenticated and a
                // required one fails.
                if (storedToken == null) {
                    if (isOptional) {
                        return@synchronized null
                    } else {
                        throw TokenInvalidException()
                    }
                }

                // A logged-in customer's stored token is used as is; otherwise a valid profile
                // triggers a refresh whose result is saved before use.
                if (kundeLocal.isKundeLoggedIn()) {
                    storedToken
                } else {
                    if (kundeLocal.isKundenprofilValid()) {
                        refreshTokens(storedToken).also { kundeLocal.saveToken(it) }
                    } else {
                        // For a Geschaeftskunde the request fails even when it is optional.
                        if (isOptional && !storedInfo.isGeschaeftskunde) {
                            null
                        } else {
                            throw TokenInvalidException()
                        }
                    }
                }
            }

        // The token is null only for optional requests, which then proceed without an
        // Authorization header.
        val accessToken = accessTokenNullable ?: return request

        return request.newBuilder()
            .header("Authorization", "Bearer ${accessToken.accessToken}")
            .build()
    }

    fun refreshIfUnauthorized(chain: Interceptor.Chain, request: Request, response: Response): Response {
        synchronized(this) {
            // Access token which was sent with the request
            val requestAccessToken =
                request.header("Authorization")?.substringAfterOrNull("Bearer ") ?: return response

            val currentTokens = kundeLocal.getKundenInfo()?.tokens

            // The first body is closed only when a retry will follow; when no tokens are stored,
            // the response goes back to the caller with its body open.
            if (currentTokens != null) response.body?.close()

            val storedToken =
                currentTokens
                    ?.let { tokens ->
                        if (requestAccessToken == tokens.accessToken) {
                            refreshTokens(tokens).also { kundeLocal.saveToken(it) }
                        } else {
                            // the stored tokens differ from the sent ones, so retry with them
                            tokens
                        }
                    }

            if (storedToken != null) {
                val newRequest: Request =
                    request.newBuilder()
                        .header("Authorization", "Bearer ${storedToken.accessToken}")
                        .build()
                // There is only one retry; its response is returned even if it again carries a
                // refresh code.
                return chain.proceed(newRequest)
            }

            return response
        }
    }

    fun refreshTokens(current: KundeToken): KundeToken {
        // A Success whose mapping yields null and any Failure both throw, so callers get either a
        // token or an exception.
        return when (val response = authBackendRemote.requestCancel("YOUR_CLIENT_ID", current.refreshToken)) {
            is Success -> kundeTokenMapper.createKundeToken(base64Wrapper, response.value as TokenResponse, current.refreshToken)
                ?: throw TechnicalException("Got invalid access token while refreshing tokens")

            is Failure -> throw toTechnicalException(response.value as ServiceError<*>, current)
        }
    }

    fun toTechnicalException(
        error: ServiceError<*>,
        current: KundeToken,
    ) = when (error) {
        // Missing connectivity leaves the stored tokens untouched.
        ServiceError.DeviceNoNetwork -> NetworkException()

        is ServiceError.EndpointError<*> -> {
            if (error.error == TokenEndpointError.InvalidGrant) {
                // expire the stored tokens so they are not used again
                OffsetDateTime.MIN.let {
                    // OffsetDateTime.MIN keeps both tokens stored but makes them compare as
                    // expired against any real time.
                    kundeLocal.saveToken(current.copy(accessTokenValidUntil = it, refreshTokenValidUntil = it))
                }

                TokenInvalidException()
            } else {
                // Other endpoint errors leave the stored tokens as they are.
                TechnicalException("Refreshing tokens failed with endpoint error: ${error.error}")
            }
        }

        else -> TechnicalException("Refreshing tokens failed with service error: $error")
    }
}
