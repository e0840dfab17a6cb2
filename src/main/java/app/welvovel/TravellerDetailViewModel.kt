/*
 * Holds the editing state of one traveller (type, count, discount set and an invalid-combination
 * flag) and republishes it after every change. Each setter stores its value and calls updateState.
 * updateState rebuilds the Compose inputState through the mapper and posts a Reisender, built from
 * master data, to travellerLiveData. loadTraveller must run before any setter, because newlyAdded
 * and maxCount are notNull delegates that throw until they are set. loadTraveller also records the
 * original traveller, which is used to detect prefilled discounts. Kiosk limits come from
 * setMaxCountList and are applied by updateMaxCount.
 */
package app.welvovel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.MasterDataReader
import app.api.SelectionState
import app.api.findErmaessigungOrFirst
import app.api.isKioskMode
import app.api.reisenderForKey
import app.auth.SingleEventLiveData2
import app.zalvimex.AnalyticsWrapper
import app.travel.TravellerDetailUiMapper
import travelers.ui.TravelerTypeUiModel
import androidx.compose.runtime.mutableStateOf
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import kotlin.properties.Delegates

internal class TravellerDetailViewModel(
    private val masterDataRepository: MasterDataReader,
    private val mapper: TravellerDetailUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val appModeRepository: SelectionState
) : ViewModel() {
    /**
     * Set by loadTraveller. updateState compares the current selection with it to decide whether
     * the prefilled discounts still apply.
     */
    private lateinit var originalReisender: Reisender
    private var invalidCombination = false

    val inputState = mutableStateOf<TravelerTypeUiModel?>(null)
    val travellerLiveData: MutableLiveData<Reisender> = SingleEventLiveData2()
    val eventLiveData: MutableLiveData<ReisendenHint> = SingleEventLiveData2()

    internal var newlyAdded: Boolean by Delegates.notNull()

    internal var maxCount: Int by Delegates.notNull()

    private var maxCountList = MaxCountList(listOf())
    /**
     * A second upper bound for count next to maxCount. It starts at 99, and updateMaxCount
     * replaces it with maxCount or with the kiosk entry for the current type.
     */
    private var maxAllowed = 99

    /**
     * Indexing with [0] requires master data to hold at least one traveller type when the view
     * model is created.
     */
    private var travellerType = masterDataRepository.reisendenTypen[0].key

    private var count = 1

    private var discounts = setOf(masterDataRepository.ermaessigungen.findErmaessigungOrFirst().key)

    fun openTravellerType() {
        eventLiveData.postValue(ReisendenHint.ReisendenTypenHint(travellerType))
    }

    fun openDiscountList() {
        eventLiveData.postValue(ReisendenHint.CyretraHinweis.INSTANCE)
    }

    fun onCountInput(input: String) {
        // This is supposed to not maintain invalid input accross logical steps
        // This means that invalid is input fails on user input, but must not fail when we
        // programmatically set the count.
        if (input.matches("""([1-9][0-9]?)?""".toRegex())) {
            runCatching {
                setCount(input.toInt())
            }.onFailure {
                inputState.value?.let { value ->
                    inputState.value = value.copy(
                        value.reisendenTypen, value.ermaessigungen, value.isAllErmaessigungenVisible, value.moreErmaessigungenText,
                        value.moreErmaessigungenIcon, value.count.copy(input, value.count.typCountLabel, value.count.ermaessigungenCountLabel), value.isNewlyAdded
                    )
                }
            }
        }
    }

    fun onTravellerTypeChanged(typ: String) {
        setTravellerType(typ)
        // If the key is not in master data, neither the discount reset nor the max count update
        // happens. A type that cannot be discounted falls back to the default discount.
        masterDataRepository.reisendenTypen.firstOrNull { it.key == travellerType }?.let { rt ->
            if (!rt.istRabattierbar) setDiscounts(setOf(masterDataRepository.ermaessigungen.findErmaessigungOrFirst().key))
            updateMaxCount()
        }
    }

    fun setCount(newCount: Int) {
        // Both limits must hold, and out-of-range values are dropped silently. For example,
        // decreaseCount at count 1 asks for 0 and nothing changes, so decrease and increase stop
        // at the bounds.
        if (newCount in 1..maxCount && newCount in 1..maxAllowed) {
            count = newCount
            updateState(travellerType, count, discounts, invalidCombination)
        }
    }

    fun decreaseCount() {
        setCount(count - 1)
    }

    fun increaseCount() {
        setCount(count + 1)
    }

    fun setDiscounts(value: Set<String>) {
        if (value.isEmpty()) {
            // An empty selection is replaced by the single default discount. That set is never
            // empty, so the recursion runs only once.
            setDiscounts(setOf(masterDataRepository.ermaessigungen.findErmaessigungOrFirst().key))
        } else {
            discounts = value
            updateState(travellerType, count, discounts, invalidCombination)
        }
    }

    fun toggleDiscount(ermaessigung: String, checked: Boolean) {
        // A mutable copy is handed over, so the mapper can change it without touching the current
        // discounts.
        setDiscounts(mapper.toggleErmaessigung(discounts.toMutableSet(), ermaessigung, checked))
    }

    fun setTravellerType(value: String) {
        travellerType = value
        updateState(travellerType, count, discounts, invalidCombination)
    }

    fun setInvalid(invalid: Boolean) {
        invalidCombination = invalid
        updateState(travellerType, count, discounts, invalidCombination)
    }

    fun onInvalidCombinationChanged(invalid: Boolean) {
        setInvalid(invalid)
    }

    fun updateState(
        typ: String,
        count: Int,
        ermaessigung: Set<String>,
        invalidCombination: Boolean
    ) {
        // Wenn alles genau so ist, wie von REST geliefert, sind das die tatsächlich ermäßigungen
        // die wiedergemeldet wurden. Um das zu erkennen, merken wir uns den Prefilled Zustand.
        val isPrefilled = this::originalReisender.isInitialized &&
                originalReisender.ermaessigungPrefilled &&
                typ == originalReisender.reisendenTypKey &&
                ermaessigung == originalReisender.reisendenErmaessigung &&
                count == originalReisender.count
        // Construct inputState for our UI
        this@TravellerDetailViewModel.inputState.value = mapper.buildInputState(
            typ, count, ermaessigung.toList(), invalidCombination, newlyAdded, maxCountList
        )
        // Also construct travellerState to report changes back
        travellerLiveData.postValue(
            masterDataRepository.reisendenTypen.reisenderForKey(
                typ,
                ermaessigung
            ).copy(
                count = count,
                ermaessigungPrefilled = isPrefilled,
                invalidErmaessigungen = if (isPrefilled) originalReisender.invalidErmaessigungen
                else emptySet()
            )
        )
    }

    fun loadTraveller(reisender: Reisender, newlyAdded: Boolean, maxCount: Int) {
        this.newlyAdded = newlyAdded
        this.maxCount = maxCount
        originalReisender = reisender
        // newlyAdded and maxCount are set first because each setter below publishes state that
        // reads them. setCount runs before updateMaxCount, so it is checked against the previous
        // maxAllowed, which is 99 on the first load. A count outside the limits leaves the
        // previous count in place.
        setTravellerType(reisender.reisendenTypKey)
        setDiscounts(reisender.reisendenErmaessigung)
        setCount(reisender.count)
        updateMaxCount()
        // Loading can only set the flag to true; it never clears an earlier true value.
        if (mapper.hasInvalidCombination(masterDataRepository.ermaessigungen, discounts.toList())) {
            setInvalid(true)
        }
    }

    fun updateMaxCount() {
        // In kiosk mode, the limit is the type's entry in maxCountList. A count above it is
        // lowered. A type without an entry uses maxCount.
        if (appModeRepository.isKioskMode()) maxCountList.entries.firstOrNull {
            it.key == travellerType
        }?.let {
            maxAllowed = it.max
            // setCount also requires the value to be within maxCount, so this lowering only takes
            // effect when both limits allow it.
            if (count > maxAllowed) setCount(maxAllowed)
        } ?: run { maxAllowed = maxCount }
        else maxAllowed = maxCount
    }

    fun setMaxCountList(maxCountList: MaxCountList) {
        this.maxCountList = maxCountList
    }
}
