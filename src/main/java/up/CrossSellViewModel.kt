/*
 * Holds the cross-sell screen's Compose state and forwards screen and click tracking. getUiState
 * yields null until mapFahrtToUiState has run; each datalake send runs on a fresh scope built from
 * the provider's context plus CrossSellExceptionHandler, so failures are logged instead of thrown.
 */
package up

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.timing.ContextProvider
import app.booking3.TravelInfoBuilder
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.track
import tracking.DatalakeUseCases

class CrossSellViewModel(
    private val uiMapper: TravelInfoBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val datalakeUseCases: DatalakeUseCases,
    private val coroutineContextProvider: ContextProvider
) : ViewModel() {

    /**
     * Typed Any? because it holds whatever createServiceItems returns; starts null.
     */
    private val uiState: MutableState<Any?> = mutableStateOf(null)

    fun getUiState() = uiState

    fun trackCrossSellOverview() {
        analyticsWrapper.track(Screen.BUCHUNG_CROSS_SELL_UEBERISCHT)
    }

    fun mapFahrtToUiState(fahrt: Fahrt?) {
        // A null fahrt is passed straight to createServiceItems; the result replaces the state, so
        // composables reading it recompose.
        this.uiState.value = this.uiMapper.createServiceItems(fahrt)
    }

    fun sendDatalakeEvent(topic: String, eventSubType: String) {
        // Runs in its own scope, independent of the ViewModel's lifecycle
        CoroutineScope(coroutineContextProvider.coroutineContext() + CrossSellExceptionHandler()).launch {
            datalakeUseCases.sendEvent(topic, eventSubType)
        }
    }

    /** The name the cross-sell screen calls sendDatalakeEvent by. */
    fun trackOnLinkClick(topic: String, eventSubType: String) = sendDatalakeEvent(topic, eventSubType)
}
