/*
 * Drives the login-and-security profile screen: it loads customer info on the IO context,
 * publishes the preferred username, and turns user actions into IdM web URLs posted as one-shot
 * events. Any URL action needs the username loaded first, since postIdmUrl posts nothing while it
 * is null. Opening account settings arms a flag; a later refreshIfPending call then refreshes the
 * access token, stores it and reloads the profile. Both launched coroutines pass exceptionHandler,
 * so their uncaught failures reach CoroutineErrorHandler.
 */
package db.vendo.android.vendigator.presentation.profile

import actions.LoginSecurityActions
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.timing.ContextProvider
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.createScope
import scope.launch
import token.Base64Wrapper
import token.TokenMapper
import url.UrlHelper
import usecase.KundeUseCases

class LoginSecurityViewModel(
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val tokenMapper: TokenMapper,
    private val base64Wrapper: Base64Wrapper
) : ViewModel(), LoginSecurityActions, CoroutineScopeOwner by createScope(contextProvider) {

    /**
     * Null until the first loadProfile finishes; afterwards it holds the preferred username, or an
     * empty string when there is none, and postIdmUrl still posts for the empty string.
     */
    override val userNameLiveData = MutableLiveData<String?>()
    override val eventLiveData = MutableLiveData<LoginSecurityEvent>()
    /**
     * Written by each loadProfile run; its refresh token feeds both refreshIfPending and
     * refreshToken.
     */
    var kundenInfo: KundenInfo? = null
    /**
     * Set only by openAccountSettings and cleared by refreshIfPending.
     */
    private var pendingRefresh = false
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    private suspend fun refreshToken(tokenInfo: TokenResponse) {
        // error() throws IllegalStateException when no refresh token has been loaded, which ends
        // the calling coroutine.
        val refreshToken = this.kundenInfo?.tokens?.refreshToken
            ?: error("We refreshed a token without having a refresh token. That's impossible.")
        // A null mapping stops here: nothing is saved and the profile is not reloaded.
        val kundeToken = tokenMapper.map(base64Wrapper, tokenInfo, refreshToken) ?: return
        withContext(contextProvider.ioContext) {
            kundeUseCases.saveToken(kundeToken)
        }
        // Reloading after the save republishes the username from the updated customer info.
        loadProfile()
    }

    override fun loadProfile() {
        launch("loadProfile", exceptionHandler) {
            this@LoginSecurityViewModel.kundenInfo = withContext(contextProvider.ioContext) {
                kundeUseCases.loadKundenInfo()
            }
            // Set after withContext returns, so the LiveData is written back on the launching
            // context rather than inside the IO context.
            userNameLiveData.value = this@LoginSecurityViewModel.kundenInfo?.tokens?.preferredUsername ?: ""
        }
    }

    private fun trackChangeUsername() {
        analyticsWrapper.track(AnalyticsScreen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsAction.IDM_BENUTZERNAME_AENDERN)
    }

    private fun trackChangePassword() {
        analyticsWrapper.track(AnalyticsScreen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsAction.IDM_CHANGE_PASSWORD)
    }

    private fun trackTwoFactor() {
        analyticsWrapper.track(AnalyticsScreen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT, AnalyticsAction.IDM_TWO_FACTOR)
    }

    private fun postIdmUrl(idmBaseURL: String, pathExtension: String, isDarkModeEnabled: Boolean, additionalQueryParameters: Map<String, String>) {
        val userName = userNameLiveData.value
        // With no username loaded yet, the action is dropped and no event is posted.
        if (userName != null) {
            val idmUrl = buildIdmUrl(idmBaseURL, pathExtension, userName, isDarkModeEnabled, additionalQueryParameters)
            eventLiveData.value = LoginSecurityEvent.OpenIdmUrl(idmUrl)
        }
    }

    private fun buildIdmUrl(idmBaseURL: String, pathExtension: String, userName: String, isDarkModeEnabled: Boolean, additionalQueryParameters: Map<String, String>): String {
        // For example, dark mode gives display=enclosed,dark on the redirect URI instead of
        // display=enclosed.
        val display = if(isDarkModeEnabled) "enclosed,dark" else "enclosed"
        // The redirect URI is a complete URL, so addQueryParameter below percent-encodes it as a
        // single redirect_uri value; toHttpUrl throws IllegalArgumentException if the joined
        // string is not a valid http or https URL.
        val redirectUri = UrlHelper.join(idmBaseURL, pathExtension)
            .toHttpUrl()
            .newBuilder()
            .addQueryParameter("display", display)
            .build()
            .toString()

        // Builds the auth endpoint URL: client_id, response_type and scope are fixed, while user
        // and redirect_uri are encoded from their values.
        return UrlHelper.join(idmBaseURL, "protocol/openid-connect/")
            .toHttpUrl()
            .newBuilder()
            .addEncodedPathSegment("auth")
            .addEncodedQueryParameter("client_id", "account")
            .addEncodedQueryParameter("response_type", "code")
            .addEncodedQueryParameter("scope", "openid")
            .addQueryParameter("user", userName)
            .addQueryParameter("redirect_uri", redirectUri)
            .apply {
                // Dark mode also adds display=dark to the auth URL itself; otherwise the auth URL
                // carries no display parameter.
                if(isDarkModeEnabled)  addEncodedQueryParameter("display", "dark")
            }
            .apply {
                // These use the encoded variant, so callers must pass keys and values already
                // percent-encoded; they come after the fixed parameters.
                for (parameter in additionalQueryParameters) {
                    addEncodedQueryParameter(parameter.key, parameter.value)
                }
            }
            .build()
            .toString()
    }

    override fun changePassword(idmBaseURL: String, isDarkModeEnabled: Boolean, additionalQueryParameters: Map<String, String>) {
        trackChangePassword()
        postIdmUrl(idmBaseURL, "/account/password", isDarkModeEnabled, additionalQueryParameters)
    }

    override fun refreshIfPending() {
        // The flag is cleared before launching, so repeated calls start at most one refresh per
        // openAccountSettings, and a failed refresh is not retried.
        if(!pendingRefresh) return
        pendingRefresh = false

        launch("refreshToken", exceptionHandler) {
            val tokenResizoult = withContext(contextProvider.ioContext) {
                kundeUseCases.refreshAccessToken("kf_mobile", this@LoginSecurityViewModel.kundenInfo?.tokens?.refreshToken ?: "")
            }

            // Only a success result goes on to map and store the token and reload the profile.
            when (tokenResizoult) {
                is ResultSuccess -> {
                    refreshToken(tokenResizoult.data)
                }
                is ErrorResult -> {
                    // token refresh was not possible, d'oh..
                }
            }
        }
    }

    override fun setupTwoFactor(idmBaseURL: String, isDarkModeEnabled: Boolean, additionalQueryParameters: Map<String, String>) {
        trackTwoFactor()
        postIdmUrl(idmBaseURL, "/account/totp", isDarkModeEnabled, additionalQueryParameters)
    }

    override fun openAccountSettings(idmBaseURL: String, isDarkModeEnabled: Boolean, additionalQueryParameters: Map<String, String>) {
        // Only this action arms the refresh, so the next refreshIfPending call reloads tokens and
        // profile once the account pages have been opened.
        pendingRefresh = true
        trackChangeUsername()
        postIdmUrl(idmBaseURL, "/account", isDarkModeEnabled, additionalQueryParameters)
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_LOGIN_UND_SICHERHEIT)
    }

    override fun resetEvent() {
        // This replaces the last OpenIdmUrl, so an observer that attaches again does not receive
        // the stale URL, since LiveData hands its current value to new observers.
        eventLiveData.value = LoginSecurityEvent.Reset
    }

    companion object

}
