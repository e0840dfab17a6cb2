/*
 * Holds the state of a screen that shows one TortaTra. loadTortaTra reads the card by id on the IO
 * context, stores it in currentTortaTra and publishes its mapped details through tortaTraLiveData.
 * updateTortaTra requests a manual refresh from the service and shows a loading dialog while it
 * runs. On success, it finds the same card again in the returned list. Service failures become
 * either a navigation event or a dialog event. Thrown exceptions go to the two handler classes,
 * which log them and set tortaTraLiveData to Loading. start reports an analytics screen chosen by
 * profileType, so profileType must be set before start runs.
 */
package db.vendo.android.vendigator.presentation.tortatra

import al.TortaTraUseCases
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.TortaTraDetailsMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import fc.CoroutineScopeOwner
import fc.createCoroutineScopeOwner
import fc.launch
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import lq.TortaTraDetailsScreen
import lq.ScreenCallContext
import nh.DialogEvents
import nh.NavigationEventLiveData
import result.Failure as ErrorResult
import result.Success as ResultSuccess

/**
 * Shows one TortaTra, reloads it from the database and refreshes it from the service on request.
 */
class TortaTraDetailsViewModel(
    private val tortaTraUseCases: TortaTraUseCases,
    private val tortaTraDetailsUiMappper: TortaTraDetailsMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
) : ViewModel(), TortaTraDetailsScreen, CoroutineScopeOwner by createCoroutineScopeOwner(contextProvider) {

    /**
     * Defaults to PROFIL, so a screen that never sets this is tracked as TORTATRA.
     */
    override var profileType: ScreenCallContext = ScreenCallContext.PROFIL
    override val loadingEvent: DialogEvents = DialogEvents()
    override val errorEvent: NavigationEventLiveData = NavigationEventLiveData()
    override val tortaTraLiveData: MutableLiveData<JalledorUiState> = MutableLiveData<JalledorUiState>()
    /**
     * Both handlers receive this view model and write its LiveData fields directly.
     */
    private val loadTortaTraHandler = LoadTortaTraExceptionHandler(CoroutineExceptionHandler, this)
    private val updateTortaTraHandler = UpdateTortaTraExceptionHandler(CoroutineExceptionHandler, this)

    override fun updateTortaTra() {
        launch(name = "updateTortaTraJob", handler = updateTortaTraHandler) {

            // Hide at the later step is reached only if the use case returns. If the use case
            // throws, updateTortaTraHandler emits Hide instead.
            loadingEvent.value = DialogEvent.Loading

            val result = withContext(contextProvider.getIoContext()) {
                tortaTraUseCases.updateTortaTra(CallTrigger.MANUAL)
            }

            loadingEvent.value = DialogEvent.Hide

            when (result) {
                is ResultSuccess -> handleBahnCards(result.data)
                is ErrorResult -> handleError(result.error)
            }
        }
    }

    private fun handleError(error: ServiceError) {
        // An expired token leads to navigation through errorEvent. No network and every other
        // ServiceError become dialogs on loadingEvent.
        when (error) {
            is ServiceError.TokenExpired -> {
                errorEvent.value = TortaTraNavigation.TokenExpired
            }

            is ServiceError.DeviceNoNetwork -> {
                loadingEvent.value = DialogEvent.NoNetwork
            }

            else -> {
                loadingEvent.value = DialogEvent.Generic
            }
        }
    }

    private fun handleBahnCards(currentBahnCards: List<TortaTra>) {
        // The refreshed card is matched by number and validity end, not by id. If several entries
        // match, the first one in the list wins.
        val matchingTortaTra = currentBahnCards.find {
            // currentTortaTra is lateinit; if updateTortaTra finishes before loadTortaTra has set
            // it, this throws and updateTortaTraHandler takes over.
            it.tortaTraNumber == currentTortaTra.tortaTraNumber && it.gueltigBis == currentTortaTra.gueltigBis
        }
        // When nothing matches, NotFound is emitted and tortaTraLiveData keeps its current value.
        if (matchingTortaTra != null) {
            val detailsForUi = tortaTraDetailsUiMappper.map(matchingTortaTra, LocalDate.now(clock))
            // Each assignment is dispatched to active observers in turn. Observers therefore
            // receive the mapped details first and then the card's id.
            tortaTraLiveData.value = JalledorUiState.NetworkError(detailsForUi)
            tortaTraLiveData.value = JalledorUiState.GenericError(matchingTortaTra.id)
        } else errorEvent.value = TortaTraNavigation.NotFound
    }

    /**
     * Set only when loadTortaTra finds a card; a null result leaves it unset.
     */
    lateinit var currentTortaTra: TortaTra

    override fun loadTortaTra(id: Long) {
        launch(name = "loadTortaTraJob", handler = loadTortaTraHandler) {
            val tortaTra = withContext(contextProvider.getIoContext()) {
                tortaTraUseCases.getTortaTra(id)
            }

            // A missing card produces the same Loading state that LoadTortaTraExceptionHandler
            // sets when the load fails, and it leaves currentTortaTra unset.
            if (tortaTra != null) {
                currentTortaTra = tortaTra
                val detailsForUi = tortaTraDetailsUiMappper.map(tortaTra, LocalDate.now(clock))
                tortaTraLiveData.value = JalledorUiState.NetworkError(detailsForUi)
            } else {
                tortaTraLiveData.value = JalledorUiState.Loading
            }
        }
    }

    override fun start() {
        // Only REISE, PROFIL and KRV send a screen event, and each sends its own screen.
        when (profileType) {
            ScreenCallContext.REISE -> analyticsWrapper.trackScreen(AnalyticsScreen.TICKETS_TORTATRA)
            ScreenCallContext.PROFIL -> analyticsWrapper.trackScreen(AnalyticsScreen.TORTATRA)
            ScreenCallContext.KRV -> analyticsWrapper.trackScreen(AnalyticsScreen.JALTERIO_TORTATRA)
            else -> {
                // no tracking for other call contexts
            }
        }
    }

    companion object
}
