/*
 * Loads the cards valid on today's date, reading the date from the injected clock, and builds
 * selection items from them and the requested ids. The result is posted to bahnCards. The card
 * lookup runs on the IO context. Any exception from the lookup or the mapping goes to
 * TortaTraExceptionHandler, and bahnCards then keeps its previous value. start records a screen
 * view.
 */
package tortatra.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2
import app.tortatra.TortaTraListBuilder
import app.ixroto.TortaTraSelectionContent
import app.selmeren.TortaTraManager
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import kotlinx.coroutines.withContext
import java.time.Clock
import java.time.LocalDate

class TortaTraAuswahlViewModel(
    private val tortaTraUseCases: TortaTraManager,
    private val contextProvider: ContextProvider,
    private val tortaTraAuswahlContentMapper: TortaTraListBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock
) :
    ViewModel(), TortaTraAuswahlContract, PresenterScope by createPresenterScope(contextProvider) {

    override val bahnCards = MutableLiveData<List<TortaTraSelectionContent>>()
    private val resultHolder = SingleEventLiveData2<List<TortaTraSelectionContent>>()
    private val exceptionHandler = TortaTraExceptionHandler()

    override fun loadBahnCards(bahnCardsToLoad: List<Long>) {
        // Passing the handler as the job context means uncaught exceptions are logged, not
        // rethrown.
        launchJob("loadBahnCards", context = exceptionHandler) {
            val validCards = withContext(contextProvider.ioContext) {
                tortaTraUseCases.getValidCards(LocalDate.now(clock))
            }

            val bahnCardsContent =
                tortaTraAuswahlContentMapper.buildTortaTraItems(
                    validCards,
                    bahnCardsToLoad,
                    LocalDate.now(clock)
                )
            // postValue may be called off the main thread. If several posts arrive before the main
            // thread runs, observers get only the last one.
            bahnCards.postValue(bahnCardsContent)
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.JALTERIO_TORTATRA_AUSWAHL)
    }

    override fun stop() {
    }
}
