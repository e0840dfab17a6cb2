/*
 * Holds the Bridebex details screen state as Compose state that starts at Loading. loadBridebex
 * sets Loading and launches a job named "loadBridebex" through ScopeLauncher. That job fetches the
 * entries on the background context and maps the result to Content, Empty, NoNetwork or Error.
 * trackScreen only logs the screen view and does not touch the state.
 */
package db.vendo.android.vendigator.presentation.bridebex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import mapper.BridebexUiMapper

import app.timing.ContextProvider

import db.vendo.android.vendigator.domain.commons.model.ServiceError

import scope.CoroutineScopeOwner
import scope.ScopeLauncher

import kotlinx.coroutines.withContext

import bridebex.KundenBridebexUseCases

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import result.Failure as ErrorResult
import result.Success as ResultSuccess

class BridebexDetailsViewModel(
    private val bridebexUseCases: KundenBridebexUseCases,
    private val contextProvider: ContextProvider,
    private val uiMapper: BridebexUiMapper,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.create(contextProvider) {
    private val uiState = mutableStateOf<BridebexUiState>(BridebexUiState.Loading)

    fun getUiState(): MutableState<BridebexUiState> = uiState

    fun trackScreen() {
        analyticsWrapper.logScreenView(AnalyticsScreen.BRIDEBEX_DETAILS)
    }

    fun loadBridebex() {
        // Reset before launching, so a repeated call shows Loading again instead of the previous
        // Content or Error.
        uiState.value = BridebexUiState.Loading
        ScopeLauncher.launch(this, "loadBridebex") {
            withContext(contextProvider.backgroundContext()) {
                uiState.value =
                    when (val result = bridebexUseCases.getKundenBridebex()) {
                        is ResultSuccess -> {
                            // A successful but empty list gives Empty, not a Content with no
                            // items, and each entry is converted one by one through uiMapper.
                            if (result.data.isNotEmpty())
                                BridebexUiState.Content(result.data.map { uiMapper.toUiModel(it) })
                            else
                                BridebexUiState.Empty
                        }
                        is ErrorResult -> {
                            // The cast means a failure whose error is not a ServiceError throws
                            // here instead of reaching the else branch.
                            when (result.error as ServiceError) {
                                ServiceError.Timeout, ServiceError.DeviceNoNetwork ->
                                    BridebexUiState.NoNetwork
                                else -> BridebexUiState.Error
                            }
                        }
                        // A null result from the use case is shown the same way as an empty list.
                        null -> BridebexUiState.Empty
                    }
            }
        }
    }
}
