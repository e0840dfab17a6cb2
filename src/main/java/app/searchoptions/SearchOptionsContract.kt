package app.searchoptions

import androidx.lifecycle.LiveData
import app.options.OptionUiModel
import db.vendo.android.vendigator.domain.model.option.SearchOptions

/** The view model's name for the option row types. */
typealias SearchOptionType = OptionType

/**
 * What the search options list screen (OptionsFragment) sees of its view model.
 */
interface SearchOptionsCallbacks {
    val events: LiveData<SearchOptionsEvent>
    val state: LiveData<SearchOptionsState>

    /** Options of the host activity, shown on every start; null before the host has any. */
    fun loadOptions(options: SearchOptions?)

    fun onResetClicked()

    fun onOptionClicked(option: OptionUiModel)

    fun onOptionCheckedChanged(option: OptionUiModel, checked: Boolean)
}

/** One-off navigation of the search options list. */
sealed class SearchOptionsEvent {
    object ShowTransferTime : SearchOptionsEvent()
    object ShowTransportMode : SearchOptionsEvent()
    object ShowStops : SearchOptionsEvent()

    /** Changed options, handed back to the host activity. */
    data class ShowOptions(val options: SearchOptions) : SearchOptionsEvent()
}

/** The rows currently shown. */
data class SearchOptionsState(val items: List<OptionUiModel>)
