/*
 * Drives a form for editing a credit card's additional data, held as a string-keyed map whose
 * values may be null. initialize stores the id and screen context, then runs three loading steps
 * on the IO context and, only for a CreditCard with zfkkDaten, fills the editable map, validation
 * items and a Loaded state, or otherwise sets NotFound. Each edit passes through
 * updateZusatzdatenValue, which revalidates and recomputes isValid. loadPaymentDetails commits the
 * form: booking and anonymous contexts refetch and save the method, while the profile context runs
 * a timed save.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.UiMapper
import app.timing.ContextProvider
import cd.withTimeout
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext
import fc.CoroutineScopeOwner
import fc.createScope
import fc.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import ll.RenrevelUseCases
import nh.DialogEvents
import nh.NavigationEventLiveData
import qp.ValidationItem
import sc.RemoteConfig
import sr.RenrevelContract
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class RenrevelZusatzdatenViewModel(
    internal val contextProvider: ContextProvider,
    internal val renrevelUseCases: RenrevelUseCases,
    internal val uiMapper: UiMapper,
    internal val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), RenrevelContract, CoroutineScopeOwner {

    /**
     * screenContext and renrevelId are set at once by initialize. The two maps are assigned only
     * inside its coroutine on the credit card path, so reading them earlier, or after NotFound,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var screenContext: ScreenContext
    lateinit var renrevelId: String
    /**
     * Baseline for change detection in updateSaveEnabled. toMutableMap gives zusatzdaten its own
     * map, so edits never alter this one.
     */
    lateinit var initialZusatzdaten: Map<String, String?>
    lateinit var zusatzdaten: MutableMap<String, String?>

    /**
     * bagOfTags and coroutineContext forward to this scope, which is how the class meets
     * CoroutineScopeOwner for its launch calls.
     */
    private val coroutineScope = createScope(contextProvider)
    /**
     * Stays null until initialize's coroutine chooses Loaded or NotFound.
     */
    override val state: MutableState<RenrevelUiState?> = mutableStateOf(null)
    override val loading: MutableLiveData<Boolean> = NavigationEventLiveData()
    override val navigationEvents: MutableLiveData<NavigationEvent> = NavigationEventLiveData()
    override val errorEvents = DialogEvents()
    /**
     * Compose state behind validationItems and isValid, so UI that reads them recomposes on
     * change. Before loading, the list is empty and isValid is true.
     */
    private val validationItemsState: MutableState<List<ValidationItem>?> = mutableStateOf(emptyList())
    private val validState: MutableState<Boolean> = mutableStateOf(true)

    override var isValid: Boolean
        get() = validState.value
        set(value) { validState.value = value }

    override var validationItems: List<ValidationItem>?
        get() = validationItemsState.value
        set(value) { validationItemsState.value = value }

    override val bagOfTags: HashMap<String, Any>
        get() = coroutineScope.bagOfTags
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun initialize(renrevelId: String, screenContext: ScreenContext) {
        this.renrevelId = renrevelId
        this.screenContext = screenContext
        // The three steps run in sequence, each awaited before the next starts.
        launch("loadPaymentDetails", PaymentMethodErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val renrevel = withContext(
                contextProvider.ioContext,
                SelectPaymentMethodCoroutine(this@RenrevelZusatzdatenViewModel, renrevelId)
            )
            val storedZusatzdaten = withContext(
                contextProvider.ioContext,
                LoadPaymentMethodCoroutine(this@RenrevelZusatzdatenViewModel)
            )
            val seltatia = withContext(
                contextProvider.ioContext,
                ReloadPaymentMethodCoroutine(this@RenrevelZusatzdatenViewModel)
            )
            // A null result, a non-CreditCard result or a card without zfkkDaten all end in
            // NotFound.
            val cc = (renrevel as? CreditCard)
            val zfkkDaten = cc?.zfkkDaten
            if (cc != null && zfkkDaten != null) {
                // Stored data wins over the card's own: stored {"a":"x"} with card {"a":"y"} gives
                // the baseline {"a":"x"}.
                initialZusatzdaten = storedZusatzdaten ?: zfkkDaten.zusatzdaten
                zusatzdaten = initialZusatzdaten.toMutableMap()
                // validationItems is set before updateSaveEnabled because that method reads it.
                val paymentDetails = uiMapper.toPaymentDetails(cc, seltatia, screenContext, zusatzdaten)
                validationItems = paymentDetails.validationItems
                state.value = RenrevelUiState.Loaded(paymentDetails)
                updateSaveEnabled()
            } else {
                state.value = RenrevelUiState.NotFound
            }
        }
    }

    override fun start() {
        // Reads screenContext, so initialize must run first. When the lookup returns null, the
        // screen is tracked with null attributes.
        launch("GetRenrevelForTracking", InitialLoadErrorHandler(CoroutineExceptionHandler.Key)) {
            val renreVel = withContext(
                contextProvider.ioContext,
                SelectDeliveryMethodCoroutine(this@RenrevelZusatzdatenViewModel)
            )
            analyticsWrapper.track(
                when (screenContext) {
                    ScreenContext.BOOKING, ScreenContext.ANONYM -> AnalyticsScreen.RENREVEL_ZUSATZDATEN_BUCHUNG
                    ScreenContext.PROFILE -> AnalyticsScreen.RENREVEL_ZUSATZDATEN_PROFIL
                },
                renreVel?.let { mapOf("seltatia" to it.type.code.toString()) }
            )
        }
    }

    override fun loadPaymentDetails() {
        launch("loadPaymentDetails", SaveAdditionalDataErrorHandler(CoroutineExceptionHandler.Key, this)) {
            // Only the profile context shows loading and applies a timeout.
            when (screenContext) {
                ScreenContext.BOOKING,
                ScreenContext.ANONYM -> fetchRenrevel()
                ScreenContext.PROFILE -> fetchPaymentState()
            }
        }
    }

    override fun updateZusatzdatenValue(key: String, value: String) {
        // Blank input such as "  " becomes null, so clearing a field whose baseline is null counts
        // as unchanged. Validation is rebuilt from the whole map, not only from this key.
        zusatzdaten[key] = value.ifBlank { null }
        validationItems = uiMapper.toValidationItems(zusatzdaten)
        updateSaveEnabled()
    }

    private fun handleServiceError(serviceError: ServiceError) {
        // TokenExpired goes to navigationEvents rather than errorEvents. Every error other than
        // these two is shown as Generic.
        when(serviceError) {
            ServiceError.DeviceNoNetwork -> errorEvents.o(RenrevelError.NoNetwork)
            ServiceError.TokenExpired -> navigationEvents.o(NavigationEvent.TokenExpired)
            else -> errorEvents.o(RenrevelError.Generic)
        }
    }

    // Saving needs all fields valid and, in the profile, at least one changed value.
    internal fun updateSaveEnabled() {
        // Only baseline keys are compared, so a key missing from the baseline never counts as a
        // change. Editing "a" from "1" to "2" and back to "1" gives false.
        val zusatzdatenChanged = initialZusatzdaten
            .any { zusatzdaten[it.key] != it.value }
        val validationItemsAreValid = validationItems.orEmpty().all { it.valid }
        // In BOOKING and ANONYM an unchanged form may be saved as long as every item is valid; in
        // PROFILE at least one value must also differ. With an empty or null item list, the
        // validity part is true.
        isValid = validationItemsAreValid && (screenContext != ScreenContext.PROFILE || zusatzdatenChanged)
    }

    internal suspend fun fetchRenrevel() {
        // Only the fetch runs on the IO context. The edited map is saved before SaveRenrevelAction
        // is dispatched, and LoadComplete comes last.
        val renrevel = withContext(contextProvider.ioContext) {
            renrevelUseCases.fetch(RenrevelUseCases.FetchRenrevelAction(renrevelId))
        }
        renrevel?.let {
            renrevelUseCases.saveZusatzdaten(zusatzdaten)
            renrevelUseCases.dispatch(RenrevelUseCases.SaveRenrevelAction(it))
            navigationEvents.o(NavigationEvent.LoadComplete)
        } ?: run {
            state.value = RenrevelUiState.NotFound
        }
    }

    internal suspend fun fetchPaymentState() {
        // loading goes back to false after the timed save, whichever result returns. A Failure's
        // error then goes through handleServiceError.
        loading.o(true)
        val result = withContext(contextProvider.ioContext) {
            withTimeout(RemoteConfig.timeoutMillis(), SaveAdditionalDataCoroutine(this@RenrevelZusatzdatenViewModel))
        }
        loading.o(false)
        when (result) {
            is ResultSuccess -> navigationEvents.o(NavigationEvent.SaveComplete)
            is ErrorResult -> handleServiceError(result.error)
        }
    }
}
