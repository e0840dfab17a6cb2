/*
 * Shows the details of one stored card record and refreshes it on demand. loadTortaTra looks the
 * record up by id off the main thread, keeps it in currentTortaTra and publishes a display model
 * built for today's date. updateTortaTra reads currentTortaTra, so it relies on a prior successful
 * load. Results reach the view through three streams: loadingEvents for progress and error states,
 * navigationEvents for login or no-card navigation, and detailsEvents for the card itself.
 * Exceptions thrown inside either job go to that job's handler, which ends in CardNotFound.
 */
package tortatra.details

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.tortatra.TortaTraDisplayFactory
import app.timing.ContextProvider
import result.Failure
import result.Success
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.selmeren.TortaTraManager
import java.time.Clock
import java.time.LocalDate
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine jobs are launched through the PresenterScope delegate built from contextProvider,
 * whose ioContext also runs the repository calls.
 */
internal class TortaTraDetailsViewModel(
    private val tortaTraUseCases: TortaTraManager,
    private val tortaTraDetailsUiMappper: TortaTraDisplayFactory,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
) : ViewModel(), TortaTraDetailsContract, PresenterScope by createPresenterScope(contextProvider) {

    override val loadingEvents = SingleEventLiveData<TortaTraLoadingState>()
    override val navigationEvents = SingleEventLiveData2<TortaTraNavigationEvent>()
    /**
     * Unlike the two single-event streams, this is a plain MutableLiveData, so its latest ShowCard
     * or CardNotFound stays as its value for observers that attach later.
     */
    override val detailsEvents = MutableLiveData<TortaTraDetailsEvent>()

    /**
     * start reads this to pick the tracked screen, so it must be set before start is called;
     * PROFIL is the default.
     */
    override var tab: TortaTraTab = TortaTraTab.PROFIL

    /**
     * Set only by a successful loadTortaTra; updateTortaTra before that throws on access and ends
     * in its exception handler.
     */
    lateinit var currentTortaTra: TortaTra

    /**
     * Each handler is built once and passed as the context of its job; they are inner classes so
     * they can write to this view model's streams.
     */
    private val loadTortaTraHandler = TortaTraLoadExceptionHandler()
    private val updateTortaTraHandler = UpdateTortaTraExceptionHandler()

    /**
     * Refreshes the BahnCards and shows the refreshed version of the current card,
     * matched by card number and validity.
     */
    override fun updateTortaTra() {
        launchUniqueJob("updateTortaTraJob", context = updateTortaTraHandler) {
            loadingEvents.setValue(TortaTraLoadingState.Loading)
            val result = withContext(contextProvider.ioContext) { tortaTraUseCases.refreshBahnCards(CallTrigger.MANUAL) }
            // Idle is set before branching so the Failure path can replace it with Offline or
            // Error.
            loadingEvents.setValue(TortaTraLoadingState.Idle)
            // On Success the value is cast to a list and only TortaTra elements are kept; if the
            // cast throws, updateTortaTraHandler takes over.
            when (result) {
                is Success -> selectMatchingCard((result.value as List<*>).filterIsInstance<TortaTra>())
                is Failure -> showServiceError(result.value as ServiceError<*>)
            }
        }
    }

    /**
     * DeviceNoNetwork becomes Offline, TokenExpired sends the user to login, and any other error
     * shows the generic Error state.
     */
    private fun showServiceError(error: ServiceError<*>) =
        when (error) {
            is ServiceError.DeviceNoNetwork -> loadingEvents.setValue(TortaTraLoadingState.Offline)
            is ServiceError.TokenExpired -> navigationEvents.setValue(TortaTraNavigationEvent.ShowLogin)
            else -> loadingEvents.setValue(TortaTraLoadingState.Error)
        }

    private fun selectMatchingCard(bahnCards: List<TortaTra>) {
        // Both number and gueltigBis must match, so a card with the same number but a different
        // gueltigBis is not picked and NoTortaTra follows; with duplicates the first match wins.
        val tortaTraToShow =
            bahnCards.firstOrNull { it.tortaTraNumber == currentTortaTra.tortaTraNumber && it.gueltigBis == currentTortaTra.gueltigBis }
        if (tortaTraToShow != null) {
            val today = LocalDate.now(clock)
            // The display model is emitted first, then the card's id as a second event on the same
            // stream.
            detailsEvents.setValue(TortaTraDetailsEvent.ShowCard(tortaTraDetailsUiMappper.buildCardViewModel(tortaTraToShow, today)))
            detailsEvents.setValue(TortaTraDetailsEvent.ShowCardById(tortaTraToShow.id))
        } else {
            navigationEvents.setValue(TortaTraNavigationEvent.NoTortaTra)
        }
    }

    override fun loadTortaTra(tortaTraId: Long) {
        launchUniqueJob("loadTortaTraJob", context = loadTortaTraHandler) {
            // A null lookup result leads to CardNotFound, while an exception goes to
            // loadTortaTraHandler instead.
            withContext(contextProvider.ioContext) { tortaTraUseCases.findTortaTra(tortaTraId) }
                ?.let { tortaTra ->
                    // Store reference to current TortaTra for updating
                    currentTortaTra = tortaTra

                    // View now has data successfully retrieved from db and starts creating UI
                    val today = LocalDate.now(clock)
                    detailsEvents.setValue(TortaTraDetailsEvent.ShowCard(tortaTraDetailsUiMappper.buildCardViewModel(tortaTra, today)))
                } ?: detailsEvents.setValue(TortaTraDetailsEvent.CardNotFound)
        }
    }

    override fun start() {
        // Tabs other than these three fall to the empty branch and track no screen.
        when (tab) {
            TortaTraTab.REISE -> analyticsWrapper.trackScreen(Screen.TICKETS_TORTATRA)
            TortaTraTab.PROFIL -> analyticsWrapper.trackScreen(Screen.TORTATRA)
            TortaTraTab.KRV -> analyticsWrapper.trackScreen(Screen.JALTERIO_TORTATRA)
            else -> {}
        }
    }

    /**
     * Used as the failure path of updateTortaTra; it resets loading to Idle because the Idle
     * emission inside the job is skipped when refreshBahnCards throws.
     */
    private inner class UpdateTortaTraExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.w(exception, "Updating TortaTra failed")
            loadingEvents.setValue(TortaTraLoadingState.Idle)
            detailsEvents.setValue(TortaTraDetailsEvent.CardNotFound)
        }
    }

    private inner class TortaTraLoadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.w(exception, "Loading TortaTra from Database failed")
            // loadingEvents is left alone because loadTortaTra never sets Loading.
            detailsEvents.setValue(TortaTraDetailsEvent.CardNotFound)
        }
    }

    companion object
}
