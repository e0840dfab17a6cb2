/*
 * Loads the customer's personal data overview for a booking and turns taps into navigation events.
 * loadContent fetches customer info on the IO context, merges it with the session's cart and
 * customer data through the UI mapper, and publishes the model to contentState. Each click handler
 * posts one AddressFlowState to actionEvents, and start reports the matching screen to analytics.
 */
package app.address.selection

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.PersonalDataUiMapper
import app.evvatec.KundenUseCases
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import personaldata.BookingPersonalDataOverviewUiModel

class PersonalDataViewModel(private val kundeUseCases: KundenUseCases,
                            private val weldeRenRepository: BookingSession,
                            private val uiMapper: PersonalDataUiMapper,
                            private val analyticsWrapper: AnalyticsWrapper,
                            private val contextProvider: ContextProvider) : ViewModel(), PresenterScope {

    /**
     * Coroutine context and job bookkeeping come from this scope, built from the context provider;
     * the two overrides below only forward to it.
     */
    private val coroutineScope: PresenterScope = createPresenterScope(contextProvider)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override val jobs get() = coroutineScope.jobs

    private suspend fun fetchKundeInfo() : KundenInfo = withContext(contextProvider.getIoContext()) { kundeUseCases.getKundenInfo() }

    /**
     * Null until the first loadContent job finishes, so the UI has to treat null as not yet
     * loaded.
     */
    val contentState = mutableStateOf<BookingPersonalDataOverviewUiModel?>(null)

    private var contentRequested: Boolean = false

    val actionEvents: MutableLiveData<AddressFlowState> = SingleEventLiveData()

    /**
     * The parameter shadows the field of the same name; the launched block uses the parameter, and
     * the field keeps the last value passed.
     */
    fun loadContent(contentRequested: Boolean) {
        this.contentRequested = contentRequested
        launchUniqueJob("initContent") {
            val kundeInfo: KundenInfo = fetchKundeInfo()
            val warenkorb = weldeRenRepository.warenkorb
            // A missing cart passes null identification parameters to the mapper instead of
            // skipping the build.
            currentData = uiMapper.buildPersonalData(kundeInfo,warenkorb?.identifikationsParameter, weldeRenRepository.kundenDaten, contentRequested)
            contentState.value = currentData
        }
    }

    fun onPersonalDataClick() {
        actionEvents.value = AddressFlowState.EditBirthday.INSTANCE
    }

    fun onCustomerClick() {
        actionEvents.value = AddressFlowState.EditEmail.INSTANCE
    }

    fun onOfficialAddressClick() {
        actionEvents.value = AddressFlowState.AddressSelection(null, AddressType.OFFICIAL)
    }

    fun onDeliveryAddressClick() {
        // Any null link in this chain passes null as the prefilled address, just as the official
        // address click does.
        val lieferKundeDaten = weldeRenRepository.kundenDaten?.cyviNorDaten?.lieferKundenDaten
        actionEvents.value = AddressFlowState.AddressSelection(lieferKundeDaten, AddressType.DELIVERY)
    }

    fun onContactClick() {
        actionEvents.value = AddressFlowState.EditName.INSTANCE
    }

    fun onBackClick() {
        actionEvents.value = AddressFlowState.ContinueFlow.INSTANCE
    }

    fun start() {
        val pageToSend = if (weldeRenRepository.callContext.hasKatalogCluster()) Screen.KATALOG_IDENTIFIKATIONSPARAMETER else Screen.BUCHUNG_IDENTIFIKATIONSPARAMETER
        this.analyticsWrapper.trackScreen(pageToSend)
    }

    /**
     * Reading this before the first load job assigns it throws
     * UninitializedPropertyAccessException; it is set just before contentState so both hold the
     * same model.
     */
    lateinit var currentData: BookingPersonalDataOverviewUiModel

}
