/*
 * Holds the editing state for a set of Garnetia toggles that apply either to a whole connection or
 * to single intermediate stops. On round trips the outbound and return directions are kept
 * separately. loadOptions must run before any call that reads currentOptions, since it sets that
 * lateinit property, the tab state and the remembered baselines. Each user action rewrites
 * currentOptions through copy and ends in publishUiState, which hands the list chosen by
 * hinRueckTabState and selectedIndex to the mapper. Leaving per-stop editing while entries differ
 * from the baseline emits ShowDialog instead of changing state.
 */
package legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.api.JourneyType
import app.api.ViewStateHolder

import app.auth.SingleEventLiveData

import app.booking.details.Direction

import app.journey2.ReisewunschState

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen

import app.travel.TransportModeFilterMapper

import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.Garnetia
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import db.vendo.android.vendigator.domain.model.option.changeAktiviert
import db.vendo.android.vendigator.domain.model.option.hasGarnetiaInRueckZwischenhalte
import db.vendo.android.vendigator.domain.model.option.hasGarnetiaInZwischenhalte
import db.vendo.android.vendigator.domain.model.option.list

internal class SearchOptionsViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val garnetiaUiMapper: TransportModeFilterMapper,
    private val reisewunschRepository: ViewStateHolder
) : ViewModel() {

    val uiState = MutableLiveData<UiState>()
    val effects = SingleEventLiveData<Effect>()
    lateinit var currentOptions: SearchOptions
    /**
     * Null on one-way journeys, so every RUECK check fails and all reads and writes go to the
     * outbound fields; loadOptions sets HIN for round trips and setHinRueckTabState changes it.
     */
    private var hinRueckTabState: Direction? = null
    /**
     * Per-direction selection: 0 and 1 both address the connection-wide entry, and k of 2 or more
     * addresses stop k-2; loadOptions sets 1 when stops already carry their own entries.
     */
    private var hinIndex = 0
    private var rueckIndex = 0
    /**
     * Baselines that hasDifferentStopGarnetia compares against. loadOptions and
     * syncStopsWithGarnetia refresh them when no stop has its own entry, and edits at index 0 also
     * refresh them.
     */
    private var hinGarnetia: GarnetiaList? = null
    private var rueckGarnetia: GarnetiaList? = null
    /**
     * Routes to hinIndex or rueckIndex by the current tab, so switching tabs restores each
     * direction's own selection.
     */
    var selectedIndex: Int
        get() = if (hinRueckTabState == Direction.RUECK) rueckIndex else hinIndex
        private set(value) {
            if (hinRueckTabState == Direction.RUECK) {
                rueckIndex = value
            } else {
                hinIndex = value
            }
        }

    fun start() {
        analyticsWrapper.trackScreen(Screen.REISEOPTIONEN_GARNETIA)
    }

    /**
     * Setzt an jedem Zwischenhalt ohne eigenen Garnetia-Eintrag das Garnetia der
     * Verbindung. Hat noch kein Zwischenhalt einen eigenen Eintrag, wird das Garnetia der
     * Verbindung als Ausgangswert gemerkt.
     */
    fun syncStopsWithGarnetia(searchOptions: SearchOptions): SearchOptions =
        if (hinRueckTabState == Direction.RUECK) {
            if (!searchOptions.hasGarnetiaInRueckZwischenhalte()) {
                rueckGarnetia = searchOptions.rueckGarnetia
            }
            // After this copy every return stop carries a non-null entry, so selectedGarnetia
            // keeps one element per stop and index k of 2 or more lines up with stop k-2.
            searchOptions.copy(
                rueckZwischenhalte = searchOptions.rueckZwischenhalte.map { zwischenhalt ->
                    zwischenhalt.copy(garnetia = zwischenhalt.garnetia
                        ?: searchOptions.rueckGarnetia
                        ?: GarnetiaList())
                }
            )
        } else {
            if (!searchOptions.hasGarnetiaInZwischenhalte()) hinGarnetia = searchOptions.garnetia
            searchOptions.copy(
                zwischenhalte = searchOptions.zwischenhalte.map { zwischenhalt ->
                    zwischenhalt.copy(
                        garnetia = zwischenhalt.garnetia ?: searchOptions.garnetia
                    )
                }
            )
        }

    fun loadOptions(currentOptions: SearchOptions) {
        // The cast throws if the holder's current value is not a ReisewunschState, so that state
        // must be set before options are loaded.
        val isHinRueck = (reisewunschRepository.state.value as ReisewunschState).journeyType == JourneyType.HIN_RUECK
        hinRueckTabState = if (isHinRueck) Direction.HIN else null

        // A missing return entry on a round trip becomes an empty GarnetiaList, so later RUECK
        // reads and toggles always have a list to work on.
        this.currentOptions = if (currentOptions.rueckGarnetia == null && isHinRueck) {
            currentOptions.copy(rueckGarnetia = GarnetiaList())
        } else {
            currentOptions
        }

        if (currentOptions.hasGarnetiaInZwischenhalte()) {
            hinIndex = 1
        } else {
            hinGarnetia = currentOptions.garnetia
        }
        if (currentOptions.hasGarnetiaInRueckZwischenhalte()) {
            rueckIndex = 1
        } else {
            // Uses the adjusted copy, so on a round trip without a return entry the baseline is
            // the empty GarnetiaList created above.
            rueckGarnetia = this.currentOptions.rueckGarnetia
        }
        publishUiState()
    }

    fun selectAll() {
        val current = uiState.getValue()
        // Skips the rewrite and republish when the published state already reports all entries
        // active; with no published state yet the filter is applied.
        if (current == null || !current.isAll) {
            applyActivationFilter { true }
            publishUiState()
        }
    }

    fun selectRegio() {
        val current = uiState.getValue()
        if (current == null || !current.isRegio) {
            applyActivationFilter { it.isRegio }
            publishUiState()
        }
    }

    fun selectFern() {
        val current = uiState.getValue()
        if (current == null || !current.isFern) {
            applyActivationFilter { it.isFern }
            publishUiState()
        }
    }

    fun resetStops() {
        selectedIndex = 0
        currentOptions = currentOptions.clearStopGarnetia()
        publishUiState()
    }

    fun toggleGarnetia(item: Garnetia) {
        val selected = selectedGarnetia(currentOptions)
        val aktivCount = selected.list().count { it.aktiviert }
        // Blocks turning off the last active entry: with one active entry, toggling that entry
        // returns early, while switching an inactive entry on always proceeds.
        if (item.aktiviert && aktivCount <= 1) return

        currentOptions = currentOptions.applyGarnetiaAt(
            selectedIndex,
            hinRueckTabState == Direction.RUECK,
            selected.changeAktiviert(item.key, !item.aktiviert)
        )
        publishUiState()
    }

    fun setHinRueckTabState(hinRueckTabState: Direction) {
        this.hinRueckTabState = hinRueckTabState
        publishUiState()
    }

    fun onStopIndexSelected(index: Int) {
        // Returning to index 0 while the connection or any stop differs from the baseline asks for
        // confirmation and leaves index and options unchanged.
        if (index == 0 && hasDifferentStopGarnetia()) {
            effects.setValue(Effect.ShowDialog)
        } else {
            selectedIndex = index
            // Fills unset stops from the connection entry, so the stop about to be shown has a
            // list to display.
            currentOptions = syncStopsWithGarnetia(currentOptions)
            publishUiState()
        }
    }

    private fun applyActivationFilter(filter: (Garnetia) -> Boolean) {
        // selectedGarnetia is read again inside the loop because each applyGarnetiaAt returns new
        // options; reusing the first list would keep only the last change. With three entries,
        // three copies are made, each building on the previous one.
        selectedGarnetia(currentOptions)
            .list()
            .forEach { garnetia ->
                currentOptions = currentOptions.applyGarnetiaAt(
                    selectedIndex,
                    hinRueckTabState == Direction.RUECK,
                    selectedGarnetia(currentOptions)
                        .changeAktiviert(garnetia.key, filter(garnetia))
                )
            }
    }

    private fun publishUiState() {
        // The whole ReisewunschState goes to the mapper, together with the selected list, the tab,
        // the index and the stops of the current direction.
        val buchungsklasse = (reisewunschRepository.state.value as ReisewunschState)
        uiState.setValue(
            garnetiaUiMapper.buildTransportFilter(
                selectedGarnetia(currentOptions),
                hinRueckTabState,
                selectedIndex,
                stopsOf(currentOptions),
                buchungsklasse
            )
        )
    }

    private fun SearchOptions.applyGarnetiaAt(
        index: Int,
        rueck: Boolean,
        garnetia: GarnetiaList
    ): SearchOptions =
        if (rueck) {
            // Only index 0 refreshes the remembered baseline that hasDifferentStopGarnetia
            // compares against; edits at index 1 or higher leave it unchanged.
            if (index == 0) this@SearchOptionsViewModel.rueckGarnetia = garnetia
            // Indices 0 and 1 both write the connection-wide entry; index k of 2 or more writes
            // stop k-2. For example, index 3 replaces the second return stop's entry and leaves
            // the others untouched.
            if (index <= 1) {
                copy(rueckGarnetia = garnetia)
            } else {
                copy(
                    rueckZwischenhalte = rueckZwischenhalte.mapIndexed { i, zwischenhalt ->
                        if (i == index - 2) {
                            zwischenhalt.copy(garnetia = garnetia)
                        } else {
                            zwischenhalt
                        }
                    }
                )
            }
        } else {
            // Uses the same mapping for the outbound direction; on one-way journeys rueck is
            // always false, so this branch handles every edit.
            if (index == 0) hinGarnetia = garnetia
            if (index <= 1) {
                copy(garnetia = garnetia)
            } else {
                copy(
                    zwischenhalte = zwischenhalte.mapIndexed { i, zwischenhalt ->
                        if (i == index - 2) {
                            zwischenhalt.copy(garnetia = garnetia)
                        } else {
                            zwischenhalt
                        }
                    }
                )
            }
        }

    /**
     * Builds the connection entry followed by each stop entry that is set, then picks position
     * max(selectedIndex - 1, 0). Indices 0 and 1 give the connection entry, and index 4 gives
     * position 3. An index past the end of that list throws IndexOutOfBoundsException.
     */
    private fun selectedGarnetia(searchOptions: SearchOptions) =
        (if (hinRueckTabState == Direction.RUECK) {
            listOf(searchOptions.rueckGarnetia ?: GarnetiaList())
                .plus(searchOptions.rueckZwischenhalte.mapNotNull { it.garnetia })
        } else {
            listOf(searchOptions.garnetia)
                .plus(searchOptions.zwischenhalte.mapNotNull { it.garnetia })
        })[(selectedIndex - 1).coerceAtLeast(0)]

    private fun stopsOf(options: SearchOptions) =
        if (hinRueckTabState == Direction.RUECK) options.rueckZwischenhalte
        else options.zwischenhalte

    // Prüft, ob die Verbindung oder ein Zwischenhalt vom gemerkten Ausgangs-Garnetia abweicht.
    private fun hasDifferentStopGarnetia() =
        if (hinRueckTabState == Direction.RUECK) {
            // A stop with no own entry counts as different whenever the baseline is non-null: with
            // baseline X, connection X and one stop null, the result is true.
            currentOptions.rueckGarnetia != rueckGarnetia ||
                    currentOptions.rueckZwischenhalte.any { it.garnetia != rueckGarnetia }
        } else {
            currentOptions.garnetia != hinGarnetia ||
                    currentOptions.zwischenhalte.any { it.garnetia != hinGarnetia }
        }

    /**
     * Resets the current direction's connection entry to an empty GarnetiaList and drops every
     * stop's own entry; the remembered baselines are left as they were.
     */
    private fun SearchOptions.clearStopGarnetia() =
        if (hinRueckTabState == Direction.RUECK) {
            copy(
                rueckGarnetia = GarnetiaList(),
                rueckZwischenhalte = rueckZwischenhalte.map { it.copy(garnetia = null) }
            )
        } else {
            copy(
                garnetia = GarnetiaList(),
                zwischenhalte = zwischenhalte.map { it.copy(garnetia = null) }
            )
        }

    /**
     * Sent through SingleEventLiveData rather than uiState, as a one-off request to the view.
     */
    sealed class Effect {
        data object ShowDialog : Effect()
    }

    /**
     * The mapper produces this in publishUiState; the three flags let selectAll, selectRegio and
     * selectFern skip work when that choice is already in effect.
     */
    data class UiState(
        val isRegio: Boolean,
        val isAll: Boolean,
        val isFern: Boolean,
        val hinRueckTabState: Direction?,
        val garnetia: List<Garnetia>,
        val zwischenhalte: ZwischenhalteList?,
    ) {
        data class ZwischenhalteList(
            val items: List<String>,
            val selection: Int,
        )
    }
}
