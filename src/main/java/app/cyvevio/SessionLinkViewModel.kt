/*
 * Builds a form URL with routing, entry, correlation and language query parameters, then decides
 * in a background job which URL the form should be opened with. Two LiveData streams carry the
 * outcome: loading is handed true before the job and false on each of its exit paths, including
 * the exception handler, and events carries CyvevioResult values. For a logged-in customer the
 * built URL is exchanged through KundenUseCases for a session link. A failed or empty exchange
 * falls back to the built URL itself, and a later return URL from the form is mapped to success or
 * cancellation.
 */
package app.cyvevio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.TimedSessionStore
import app.auth.SingleEventLiveData2
import app.katalog2.LocaleSettingsUseCase
import app.evvatec.KundenUseCases
import logging.AppLogger
import result.Failure
import result.Success
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

class SessionLinkViewModel(
    private val contextProvider: ContextProvider,
    private val kundeUseCases: KundenUseCases,
    private val correlationIdRepository: TimedSessionStore,
    private val languageUseCases: LocaleSettingsUseCase
) : ViewModel(), PresenterScope by contextProvider.createPresenterScope() {

    val events = SingleEventLiveData2<CyvevioResult>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Catches anything thrown inside createSessionLinkJob, such as a failing isLoggedIn call; it
     * logs and passes false to loading but sends nothing to events, so in that case no
     * CyvevioResult follows.
     */
    private val exceptionContext = CoroutineExceptionHandler { _, e ->
        AppLogger.logError(e, "There was an unexpected error in the createSessionLink Job")
        loading.o(false)
    }

    fun onReturnUrlReceived(url: String?) {
        // Exact string comparison: null, another scheme or even an extra trailing slash all end in
        // ResultCanceled.
        if (url == FGR_CALLBACK_URL) {
            events.o(CyvevioResult.ResultSuccess.INSTANCE)
        } else {
            events.o(CyvevioResult.ResultCanceled.INSTANCE)
        }
    }

    fun startSessionLinkCreation(
        fgrFormularUrl: String,
        lornenoId: String?,
        auftragsnummer: String?,
        isSammeleinreichung: Boolean?,
        extras: Array<String>
    ) {
        // toHttpUrl throws IllegalArgumentException for a malformed fgrFormularUrl; this happens
        // before loading is touched or the job starts, so the exception reaches the caller instead
        // of exceptionContext.
        var sessionLinkCreationJobUrl = fgrFormularUrl
            .toHttpUrl()
            .newBuilder()
        sessionLinkCreationJobUrl.addEncodedQueryParameter("routingtyp", "mobile")

        // All three values must be present; example: auftragsnummer A7, lornenoId L1,
        // isSammeleinreichung true gives
        // auftragsnummer=A7&kundenwunschid=L1&einstiegtyp=SAMMELEINREICHUNG, false drops
        // einstiegtyp, and any null gives only einstiegtyp=BC100.
        if (lornenoId != null && auftragsnummer != null && isSammeleinreichung != null) {
            sessionLinkCreationJobUrl.addEncodedQueryParameter("auftragsnummer", auftragsnummer)
            sessionLinkCreationJobUrl.addEncodedQueryParameter("kundenwunschid", lornenoId)
            if (isSammeleinreichung) {
                sessionLinkCreationJobUrl.addEncodedQueryParameter("einstiegtyp", "SAMMELEINREICHUNG")
            }
        } else {
            sessionLinkCreationJobUrl.addEncodedQueryParameter("einstiegtyp", "BC100")
        }
        // corid and lang are appended after the entry parameters on both branches, so they end the
        // query in every case.
        sessionLinkCreationJobUrl.addEncodedQueryParameter("corid", correlationIdRepository.getRefreshToken())
        sessionLinkCreationJobUrl.addEncodedQueryParameter("lang", languageUseCases.getCurrentLanguage())

        val url = sessionLinkCreationJobUrl.build().toString()
        loading.o(true)
        launchJob("createSessionLinkJob", exceptionContext) {
            val isLoggedIn = withContext(contextProvider.ioContext) { kundeUseCases.isLoggedIn() }

            // Logged-out customers skip the session link request and get the plain built URL;
            // here, as below, false goes to loading before the event is sent.
            if (!isLoggedIn) {
                loading.o(false)
                events.o(CyvevioResult.OpenFormResult(url))
                return@launchJob
            }

            val result = withContext(contextProvider.ioContext) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis) {
                    kundeUseCases.getImpersonizedSessionLink(url)
                }
            }
            loading.o(false)

            // Both a Failure and a Success without a sessionLink send an OpenFormResult with the
            // built URL, so once the request returns some OpenFormResult is always sent.
            when (result) {
                is Success -> emitSessionLinkOrFallback(result.value?.sessionLink, url)
                is Failure -> emitFallbackUrl(url)
            }
        }
    }

    /**
     * Prefers the session link and logs before using the built URL when the link is null.
     */
    private fun emitSessionLinkOrFallback(sessionLink: String?, fallbackUrl: String) {
        if (sessionLink != null) {
            events.o(CyvevioResult.OpenFormResult(sessionLink))
        } else {
            AppLogger.log("Session Link was null. Webview will be loaded without impersonated session.")
            events.o(CyvevioResult.OpenFormResult(fallbackUrl))
        }
    }

    private fun emitFallbackUrl(url: String) {
        AppLogger.log("Session Link could not be created. Webview will be loaded without impersonated session.")
        events.o(CyvevioResult.OpenFormResult(url))
    }

    companion object {
        private const val FGR_CALLBACK_URL = "travelapp://travelapp.example/cyvevio/success"
    }
}
