/*
 * Backs the address selection screen. loadAddress fetches the logged-in customer's info on the
 * background context, maps it to UI data and publishes it. The show methods publish navigation
 * events. Content and navigation both go out through the single state LiveData. start only tracks
 * the screen view.
 */
package addressselection

import address.ui.CustomerInfoUiMapper as AddressSelectionUiMapper
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.timing.ContextProvider
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import app.auth.SingleEventLiveData2
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob

class AddressSelectionViewModel(
    private val kundeUseCases: KundenUseCases,
    addressSelectionUiMapper: AddressSelectionUiMapper,
    contextProvider: ContextProvider,
    analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * The declared type is MutableLiveData, but the instance is a SingleEventLiveData2.
     */
    val state: MutableLiveData<AddressNavigationEvent> = SingleEventLiveData2()
    private val addressSelectionUiMapper: AddressSelectionUiMapper = addressSelectionUiMapper
    private val contextProvider: ContextProvider = contextProvider
    private val analyticsWrapper: AnalyticsWrapper = analyticsWrapper

    fun loadAddress() {
        launchUniqueJob("loadAddressJob") {
            // Only the use-case call leaves the presenter's context, so the state is set back in
            // the launching context.
            val kundenInfo = withContext(contextProvider.backgroundContext()) {
                kundeUseCases.getKundenInfo()
            } ?: error("Kunde has to be logged in at this Point")

            // setValue, unlike postValue, needs the main thread, so the launching context must be
            // the main thread.
            state.setValue(
                AddressNavigationEvent.ShowAddressSelection(
                    addressSelectionUiMapper.createCustomerInfoUi(kundenInfo)
                )
            )
        }
    }

    fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_AUSWAHL_ADRESSE)
    }

    fun showAddressSearch() {
        state.setValue(AddressNavigationEvent.NavigateToOfficialAddress.INSTANCE)
    }

    fun showSavedAddresses() {
        state.setValue(AddressNavigationEvent.NavigateToBillingAddress.INSTANCE)
    }

    fun showNewAddressForm() {
        state.setValue(AddressNavigationEvent.NavigateToDeliveryAddress.INSTANCE)
    }
}
