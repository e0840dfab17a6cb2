package db.vendo.android.vendigator.presentation.invoice

import `in`.ProfileAddressUiModel
import app.timing.ContextProvider
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import timber.log.Timber as ErrorLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import nh.NavigationEventLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RechnungAddressViewModel(
    private val reiseUseCases: ReiseUseCases,
    private val monitoringUseCases: MonitoringUseCases,
    private val uiMapper: InvoiceUIMapper,
    private val contextProvider: ContextProvider,
    val auftragsnummer: String
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.createScopeOwner(contextProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()

    val messageEvent = NavigationEventLiveData<InvoiceMessage>()

    /**
     * Any failure while saving customer data ends the loading indicator and posts an address
     * message, so the screen is never left spinning. postValue is used because the handler may run
     * off the main thread.
     */
    private val updateErrorHandler = CoroutineExceptionHandler { _, error ->
        ErrorLogger.e(error, "Updating Kundendaten failed")
        loadingLiveData.postValue(false)
        messageEvent.post(InvoiceMessage.AddressMessage(true, monitoringUseCases.haveKundenpartnerMonitoring))
    }

    /**
     * Passes null as the second argument, so only the order number identifies what gets refreshed.
     */
    private suspend fun updateReiseAuftrag() = reiseUseCases.updateReiseAuftrag(auftragsnummer, null)

    private suspend fun updateKundenDaten(address: ProfileAddressUiModel) = reiseUseCases.updateKundenDaten(uiMapper.mapAddress(auftragsnummer, address))
}
