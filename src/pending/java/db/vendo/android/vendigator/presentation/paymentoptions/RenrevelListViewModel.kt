/*
 * Drives a payment-option list screen. init stores the screen context and allowed types and loads
 * the list, start tracks the screen and syncs, and user taps become navigation or dialog events.
 * Each background job goes through launchJob with a name and an error-handler object. It does its
 * loading on contextProvider.io through small coroutine classes that receive this view model, then
 * writes the results into viewStateLiveData. The jobs share the screenContext, paymentMethods and
 * kundenInfo fields: a sync reloads kundenInfo and, on success, starts fetchRenrevel to rebuild
 * the options. stop cancels the scope that all of these jobs run in.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext
import events.DialogEvents
import events.NavigationEventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import logging.AppLogger as ErrorLogger
import mapper.RenrevelUiMapper
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.getCoroutineScope
import scope.launchJob
import renrevel.RenrevelUseCases
import java.util.concurrent.atomic.AtomicReference

/**
 * Coroutine scope ownership is delegated to createScopeOwner(contextProvider). The dependencies
 * are internal so that package helpers given this instance, such as LoadRenrevelCoroutine, can
 * reach them.
 */
class RenrevelListViewModel(
    internal val uiMapper: RenrevelUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val kundeUseCases: KundeUseCases,
    internal val renrevelUseCases: RenrevelUseCases,
) : ViewModel(), WeldeRenRepository, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    /**
     * Set by init; start, onPaymentSelected and fetchRenrevel read it, so init must run
     * before any of them.
     */
    lateinit var screenContext: ScreenContext
    /**
     * Cached customer info; addSepaSelbenor reuses it and loads it only when still null.
     */
    internal var kundenInfo: KundenInfo? = null
    /**
     * Set by init and passed unchanged, including null, to uiMapper.mapToPaymentOptions on every
     * fetch.
     */
    internal var paymentMethods: Set<Renrevel.Type>? = null

    /**
     * Starts non-null, which every later update relies on, because each one is written as
     * value?.copy(...) and would do nothing on a null value.
     */
    override val viewStateLiveData = MutableLiveData(
        WeldeRenRepository.ViewState(false, false, null)
    )
    override val navigationEventLiveData = NavigationEventLiveData()
    override val dialogEventLiveData = DialogEvents()

    /**
     * Each handler is built once with this instance and reused on every launch of its job. The
     * sync handler is instead created per call because it carries that call's showError.
     */
    private val fetchRenrevelJobBlock = FetchPaymentOptionsErrorHandler(
        CoroutineExceptionHandler,
        this
    )
    private val addSepaSelbenorJobBlock = LoadMandatsTextErrorHandler(
        CoroutineExceptionHandler,
        this
    )
    private val selectCurrentRenrevelJobBlock = SelectPaymentOptionErrorHandler(
        CoroutineExceptionHandler,
        this
    )

    /**
     * Both fields must be set before fetchRenrevel, because the mapping step reads screenContext
     * and paymentMethods.
     */
    override fun init(screenContext: ScreenContext, paymentMethods: Set<Renrevel.Type>?) {
        this.screenContext = screenContext
        this.paymentMethods = paymentMethods
        fetchRenrevel()
    }

    private fun fetchRenrevel() {
        launchJob(
            "fetchRenrevelJob",
            fetchRenrevelJobBlock
        ) {
            // These references let LoadPaymentOptionsCoroutine return two extra results from the
            // io context while its return value becomes kundenInfo. Any reference it leaves unset
            // stays null and reaches the mapper as null.
            val renrevelRef = AtomicReference<List<Renrevel>?>(null)
            val praeferierterSeltatiaRef = AtomicReference<PraeferierterSeltatia?>(null)
            kundenInfo = withContext(
                contextProvider.io,
                LoadPaymentOptionsCoroutine(
                    renrevelRef,
                    this@RenrevelListViewModel,
                    praeferierterSeltatiaRef
                )
            )

            // The result is only applied while the job has not been cancelled
            if (isActive) {
                // Only the first customer profile is used, and an empty or missing profile list
                // passes null.
                val paymentOptions = uiMapper.mapToPaymentOptions(
                    renrevelRef.get(),
                    praeferierterSeltatiaRef.get(),
                    kundenInfo?.kundenProfile?.firstOrNull(),
                    screenContext,
                    paymentMethods
                )
                // copy keeps the current isLoading and isSaving flags and replaces only the option
                // list.
                viewStateLiveData.value =
                    viewStateLiveData.value?.copy(
                        paymentOptions = paymentOptions
                    )
            }
        }
    }

    /**
     * The ANONYM check runs first, so anonymous users never reach the SEPA or details paths. For
     * example, BOOKING with SELBENOR and itemSelected true calls addSepaSelbenor. The same case
     * with itemSelected false opens details, and PROFILE always opens details.
     */
    override fun onPaymentSelected(paymentId: String?, paymentType: Renrevel.Type, itemSelected: Boolean) {
        // Anonymous users select directly, non-profile SELBENOR selections start the SEPA flow,
        // everything else opens details.
        val isFromProfile = screenContext == ScreenContext.PROFILE
        if (screenContext == ScreenContext.ANONYM) {
            selectPaymentMethod(paymentType, paymentId)
        } else if (!isFromProfile && paymentType == Renrevel.Type.SELBENOR && itemSelected) {
            addSepaSelbenor(paymentId)
        } else {
            navigateToDetails(paymentType, paymentId)
        }
    }

    /**
     * Only SELBENOR and CREDITCARD have an add flow; other types are ignored.
     */
    override fun onPaymentTypeSelected(paymentType: Renrevel.Type, selectedItemId: String?) {
        when (paymentType) {
            Renrevel.Type.SELBENOR -> {
                addSepaSelbenor(selectedItemId)
            }
            Renrevel.Type.CREDITCARD -> {
                navigateToAddCreditCard()
            }
            else -> Unit
        }
    }

    /**
     * A missing id shows the connection error dialog instead of navigating.
     */
    override fun onDetailsClicked(paymentId: String?) {
        if (paymentId != null) {
            navigationEventLiveData.value = WeldeRenRepository.Navigation.ShowDetails(paymentId)
        } else {
            dialogEventLiveData.value = WeldeRenRepository.ErrorEvent.ConnectionError
        }
    }

    /**
     * Needs init to have run first. Contexts other than the three listed track nothing, but the
     * sync still runs.
     */
    override fun start() {
        when (screenContext) {
            ScreenContext.BOOKING, ScreenContext.ANONYM ->
                analyticsWrapper.trackScreen(AnalyticsScreen.ZAHLUNGSMITTELAUSWAHL_BUCHUNG)
            ScreenContext.PROFILE ->
                analyticsWrapper.trackScreen(AnalyticsScreen.ZAHLUNGSMITTELAUSWAHL_PROFIL)
            else -> Unit
        }
        syncRenrevel()
    }

    /**
     * Reached only from the anonymous path. A credit card without an id does nothing. PayPal and
     * Paydirekt are saved right away, then Done is posted, and other types are ignored.
     */
    private fun selectPaymentMethod(type: Renrevel.Type, id: String?) {
        when (type) {
            Renrevel.Type.CREDITCARD -> {
                id?.let {
                    selectCurrentRenrevel(it)
                }
            }
            Renrevel.Type.PAYPAL -> {
                renrevelUseCases.saveRenrevel(
                    RenrevelUseCases.SaveRenrevelAction(PayPal)
                )
                navigationEventLiveData.value = WeldeRenRepository.Navigation.Done
            }
            Renrevel.Type.PAYDIREKT -> {
                renrevelUseCases.saveRenrevel(
                    RenrevelUseCases.SaveRenrevelAction(Paydirekt)
                )
                navigationEventLiveData.value = WeldeRenRepository.Navigation.Done
            }
            else -> Unit
        }
    }

    private fun navigateToAddCreditCard() {
        navigationEventLiveData.value = WeldeRenRepository.Navigation.AddCreditCard
    }

    private fun addSepaSelbenor(selectedItemId: String?) {
        launchJob(
            "addSepaSelbenorJob",
            addSepaSelbenorJobBlock
        ) {
            // isSaving is set before any loading. It is cleared on the success branch or in
            // handleAddSepaError.
            viewStateLiveData.value = viewStateLiveData.value?.copy(isSaving = true)
            // The customer info is loaded only when no cached value exists. A loaded value stays
            // cached for later calls.
            kundenInfo = kundenInfo ?: withContext(contextProvider.io) {
                kundeUseCases.loadKundenInfo()
            }
            // On success, result.value is passed as the second argument of ShowSepaSelbenor.
            when (
                val result = withContext(
                    contextProvider.io,
                    PeriodicRefreshCoroutine(this@RenrevelListViewModel)
                )
            ) {
                is ResultSuccess -> {
                    viewStateLiveData.value =
                        viewStateLiveData.value?.copy(isSaving = false)
                    // If kundenInfo is still null here, no navigation is posted, even though
                    // isSaving has already been cleared.
                    kundenInfo?.let { kundenInfo ->
                        navigationEventLiveData.value =
                            WeldeRenRepository.Navigation.ShowSepaSelbenor(
                                kundenInfo,
                                result.value,
                                selectedItemId
                            )
                    }
                }
                is ErrorResult -> {
                    handleAddSepaError(result.error, selectedItemId)
                }
            }
        }
    }

    /**
     * For SELBENOR and CREDITCARD a null id is only logged and posts no event. Paydirekt and
     * PayPal details need no id.
     */
    private fun navigateToDetails(type: Renrevel.Type, id: String?) {
        when (type) {
            Renrevel.Type.SELBENOR -> {
                if (id != null) {
                    navigationEventLiveData.value = WeldeRenRepository.Navigation.ShowSepaDetails(id)
                } else {
                    ErrorLogger.log("navigateToRenrevelDetails was called with renrevelId null")
                }
            }
            Renrevel.Type.CREDITCARD -> {
                if (id != null) {
                    navigationEventLiveData.value = WeldeRenRepository.Navigation.ShowCreditCardDetails(id)
                } else {
                    ErrorLogger.log("navigateToRenrevelDetails was called with renrevelId null")
                }
            }
            Renrevel.Type.PAYDIREKT ->
                navigationEventLiveData.value = WeldeRenRepository.Navigation.ShowPaydirektDetails
            Renrevel.Type.PAYPAL ->
                navigationEventLiveData.value = WeldeRenRepository.Navigation.ShowPayPalDetails
            else -> Unit
        }
    }

    /**
     * Sets isLoading, then reloads kundenInfo through LoadStateCoroutine, which always overwrites
     * the cache. It then runs RefreshStateCoroutine and branches on its Result. showError reaches
     * both the job's error handler and handleSyncError.
     */
    override fun syncRenrevel(showError: Boolean) {
        launchJob(
            "syncRenrevelJob",
            SyncPaymentMethodsErrorHandler(
                CoroutineExceptionHandler,
                this,
                showError
            )
        ) {
            viewStateLiveData.value = viewStateLiveData.value?.copy(isLoading = true)
            kundenInfo = withContext(
                contextProvider.io,
                LoadStateCoroutine(this@RenrevelListViewModel)
            )
            when (
                val result = withContext(
                    contextProvider.io,
                    RefreshStateCoroutine(this@RenrevelListViewModel)
                )
            ) {
                is ResultSuccess -> onSyncCompleted()
                is ErrorResult -> {
                    handleSyncError(result.error, showError)
                }
            }
        }
    }

    /**
     * isLoading is cleared as soon as fetchRenrevel returns, not when the fetched options are
     * applied to the view state.
     */
    internal fun onSyncCompleted() {
        fetchRenrevel()
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            isLoading = false
        )
    }

    /**
     * isLoading is always cleared. When showDialogEvents is false the error stays silent. An
     * expired token leads to ReloginWithoutId, and any other error shows a connection error.
     */
    internal fun handleSyncError(throwable: ServiceError, showDialogEvents: Boolean) {
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            isLoading = false
        )
        if (showDialogEvents) {
            if (throwable is ServiceError.TokenExpired) {
                navigationEventLiveData.value = WeldeRenRepository.Navigation.ReloginWithoutId
            } else {
                dialogEventLiveData.value = WeldeRenRepository.ErrorEvent.ConnectionError
            }
        }
    }

    /**
     * Unlike the sync path, this always surfaces the error. An expired token posts Relogin with
     * selectedItemId, and any other error, including null, shows GenericError.
     */
    internal fun handleAddSepaError(throwable: ServiceError?, selectedItemId: String?) {
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            isSaving = false
        )
        if (throwable is ServiceError.TokenExpired) {
            navigationEventLiveData.value = WeldeRenRepository.Navigation.Relogin(selectedItemId)
        } else {
            dialogEventLiveData.value = WeldeRenRepository.ErrorEvent.GenericError
        }
    }

    /**
     * The result of SelectPaymentMethodCoroutine is ignored. Done is posted only after it returns
     * without throwing.
     */
    private fun selectCurrentRenrevel(id: String) {
        launchJob(
            "selectCurrentRenrevelJob",
            selectCurrentRenrevelJobBlock
        ) {
            withContext(
                contextProvider.io,
                SelectPaymentMethodCoroutine(this@RenrevelListViewModel, id)
            )
            navigationEventLiveData.value = WeldeRenRepository.Navigation.Done
        }
    }

    /**
     * The scope may be absent, in which case nothing is cancelled. Once it is cancelled, the
     * isActive check in fetchRenrevel keeps a late result from being applied.
     */
    override fun stop() {
        getCoroutineScope()?.cancel()
    }
}
