/*
 * Holds the cross-sell overview screen state, which VelbeFenUiMapper builds from a Fahrt, and
 * sends analytics screen tracking and datalake click events. uiState stays null until
 * updateUiState is first called, and the tracking methods never touch it.
 */
package db.vendo.android.vendigator.feature.velbefen.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.timing.ContextProvider

import crosssell.VelbeFenUiMapper

import datalake.DatalakeUseCases

import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logging.AppLogger as ErrorLogger

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

class VelbeFenViewModel(
    private val uiMapper: VelbeFenUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val datalakeUseCases: DatalakeUseCases,
    private val coroutineContextProvider: ContextProvider,
) : ViewModel() {

    val uiState = mutableStateOf(null as VelbeFenUiMapper.UiState?)

    fun trackOverviewScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.BUCHUNG_CROSS_SELL_UEBERISCHT)
    }

    fun updateUiState(fahrt: Fahrt?) {
        // A null Fahrt is handed to the mapper unchanged; this method adds no null handling of its
        // own.
        uiState.value = uiMapper.map(fahrt)
    }

    fun trackDatalakeEvent(topic: String, eventSubType: String) {
        // A failed send is only logged through this handler and is not propagated to the caller or
        // the screen.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ErrorLogger.log("Could not send datalake event on click", throwable)
        }
        // Runs in its own scope so the event is sent even if the view model is cleared
        CoroutineScope(coroutineContextProvider.context() + exceptionHandler).launch {
            datalakeUseCases.sendEvent(topic, eventSubType)
        }
    }
}
