/*
 * Edits the value selection of a single catalogue filter criterion, keeping the chosen values in
 * filterSettings and the per-item selection flags in a Compose view state. initFilter must be
 * called first, because both fields are lateinit and are only assigned there. Each toggle or reset
 * updates both fields together.
 */
package db.vendo.android.vendigator.presentation.katalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import bo.KatalogFilterUiMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.katalog.Auspraegung
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings
import er.KatalogFilterState
import fc.CoroutineScopeOwner
import fc.ScopeLauncher

class KatalogFilterViewModel(
    private val contextProvider: ContextProvider,
    private val katalogFilterUiMapper: KatalogFilterUiMapper
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.createScopeOwner(contextProvider) {

    lateinit var filterSettings: KatalogFilterSettings
    /**
     * initFilter assigns a new MutableState instance each time, so a composable still holding a
     * previous instance sees no later changes.
     */
    lateinit var viewState: MutableState<KatalogFilterState>

    fun initFilter(filterSettings: KatalogFilterSettings) {
        this.filterSettings = filterSettings
        viewState =
            mutableStateOf(
                katalogFilterUiMapper.mapFilter(
                    filterSettings.filterKriterium,
                    filterSettings.selectedValues
                )
            )
    }

    /**
     * Recomputes the selected values from the updated items, in list order. For example, with a
     * selected and b not, toggling b on stores [a, b]. An unknown id leaves the items unchanged
     * but still rewrites filterSettings from the current flags.
     */
    fun updateAuspraegungSelection(id: String, selected: Boolean) {
        with(viewState.value) {
            val updatedList = items.map { item ->
                if (item.id == id) {
                    item.copy(selected = selected)
                } else {
                    item
                }
            }
            val updatedState = copy(items = updatedList)
            updatedState.items.filter { it.selected }.map { Auspraegung(it.id, it.value) }.let { selected ->
                filterSettings = filterSettings.copy(selectedValues = selected)
            }
            viewState.value = updatedState
        }
    }

    fun resetFilter() {
        filterSettings = filterSettings.copy(selectedValues = emptyList())
        with(viewState.value) {
            val updatedList = items.map { item -> item.copy(selected = false) }
            val updatedState = copy(items = updatedList)
            viewState.value = updatedState
        }
    }
}
