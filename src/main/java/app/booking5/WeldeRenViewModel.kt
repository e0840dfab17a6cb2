/*
 * Runs the booking checkout flow behind the BookingCheckoutView interface. It reads the cart, call
 * context and channel from the booking session and answers by posting one-shot events to LiveData
 * fields that the UI observes. Most navigation goes through buchungsState as WeldeRenEvent values,
 * saleInfo carries refresh dialogs, fehlerState the target fragment tag and navigationState the
 * toolbar model. Background work runs on the io or default context, either through launchUniqueJob
 * or a separately built CoroutineScope, and posts its results back with postValue. That work
 * includes loading the customer, attaching the current renrevel, clearing the cart and fetching
 * fees. The cart and the confirmation flag live in weldeRenRepository, which the checkout, cancel
 * and reload paths all share.
 */
package app.booking5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.BookingSession.BookingChannel
import app.api.LaunchMode
import app.api.SelectionState
import app.api.SearchCacheRepository
import app.api.ViewStateHolder
import app.api.isKioskMode
import app.auth.SingleEventLiveData
import app.briroto.PelteLinRepository
import app.journey2.ReisewunschState
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.payment.RenrevelService
import tracking2.QualtricsTracker
import result.Failure
import result.Success
import result.getOrNull
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.TextNormalizer
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import welderen.WeldeRenToolbarUiModel
import welderen.WeldeRenTicketkaufHelper
import app.toolbar.ToolbarConfigFactory
import app.travel.DeepLinkMapper
import app.travel.hasValidCustomerName
import app.warenkorb3.WarenkorbInteractor
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getAllPositionenIds
import db.vendo.android.vendigator.domain.model.warenkorb.hasMfkAngebot
import db.vendo.android.vendigator.domain.model.warenkorb.isSingleReisender
import db.vendo.android.vendigator.domain.model.warenkorb.needsAdditionalData
import db.vendo.android.vendigator.domain.model.warenkorb.fullName
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeldeRenViewModel(
    internal val loginKunde: KundenUseCases,
    internal val warenkorbUseCases: WarenkorbInteractor,
    internal val renrevelUseCases: RenrevelService,
    internal val contextProvider: ContextProvider,
    private val verbindungRepository: SearchCacheRepository,
    private val appModeRepository: SelectionState,
    internal val weldeRenRepository: BookingSession,
    private val weldeRenToolbarUiMapper: ToolbarConfigFactory,
    internal val reisewunschRepository: ViewStateHolder,
    private val headerbarUiMapper: DeepLinkMapper,
    private val navHelper: CallContextFilter,
    internal val weldeRenTicketkaufHelper: WeldeRenTicketkaufHelper,
    internal val pelteLinUseCases: PelteLinRepository,
    private val qualtricsWrapper: QualtricsTracker,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), BookingCheckoutView, PresenterScope by createPresenterScope(contextProvider) {

    @JvmField val buchungsState: MutableLiveData<WeldeRenEvent> = SingleEventLiveData()
    @JvmField val saleInfo: SingleEventLiveData<RefreshDialogEvent> = SingleEventLiveData()
    /**
     * Besides being observed, its current value is read back in checkPersonalDataAndNavigate to
     * tell whether the personal data overview is the current target, so showErrorDialog also
     * steers that decision.
     */
    @JvmField val fehlerState: MutableLiveData<String?> = SingleEventLiveData()
    @JvmField val navigationState: MutableLiveData<WeldeRenToolbarUiModel?> = SingleEventLiveData()
    @JvmField val reisenderState: MutableLiveData<Any?> = SingleEventLiveData()
    @JvmField val fahrtState: MutableLiveData<Boolean> = SingleEventLiveData()
    /**
     * Holds the loading flag posted by setLoading, and start() reads it, so it carries loading
     * rather than customer data.
     */
    @JvmField val kundeState: MutableLiveData<Boolean> = SingleEventLiveData()

    override fun getBuchungsState() = buchungsState
    override fun getSaleInfo() = saleInfo
    override fun getFehlerState() = fehlerState
    override fun getNavigationState() = navigationState
    override fun getReisenderState() = reisenderState
    override fun getFahrtState() = fahrtState
    override fun getKundeState() = kundeState

    /**
     * Each of these objects is passed as the coroutine context of one launch below; the ones built
     * with this also hold the view model.
     */
    private val continueAfterLoginJob = FeeFetchExceptionHandler(CoroutineExceptionHandler.Key, this)
    private val fetchLoggedInKundeJob = KundenRequestExceptionHandler(CoroutineExceptionHandler.Key)
    private val clearWarenkorbJob = ClearWarenkorbExceptionHandler(CoroutineExceptionHandler.Key)

    private val abbruchJob = ResetRenrevelExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val clearRenrevelJob = ResetRenrevelLogHandler(CoroutineExceptionHandler.Key)

    private val checkOpenBookingJob = GeneralErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Attaches the current renrevel to the cart in the session. It stops silently when either the
     * renrevel or the cart is missing, and it only replaces the cart when the coroutine result
     * unwraps to a Warenkorb.
     */
    internal suspend fun continueAfterLogin() {
        val renrevel =
            withContext(contextProvider.io()) {
                renrevelUseCases.getCurrentRenrevel()
            } ?: return

        val warenkorb = weldeRenRepository.warenkorb ?: return

        // SetRenrevelCoroutine is the block run on the io context, and its result is unwrapped
        // with getOrNull, so a failure leaves the session cart as it was.
        val warenkorbMitRenrevel =
            withContext(
                contextProvider.io(),
                SetRenrevelCoroutine(this, warenkorb, renrevel),
            ).getOrNull() as Warenkorb?
        warenkorbMitRenrevel?.let { weldeRenRepository.setWarenkorb(it, false) }
    }

    /**
     * Maps a fragment tag to a back-stack check through navHelper. Any tag other than the three
     * listed returns false, so isBuchungAllowed then returns true.
     */
    private fun isFragmentOnBackStack(targetFragmentTag: String, callContext: CallContext): Boolean {
        return when (targetFragmentTag) {
            "dallato_fragment" ->
                !navHelper.isKatalogOrJalnolixOrUpgradeTicket(
                    callContext
                )

            "gewaehltes_angebot_fragment",
            "gewaehlte_elvenor_fragment" ->
                !navHelper.isKatalogOrJalnolixShopAvailable(callContext)

            else -> false
        }
    }

    /**
     * Returns true only when upselling is allowed and the loaded status has at least 250 active
     * bonus points. For example, 249 points gives false and 250 gives true, while a null status or
     * null points also gives false.
     */
    internal suspend fun hasEnoughPelteLinPoints(canUpselling: Boolean): Boolean {
        if (!canUpselling) return false
        val buchungsparameter =
            withContext(contextProvider.io()) {
                pelteLinUseCases.loadStatus()
            }?.activeBonusPoints

        return buchungsparameter != null && buchungsparameter >= 250
    }

    override fun hideProgress() {
        val warenkorb = weldeRenRepository.warenkorb

        // The elvis branch runs only when the cart is null or has no Mfk offer, because postValue
        // returns Unit and never null; in both of those cases the customer check starts.
        warenkorb?.takeIf {
            it.hasMfkAngebot()
        }?.let {
            buchungsState.postValue(WeldeRenEvent.NavigateToGewaehltesAngebot.INSTANCE)
        } ?: checkKundeAndParametersForBuchung(false)
    }

    /**
     * Leaves a confirmed booking untouched. Otherwise it removes the cart's positions in the
     * background, and an empty position list launches nothing.
     */
    override fun dismissProgress() {
        val bookingSuccessful = weldeRenRepository.isBestaetigt
        if (bookingSuccessful) {
            return
        }

        val warenkorbNotNull = weldeRenRepository.warenkorb ?: return
        // Remove all positions of the unfinished booking from the Warenkorb
        warenkorbNotNull.getAllPositionenIds().takeIf { it.isNotEmpty() }?.let { positionenIds ->
            CoroutineScope(contextProvider.io()).launch(clearWarenkorbJob) {
                weldeRenTicketkaufHelper.clearSessionBooking(weldeRenRepository.sessionId)
                when (val result = warenkorbUseCases.deletePositionen(warenkorbNotNull.warenkorbId, positionenIds)) {
                    is Success -> AppLogger.info("Warenkorb successfully cleared")
                    is Failure -> AppLogger.error("Clearing Warenkorb failed with error ${result.error}")
                }
            }
        }
    }

    /**
     * Posts the tag itself, which may be null, and the toolbar model built for that same tag from
     * the session.
     */
    override fun showErrorDialog(targetFragmentTag: String?) {
        fehlerState.postValue(targetFragmentTag)
        navigationState.postValue(
            weldeRenToolbarUiMapper.forFragmentTag(
                targetFragmentTag,
                weldeRenRepository,
            ),
        )
    }

    override fun showSaveConfirmation() {
        buchungsState.postValue(WeldeRenEvent.NavigateToGuestPersonalData.INSTANCE)
    }

    fun handleBackBehaviour(behaviour: CancelBuchungBehaviour) {
        // Order matters: the five explicit catalogue, profile and deeplink behaviours are checked
        // before the BC channel test. For example, TO_REISEN with channel BC posts FinishWeldeRen,
        // not NavigateToReisen. A behaviour that matches no branch posts nothing.
        when {
            behaviour == CancelBuchungBehaviour.TO_PROFIL_LOADING_BC -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToProfile(true))
            }
            behaviour == CancelBuchungBehaviour.FINISH_DEEPLINK_EXIT -> {
                clearBookingIfNeeded()
                buchungsState.postValue(WeldeRenEvent.RestartToHome.INSTANCE)
            }
            behaviour == CancelBuchungBehaviour.BACK_TO_BAHNCARDUEBERSICHT_WITH_RELOAD -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToTortaTraKatalog.INSTANCE)
            }
            behaviour == CancelBuchungBehaviour.BACK_TO_REGIONALEANGEBOTE_UEBERSICHT_WITH_RELOAD -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToRegionaleAngeboteKatalog.INSTANCE)
            }
            behaviour == CancelBuchungBehaviour.BACK_TO_VERBUNDSHOP_UEBERSICHT_WITH_RELOAD -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToJalnolixShopKatalog.INSTANCE)
            }
            weldeRenRepository.channel == BookingChannel.BC -> {
                buchungsState.postValue(WeldeRenEvent.FinishWeldeRen.INSTANCE)
            }
            behaviour == CancelBuchungBehaviour.FINISH_WELDEREN -> {
                buchungsState.postValue(WeldeRenEvent.FinishWeldeRen.INSTANCE)
            }
            behaviour == CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToBeldalin(false))
            }
            behaviour == CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToBeldalin(true))
            }
            behaviour == CancelBuchungBehaviour.TO_REISEN -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToReisen.INSTANCE)
            }
        }
    }

    override fun navigateWithCallContext(returnToTag: String?, callContext: CallContext) {
        // A null tag from a catalogue, shop or first-class upgrade context ends the flow; any
        // other case, including a null tag from another context, goes to showErrorDialog.
        if (returnToTag == null && callContext.isKatalogOrJalnolixShopOrUpgrade1KlasseFromTicketContext()) {
            buchungsState.postValue(WeldeRenEvent.FinishWeldeRen.INSTANCE)
        } else {
            showErrorDialog(returnToTag)
        }
    }

    /**
     * Returns whether the app is in kiosk mode, and clearBookingIfNeeded acts only when this is
     * true.
     */
    override fun isKundeValid() = appModeRepository.isKioskMode()

    override fun isBuchungAllowed(targetFragmentTag: String, callContext: CallContext): Boolean =
        !isFragmentOnBackStack(targetFragmentTag, callContext)
    /**
     * In kiosk mode it resets the launch mode, posts the header for the current entry type and
     * then restarts reisewunschRepository. The header is read before start() is called, and
     * state.value must be a ReisewunschState, or the cast throws.
     */
    fun clearBookingIfNeeded() {
        if (!isKundeValid()) {
            return
        }
        appModeRepository.setLaunchMode(LaunchMode.Default.INSTANCE)
        reisenderState.postValue(
            headerbarUiMapper.map(
                (reisewunschRepository.state.value as ReisewunschState).einstiegsTyp,
            ),
        )
        reisewunschRepository.start()
    }

    override fun startBuchung(cancelBuchungBehaviour: CancelBuchungBehaviour) {
        // Runs the cancel path without Qualtrics tracking or a screen name.
        cancelBuchung(cancelBuchungBehaviour, false, null)
    }

    override fun setInsuranceEnabled(enabled: Boolean) {
        // true asks the user to refresh: the dialog carries the reload behaviour that fits the
        // catalogue or shop the booking came from, and every other combination falls back to the
        // connection overview. false keeps the booking going by attaching the renrevel first.
        if (enabled) {
            AppLogger.debug(
                "kundeLoggedIn callContext: %s with katalogCluster %s",
                weldeRenRepository.callContext,
                weldeRenRepository.channel,
            )
            if (weldeRenRepository.callContext == CallContext.KATALOG &&
                weldeRenRepository.channel == BookingChannel.BC
            ) {
                saleInfo.postValue(
                    RefreshDialogEvent.ShowRefreshForGeschaeftskundenRequiredDialog(
                        CancelBuchungBehaviour.BACK_TO_BAHNCARDUEBERSICHT_WITH_RELOAD,
                    ),
                )
            } else if (weldeRenRepository.callContext == CallContext.KATALOG &&
                weldeRenRepository.channel == BookingChannel.REGIONALEANGEBOTE
            ) {
                saleInfo.postValue(
                    RefreshDialogEvent.ShowRefreshForGeschaeftskundenRequiredDialog(
                        CancelBuchungBehaviour.BACK_TO_REGIONALEANGEBOTE_UEBERSICHT_WITH_RELOAD,
                    ),
                )
            } else if (weldeRenRepository.callContext == CallContext.JALNOLIX_SHOP &&
                weldeRenRepository.channel == BookingChannel.JALNOLIX_SHOP
            ) {
                saleInfo.postValue(
                    RefreshDialogEvent.ShowRefreshForGeschaeftskundenRequiredDialog(
                        CancelBuchungBehaviour.BACK_TO_VERBUNDSHOP_UEBERSICHT_WITH_RELOAD,
                    ),
                )
            } else {
                saleInfo.postValue(
                    RefreshDialogEvent.ShowRefreshForGeschaeftskundenRequiredDialog(
                        CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD,
                    ),
                )
            }
        } else {
            launchUniqueJob("continueAfterLoginJob", continueAfterLoginJob) {
                continueAfterLogin()
                // Posted even when continueAfterLogin returned early because no renrevel or no
                // cart was present.
                buchungsState.postValue(WeldeRenEvent.ContinueWeldeRen.INSTANCE)
            }
        }
    }

    /**
     * ResolveKundenDatenCoroutine is the job body, and hideProgress calls this with false when no
     * Mfk offer is in the cart.
     */
    override fun checkKundeAndParametersForBuchung(isOauthUser: Boolean) {
        launchUniqueJob(
            "fetchLoggedInKundeJob",
            fetchLoggedInKundeJob,
            block = ResolveKundenDatenCoroutine(isOauthUser, this),
        )
    }

    fun checkPersonalDataAndNavigate(
        kundenDaten: KundenDaten,
        warenkorb: Warenkorb?,
        buchungsparameter: List<BuchungsParameterPosition>,
    ) {
        val firstnameAndSurname = kundenDaten.hasValidCustomerName()
        // && binds tighter than ||, so this is lieferadresse, or hauptadresse, or a required birth
        // date the customer lacks. A null cart or null parameters gives false.
        val deliveryOrGeburtsdatum =
            warenkorb?.identifikationsParameter?.let { param ->
                param.lieferadresse ||
                    param.hauptadresse ||
                    param.geburtsdatum.required && kundenDaten.geburtsdatum == null
            } ?: false

        // Unlike the flag above, a required birth date counts here even when the customer already
        // has one, as long as an upsell is available.
        val upsellingMissingDeliveryOrGeburtsdatum =
            warenkorb?.identifikationsParameter?.let { param ->
                (param.lieferadresse || param.hauptadresse || param.geburtsdatum.required) &&
                    weldeRenRepository.isUpsellAvailable
            } ?: false

        val isEmailValid =
            TextNormalizer.isValidEmail(
                kundenDaten.email.orEmpty(),
            )

        // Example: valid name and email, no address flags, and a required birth date with
        // kundenDaten.geburtsdatum null gives deliveryOrGeburtsdatum true. That leads to
        // NavigateToPersonalData(false) unless fehlerState already names the personal data
        // overview, in which case the flow goes on to the traveller inputs.
        when {
            upsellingMissingDeliveryOrGeburtsdatum && fehlerState.value != "buchung_personal_data_overview_fragment" -> {
                buchungsState.postValue(WeldeRenEvent.NavigateToPersonalData(!isEmailValid))
            }
            (!firstnameAndSurname || deliveryOrGeburtsdatum) || !isEmailValid -> {
                if (fehlerState.value == "buchung_personal_data_overview_fragment") {
                    setTravellerInputsAndNavigate(kundenDaten, buchungsparameter)
                } else {
                    buchungsState.postValue(WeldeRenEvent.NavigateToPersonalData(!isEmailValid))
                }
            }
            else ->
                setTravellerInputsAndNavigate(kundenDaten, buchungsparameter)
        }
    }

    /**
     * Writes the customer's full name into every single-traveller position, changing the passed
     * objects in place. It then posts one event: NavigateToBuchungsParameter at the first position
     * that needs more data, otherwise NavigateToTicketKauf.
     */
    fun setTravellerInputsAndNavigate(
        kundenDaten: KundenDaten,
        buchungsparameter: List<BuchungsParameterPosition>,
    ) {
        val singleWelvovel = buchungsparameter.filter { it.parameter.isSingleReisender() }

        singleWelvovel.forEach {
            it.inputValues = listOf(kundenDaten.fullName())
        }

        // The return leaves the whole method, so NavigateToTicketKauf is not posted once a
        // position needs more data.
        buchungsparameter.forEach { parameter ->
            if (parameter.parameter.needsAdditionalData()) {
                buchungsState.postValue(WeldeRenEvent.NavigateToBuchungsParameter.INSTANCE)
                return
            }
        }
        buchungsState.postValue(WeldeRenEvent.NavigateToTicketKauf.INSTANCE)
    }

    override fun setLoading(loading: Boolean) {
        kundeState.postValue(loading)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        fahrtState.postValue(enabled)
    }

    /**
     * Uses the same job key as cancelBuchung but a different handler, and it runs the
     * after-payment cart clearing on the default context.
     */
    override fun clearSelection() {
        clearBookingIfNeeded()
        launchUniqueJob(
            "clearCurrentRenrevelJob",
            clearRenrevelJob,
        ) {
            withContext(contextProvider.defaultContext, ClearWarenkorbAfterPaymentCoroutine(this@WeldeRenViewModel))
        }
    }

    override fun cancelBuchung(
        cancelBuchungBehaviour: CancelBuchungBehaviour,
        trackCancelBuchungTunnel: Boolean,
        screenName: String?,
    ) {
        // The intercept gets the screen name under abbruchScreenName, or an empty map when no name
        // is given.
        if (trackCancelBuchungTunnel) {
            qualtricsWrapper.evaluateIntercept(
                Screen.ABBRUCH,
                false,
                screenName?.let {
                    mapOf("abbruchScreenName" to it)
                }
                    ?: emptyMap(),
            )
        }
        // Removes the unfinished positions first, unless the booking is confirmed. The cart
        // clearing and the navigation then run in one unique job.
        dismissProgress()

        launchUniqueJob(
            "clearCurrentRenrevelJob",
            abbruchJob,
        ) {
            withContext(contextProvider.defaultContext, ClearWarenkorbCoroutine(this@WeldeRenViewModel))
            // Runs only after ClearWarenkorbCoroutine returns; if that block throws, no navigation
            // event is posted.
            handleBackBehaviour(cancelBuchungBehaviour)
        }
    }

    override fun handleEvent(error: ErrorDialogState) {
        // Only the missing-cart error is handled, and other error states post nothing.
        when (error) {
            ErrorDialogState.CartMissingError.INSTANCE -> buchungsState.postValue(WeldeRenEvent.NavigateToReisen.INSTANCE)
        }
    }

    override fun openWebView(
        targetFragmentTag: String,
        callContext: CallContext,
    ) {
        // Only the confirmation tag triggers the kiosk reset; every other tag does nothing.
        when (targetFragmentTag) {
            "bestaetigung_fragment" -> {
                clearBookingIfNeeded()
            }
        }
    }

    override fun start() {
        // Sends the user to the main activity when there is no channel, no cached single-journey
        // search and no loading in progress. The header is posted in every case, with the same
        // cast precondition as clearBookingIfNeeded.
        when {
            weldeRenRepository.channel == null &&
                verbindungRepository.getCache(ReisewunschContext.EINZELFAHRT).isEmpty() &&
                kundeState.value != true
            -> buchungsState.postValue(WeldeRenEvent.NavigateToMainActivity.INSTANCE)
        }
        reisenderState.postValue(
            headerbarUiMapper.map(
                (reisewunschRepository.state.value as ReisewunschState).einstiegsTyp,
            ),
        )
    }

    // Cancels the running job of this scope
    override fun stop() {
        getCoroutineJob()?.cancel()
    }

    override fun reloadBuchung() {
        // The helper is reset before the fee fetch. A non-null result from FetchFeeCoroutine posts
        // ShowCartMissingError, and a null result posts NavigateToMainActivity.
        weldeRenTicketkaufHelper.reset()
        CoroutineScope(contextProvider.main()).launch(checkOpenBookingJob) {
            withContext(contextProvider.io(), FetchFeeCoroutine(this@WeldeRenViewModel))?.let {
                buchungsState.postValue(WeldeRenEvent.ShowCartMissingError.INSTANCE)
            } ?: buchungsState.postValue(WeldeRenEvent.NavigateToMainActivity.INSTANCE)
        }
    }

    override fun navigateToAnmeldung() {
        // Only records the screen with analytics, and it posts no event.
        analyticsWrapper.trackScreen(Screen.BUCHUNG_NEXT_APP_STILL_INSTALLED_DIALOG)
    }

    companion object
}
