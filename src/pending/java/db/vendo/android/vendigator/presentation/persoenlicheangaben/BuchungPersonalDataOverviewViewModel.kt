/*
 * Backs the booking personal-data overview. loadContent fetches customer info on a background
 * context, maps it together with the cart's identification parameters and the stored customer
 * data, and then publishes the result to a Compose state. Each click handler emits one navigation
 * event. start reports an analytics screen that depends on the booking cluster.
 */
package db.vendo.android.vendigator.presentation.persoenlicheangaben

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import bo.PersonalDataUiMapper

import app.timing.ContextProvider

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType

import fc.CoroutineScopeOwner
import fc.coroutineScopeOwner
import fc.launch

import gl.KundeUseCases

import kotlinx.coroutines.withContext

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.NavigationEventLiveData

import sp.PersonalDataOverviewUiModel

import ul.WeldeRenRepository

class BuchungPersonalDataOverviewViewModel(
    private val kundeUseCases: KundeUseCases,
    private val weldeRenRepository: WeldeRenRepository,
    private val uiMapper: PersonalDataUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    private var editable = false

    /**
     * This is null until the first load completes, so Compose readers of getDataState must handle
     * that case.
     */
    private val dataState: MutableState<PersonalDataOverviewUiModel?> = mutableStateOf(null)
    fun getDataState() = dataState
    val events: LiveData<PersonalDataOverviewEvent> = NavigationEventLiveData<PersonalDataOverviewEvent>()

    /**
     * Reading this before loadContent's coroutine assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentData: PersonalDataOverviewUiModel

    private suspend fun loadKundenData(): KundenInfo =
        withContext(contextProvider.getBackgroundContext()) {
            kundeUseCases.getKundenInfo()
        }

    fun loadContent(editable: Boolean) {
        this.editable = editable
        launch("initContent") {
            // If this lookup fails, the block stops before currentData or dataState is touched.
            val customerData = loadKundenData()
            // When there is no cart, the mapper receives null identification parameters instead of
            // the mapping being skipped.
            currentData = uiMapper.map(
                customerData,
                weldeRenRepository.getWarenkorb()?.identifikationsParameter,
                weldeRenRepository.getKundenDaten(),
                editable
            )
            // This is set after currentData, so both already hold the same model when observers
            // react.
            dataState.value = currentData
        }
    }

    fun onNextClicked() {
        events.o(PersonalDataOverviewEvent.Next)
    }

    fun onBackClicked() {
        events.o(PersonalDataOverviewEvent.Back)
    }

    fun onEditOfficialAddress() {
        events.o(PersonalDataOverviewEvent.EditAddress(null, AddressType.OFFICIAL))
    }

    fun onEditDeliveryAddress() {
        // The edit is pre-filled with the stored delivery data. It is null when the customer data,
        // cyviNorDaten or lieferKundenDaten is missing.
        events.o(PersonalDataOverviewEvent.EditAddress(weldeRenRepository.getKundenDaten()?.cyviNorDaten?.lieferKundenDaten, AddressType.DELIVERY))
    }

    fun onEditPaymentData() {
        events.o(PersonalDataOverviewEvent.EditPaymentData)
    }

    fun onDismissClicked() {
        events.o(PersonalDataOverviewEvent.Dismiss)
    }

    // Reports the screen depending on whether the booking belongs to a catalog cluster
    fun start() {
        val cluster = weldeRenRepository.bookingContext()
        analyticsWrapper.trackScreen(
            when {
                // For example, a context whose hasKatalogCluster() is true is tracked as
                // KATALOG_IDENTIFIKATIONSPARAMETER.
                cluster.hasKatalogCluster() -> AnalyticsScreen.KATALOG_IDENTIFIKATIONSPARAMETER
                else -> AnalyticsScreen.BUCHUNG_IDENTIFIKATIONSPARAMETER
            }
        )
    }
}
