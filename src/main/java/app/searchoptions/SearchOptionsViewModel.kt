/*
 * Keeps the current search options for the options screen and turns user actions into events and
 * list state. loadOptions is called first: it tracks the screen, stores the options and builds the
 * list items. Toggles and reset then derive new options from the stored copy and publish them as
 * ShowOptions events. Clicks on the other option types only fire their own events and leave the
 * options unchanged.
 */
package app.searchoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData2
import app.options.OptionUiModel
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.travel.SearchOptionsItemsBuilder
import db.vendo.android.vendigator.domain.model.option.SearchOptions

class SearchOptionsViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val viewMapper: SearchOptionsItemsBuilder,
) :
    ViewModel(), SearchOptionsCallbacks {
    var searchOptions: SearchOptions? = null

    override val events = SingleEventLiveData2<SearchOptionsEvent>()
    override val state = MutableLiveData(SearchOptionsState(emptyList()))

    /**
     * While searchOptions is null, copy yields null, so a toggle made before loadOptions is
     * dropped; a toggle publishes an event but does not rebuild the list state.
     */
    override fun onOptionCheckedChanged(option: OptionUiModel, enabled: Boolean) {
        val newOptions = when (option.option) {
            SearchOptionType.DIREKTVERBINDUNGEN -> searchOptions?.copy(direktverbindung = enabled)
            SearchOptionType.FAHRRADMITNAHME -> searchOptions?.copy(fahrradmitnahme = enabled)
            else -> null
        }
        if(newOptions != null) {
            searchOptions = newOptions
            events.value = SearchOptionsEvent.ShowOptions(newOptions)
        }
    }

    override fun onResetClicked() {
        // Reset uses the defaults but keeps the current schnellsteVerbindungen value. With no
        // options loaded, it falls back to true, so null options give the defaults with
        // schnellsteVerbindungen = true.
        searchOptions = SearchOptions.default.copy(schnellsteVerbindungen = searchOptions?.schnellsteVerbindungen ?: true)
        searchOptions?.let { events.value = SearchOptionsEvent.ShowOptions(it) }
        val items = viewMapper.buildItems(searchOptions)
        state.value = SearchOptionsState(items)
    }

    override fun loadOptions(options: SearchOptions?) {
        analyticsWrapper.trackScreen(Screen.REISEOPTIONEN)
        searchOptions = options
        state.value = SearchOptionsState(viewMapper.buildItems(options))
    }

    override fun onOptionClicked(option: OptionUiModel) {
        when (option.option) {
            SearchOptionType.PRISAVEL ->
                events.value = SearchOptionsEvent.ShowTransferTime
            SearchOptionType.GARNETIA ->
                events.value = SearchOptionsEvent.ShowTransportMode
            SearchOptionType.ZWISCHENHALTE ->
                events.value = SearchOptionsEvent.ShowStops
            else -> Unit
        }
    }
}
