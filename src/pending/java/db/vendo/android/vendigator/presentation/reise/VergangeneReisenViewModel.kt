/*
 * Loads past journeys from two use-case queries and publishes them, mapped, to the UI through
 * LiveData, or emits an empty state on a separate event stream when both are empty. Screen
 * tracking is a separate call, independent of loading.
 */
package db.vendo.android.vendigator.presentation.reise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.ReiseMapper
import app.timing.ContextProvider
import fc.CoroutineScopeOwner
import fc.createScope
import fc.launch
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import pl.ReiseUseCases

/**
 * ViewModel for finished [Reise]n.
 */
class VergangeneReisenViewModel(
    private val reiseUseCases: ReiseUseCases,
    private val mapper: ReiseMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), CoroutineScopeOwner by createScope(contextProvider) {

    val pastReisenLiveData = MutableLiveData<Any>()
    val events = NavigationEventLiveData<ViewState>()

    fun loadPastReisen() {
        launch("loadVergangeneReisen") {
            // The two queries run one after the other on the IO context, and each result returns
            // to the launching context before any LiveData is set.
            val pastJourneys = withContext(contextProvider.ioContext) { reiseUseCases.getPastReisen() }
            val pastJourneysOther = withContext(contextProvider.ioContext) { reiseUseCases.getPastReisenOther() }
            // Empty is sent only when both lists are empty. If either has items, the mapper gets
            // both, so pastReisenLiveData keeps its previous value on an empty result.
            if (pastJourneys.isEmpty() && pastJourneysOther.isEmpty()) {
                events.value = ViewState.Empty
            } else {
                pastReisenLiveData.value = mapper.map(pastJourneys, pastJourneysOther)
            }
        }
    }

    fun trackPastReisen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.ABGELAUFENEREISEN)
    }

    sealed class ViewState {
        object Empty : ViewState()
    }
}
