/*
 * Lets the user enter ages for the travellers of the current search and writes them back into
 * their profiles. loadModels must run before onValueChanged or save, since models is lateinit and
 * both read it. Each edit updates its model, then recomputes validity over all models. save copies
 * each age into the traveller at the model's index and emits a Saved navigation event. UI state
 * and navigation events are created lazily on first access.
 */
package db.vendo.android.vendigator.presentation.dravevex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import mapper.DraveVexContentMapper

import app.timing.ContextProvider

import scope.ScopeLauncher
import scope.CoroutineScopeOwner

import contract.AltersErfassungContract

import analytics.AnalyticsWrapper
import analytics.AnalyticsScreen

import navigation.NavigationEventLiveData

import uimodel.AltersModel

import repository.ReisewunschRepository

class DraveVexViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val reisewunschRepository: ReisewunschRepository,
    private val draveVexContentMapper: DraveVexContentMapper
) : ViewModel(), AltersErfassungContract, CoroutineScopeOwner by ScopeLauncher.createScope(
    contextProvider
) {

    private val lazyLiveData = lazy {
        LiveData<List<AltersModel>>()
    }
    private val lazyState = lazy {
        NavigationEventLiveData()
    }
    private val liveData = LiveData<Boolean>()

    override fun navigationEvents(): NavigationEventLiveData {
        return lazyState.value
    }

    lateinit var models: List<AltersModel>

    // Valid only when every entered age parses as a non-negative integer.
    private fun updateValidity() {
        // For example, "7" passes, while "" maps to -1 and "-3" stays -3, so both fail.
        liveData.o(models.all { (it.value.toIntOrNull() ?: -1) >= 0 })
    }

    override fun loadModels() {
        models = draveVexContentMapper.map(reisewunschRepository.searchState().value.reisendenProfil)
        uiStateLiveData().o(models)
    }

    override fun onValueChanged(value: String, item: AltersModel) {
        item.updateValue(value)
        updateValidity()
    }

    override fun save() {
        val reisendenListe = reisewunschRepository.searchState().value.reisendenProfil.reisendenListe
        models.forEach {
            // getOrNull skips models whose reisenderIndex is out of range, and put replaces any
            // existing age under the same key.
            reisendenListe.getOrNull(it.reisenderIndex)?.alterByIndex?.put(it.key, it.value.toInt())
        }
        navigationEvents().o(DraveVexEvent.Saved)
    }

    override fun start() {
        analyticsWrapper.trackScreenView(AnalyticsScreen.DRAVEVEX)
    }

    override fun validityLiveData(): LiveData<Boolean> {
        return liveData
    }

    override fun uiStateLiveData(): LiveData<List<AltersModel>> {
        return lazyLiveData.value
    }

}
