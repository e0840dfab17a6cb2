/*
 * Holds the UI state of a catalogue filter dialog and keeps it in step with the filter settings it
 * edits. applyFilterSettings must run first, because it initialises both lateinit fields. The
 * selection methods then rewrite the item list and rebuild selectedValues from the selected items,
 * so settings and view state stay consistent.
 */
package app.katalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.timing.ContextProvider
import app.travel.FilterCriterionMapper
import db.vendo.android.vendigator.domain.model.katalog.Auspraegung
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings

class KatalogFilterViewModel(
    private val contextProvider: ContextProvider,
    private val katalogFilterUiMapper: FilterCriterionMapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    lateinit var viewState: MutableState<KatalogFilterViewState>
    lateinit var filterSettings: KatalogFilterSettings

    /**
     * Example: if item a is already selected and b is selected now, both end up selected and
     * selectedValues becomes [a, b]. An unknown id changes no item, but selectedValues is still
     * rebuilt from the current items.
     */
    fun selectAuspraegung(id: String, selected: Boolean) {
        val currentState = viewState.value
        val updatedItems = currentState.filterItems.map {
            if (it.id == id) it.copy(it.id, it.text, selected) else it
        }
        val newState = currentState.copy(currentState.title, updatedItems)
        filterSettings = filterSettings.copy(
            selectedValues = newState.filterItems
                .filter { it.isSelected }
                .map { Auspraegung(it.id, it.text) }
        )
        viewState.value = newState
    }

    fun clearSelection() {
        filterSettings = filterSettings.copy(selectedValues = listOf())
        val currentState = viewState.value
        val items = currentState.filterItems.map { item ->
            item.copy(item.id, item.text, false)
        }
        viewState.value = currentState.copy(currentState.title, items)
    }

    /**
     * This assigns a new MutableState object rather than setting the value of the existing one, so
     * anything still holding the previous object won't see later changes.
     */
    fun applyFilterSettings(filterSettings: KatalogFilterSettings) {
        this.filterSettings = filterSettings
        this.viewState = mutableStateOf(
            katalogFilterUiMapper.toViewState(
                filterSettings.filterKriterium,
                filterSettings.selectedValues
            )
        )
    }

}
