/*
 * Loads a company credit card with its extra data fields, keeps the typed values and saves them,
 * with the composable screen reading everything through Compose state. initialize() must run
 * first: it sets the id and the screen context and, in its load job, the card and the editable
 * map. start() reads the screen context, and updateZusatzdatum() and loadPaymentDetails() read the
 * map and the card. Calling them earlier throws UninitializedPropertyAccessException. Saving goes
 * to the profile at the server only when the screen context is PROFILE. Any other context keeps
 * the values with the booking.
 */
package payment.options

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.payment.RenrevelService
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.PaymentInfoUiMapper
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import payment.ui.AdditionalDataItemUiModel
import result.Failure
import result.Success

/**
 * The extra data of a company credit card (RenrevelZusatzdatenFragment): loads the card with its extra data fields,
 * keeps the values typed in and saves them (in the profile at the server; in a booking for the booking).
 */
class PaymentDetailsViewModel(
    private val paymentInfoUiMapper: PaymentInfoUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val renrevelUseCases: RenrevelService,
) : ViewModel(), PaymentOptionsSource, PresenterScope by contextProvider.createPresenterScope() {

    /**
     * Set in initialize(); the id is handed to the card lookup.
     */
    lateinit var renrevelId: String
    lateinit var screenContext: ScreenContext
    /**
     * Set only when the load finds a credit card with extra data. The booking save stores this
     * card as the current method.
     */
    lateinit var creditCard: CreditCard
    /**
     * The editable copy of the extra data fields. Every edit and every save goes through this map.
     */
    lateinit var zusatzdaten: MutableMap<String, String>

    /**
     * Compose-side mirrors, read by isLoading() and getZusatzdatenItems().
     */
    private val loading = mutableStateOf(false)
    private val items = mutableStateOf<List<AdditionalDataItemUiModel>?>(null)

    /** Saving in progress; the composables read it through [isLoading]. */
    val loadingLiveData = object : MutableLiveData<Boolean>() {
        // Every LiveData write, including o(), also updates the Compose flag. A null value counts
        // as not loading.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            loading.value = value == true
        }
    }

    /** The save's connection errors (dialogs). */
    val navigationEvent = SingleEventLiveData<ConnectionErrorState>()

    /** Where to go after saving. */
    val errorLiveData = SingleEventLiveData<NavigationEvent>()

    /** The screen: the card with its extra data, or the error screen. */
    val resources = mutableStateOf<ContentState?>(null)
    override fun getUiState() = resources

    override fun getZusatzdatenItems(): List<AdditionalDataItemUiModel>? = items.value
    override fun isLoading(): Boolean = loading.value

    fun initialize(renrevelId: String, screenContext: ScreenContext) {
        this.renrevelId = renrevelId
        this.screenContext = screenContext
        // A lookup that yields no CreditCard, or a card without zfkk data, shows the generic error
        // screen instead of the form.
        launchUniqueJob("loadPaymentMethod", PaymentMethodLoadExceptionHandler(CoroutineExceptionHandler.Key)) {
            val card = withContext(contextProvider.io, SelectPaymentMethodAction(this@PaymentDetailsViewModel, renrevelId)) as? CreditCard
            val zfkkDaten = card?.zfkkDaten
            if (card == null || zfkkDaten == null) {
                resources.value = ContentState.GenericContentError.INSTANCE
                return@launchUniqueJob
            }
            creditCard = card
            // Reads the stored extra data and the preferred method in one switch to the io
            // dispatcher.
            val (stored, preferred) = withContext(contextProvider.io) { renrevelUseCases.getRenrevelMap() to renrevelUseCases.getPreferredSeltatia() }
            // Values already stored take precedence over the card's own field set. For example, if
            // nothing is stored (null), the card's zusatzdaten become the starting values.
            zusatzdaten = (stored ?: zfkkDaten.zusatzdaten).toMutableMap()
            val uiModel = paymentInfoUiMapper.createPaymentUiModel(card, preferred, screenContext, zusatzdaten)
            items.value = uiModel.additionalData as List<AdditionalDataItemUiModel>?
            resources.value = ContentState.Content(uiModel)
        }
    }

    fun start() {
        launchUniqueJob("trackZusatzdaten", PaymentMethodLoadExceptionHandler(CoroutineExceptionHandler.Key)) {
            // Tracks the profile or booking screen variant, tagged with the current default
            // method's type code.
            val renrevel = withContext(contextProvider.io, SelectDefaultPaymentMethodAction(this@PaymentDetailsViewModel))
            analyticsWrapper.trackScreen(
                if (screenContext == ScreenContext.PROFILE) Screen.RENREVEL_ZUSATZDATEN_PROFIL else Screen.RENREVEL_ZUSATZDATEN_BUCHUNG,
                mapOf("seltatia" to renrevel.type.code.toString())
            )
        }
    }

    /**
     * A key not yet in the map is added. The whole sorted list is rebuilt from the map on each
     * edit.
     */
    fun updateZusatzdatum(key: String, value: String) {
        zusatzdaten[key] = value
        items.value = paymentInfoUiMapper.buildSortedRenrevelZusatzdaten(zusatzdaten)
    }

    /** "Save": in a booking the values go with the booking and the card is taken; in the profile they are saved at the server. */
    fun loadPaymentDetails() {
        launchUniqueJob("saveZusatzdaten", SaveAdditionalDataExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            // Booking branch: no server call. The values and the card are kept with the booking,
            // and the screen closes.
            if (screenContext != ScreenContext.PROFILE) {
                renrevelUseCases.saveZusatzdaten(zusatzdaten)
                renrevelUseCases.saveCurrentRenrevel(RenrevelService.SaveCurrentRenrevelParams(creditCard))
                errorLiveData.o(NavigationEvent.Close.INSTANCE)
                return@launchUniqueJob
            }
            // The loading flag surrounds only the server save. It is reset before the result is
            // handled.
            loadingLiveData.o(true)
            val result = withContext(contextProvider.io) { LoadPaymentDataAction(this@PaymentDetailsViewModel).invoke() }
            loadingLiveData.o(false)
            // A successful save goes back. An expired token asks for the password. No network
            // shows the connectivity dialog, and any other error shows the generic dialog.
            when (result) {
                is Success<*> -> errorLiveData.o(NavigationEvent.Back.INSTANCE)
                is Failure -> when (result.error) {
                    is ServiceError.TokenExpired -> errorLiveData.o(NavigationEvent.ConfirmPassword.INSTANCE)
                    is ServiceError.DeviceNoNetwork -> navigationEvent.o(ConnectionErrorState.ConnectivityError.INSTANCE)
                    else -> navigationEvent.o(ConnectionErrorState.GenericErrorState.INSTANCE)
                }
            }
        }
    }
}
