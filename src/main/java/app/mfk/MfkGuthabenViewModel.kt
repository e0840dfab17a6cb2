/*
 * Loads multi-trip ticket balances for the current call context and publishes them as screen state
 * plus one-shot navigation events. onRetry runs a named job that shows loading, then queries on
 * the background context. It tracks the screen, and turns success into list state and failure into
 * an error state or a login event. callContext must be set through onBalanceStateChanged before
 * onRetry runs. The last successful list is kept so showAuftragsnummer can open details, and
 * unexpected exceptions fall to an inner handler that shows a fatal error.
 */
package app.mfk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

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
import app.query.TicketQuery

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import result.getOrNull
import result.Success

class MfkGuthabenViewModel(
    private val contextProvider: ContextProvider,
    private val mfkUseCases: TicketQuery,
    private val mfkGuthabenUiMapper: MfkListMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val analyticsMapper: TrackingDataBuilder
) : ViewModel(), MfkScreenActions, PresenterScope by createPresenterScope(contextProvider) {
    /**
     * Reading this before onBalanceStateChanged has set it throws
     * UninitializedPropertyAccessException, which affects onRetry, tracking and error mapping
     * alike.
     */
    lateinit var callContext: MfkCallContextAlt

    private val state: MutableLiveData<TicketState> = MutableLiveData()
    private val events: SingleEventLiveData2<MfkNavigationEvent> = SingleEventLiveData2()

    /**
     * Despite its name, this returns the screen state, not navigation events.
     */
    override fun getNavigationEvents(): MutableLiveData<TicketState> = state

    override fun getEvents(): SingleEventLiveData2<MfkNavigationEvent> = events

    /**
     * Replaced only on a successful load, so after a failure the earlier list still serves detail
     * lookups.
     */
    private var mehrfahrtenkarten: List<Mehrfahrtenkarte> =
        emptyList()

    override fun onRetry() {
        launchJob("JOB_NAME_GET_GUTHABEN", GuthabenExceptionHandler()) {
            state.value = TicketState.LoadingState.INSTANCE

            // VERBRAUCHT asks for used balances; FREI asks for unused ones.
            val verbraucht = callContext == MfkCallContextAlt.VERBRAUCHT

            val result = withContext(contextProvider.backgroundContext()) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    mfkUseCases.query(
                        TicketQuery.TripRequestParams(
                            verbraucht,
                            null
                        )
                    )
                }
            }

            // Tracking runs before the branch, so a failed load still records the screen, with
            // null verbunds.
            @Suppress("UNCHECKED_CAST")
            trackGuthaben(result.getOrNull() as List<Mehrfahrtenkarte>?)

            // Any result that is neither Success nor Failure changes nothing after the loading
            // state.
            if (result is Success<*>) {
                @Suppress("UNCHECKED_CAST")
                mehrfahrtenkarten = result.value as List<Mehrfahrtenkarte>
                state.value = mfkGuthabenUiMapper.toState(callContext, mehrfahrtenkarten)
            } else if (result is result.Failure) {
                handleError(result.error as ServiceError<*>)
            }
        }
    }

    override fun onBalanceStateChanged(balanceType: MfkCallContextAlt) {
        callContext = balanceType
    }

    override fun onClose() {
        events.value = MfkNavigationEvent.BackToProfile.INSTANCE
    }

    override fun showAuftragsnummer(auftragsnummer: String) {
        // An unknown number emits no event; if several entries share a number, only the first is
        // opened.
        mehrfahrtenkarten.find { it.auftragsnummer == auftragsnummer }?.let {
            events.value = MfkNavigationEvent.Details(it)
        }
    }

    private fun handleError(t: ServiceError<*>) {
        // An expired token sends the user to login instead of showing an error state.
        if (t is ServiceError.TokenExpired) {
            events.value = MfkNavigationEvent.Login.INSTANCE
        } else {
            state.value = mfkGuthabenUiMapper.errorState(t, callContext)
        }
    }

    private fun trackGuthaben(mehrfahrtenkarten: List<Mehrfahrtenkarte>?) {
        // Exhaustive over both contexts, so a new context value must add a screen here.
        val screen: Screen = when (callContext) {
            MfkCallContextAlt.FREI -> Screen.MFK_GUTHABEN
            MfkCallContextAlt.VERBRAUCHT -> Screen.MFK_ABGELAUFENES_GUTHABEN
        }
        val verbunds = mehrfahrtenkarten?.let {
            analyticsMapper.verbundsForGuthaben(it)
        }
        analyticsWrapper.trackScreen(screen, verbunds)
    }

    private inner class GuthabenExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        /**
         * Logs the throwable and shows the same error state as a ServiceError.Fatal from the
         * query.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "An unexpected error occured while loading guthaben")
            state.value = mfkGuthabenUiMapper.errorState(ServiceError.Fatal, callContext)
        }
    }

    companion object
}
