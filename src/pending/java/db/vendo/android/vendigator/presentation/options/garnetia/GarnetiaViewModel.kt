package db.vendo.android.vendigator.presentation.options.garnetia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.GarnetiaUiMapper

import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.Garnetia
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import db.vendo.android.vendigator.domain.model.option.changeAktiviert
import db.vendo.android.vendigator.domain.model.option.hasGarnetiaInRueckZwischenhalte
import db.vendo.android.vendigator.domain.model.option.hasGarnetiaInZwischenhalte
import db.vendo.android.vendigator.domain.model.option.list

import kotlin.math.max

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.DialogEvents

import ul.ReisewunschModus
import ul.ReisewunschRepository

import zs.HinRueckTabState

class GarnetiaViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val garnetiaUiMapper: GarnetiaUiMapper,
    private val reisewunschRepository: ReisewunschRepository,
) : ViewModel() {

    /**
     * Must be set through loadOptions before any other call; every state change reads and replaces
     * it.
     */
    lateinit var currentOptions: SearchOptions

    sealed class ViewEffect {
        object CannotDeselectLast : ViewEffect()
    }

    data class UiState(
        val isRegio: Boolean,
        val isAll: Boolean,
        val isFern: Boolean,
        val hinRueckTabState: HinRueckTabState?,
        val garnetia: List<GarnetiaList>,
        val zwischenhalte: Zwischenhalte?,
    ) {
        data class Zwischenhalte(
            val items: List<GarnetiaList>,
            val selection: Int,
        )
    }

    private var hinRueckTab: HinRueckTabState? = null
    private var hinSelectionIndex = 0
    private var rueckSelectionIndex = 0
    private var hinGarnetia: GarnetiaList? = null
    private var rueckGarnetia: GarnetiaList? = null

    /**
     * Each tab keeps its own selection, so switching between HIN and RUECK restores the index last
     * chosen there; with no tab set, the HIN index is used.
     */
    var selectionIndex: Int
        get() = if (hinRueckTab == HinRueckTabState.RUECK) rueckSelectionIndex else hinSelectionIndex
        private set(value) {
            if (hinRueckTab == HinRueckTabState.RUECK) {
                rueckSelectionIndex = value
            } else {
                hinSelectionIndex = value
            }
        }

    val uiState = MutableLiveData<UiState>()

    val events = DialogEvents()

    fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.REISEOPTIONEN_GARNETIA)
    }

    /**
     * Publishes right away so the UI shows the selection and Garnetia of the newly chosen
     * direction.
     */
    fun setHinRueckTab(hinRueckTabState: HinRueckTabState) {
        this.hinRueckTab = hinRueckTabState
        publishState()
    }

    private fun selectedGarnetia(searchOptions: SearchOptions): GarnetiaList {
        val index = max(0, selectionIndex - 1)
        val verkehrsmittels = mutableListOf<GarnetiaList>()
        if (hinRueckTab == HinRueckTabState.RUECK) {
            verkehrsmittels.add(searchOptions.rueckGarnetia ?: GarnetiaList())
            verkehrsmittels.addAll(searchOptions.rueckZwischenhalte.map { it.garnetia ?: searchOptions.rueckGarnetia ?: GarnetiaList() })
        } else {
            verkehrsmittels.add(searchOptions.garnetia)
            verkehrsmittels.addAll(searchOptions.zwischenhalte.map { it.garnetia ?: searchOptions.garnetia })
        }
        // Index 0 and 1 both map to the first entry (the main Garnetia); index n ≥ 2 maps to
        // entry n-1, i.e. Zwischenhalt n-2; one without its own Garnetia shows the main one.
        // Example: selectionIndex 3 reads entry 2, the second Zwischenhalt.
        return verkehrsmittels[index]
    }

    private fun zwischenhalteOf(searchOptions: SearchOptions): List<Zwischenhalt> =
        if (hinRueckTab == HinRueckTabState.RUECK) searchOptions.rueckZwischenhalte else searchOptions.zwischenhalte

    // When no Zwischenhalt has its own Garnetia yet, every Zwischenhalt gets a copy of the main one
    private fun syncZwischenhalteGarnetia(searchOptions: SearchOptions): SearchOptions {
        if (hinRueckTab == HinRueckTabState.RUECK) {
            if (!hasGarnetiaInRueckZwischenhalte(searchOptions)) {
                rueckGarnetia = searchOptions.rueckGarnetia
                return searchOptions.copy(rueckZwischenhalte = searchOptions.rueckZwischenhalte.map {
                    it.copy(garnetia = searchOptions.rueckGarnetia ?: GarnetiaList())
                })
            }
        } else {
            if (!hasGarnetiaInZwischenhalte(searchOptions)) {
                hinGarnetia = searchOptions.garnetia
                return searchOptions.copy(zwischenhalte = searchOptions.zwischenhalte.map {
                    it.copy(garnetia = searchOptions.garnetia)
                })
            }
        }
        return searchOptions
    }

    private fun clearGarnetia(searchOptions: SearchOptions): SearchOptions {
        return if (hinRueckTab == HinRueckTabState.RUECK) {
            searchOptions.copy(
                rueckGarnetia = GarnetiaList(),
                rueckZwischenhalte = searchOptions.rueckZwischenhalte.map { it.copy(garnetia = null) }
            )
        } else {
            searchOptions.copy(
                garnetia = GarnetiaList(),
                zwischenhalte = searchOptions.zwischenhalte.map { it.copy(garnetia = null) }
            )
        }
    }

    private fun withGarnetiaAt(
        searchOptions: SearchOptions,
        zwischenhaltIndex: Int,
        isRueck: Boolean,
        garnetia: GarnetiaList,
    ): SearchOptions {
        return if (isRueck) {
            if (zwischenhaltIndex == 0) rueckGarnetia = garnetia
            // Indices 0 and 1 both write the main Garnetia; index n ≥ 2 writes Zwischenhalt
            // n-2, matching selectedGarnetia. Only index 0 also updates the remembered value
            // that hasDifferentGarnetia compares against.
            if (zwischenhaltIndex <= 1) {
                searchOptions.copy(rueckGarnetia = garnetia)
            } else {
                searchOptions.copy(
                    rueckZwischenhalte = searchOptions.rueckZwischenhalte.mapIndexed { index, zwischenhalt ->
                        if (index == zwischenhaltIndex - 2) {
                            zwischenhalt.copy(garnetia = garnetia)
                        } else {
                            zwischenhalt
                        }
                    },
                )
            }
        } else {
            if (zwischenhaltIndex == 0) hinGarnetia = garnetia
            if (zwischenhaltIndex <= 1) {
                searchOptions.copy(garnetia = garnetia)
            } else {
                searchOptions.copy(
                    zwischenhalte = searchOptions.zwischenhalte.mapIndexed { index, zwischenhalt ->
                        if (index == zwischenhaltIndex - 2) {
                            zwischenhalt.copy(garnetia = garnetia)
                        } else {
                            zwischenhalt
                        }
                    },
                )
            }
        }
    }

    /**
     * Reads currentOptions, so it fails if called before loadOptions has set it.
     */
    private fun publishState() {
        uiState.value = garnetiaUiMapper.toUiState(
            selectedGarnetia(currentOptions),
            hinRueckTab,
            selectionIndex,
            zwischenhalteOf(currentOptions),
            reisewunschRepository.searchState().value
        )
    }

    // True if the main Garnetia or any Zwischenhalt differs from the remembered Garnetia
    private fun hasDifferentGarnetia(): Boolean {
        return if (hinRueckTab == HinRueckTabState.RUECK) {
            // A null rueckGarnetia on either side compares equal, so the check is about
            // stored values, not emptiness.
            if (currentOptions.rueckGarnetia != rueckGarnetia) return true
            currentOptions.rueckZwischenhalte.any { it.garnetia != rueckGarnetia }
        } else {
            if (currentOptions.garnetia != hinGarnetia) return true
            currentOptions.zwischenhalte.any { it.garnetia != hinGarnetia }
        }
    }

    private fun changeAllAktiviert(aktiviert: (Garnetia) -> Boolean) {
        // The list is read once to drive the loop, but each step re-reads the current selection so
        // every change builds on the previous one instead of overwriting it.
        for (garnetia in selectedGarnetia(currentOptions).list) {
            currentOptions = withGarnetiaAt(
                currentOptions,
                selectionIndex,
                hinRueckTab == HinRueckTabState.RUECK,
                selectedGarnetia(currentOptions).changeAktiviert(garnetia.key, aktiviert(garnetia)),
            )
        }
    }

    fun selectAll() {
        // Skips work when the published state already reports this preset, so repeated taps
        // produce no extra state updates.
        if (uiState.value?.isAll != true) {
            changeAllAktiviert { true }
            publishState()
        }
    }

    fun selectFern() {
        if (uiState.value?.isFern != true) {
            changeAllAktiviert { it.isFern() }
            publishState()
        }
    }

    fun selectRegio() {
        if (uiState.value?.isRegio != true) {
            changeAllAktiviert { it.isRegio() }
            publishState()
        }
    }

    fun clearSelection() {
        selectionIndex = 0
        // Clearing empties the main list and removes every Zwischenhalt's own Garnetia, only
        // for the active tab; the index returns to 0.
        currentOptions = clearGarnetia(currentOptions)
        publishState()
    }

    fun selectIndex(index: Int) {
        // Going back to index 0 is refused once the main Garnetia or any Zwischenhalt
        // differs from the remembered value, because index 0 would show only one Garnetia
        // and hide those per-Zwischenhalt differences.
        if (index == 0 && hasDifferentGarnetia()) {
            events.value = ViewEffect.CannotDeselectLast
        } else {
            selectionIndex = index
            // Before per-Zwischenhalt editing starts, every Zwischenhalt is given the main
            // Garnetia so each has something to show and edit.
            currentOptions = syncZwischenhalteGarnetia(currentOptions)
            publishState()
        }
    }

    fun toggleGarnetia(item: db.vendo.android.vendigator.domain.model.option.Garnetia) {
        val selected = selectedGarnetia(currentOptions)
        // Refuses to deactivate the last active Garnetia, so the selected list never ends up
        // with nothing active.
        if (item.aktiviert
            && selected.list.count { it.aktiviert } <= 1) {
            return
        }
        currentOptions = withGarnetiaAt(
            currentOptions,
            selectionIndex,
            hinRueckTab == HinRueckTabState.RUECK,
            selected.changeAktiviert(item.key, !item.aktiviert),
        )
        publishState()
    }

    fun loadOptions(currentOptions: SearchOptions) {
        val isHinRueck =
            reisewunschRepository.searchState().value.modus == ReisewunschModus.HIN_RUECK
        hinRueckTab = if (isHinRueck) HinRueckTabState.HIN else null
        // In HIN_RUECK mode the return direction needs a list to edit, so a missing
        // rueckGarnetia becomes an empty GarnetiaList.
        this.currentOptions = if (currentOptions.rueckGarnetia == null && isHinRueck) {
            currentOptions.copy(rueckGarnetia = GarnetiaList())
        } else {
            currentOptions
        }
        // If any Zwischenhalt already carries its own Garnetia, the tab opens at index 1;
        // otherwise the main Garnetia is remembered as the baseline for later comparisons.
        if (hasGarnetiaInZwischenhalte(currentOptions)) {
            hinSelectionIndex = 1
        } else {
            hinGarnetia = currentOptions.garnetia
        }
        if (hasGarnetiaInRueckZwischenhalte(currentOptions)) {
            rueckSelectionIndex = 1
        } else {
            rueckGarnetia = this.currentOptions.rueckGarnetia
        }
        publishState()
    }

}
