/*
 * Loads availability data for a caller-supplied list of TortaTra, maps it together with that list
 * into display content for the clock's current date, and publishes the result through bahnCards.
 * The use case runs on the IO context, and mapping and publishing happen after withContext returns
 * to the launching context. Any exception is only logged by LoadBahnCardsExceptionHandler, so
 * bahnCards keeps whatever value it had before. start records the screen in analytics.
 */
package db.vendo.android.vendigator.presentation.tortatra

import al.TortaTraUseCases
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.TortaTraAuswahlContentMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import fc.CoroutineScopeOwner
import fc.createCoroutineScopeOwner
import fc.launch
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import lq.TortaTraAuswahlScreen
import nh.NavigationEventLiveData

class TortaTraAuswahlViewModel(
    private val tortaTraUseCases: TortaTraUseCases,
    private val contextProvider: ContextProvider,
    private val tortaTraAuswahlContentMapper: TortaTraAuswahlContentMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
) : ViewModel(), TortaTraAuswahlScreen, CoroutineScopeOwner by createCoroutineScopeOwner(contextProvider) {
    override val bahnCards: MutableLiveData<List<TortaTra>> = MutableLiveData()
    private val errorEvent: NavigationEventLiveData = NavigationEventLiveData()

    /**
     * A single handler instance is shared by every coroutine that loadBahnCards launches.
     */
    private val exceptionHandler = LoadBahnCardsExceptionHandler(CoroutineExceptionHandler)
    override fun loadBahnCards(bahnCardsToLoad: List<TortaTra>) {
        launch(name = "loadBahnCards", handler = exceptionHandler) {
            // Only the availability lookup runs on the IO context.
            val bc100Availability = withContext(contextProvider.getIoContext()) {
                tortaTraUseCases.getBahnCardsAvailability(LocalDate.now(clock))
            }
            // The mapper receives both the availability and the unchanged list passed in by the
            // caller.
            val bcMapped = tortaTraAuswahlContentMapper.map(
                bc100Availability = bc100Availability,
                tortaTraList = bahnCardsToLoad,
                date = LocalDate.now(clock)
            )
            bahnCards.value = bcMapped
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.JALTERIO_TORTATRA_AUSWAHL)
    }

    override fun stop() {}
}
