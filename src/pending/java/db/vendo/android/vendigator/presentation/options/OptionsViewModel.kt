/*
 * Backs a travel-options list: it keeps the current `SearchOptions`, turns it into list items
 * through `viewMapper`, and reports changes as `UpdateOptions` navigation events. `updateOptions`
 * or `resetOptions` must run first to set `searchOptions`. Until then, toggles copy a null value
 * and nothing is emitted. Selecting certain items only navigates to detail screens and leaves the
 * options unchanged.
 */
package db.vendo.android.vendigator.presentation.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mapper.OptionsViewMapper
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import items.OptionItem
import navigation.NavigationEventLiveData
import optionscontract.OptionType
import optionscontract.OptionsListener
import optionscontract.OptionsUiState

class OptionsViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val viewMapper: OptionsViewMapper,
) : ViewModel(), OptionsListener {

    /**
     * Null until `updateOptions` or `resetOptions` assigns it.
     */
    var searchOptions: SearchOptions? = null

    override val navigationEvents = NavigationEventLiveData()
    override val viewState = MutableLiveData(
        OptionsUiState(items = emptyList()),
    )

    override fun resetOptions() {
        // A reset keeps the fastest-connections flag: a previous `false` survives, and with no
        // prior options it becomes `true`.
        searchOptions = SearchOptions.default.copy(schnellsteVerbindungen = searchOptions?.schnellsteVerbindungen ?: true)
        // The value was just assigned a non-null copy, so the update is always emitted here.
        searchOptions?.let {
            navigationEvents.emit(OptionsNavigation.UpdateOptions(it))
        }
        viewState.value = OptionsUiState(viewMapper.map(searchOptions))
    }

    /**
     * Unlike a reset, this only tracks the screen and refreshes the list; it emits no
     * `UpdateOptions` event.
     */
    override fun updateOptions(options: SearchOptions?) {
        analyticsWrapper.trackScreen(AnalyticsScreen.REISEOPTIONEN)
        searchOptions = options
        viewState.value = OptionsUiState(viewMapper.map(options))
    }

    override fun onOptionToggled(item: OptionItem, isChecked: Boolean) {
        // Only these two types are switches; any other type produces null and is ignored.
        val newOptions = when (item.type) {
            OptionType.DIREKTVERBINDUNGEN -> searchOptions?.copy(
                direktverbindungen = isChecked,
            )

            OptionType.FAHRRADMITNAHME -> searchOptions?.copy(
                fahrradmitnahme = isChecked,
            )

            else -> null
        }
        // A toggle emits the new options but does not rebuild `viewState`; the list keeps its
        // previous items.
        newOptions?.let {
            searchOptions = newOptions
            navigationEvents.emit(OptionsNavigation.UpdateOptions(newOptions))
        }
    }

    override fun onOptionSelected(item: OptionItem) {
        // Types not listed here do nothing when selected.
        when (item.type) {
            OptionType.PRISAVEL -> navigationEvents.emit(OptionsNavigation.OpenTransferTime)
            OptionType.GARNETIA -> navigationEvents.emit(OptionsNavigation.OpenTransport)
            OptionType.ZWISCHENHALTE -> navigationEvents.emit(OptionsNavigation.OpenStops)

            else -> Unit
        }
    }
}
