/*
 * Turns a Mehrfahrtenkarte into UI state for the detail screen, reports the screen to analytics
 * and starts the Rechnung flow. Only showDetails writes state, publishing it on uiStateLiveData.
 * The other two methods just forward to the analytics wrapper and to rechnungsFlowManager.
 */
package db.vendo.android.vendigator.presentation.profile.mfk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mapper.MfkDetailsUiMapper

import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte

import rechnung.RechnungUseCases
import app.timing.ContextProvider
import strategy.UiStrategy
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import contract.CallContext
import contract.MfkDetailsContract

class MfkDetailsViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val mapper: MfkDetailsUiMapper,
    override val rechnungsFlowManager: RechnungUseCases
) : ViewModel(), MfkDetailsContract, CoroutineScopeOwner by contextProvider.createScopeOwner() {

    override val uiStateLiveData = MutableLiveData<MfkDetailsUiState>()

    override fun showDetails(mehrfahrtenkarte: Mehrfahrtenkarte) {
        // LiveData's value setter must run on the main thread, and each call replaces the previous
        // state.
        uiStateLiveData.value = mapper.mapToUiState(mehrfahrtenkarte)
    }

    override fun trackCallContext(callContext: CallContext) {
        // This when is a statement with no else branch, so any CallContext other than FREI or
        // VERBRAUCHT tracks nothing.
        when (callContext) {
            CallContext.FREI -> analyticsWrapper.trackScreen(AnalyticsScreen.MFK_DETAILS_GUTHABEN)
            CallContext.VERBRAUCHT -> analyticsWrapper.trackScreen(AnalyticsScreen.MFK_DETAILS_ABGELAUFENES_GUTHABEN)
        }
    }

    override fun startRechnungsFlow(uiStrategy: UiStrategy, auftragsnummer: String) {
        // Calls prepare before start, so the flow has the strategy and order number when it
        // begins.
        rechnungsFlowManager.prepare(uiStrategy, auftragsnummer)
        rechnungsFlowManager.start()
    }
}
