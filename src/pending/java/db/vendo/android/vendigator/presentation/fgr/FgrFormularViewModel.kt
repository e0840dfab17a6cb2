/*
 * Prepares and opens the FGR form in a webview. createSessionLink first adds query parameters to
 * the form URL: routing type, order data or entry type, correlation id and language. If the
 * customer is logged in, it then asks on the IO context for a session link that wraps that URL. It
 * emits a Webview event carrying either the link or the plain URL. loadingState turns true before
 * the coroutine starts and false when the job returns early, gets a result or reaches the
 * exception handler. onRedirectUrl maps the webview's final redirect to Success or Error.
 */
package db.vendo.android.vendigator.presentation.fgr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.DelayUtils
import db.vendo.android.vendigator.domain.model.idm.SessionLink
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.ScopeLauncher.launch
import gl.KundeUseCases
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import nh.NavigationEventLiveData
import okhttp3.HttpUrl.Companion.toHttpUrl
import sc.RemoteConfig
import ul.CorrelationIdRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import yk.LanguageUseCases

sealed class FgrNavigationEvent {
    data class Webview(val formularUrl: String) : FgrNavigationEvent()
    object Success : FgrNavigationEvent()
    object Error : FgrNavigationEvent()
}

class FgrFormularViewModel(
    private val contextProvider: ContextProvider,
    private val kundeUseCases: KundeUseCases,
    private val correlationIdRepository: CorrelationIdRepository,
    private val languageUseCases: LanguageUseCases
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.createOwner(contextProvider) {

    companion object {
        private const val FGR_URL_QUERY_KEY_TYPE = "routingtyp"
        private const val FGR_URL_QUERY_VALUE_TYPE = "mobile"
        private const val FGR_URL_QUERY_KEY_AUFTRAGSNUMMER = "auftragsnummer"
        private const val FGR_URL_QUERY_KEY_KUNDENWUNSCHID = "kundenwunschid"
        private const val FGR_URL_QUERY_KEY_EINSTIEGTYP = "einstiegtyp"
        private const val FGR_URL_QUERY_VALUE_EINSTIEGSTYP_SAMMELEINREICHUNG = "SAMMELEINREICHUNG"
        private const val FGR_URL_QUERY_VALUE_EINSTIEGSTYP_BC100 = "BC100"
        private const val FGR_URL_QUERY_KEY_COR_ID = "corid"
        private const val FGR_URL_QUERY_KEY_LANGUAGE = "lang"
    }

    val navigationEvents = NavigationEventLiveData<FgrNavigationEvent>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * One object is both context element and handler, keyed by CoroutineExceptionHandler. Added to
     * the launch context, it receives uncaught exceptions from the job. It only logs and clears
     * loading, so no navigation event follows such a failure.
     */
    private val sessionLinkScope = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "There was an unexpected error in the createSessionLink Job")
            loadingState.value = false
        }
    }

    /**
     * A failed fetch still opens the form, only without the session link around it.
     */
    private fun postSessionLinkError(url: String) {
        Timber.d("Session Link could not be created. Webview will be loaded without impersonated session.")
        navigationEvents.value = FgrNavigationEvent.Webview(url)
    }

    /**
     * A Success whose data is null, or whose sessionLink is null, falls back to the plain URL.
     * Both cases open the same webview.
     */
    private fun postSessionLinkOrFallback(url: String?, fallbackUrl: String) {
        if (url != null) {
            navigationEvents.value = FgrNavigationEvent.Webview(url)
        } else {
            Timber.d("Session Link was null. Webview will be loaded without impersonated session.")
            navigationEvents.value = FgrNavigationEvent.Webview(fallbackUrl)
        }
    }

    fun createSessionLink(
        fgrFormularUrl: String,
        lornenoId: String?,
        auftragsnummer: String?,
        mehrfacheinreichung: Boolean?,
        positionsIds: Array<String>?
    ) {
        // toHttpUrl throws IllegalArgumentException on a malformed URL. That happens before
        // loading starts and outside the coroutine handler, so the exception reaches the caller.
        val formularUrl = fgrFormularUrl.toHttpUrl()
        val builder = formularUrl.newBuilder().apply {
            addEncodedQueryParameter(FGR_URL_QUERY_KEY_TYPE, FGR_URL_QUERY_VALUE_TYPE)
            // All three of lornenoId, auftragsnummer and mehrfacheinreichung must be non-null
            // for the order-specific parameters; if any one is missing, the BC100 entry type is
            // sent instead. With all three present and mehrfacheinreichung false, no einstiegtyp
            // parameter is added at all.
            if (lornenoId != null && auftragsnummer != null && mehrfacheinreichung != null) {
                addEncodedQueryParameter(FGR_URL_QUERY_KEY_AUFTRAGSNUMMER, auftragsnummer)
                addEncodedQueryParameter(FGR_URL_QUERY_KEY_KUNDENWUNSCHID, lornenoId)
                if (mehrfacheinreichung) {
                    addEncodedQueryParameter(FGR_URL_QUERY_KEY_EINSTIEGTYP, FGR_URL_QUERY_VALUE_EINSTIEGSTYP_SAMMELEINREICHUNG)
                }
            } else {
                addEncodedQueryParameter(FGR_URL_QUERY_KEY_EINSTIEGTYP, FGR_URL_QUERY_VALUE_EINSTIEGSTYP_BC100)
            }
            // Correlation id and language are read at call time and are always appended after the
            // order-specific parameters.
            addEncodedQueryParameter(FGR_URL_QUERY_KEY_COR_ID, correlationIdRepository.currentId())
            addEncodedQueryParameter(FGR_URL_QUERY_KEY_LANGUAGE, languageUseCases.currentLanguage())
        }
        // This single URL is both the target of the session link request and the fallback, so
        // either way the webview gets the same parameters.
        val url = builder.build().toString()
        // Set before launch so the spinner shows at once. Each exit path of the job below resets
        // it.
        loadingState.value = true

        // sessionLinkScope is added to this job's context, so its uncaught exceptions go to that
        // handler.
        launch("createSessionLinkJob", sessionLinkScope) {
            val isLoggedIn = withContext(contextProvider.ioContext) {
                kundeUseCases.isLoggedIn()
            }
            // A guest gets no session link request; the plain URL opens straight away.
            if (!isLoggedIn) {
                loadingState.value = false
                navigationEvents.value = FgrNavigationEvent.Webview(url)
                return@launch
            }
            val result = withContext(contextProvider.ioContext) {
                DelayUtils.withTimeout(RemoteConfig.timeoutMillis) {
                    kundeUseCases.fetchSessionLink(url)
                }
            }
            // Loading is cleared before the result is checked. A result that is neither Success
            // nor Failure clears loading but emits no event.
            loadingState.value = false
            if (result is ResultSuccess<SessionLink?>) {
                postSessionLinkOrFallback(result.data?.sessionLink, url)
            } else if (result is ErrorResult) {
                postSessionLinkError(url)
            }
        }
    }

    /**
     * Only an exact match with this redirect counts as success. A null URL, or any other string
     * including one with extra query parameters, gives Error.
     */
    fun onRedirectUrl(url: String?) {
        if (url == "app://travel.example/cyvevio/success") {
            navigationEvents.value = FgrNavigationEvent.Success
        } else {
            navigationEvents.value = FgrNavigationEvent.Error
        }
    }
}
