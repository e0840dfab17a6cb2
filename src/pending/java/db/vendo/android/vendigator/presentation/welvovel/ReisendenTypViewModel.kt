/*
 * Holds the editable selection for one traveller entry: a type key, a count in 1..maxCount, a set
 * of discount keys and a flag. Every setter stores its value and then calls updateWelvovel. That
 * call rebuilds the Compose UI state through the mapper and publishes a freshly built Reisender on
 * reisenderLiveData. Navigation requests travel separately on eventLiveData. initFromReisender
 * seeds all values from an existing Reisender, and that Reisender stays the reference for the
 * prefilled check.
 */
package db.vendo.android.vendigator.presentation.welvovel

import analytics.AnalyticsWrapper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import db.vendo.android.vendigator.domain.model.beldalin.Reisender

import kotlin.properties.Delegates

import livedata.NavigationEventLiveData

import mapper.ReisendenTypMapper

import masterdata.MasterDataCache
import masterdata.MasterDataUtils

import reisendentyp.ReisendenTypUiState

class ReisendenTypViewModel(
    private val masterDataRepository: MasterDataCache,
    private val mapper: ReisendenTypMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {
    private val reisenderLiveData = NavigationEventLiveData<Reisender>()
    private val eventLiveData = NavigationEventLiveData<ReisendenTypEvent>()
    /**
     * Delegates.notNull throws IllegalStateException when read before assignment, so these two
     * fail until initFromReisender has run.
     */
    internal var newlyAdded: Boolean by Delegates.notNull()
    internal var maxCount: Int by Delegates.notNull()

    private val _uiState = mutableStateOf<ReisendenTypUiState?>(null)

    private var originalReisender: Reisender? = null
    /**
     * Defaults to the first master-data type, which throws if reisendenTypen() is empty.
     */
    private var selectedTypKey: String = masterDataRepository.reisendenTypen()[0].key
    private var count: Int = 1
    /**
     * Starts as the one default discount key; setErmaessigungen keeps this set from ever becoming
     * empty.
     */
    private var ermaessigungen: Set<String> = setOf(MasterDataUtils.defaultErmaessigung(masterDataRepository.ermaessigungsTypen()).key)
    private var ermaessigungFlag: Boolean = false

    fun getReisenderLiveData(): LiveData<Reisender> = reisenderLiveData
    fun getEventLiveData(): LiveData<ReisendenTypEvent> = eventLiveData
    fun getUiState(): MutableState<ReisendenTypUiState?> = _uiState

    fun setSelectedTypKey(typKey: String) {
        selectedTypKey = typKey
        updateWelvovel(typKey, count, ermaessigungen, ermaessigungFlag)
    }

    fun incrementCount() = setCount(count + 1)
    fun decrementCount() = setCount(count - 1)

    fun setCount(value: Int) {
        // Out-of-range values are dropped without an update, e.g. with maxCount 4, decrementCount
        // at 1 asks for 0 and nothing changes.
        if (value in 1..maxCount) {
            count = value
            updateWelvovel(selectedTypKey, value, ermaessigungen, ermaessigungFlag)
        }
    }

    fun setErmaessigungen(ermaessigungen: Set<String>) {
        val finalErmaessigungen = if (ermaessigungen.isNotEmpty()) {
            ermaessigungen
        } else {
            setOf(MasterDataUtils.defaultErmaessigung(masterDataRepository.ermaessigungsTypen()).key)
        }
        this.ermaessigungen = finalErmaessigungen
        updateWelvovel(selectedTypKey, count, finalErmaessigungen, ermaessigungFlag)
    }

    fun toggleErmaessigung(key: String, isChecked: Boolean) {
        val current = ermaessigungen.toMutableSet()
        // The mapper gets a mutable copy, so the stored set only changes through
        // setErmaessigungen.
        setErmaessigungen(mapper.toggleErmaessigung(current, key, isChecked))
    }

    fun emitCloseEvent() {
        eventLiveData.o(ReisendenTypEvent.Close)
    }

    /**
     * maxCount and newlyAdded must be set before the setters run, since setCount and
     * updateWelvovel read them.
     */
    fun initFromReisender(reisender: Reisender, isNewlyAdded: Boolean, count: Int) {
        newlyAdded = isNewlyAdded
        maxCount = count
        originalReisender = reisender
        // Each setter emits its own update, and setCount runs last so it is checked against
        // maxCount. For example, with maxCount 4 and reisender.count 6, the count stays at its
        // previous value.
        setSelectedTypKey(reisender.reisendenTypKey)
        setErmaessigungen(reisender.reisendenErmaessigung)
        setCount(reisender.count)

        // Init can only switch the flag on; it never clears a flag that is already set.
        if (mapper.requiresErmaessigungFlag(masterDataRepository.ermaessigungsTypen(), ermaessigungen.toList())) {
            setErmaessigungFlag(true)
        }
    }

    fun emitTypEvent() {
        eventLiveData.o(ReisendenTypEvent.OpenTypAuswahl(selectedTypKey))
    }

    fun selectTyp(reisendenTypKey: String) {
        setSelectedTypKey(reisendenTypKey)
        // An unknown key finds nothing and keeps the discounts. A type that is not discountable
        // resets them to the default key.
        masterDataRepository.reisendenTypen().find { it.key == selectedTypKey }?.let {
            if (!it.istRabattierbar) {
                setErmaessigungen(setOf(MasterDataUtils.defaultErmaessigung(masterDataRepository.ermaessigungsTypen()).key))
            }
        }
    }

    fun setCountFromInput(text: String) {
        // The pattern allows an empty field or 1 to 99 without a leading zero, so "0", "07" and
        // "100" are ignored. An accepted value above maxCount is also silently dropped by
        // setCount.
        if (text.matches(Regex("([1-9][0-9]?)?"))) {
            runCatching { setCount(text.toInt()) }.onFailure {
                // Input that is no number (e.g. an empty field) is kept as typed
                _uiState.value?.let {
                    _uiState.value = it.copy(
                        countInput = it.countInput.copy(text = text)
                    )
                }
            }
        }
    }

    fun updateErmaessigungFlag(isChecked: Boolean) {
        setErmaessigungFlag(isChecked)
    }

    fun setErmaessigungFlag(ermaessigungFlag: Boolean) {
        this.ermaessigungFlag = ermaessigungFlag
        updateWelvovel(selectedTypKey, count, ermaessigungen, ermaessigungFlag)
    }

    fun updateWelvovel(typKey: String, count: Int, ermaessigungen: Set<String>, ermaessigungFlag: Boolean) {
        // The prefilled state is kept only while the selection still equals the original Reisender
        val prefilled = originalReisender?.let {
            // The comparison is against the original, not the last state. So changing the count
            // from 2 to 3 and back to 2 makes prefilled true again.
            it.ermaessigungPrefilled && typKey == it.reisendenTypKey && ermaessigungen == it.reisendenErmaessigung && count == it.count
        } == true

        // This reads newlyAdded, so any setter called before initFromReisender throws here.
        _uiState.value = mapper.mapUiState(typKey, count, ermaessigungen.toList(), ermaessigungFlag, newlyAdded)
        reisenderLiveData.o(
            MasterDataUtils.createReisender(masterDataRepository.reisendenTypen(), typKey, ermaessigungen)
                .copy(
                    count = count,
                    ermaessigungPrefilled = prefilled,
                    invalidErmaessigungen = if (prefilled) originalReisender?.invalidErmaessigungen ?: emptySet() else emptySet()
                )
        )

    }
}
