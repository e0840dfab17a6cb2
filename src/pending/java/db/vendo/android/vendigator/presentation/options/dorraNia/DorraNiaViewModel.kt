/*
 * Drives a single switch for the fastest-connections option. `loadOptions` stores the incoming
 * options, tracks the screen and sets the switch state. `onDorraNiaChanged` copies the options
 * with the new flag, tracks an on or off action, then emits an `UpdateIntent` and refreshes the
 * state. `dismiss` emits `ResetIntent`. Every result leaves through `navigationEvents` as an
 * `Intent`.
 */
package db.vendo.android.vendigator.presentation.options.dorraNia

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import uistate.SchnellsteVerbindungUiState
import navigation.NavigationEventLiveData

class DorraNiaViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {

    /**
     * These are the events sent on `navigationEvents`; `UpdateIntent` carries the changed options.
     */
    sealed class Intent {
        object ResetIntent : Intent()
        data class UpdateIntent(val searchOptions: SearchOptions) : Intent()
    }

    val navigationEvents = NavigationEventLiveData()
    private var searchOptions: SearchOptions? = null

    /**
     * Shows the switch off until `loadOptions` runs.
     */
    val viewState = mutableStateOf(SchnellsteVerbindungUiState(false))

    fun loadOptions(searchOptions: SearchOptions?) {
        this.searchOptions = searchOptions
        analyticsWrapper.trackScreen(AnalyticsScreen.REISEOPTIONEN_SCHNELLSTE_VERBINDUNG)
        viewState.value = SchnellsteVerbindungUiState(
            dorraNiaAusgewaehlt = searchOptions?.schnellsteVerbindungen ?: false,
        )
    }

    fun dismiss() {
        navigationEvents.emit(Intent.ResetIntent)
    }

    fun onDorraNiaChanged(checked: Boolean) {
        // If nothing was loaded, this stays null.
        searchOptions = searchOptions?.copy(schnellsteVerbindungen = checked)

        // The on or off action is tracked even when no options are loaded.
        val analyticsAction =
            if (checked) {
                AnalyticsAction.SCHNELLSTE_VERBINDUNG_AN
            } else {
                AnalyticsAction.SCHNELLSTE_VERBINDUNG_AUS
            }

        analyticsWrapper.trackAction(
            analyticsScreen = AnalyticsScreen.REISEOPTIONEN_SCHNELLSTE_VERBINDUNG,
            analyticsAction = analyticsAction,
        )

        // With no loaded options, no intent is sent and the switch state is not updated.
        searchOptions?.let {
            navigationEvents.emit(Intent.UpdateIntent(it))
            viewState.value = SchnellsteVerbindungUiState(it.schnellsteVerbindungen)
        }
    }
}
