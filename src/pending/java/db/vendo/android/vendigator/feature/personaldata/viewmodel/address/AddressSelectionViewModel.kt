/*
 * Drives the address selection screen by publishing every outcome on the single uiState stream as
 * an AddressSelectionEvent: navigation to address or country, close, or the mapped customer
 * address. loadKunde fetches the customer on contextProvider.ioContext and emits ShowAddress.
 * start only records the screen view.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import kotlinx.coroutines.withContext
import livedata.NavigationEventLiveData
import mapper.AddressSelectionUiMapper
import scope.CoroutineScopeOwner
import scope.createCoroutineScope
import scope.launch
import usecases.KundeUseCases

class AddressSelectionViewModel(
    private val kundeUseCases: KundeUseCases,
    private val addressSelectionUiMapper: AddressSelectionUiMapper,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), CoroutineScopeOwner by createCoroutineScope(contextProvider) {

    /**
     * All three event kinds share this one holder, so a new emission replaces the previous value.
     */
    val uiState: MutableLiveData<AddressSelectionEvent> = NavigationEventLiveData()

    fun emitNavigateToAddressEvent() {
        uiState.value = AddressSelectionEvent.NavigateToAddress
    }

    fun emitNavigateToCountryEvent() {
        uiState.value = AddressSelectionEvent.NavigateToCountry
    }

    fun loadKunde() {
        launch("loadAddressJob") {
            // Once withContext returns, the mapping and the uiState assignment run in the
            // coroutine's own context.
            val kundenInfo = withContext(contextProvider.ioContext) {
                kundeUseCases.getKundenInfo()
            } ?: error("Kunde has to be logged in at this Point")
            uiState.value = AddressSelectionEvent.ShowAddress(addressSelectionUiMapper.map(kundenInfo))
        }
    }

    fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_AUSWAHL_ADRESSE)
    }

    fun emitCloseEvent() {
        uiState.value = AddressSelectionEvent.Close
    }
}
