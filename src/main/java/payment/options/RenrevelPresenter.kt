/*
 * Backs the payment-options screen as a ViewModel. It loads the customer's payment methods into UI
 * state, syncs them with the backend, and turns taps into navigation or error events. initialize
 * must run first: it stores the screen context and preselected types and launches the first list
 * load. start records the analytics screen and launches a sync that reloads customer info and
 * payment methods, then rebuilds the list. All background work runs as named jobs in one presenter
 * scope, and those jobs share the kundenInfo field. An expired token leads to a
 * password-confirmation navigation; other failures become an error event.
 */
package payment.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import app.payment.RenrevelService
import app.payment.RenrevelService.SaveCurrentRenrevelParams
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.PaymentOptionsBuilder
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel.Type
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.FinishRenrevel
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToAddCreditCard
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToAddOrRenewSepaSelbenor
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToCreditCardDetails
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToSelbenorDetails
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToPayDirektDetails
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToPayPalDetails
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.NavigateToZusatzdaten
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.StartConfirmPasswordAddSelbenor
import payment.options.PaymentOptionsEvents.PaymentOptionsNavigation.StartConfirmPasswordRenrevelSync
import payment.options.PaymentOptionsEvents.SepaMandateError
import payment.options.PaymentOptionsEvents.SepaMandateError.GenericError
import payment.options.PaymentOptionsEvents.SepaMandateError.MandateTextError
import payment.options.PaymentOptionsEvents.UiState
import timber.log.Timber

/**
 * The PresenterScope members are not implemented here; jobs and coroutineContext are taken from a
 * scope built from contextProvider, so every launchJob call below runs in that scope.
 */
class RenrevelPresenter(
    internal val uiMapper: PaymentOptionsBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val kundeUseCases: KundenUseCases,
    internal val renrevelUseCases: RenrevelService
) : ViewModel(), PaymentOptionsEvents, PresenterScope {

    private val scope = createPresenterScope(contextProvider)
    override val jobs get() = scope.jobs
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Read by start, onRenrevelClicked and fetchRenrevel. If initialize has not set it first,
     * Kotlin's lateinit check throws UninitializedPropertyAccessException.
     */
    lateinit var screenContext: ScreenContext
    /**
     * Stored as given by initialize and passed unchanged to buildPaymentMethods on every list
     * rebuild.
     */
    internal var selections: Set<Type>? = null
    /**
     * Written by fetchRenrevel, synchronizePaymentOptions and addSepaSelbenor. addSepaSelbenor
     * also reads it as a cache, so whichever job finishes last decides its value.
     */
    internal var kundenInfo: KundenInfo? = null

    override val state = MutableLiveData(UiState(false, false, null))
    override val navigationEvents = SingleEventLiveData2<PaymentOptionsNavigation>()
    override val errorEvents = SingleEventLiveData<SepaMandateError>()

    /**
     * Each job kind gets its own context object, keyed as a CoroutineExceptionHandler and holding
     * this presenter. These three are built once; the sync handler is built per call because it
     * also needs startedFromProfileTab.
     */
    private val fetchContext: CoroutineContext =
        FetchOptionsErrorHandler(CoroutineExceptionHandler.Key, this)

    private val sepaContext: CoroutineContext =
        MandateTextErrorHandler(CoroutineExceptionHandler.Key, this)

    private val selectContext: CoroutineContext =
        SelectOptionErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * ANONYM is tracked with the same booking screen as BOOKING. The sync is launched with the
     * interface's default startedFromProfileTab.
     */
    override fun start() {
        when (screenContext) {
            ScreenContext.BOOKING -> analyticsWrapper.trackScreen(Screen.ZAHLUNGSMITTELAUSWAHL_BUCHUNG)
            ScreenContext.PROFILE -> analyticsWrapper.trackScreen(Screen.ZAHLUNGSMITTELAUSWAHL_PROFIL)
            ScreenContext.ANONYM -> analyticsWrapper.trackScreen(Screen.ZAHLUNGSMITTELAUSWAHL_BUCHUNG)
            else -> {}
        }
        synchronizePaymentOptions()
    }

    override fun stop() {
        // Cancelling the running jobs lets loads end early (the isActive check in fetchRenrevel
        // relies on this); the scope itself stays open for the next start().
        getCoroutineJob()?.cancelChildren()
    }

    /**
     * Only SELBENOR and CREDITCARD react here. SELBENOR passes the id on as the mandate to renew,
     * and CREDITCARD ignores the id.
     */
    override fun onRenrevelSelected(paymentType: Type, id: String?) {
        when (paymentType) {
            Type.SELBENOR -> addSepaSelbenor(id)
            Type.CREDITCARD -> openCreditCardForm()
            else -> {}
        }
    }

    private fun openCreditCardForm() {
        navigationEvents.o(NavigateToAddCreditCard)
    }

    /**
     * Steps: the loading dialog flag is set to true, customer info is obtained, and the mandate
     * text is fetched. On success the dialog is cleared and the add/renew navigation carries both
     * values. Exceptions thrown here go to sepaContext.
     */
    private fun addSepaSelbenor(id: String?) {
        launchJob(
            jobName = "addSepaSelbenorJob",
            context = sepaContext
        ) {
            state.o(state.e()?.copy(showLoadingDialog = true))
            // The customer info is fetched only on the first call and then cached in kundenInfo,
            // so later Selbenor attempts skip that request.
            val info = kundenInfo ?: withContext(contextProvider.ioContext()) {
                kundeUseCases.getKundenInfo()
            }
            kundenInfo = info

            val result = loadMandateText()
            // The success value is cast to String. If kundenInfo were null at this point, the
            // dialog would be cleared but no navigation would follow.
            if (result is Success) {
                val text = result.value as String
                state.o(state.e()?.copy(showLoadingDialog = false))
                kundenInfo?.let { requirements ->
                    navigationEvents.o(
                        NavigateToAddOrRenewSepaSelbenor(
                            kundenInfo = requirements,
                            mandatstext = text,
                            renrevelId = id
                        )
                    )
                }
            }
            // A Failure's error is cast to ServiceError and handled with the same id, so the
            // password flow can return to the same mandate.
            if (result is Failure) {
                handleSepaError(result.error as ServiceError<*>, renrevelId = id)
            }
        }
    }

    /**
     * The text fetch runs on the IO context, wrapped in withMinimumDuration with the default
     * interval.
     */
    private suspend fun loadMandateText() =
        withContext(contextProvider.ioContext()) {
            withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                renrevelUseCases.fetchRenrevelTexts()
            }
        }

    /**
     * The loading dialog flag is cleared in both branches. An expired token starts password
     * confirmation for the given mandate; any other error becomes MandateTextError.
     */
    internal fun handleSepaError(error: ServiceError<*>, renrevelId: String?) {
        state.o(state.e()?.copy(showLoadingDialog = false))
        if (error is ServiceError.TokenExpired) {
            navigationEvents.o(StartConfirmPasswordAddSelbenor(renrevelId))
        } else {
            errorEvents.o(MandateTextError)
        }
    }

    /**
     * The loading bar is always hidden. Errors are shown only when the sync started from the
     * profile tab; from start() they are dropped silently.
     */
    internal fun showSyncError(error: ServiceError<*>, startedFromProfileTab: Boolean) {
        state.o(state.e()?.copy(showLoadingBar = false))
        if (startedFromProfileTab) {
            if (error is ServiceError.TokenExpired) {
                navigationEvents.o(StartConfirmPasswordRenrevelSync)
            } else {
                errorEvents.o(GenericError)
            }
        }
    }

    internal fun refreshRenrevel() {
        // fetchRenrevel only launches a job, so the loading bar is hidden right after the
        // reload starts, not after the new list is in the state.
        fetchRenrevel()
        state.o(state.e()?.copy(showLoadingBar = false))
    }

    /**
     * A null id cannot open the extra-data screen, so GenericError is emitted instead.
     */
    override fun onDetailsRequested(id: String?) {
        if (id != null) {
            navigationEvents.o(NavigateToZusatzdaten(renrevelId = id))
        } else {
            errorEvents.o(GenericError)
        }
    }

    override fun onRenrevelClicked(
        id: String?,
        type: Type,
        disabled: Boolean
    ) {
        when {
            // In the anonymous context every tap selects the method directly instead of opening
            // details.
            screenContext == ScreenContext.ANONYM -> handleDirectPayment(type, id)
            // Outside the profile screen, tapping a disabled Selbenor entry restarts the
            // add/renew mandate flow instead of opening details; in the profile screen the same
            // tap falls through to the details page.
            screenContext != ScreenContext.PROFILE && type == Type.SELBENOR && disabled -> addSepaSelbenor(id)
            else -> navigateToDetails(type, id)
        }
    }

    /**
     * PayPal and Paydirekt are saved synchronously on the calling thread before the finish event.
     * A credit card needs its id: with a null id nothing happens.
     */
    private fun handleDirectPayment(type: Type, id: String?) {
        when (type) {
            Type.PAYPAL -> {
                renrevelUseCases.saveCurrentRenrevel(SaveCurrentRenrevelParams(PayPal))
                navigationEvents.o(FinishRenrevel)
            }

            Type.PAYDIREKT -> {
                renrevelUseCases.saveCurrentRenrevel(SaveCurrentRenrevelParams(Paydirekt))
                navigationEvents.o(FinishRenrevel)
            }

            Type.CREDITCARD -> id?.let { selectCreditCard(it) }
            else -> {}
        }
    }

    /**
     * For card and Selbenor a null id is only logged and no navigation happens. PayPal and
     * Paydirekt need no id.
     */
    private fun navigateToDetails(
        type: Type,
        id: String?
    ) {
        when (type) {
            Type.CREDITCARD -> {
                if (id != null) {
                    navigationEvents.o(NavigateToCreditCardDetails(id))
                } else {
                    Timber.e("navigateToRenrevelDetails was called with renrevelId null")
                }
            }
            Type.SELBENOR -> {
                if (id != null) {
                    navigationEvents.o(NavigateToSelbenorDetails(id))
                } else {
                    Timber.e("navigateToRenrevelDetails was called with renrevelId null")
                }
            }
            Type.PAYPAL -> navigationEvents.o(NavigateToPayPalDetails)
            Type.PAYDIREKT -> navigationEvents.o(NavigateToPayDirektDetails)
            else -> {}
        }
    }

    /**
     * Both fields are set before the load is launched, because fetchRenrevel reads them when the
     * job resumes.
     */
    override fun initialize(screenContext: ScreenContext, selections: Set<Type>?) {
        this.screenContext = screenContext
        this.selections = selections
        fetchRenrevel()
    }

    private fun fetchRenrevel() {
        launchJob(
            jobName = "fetchRenrevelJob",
            context = fetchContext
        ) {
            // filled by FetchPaymentOptionsJob while loading the customer info
            val options = AtomicReference<List<Renrevel>?>()
            val preferred = AtomicReference<PraeferierterSeltatia?>()
            // The customer info is the return value, while the options and the preferred method
            // arrive through the two references.
            kundenInfo = withContext(
                contextProvider.ioContext(),
                FetchPaymentOptionsJob(options, this@RenrevelPresenter, preferred)
            )
            if (isActive) {
                val profile = kundenInfo?.kundenProfile?.first()
                // If the references were never filled, the list is built from an empty list and a
                // null preference. The first customer profile is used, and first() throws if that
                // list is empty.
                val methods = uiMapper.buildPaymentMethods(options.get().orEmpty(), preferred.get(), profile, screenContext, selections)
                state.o(state.e()?.copy(renrevel = methods))
            }
        }
    }

    /**
     * The finish event follows only when the select step returns normally. If it throws, execution
     * stops before the navigation, and the exception goes to selectContext.
     */
    private fun selectCreditCard(renrevelId: String) {
        launchJob(
            jobName = "selectCurrentRenrevelJob",
            context = selectContext
        ) {
            withContext(
                contextProvider.ioContext(),
                SelectPaymentMethodJob(this@RenrevelPresenter, renrevelId)
            )
            navigationEvents.o(FinishRenrevel)
        }
    }

    /**
     * Order matters: the loading bar is shown, customer info is reloaded, and only then are
     * payment methods fetched. On Success, refreshRenrevel relaunches the list load and hides the
     * bar. On Failure, showSyncError hides it. A result that is neither leaves the bar shown.
     */
    override fun synchronizePaymentOptions(startedFromProfileTab: Boolean) {
        val syncErrorHandler = SyncPaymentMethodsErrorHandler(
            CoroutineExceptionHandler.Key,
            this,
            startedFromProfileTab
        )
        launchJob(
            jobName = "syncRenrevelJob",
            context = syncErrorHandler
        ) {
            state.o(state.e()?.copy(showLoadingBar = true))

            kundenInfo = withContext(
                contextProvider.ioContext(),
                FetchOptionsStateJob(this@RenrevelPresenter)
            )
            val result = withContext(
                contextProvider.ioContext(),
                FetchPaymentMethodsJob(this@RenrevelPresenter)
            )
            if (result is Success<*>) {
                refreshRenrevel()
            } else if (result is Failure) {
                showSyncError(result.error as ServiceError<*>, startedFromProfileTab)
            }
        }
    }
}
