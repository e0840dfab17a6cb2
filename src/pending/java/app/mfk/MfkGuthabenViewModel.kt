package app.mfk

import androidx.lifecycle.ViewModel as b1_2
import androidx.lifecycle.MutableLiveData as g0_2

import app.auth.SingleEventLiveData2
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.ticket.TicketState
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.MfkListMapper
import app.travel.TrackingDataBuilder
import app.usecases.MfkUseCases

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import result.getOrNull as b
import result.Success as d_2

class MfkGuthabenViewModel(
    private val contextProvider: ContextProvider,
    private val mfkUseCases: MfkUseCases,
    private val mfkGuthabenUiMapper: MfkListMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: TrackingDataBuilder
) : b1_2(), MfkScreenActions, PresenterScope by createPresenterScope(contextProvider) {
    /**
     * Must be assigned before onRetry runs, because loading, tracking and error mapping all read
     * it and an unset value throws.
     */
    override lateinit var callContext: MfkCallContextAlt

    override val state: g0_2<TicketState> = g0_2()
    override val events: SingleEventLiveData2<MfkNavigationEvent> = SingleEventLiveData2()

    private var mehrfahrtenkarten: List<Mehrfahrtenkarte> =
        emptyList()

    override fun onRetry() {
        launchJob("JOB_NAME_GET_GUTHABEN", GuthabenExceptionHandler()) {
            state.o(TicketState.LoadingState)

            val verbraucht = callContext == MfkCallContextAlt.VERBRAUCHT

            val result = withContext(contextProvider.backgroundContext()) {
                // Keeps the loading state visible for at least the default interval, even when the
                // load returns quickly.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.toMillis()) {
                    mfkUseCases.loadGuthaben(
                        MfkUseCases.GuthabenParams(
                            verbraucht,
                            null
                        )
                    )
                }
            }

            // Tracking runs before the branch, so the screen is tracked on failure too, where the
            // list may be null and no verbunds are sent.
            trackGuthaben(result.b())

            if (result is d_2) {
                // The list is cached for showAuftragsnummer lookups; a failed reload leaves the
                // previous list in place.
                mehrfahrtenkarten = result.a()
                state.o(mfkGuthabenUiMapper.toState(callContext, mehrfahrtenkarten))
            } else if (result is result.Failure) {
                handleError(result.a())
            }
        }
    }

    override fun onClose() {
        events.o(MfkNavigationEvent.BackToProfile)
    }

    override fun showAuftragsnummer(auftragsnummer: String) {
        // An unknown number sends no event; if several entries share the number, the first match
        // wins.
        mehrfahrtenkarten.find { it.auftragsnummer == auftragsnummer }?.let {
            events.o(MfkNavigationEvent.Details(it))
        }
    }

    private fun handleError(t: ServiceError) {
        // An expired token leads to login instead of an error state.
        if (t is ServiceError.TokenExpired) {
            events.o(MfkNavigationEvent.Login)
        } else {
            state.o(mfkGuthabenUiMapper.errorState(t, callContext))
        }
    }

    private fun trackGuthaben(mehrfahrtenkarten: List<Mehrfahrtenkarte>?) {
        // The when covers both call contexts, so each maps to its own screen.
        val screen: Screen = when (callContext) {
            MfkCallContextAlt.FREI -> Screen.MFK_GUTHABEN
            MfkCallContextAlt.VERBRAUCHT -> Screen.MFK_ABGELAUFENES_GUTHABEN
        }
        val verbunds = mehrfahrtenkarten?.let {
            analyticsMapper.verbundsForGuthaben(it)
        }
        analyticsWrapper.trackScreen(screen, verbunds)
    }

    /**
     * Catches throwables the result branches don't cover and shows a Fatal error state, so the
     * screen does not stay in LoadingState.
     */
    private inner class GuthabenExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "An unexpected error occured while loading guthaben")
            state.o(mfkGuthabenUiMapper.errorState(ServiceError.Fatal, callContext))
        }
    }

    companion object
}
