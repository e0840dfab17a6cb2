/*
 * View model for the schnellsteVerbindungen search option. setSearchOptions stores the options,
 * tracks the screen and mirrors the flag into Compose state. updateSchnellsteVerbindungen copies
 * the options with the new flag, tracks an on or off event, then posts an UpdateIntent event and
 * refreshes the state. Opening more information also goes out through events.
 */
package featureflags

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import us.GaldeRixUiModel as FastestConnectionUiModel

class SearchOptionsViewModel(private val analyticsWrapper: AnalyticsWrapper) : ViewModel() {

    val events = SingleEventLiveData2<ViewEvent>()

    private var searchOptions: SearchOptions? = null

    val state = mutableStateOf(FastestConnectionUiModel(false))

    fun openMoreInformation() {
        events.postValue(ViewEvent.OpenMoreInformation)
    }

    fun updateSchnellsteVerbindungen(value: Boolean) {
        // While searchOptions is null, the copy stays null: the toggle is still tracked, but no
        // event is posted and the state does not change.
        searchOptions = searchOptions?.copy(schnellsteVerbindungen = value)
        val event = if (value) AnalyticsEvent.SCHNELLSTE_VERBINDUNG_AN
        else AnalyticsEvent.SCHNELLSTE_VERBINDUNG_AUS
        analyticsWrapper.trackEvent(
            Screen.REISEOPTIONEN_SCHNELLSTE_VERBINDUNG,
            event
        )
        searchOptions?.let {
            events.postValue(ViewEvent.UpdateIntent(searchOptions = it))
            // Reads the flag from the copied options, so the state matches the value just posted.
            state.value = FastestConnectionUiModel(searchOptions?.schnellsteVerbindungen ?: false)
        }
    }

    fun setSearchOptions(searchOptions: SearchOptions?) {
        this.searchOptions = searchOptions
        analyticsWrapper.trackScreen(Screen.REISEOPTIONEN_SCHNELLSTE_VERBINDUNG)
        // Null options, or a null flag, show as false.
        state.value = FastestConnectionUiModel(searchOptions?.schnellsteVerbindungen ?: false)
    }

    sealed class ViewEvent {
        data class UpdateIntent(val searchOptions: SearchOptions) : ViewEvent()
        data object OpenMoreInformation : ViewEvent()
    }
}
