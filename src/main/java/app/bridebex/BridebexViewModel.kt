/*
 * Loads customer data through the use case and exposes it as Compose state that moves from Loading
 * to one of four outcomes. loadBridebex resets the state, launches a named job in the presenter
 * scope delegated from the context provider, and maps the result on the provider's coroutine
 * context. trackDetailsScreen reports the details screen on its own; nothing ties it to the
 * loading order.
 */
package app.bridebex

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.bridebex.usecase.KundenBridebexUseCase
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.BridebexDetailsMapper
import result.Failure
import result.Success
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import kotlinx.coroutines.withContext

class BridebexViewModel(
    private val bridebexUseCases: KundenBridebexUseCase,
    private val contextProvider: ContextProvider,
    private val uiMapper: BridebexDetailsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), PresenterScope by contextProvider.createPresenterScope() {

    /**
     * Starts as Loading so the screen shows progress before the first load; only loadBridebex
     * writes it after that.
     */
    val uiState = mutableStateOf<BridebexState>(BridebexState.Loading.INSTANCE)

    fun trackDetailsScreen() {
        analyticsWrapper.trackScreen(Screen.BRIDEBEX_DETAILS)
    }

    fun loadBridebex() {
        // Reset before launching so a reload shows Loading instead of the previous result.
        uiState.value = BridebexState.Loading.INSTANCE
        launchJob(jobName = "loadBridebex") {
            withContext(contextProvider.coroutineContext) {
                // An empty list and a null result both end in ShowNoBridebex, so the screen
                // cannot tell them apart.
                uiState.value = when (val result = bridebexUseCases.loadKundenDaten()) {
                    is Success -> if (result.value.isNotEmpty()) BridebexState.ShowBridebex(
                        result.value.map { uiMapper.map(it) }
                    ) else BridebexState.ShowNoBridebex.INSTANCE
                    is Failure -> if (result.error == ServiceError.Timeout || result.error == ServiceError.DeviceNoNetwork) {
                        // Timeout and missing device network count as connection problems; every
                        // other error falls through to the generic loading error.
                        BridebexState.ShowConnectionError.INSTANCE
                    } else {
                        BridebexState.ShowLoadingError.INSTANCE
                    }
                    null -> BridebexState.ShowNoBridebex.INSTANCE
                }
            }
        }
    }
}
