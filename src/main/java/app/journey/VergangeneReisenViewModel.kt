/*
 * Loads expired customer requests and expired trips from the manager and either posts them as
 * mapped sections to trips or fires a single finish event when both lists are empty. The work runs
 * as a named job in the presenter scope built from the context provider.
 */
package app.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2
import app.lorneno.LornenoReiseManager
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.ReiseUebersichtMapper
import app.travel.ui.UiModelBase as ReiseSection
import kotlinx.coroutines.withContext

class VergangeneReisenViewModel constructor(
    private val reiseUseCases: LornenoReiseManager,
    private val mapper: ReiseUebersichtMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    val trips = MutableLiveData<List<ReiseSection>>()
    val finishEvent = SingleEventLiveData2<Event.Finish>()

    fun loadPastTrips() {
        launchJob("loadVergangeneReisen") {
            // The two lookups run one after the other, each switched to ioContext; postValue then
            // allows results to be posted from any thread.
            val vergangeneReisen = withContext(contextProvider.ioContext) { reiseUseCases.getAbgelaufeneKundenwuensche() }
            val freieFahrausweise = withContext(contextProvider.ioContext) { reiseUseCases.getAbgelaufeneReisen() }

            // Finish fires only when both are empty. For example, zero requests and one expired
            // trip still build sections.
            if (vergangeneReisen.isEmpty() && freieFahrausweise.isEmpty()) {
                finishEvent.postValue(Event.Finish)
            } else {
                trips.postValue(mapper.buildSections(vergangeneReisen, freieFahrausweise))
            }
        }
    }

    fun trackPastTripsView() = analyticsWrapper.trackScreen(Screen.ABGELAUFENEREISEN)

    sealed class Event {
        data object Finish : Event()
    }

}
