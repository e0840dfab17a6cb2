/*
 * Drives the login-and-security part of the user profile: it loads customer info and exposes the
 * preferred username through one LiveData, and navigation targets for identity-management pages
 * through another. reload fetches the customer info on the background context, stores it and posts
 * the username. The three consent methods each track an analytics event and post an authorization
 * URL built from that username. updateConsent also marks a pending login, so the next dismiss
 * refreshes the auth token with the stored refresh token, saves the new token and reloads. URL
 * posts only take effect once the username LiveData holds a value, so reload must have delivered
 * first.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.di2.KeycloakUrls
import app.evvatec.KundenUseCases
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

class ProfileViewModel(
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val tokenMapper: KundeTokenFactory,
    private val base64Wrapper: Base64Wrapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider), ConsentScreen {

    /**
     * Written by reload; dismiss and refreshToken read the refresh token from it.
     */
    private var kundenInfo: KundenInfo? = null
    private val usernameData = MutableLiveData<String>()
    private val authUrlData = MutableLiveData<AccountNavigation>()

    /**
     * Set only by updateConsent and cleared by dismiss, so a token refresh runs once per
     * username-change flow.
     */
    private var awaitingLogin = false

    /**
     * One shared instance, passed to each launchJob call in this class.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ProfileExceptionHandler()

    fun getKundenInfo() = kundenInfo

    fun setKundenInfo(kundenInfo: KundenInfo?) {
        this.kundenInfo = kundenInfo
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT)
    }

    override fun reload() {
        launchJob("loadProfile", exceptionHandler) {
            setKundenInfo(withContext(contextProvider.backgroundContext()) { kundeUseCases.getKundenInfo() })
            // Falls back to an empty string when the info or its tokens are null, so observers
            // always receive a value.
            getStatusState().postValue(getKundenInfo()?.tokens?.preferredUsername ?: "")
        }
    }

    override fun updateConsent(idmUrl: String, darkMode: Boolean, additionalParams: Map<String, String>) {
        awaitingLogin = true
        trackUsernameChange()
        postAuthUrl(idmUrl, "/account", darkMode, additionalParams)
    }

    override fun showConsent(idmUrl: String, darkMode: Boolean, additionalParams: Map<String, String>) {
        trackPasswordChange()
        postAuthUrl(idmUrl, "/account/password", darkMode, additionalParams)
    }

    override fun saveConsent(idmUrl: String, darkMode: Boolean, additionalParams: Map<String, String>) {
        trackTwoFactorSetup()
        postAuthUrl(idmUrl, "/account/totp", darkMode, additionalParams)
    }

    override fun cancel() {
        // Opens account deletion directly, without an IDM URL, so it needs no username.
        getConsentState().postValue(AccountNavigation.OpenAccountDeletion.INSTANCE)
    }

    override fun dismiss() {
        // dismiss without a preceding updateConsent does nothing.
        if (!awaitingLogin) return

        // Cleared before launching, so a second dismiss while the job runs does not start another
        // refresh.
        awaitingLogin = false
        launchJob("refreshToken", exceptionHandler) {
            val authTokenResult = withContext(contextProvider.backgroundContext()) {
                // A missing refresh token is sent as an empty string rather than skipping the
                // call.
                kundeUseCases.refreshAuthToken(
                    "kf_mobile",
                    kundenInfo?.tokens?.refreshToken ?: ""
                )
            }
            if (authTokenResult is ServiceResultSuccess) {
                refreshToken(authTokenResult.value as TokenResponse)
            } else if (authTokenResult is ServiceResultError) {
                // a failed refresh is ignored
            }
        }
    }

    override fun getStatusState(): MutableLiveData<String> = usernameData

    override fun getConsentState(): MutableLiveData<AccountNavigation> = authUrlData

    private fun trackUsernameChange() {
        analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsEvent.IDM_BENUTZERNAME_AENDERN)
    }

    private fun trackTwoFactorSetup() {
        analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsEvent.IDM_TWO_FACTOR)
    }

    private fun trackPasswordChange() {
        analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsEvent.IDM_CHANGE_PASSWORD)
    }

    private fun postAuthUrl(idmUrl: String, path: String, darkMode: Boolean, additionalParams: Map<String, String>) {
        // If the status LiveData holds no value yet, nothing is posted and the tap has no visible
        // effect.
        getStatusState().value?.let { currentUsername ->
            getConsentState().postValue(
                AccountNavigation.OpenIdm(
                    buildAuthenticationUrl(
                        idmUrl, path, currentUsername, darkMode, additionalParams
                    )
                )
            )
        }
    }

    private fun buildAuthenticationUrl(
        idmUrl: String,
        path: String,
        username: String,
        darkMode: Boolean,
        additionalParams: Map<String, String>
    ): String {
        // Example: darkMode true gives display=enclosed,dark on the redirect URI plus a separate
        // display=dark on the auth URL; false gives display=enclosed and no top-level display.
        val display = if (darkMode) "enclosed,dark" else "enclosed"
        // the account page the IDM returns to after authentication
        val redirectUri = KeycloakUrls.appendPath(idmUrl, path).toHttpUrl().newBuilder()
            .addQueryParameter("display", display).build().toString()
        val builder = KeycloakUrls.appendPath(idmUrl, "protocol/openid-connect/").toHttpUrl().newBuilder()
        builder.addEncodedPathSegment("auth")
        builder.addEncodedQueryParameter("client_id", "account")
        builder.addEncodedQueryParameter("response_type", "code")
        builder.addEncodedQueryParameter("scope", "openid")
        // addQueryParameter percent-encodes the username and the nested redirect URI, whereas the
        // fixed values and additionalParams are inserted as already encoded, so callers must
        // pre-encode them.
        builder.addQueryParameter("user", username)
        builder.addQueryParameter("redirect_uri", redirectUri)
        if (darkMode) {
            builder.addEncodedQueryParameter("display", "dark")
        }
        for ((key, value) in additionalParams) {
            builder.addEncodedQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    private suspend fun refreshToken(tokenResponse: TokenResponse) {
        // The new token is built from the response plus the previously stored refresh token; if
        // createKundeToken returns null, nothing is saved and no reload happens.
        checkNotNull(kundenInfo?.tokens?.refreshToken) {
            "We refreshed a token without having a refresh token. That's impossible."
        }.let { refreshToken ->
            tokenMapper.createKundeToken(base64Wrapper, tokenResponse, refreshToken)
                ?.also { kundeToken ->
                    withContext(contextProvider.backgroundContext()) {
                        kundeUseCases.setKundeToken(kundeToken)
                    }
                    // Reload re-reads customer info so the posted username reflects any change
                    // made on the IDM page.
                    reload()
                }
        }
    }

    companion object

}
