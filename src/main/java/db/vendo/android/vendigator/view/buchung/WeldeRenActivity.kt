package db.vendo.android.vendigator.view.buchung

import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.api.isReservation
import app.booking.details.FragmentFactory
import app.booking.details.TicketkaufFragment
import app.booking5.BookingFlowNavigator
import app.booking5.BookingStatusStep
import app.booking5.CancelBuchungBehaviour
import app.booking5.WeldeRenEvent
import app.booking5.WeldeRenExit
import app.booking5.WeldeRenViewModel
import app.campaign.overview.InquiryStatus
import app.hilt2.SystemErrorFragment
import app.support2.NetworkUtils
import booking.errors.ErrorDialogState
import booking.errors.Subscriber
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt
import db.vendo.android.vendigator.feature.campaign.view.CampaignActivity
import app.injection.BuchungPersonalDataOverviewFragment
import app.ui.binding2.BookingFlowBinding
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import db.vendo.android.vendigator.view.katalog.KatalogActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import login.LoginDecisionFragment
import welderen.WeldeRenToolbarUiModel

/**
 * Host activity of the booking flow. It books the basket of the booking session (the catalogue's offer, or the
 * connection's offer [EXTRA_VERBINDUNG_ID]): on its first start it asks the view model for the first step, which
 * checks the customer and the basket's booking parameters and answers with a step event; the toolbar names the step
 * the host is on. Leaving the flow (back) cancels the booking and returns where the session's channel came from.
 */
class WeldeRenActivity : WeldeRenBaseActivity(), BookingFlowNavigator {

    private val binding by lazy { InflateBindingLambda(this).invoke() as BookingFlowBinding }

    private val viewModel: WeldeRenViewModel by ViewModelLazy(
        WeldeRenViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(null, this),
    )

    /** Tag of the booking step the host is on (null before the first step). */
    var currentStep: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        currentStep = viewModel.fehlerState.value // the step the view model keeps over a recreation
        binding.progressOverlay.root.visibility = View.GONE
        binding.deepLinkHeader.root.visibility = View.GONE

        viewModel.buchungsState.observe(this, LiveDataFunctionAdapter { handleEvent(it as WeldeRenEvent) })
        viewModel.navigationState.observe(this, LiveDataFunctionAdapter { showToolbar(it as WeldeRenToolbarUiModel?) })
        viewModel.kundeState.observe(this, LiveDataFunctionAdapter {
            binding.progressOverlay.root.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.reisenderState.observe(this, LiveDataFunctionAdapter {
            binding.deepLinkHeader.root.visibility = if (it != null) View.VISIBLE else View.GONE
        })
        // The login decision answers with the guest booking or with the customer's login.
        supportFragmentManager.setFragmentResultListener("REQUEST_CODE_LOGIN_DECISION", this) { _, result ->
            if (result.getBoolean("BUNDLE_USER_DECICED_FOR_GUESTBOOKING")) viewModel.showSaveConfirmation() else viewModel.setInsuranceEnabled(false)
        }
        // The ticket purchase answers with the booked basket: the host goes on to the booking confirmation.
        supportFragmentManager.setFragmentResultListener(TicketkaufFragment.REQUEST_KEY, this) { _, result ->
            supportFragmentManager.findFragmentByTag(TicketkaufFragment.TAG)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
            if (result.getBoolean(TicketkaufFragment.RESULT_BOOKED)) showFactoryStep("bestaetigung_fragment") else finish()
        }
        // Back closes a system-error screen the way its step named (unless closing is off), else a step shown on the back
        // stack alone (also after a recreation); any other step's Back cancels the booking.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = with(supportFragmentManager) {
                val errorScreen = findFragmentByTag("system_error") as? SystemErrorFragment
                val way = systemError
                if (errorScreen != null && way != null) {
                    if (!way.disableCloseButton) {
                        closeSystemError(errorScreen, way)
                        leave(way.action)
                    }
                } else if (backStackEntryCount > 0 && getBackStackEntryAt(backStackEntryCount - 1).name == findFragmentById(R.id.rootContainer)?.tag) popBackStack()
                else viewModel.cancelBuchung(CancelBuchungBehaviour.FINISH_WELDEREN, true, currentStep)
            }
        })
        // Once a step on the back stack is gone, whether by Back or by itself, the step below it is named again.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.findFragmentById(R.id.rootContainer)?.tag?.let { if (it != currentStep) showStep(it) }
        }
        // A system-error screen restored with the host gets its subscriber and way out again.
        (supportFragmentManager.findFragmentByTag("system_error") as? SystemErrorFragment)?.let { screen ->
            (lastCustomNonConfigurationInstance as? SystemErrorWay)?.let { armSystemError(screen, it) }
        }
        // A connection's booking starts with its offers (in the seat-only search with its seat reservation); a basket
        // already in the session with its first step.
        if (savedInstanceState == null) {
            // The payment provider's return link (appnav://app.example/msp/...): the open booking's step ends the booking.
            if (intent.data?.path?.startsWith("/msp/") == true) showFactoryStep("msp_execute_open_booking")
            else if (intent.getStringExtra(EXTRA_VERBINDUNG_ID) == null) viewModel.hideProgress()
            else if (viewModel.reisewunschRepository.isReservation()) showFactoryStep("gewaehlte_elvenor_fragment")
            else navigateToDallaTo(false)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    private fun handleEvent(event: WeldeRenEvent) {
        when (event) {
            WeldeRenEvent.NavigateToTicketKauf.INSTANCE -> navigateToTicketKauf()
            WeldeRenEvent.NavigateToBuchungsParameter.INSTANCE -> showFactoryStep("buchungsparameter_fragment")
            WeldeRenEvent.NavigateToGewaehltesAngebot.INSTANCE -> showFactoryStep("gewaehltes_angebot_fragment")
            WeldeRenEvent.NavigateToGuestPersonalData.INSTANCE -> showFactoryStep("edit_profile_guest_booking")
            // The factory makes the overview without the e-mail row; the event says whether the basket asks for the e-mail.
            is WeldeRenEvent.NavigateToPersonalData -> showStep(
                "buchung_personal_data_overview_fragment",
                stepFragment("buchung_personal_data_overview_fragment")?.apply { arguments = BuchungPersonalDataOverviewFragment.newInstance(event.showEmail).arguments },
            )
            is WeldeRenEvent.NavigateToLoginDecision -> showStep(
                "login_decision_fragment",
                LoginDecisionFragment.newInstance(event.guestBookingAllowed, LoginDecisionFragment.ProceedWith.DEFAULT),
            )
            WeldeRenEvent.ContinueWeldeRen.INSTANCE -> viewModel.checkKundeAndParametersForBuchung(true)
            WeldeRenEvent.FinishWeldeRen.INSTANCE -> finish()
            WeldeRenEvent.NavigateToMainActivity.INSTANCE, WeldeRenEvent.RestartToHome.INSTANCE -> {
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            WeldeRenEvent.NavigateToTortaTraKatalog.INSTANCE -> openKatalog(KatalogContract.Cluster.BC)
            WeldeRenEvent.NavigateToRegionaleAngeboteKatalog.INSTANCE -> openKatalog(KatalogContract.Cluster.REGIONALEANGEBOTE)
            WeldeRenEvent.NavigateToReisen.INSTANCE -> navigateToReisen(false)
            WeldeRenEvent.NavigateToLogin.INSTANCE -> showLoginPrompt()
            is WeldeRenEvent.NavigateToProfile -> openMainTab(R.id.navigation_profile, event.forceReload)
            is WeldeRenEvent.NavigateToBeldalin -> navigateToBeldalin(event.forceReload, false)
            // The association's shop that started the booking lies under it.
            WeldeRenEvent.NavigateToJalnolixShopKatalog.INSTANCE -> finish()
            // A step that failed says so; a booking whose basket is gone leaves for the customer's journeys.
            WeldeRenEvent.ShowCartMissingError.INSTANCE -> showFailure(R.string.bookingErrorCartMissingTitle,
                R.string.bookingErrorCartMissingMessage, R.string.bookingErrorToJourneys) { navigateToReisen(false) }
            WeldeRenEvent.GeneralError.INSTANCE, WeldeRenEvent.EntgeltError.INSTANCE, WeldeRenEvent.RenrevelResetError.INSTANCE ->
                showFailure(R.string.error, R.string.errorMsgGeneric, R.string.ok) { dismissProgress() }
            else -> Unit
        }
    }

    /**
     * Moves the host to the step [tag]: the view model records it and answers with the step's toolbar; the step's
     * screen [fragment], where the step has one, fills the root container.
     */
    private fun showStep(tag: String, fragment: Fragment? = null) {
        currentStep = tag
        viewModel.showErrorDialog(tag)
        fragment?.let { supportFragmentManager.beginTransaction().replace(R.id.rootContainer, it, tag).commit() }
    }

    /** Shows the step [tag] as the step factory makes it ([flag] is the confirmation's). */
    private fun showFactoryStep(tag: String, flag: Boolean = false) = showStep(tag, stepFragment(tag, flag))

    private fun stepFragment(tag: String, flag: Boolean = false) = FragmentFactory.INSTANCE.createFragment(tag, flag)

    /**
     * The ticket purchase; a form of the personal-data overview (on the back stack over it) that calls this when saved
     * returns to the overview instead, which shows the saved data and checks them again before its Next goes on.
     */
    override fun navigateToTicketKauf() = if (supportFragmentManager.findFragmentByTag("buchung_personal_data_overview_fragment")?.isAdded == false) {
        supportFragmentManager.popBackStack()
    } else {
        showFactoryStep(TicketkaufFragment.TAG)
    }

    /** An error dialog; its one button does [then]. */
    private fun showFailure(title: Int, message: Int, button: Int, then: () -> Unit) = androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title).setMessage(message).setPositiveButton(button) { _, _ -> then() }.setCancelable(false).show()

    /** The ticket purchase's birth-date check: the booking's birth-date form over it, on the back stack (its saving returns to the purchase). */
    fun openGeburtsdatum() = showOnBackStack("edit_profile_birthday", stepFragment("edit_profile_birthday")!!)

    /** The connection's details in the offer's class, opened from the purchase (the booking's context). */
    fun openVerbindungsdetails(verbindungsId: String, klasse: Klasse) = showOnBackStack("verbindungsdetails_fragment",
        db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment.newInstance(verbindungsId, app.connection.BeldalinTarget.Ticketkauf.INSTANCE, klasse = klasse))

    /** The ticket purchase's traveller row: the traveller details over it, on the back stack (Back returns to the purchase). */
    fun openWelvovelDetails() = showOnBackStack("welvovel_fragment", stepFragment("welvovel_fragment")!!)

    /** The chosen offer's card cross-sell: its details over the chosen offer, on the back stack (Back returns to the offer). */
    fun openCrossSellTortatraDetails() = showOnBackStack("crosssel_tortatra_details", stepFragment("crosssel_tortatra_details")!!)

    /** The card cross-sell details' button: the card is chosen (and changed) with the chosen offer. */
    fun openTortaTraConfig() = navigateToGewaehltesAngebot()

    /** The ticket purchase's voucher row: the voucher step over it, on the back stack (a redeemed voucher returns to the purchase). */
    fun openGutscheine() = showOnBackStack("gutscheine_fragment", stepFragment("gutscheine_fragment")!!)

    /**
     * The ticket purchase's reload (its booking failed before the payment, or its offer ran out): a connection's booking
     * gives its basket up and shows its offers again, loaded anew as at its start; any other booking ends, as the
     * purchase's back with reload ends it.
     */
    fun reloadAngebote() = if (intent.getStringExtra(EXTRA_VERBINDUNG_ID) == null) {
        viewModel.cancelBuchung(CancelBuchungBehaviour.FINISH_WELDEREN, false, currentStep)
    } else {
        viewModel.dismissProgress()
        if (viewModel.reisewunschRepository.isReservation()) showFactoryStep("gewaehlte_elvenor_fragment") else navigateToDallaTo(false)
    }

    /**
     * Back to the offer selection of the connection being booked (the age entry's and the cross-sell's "next"); the
     * host's steps replace each other (only the steps opened over another one go on a back stack: the seat reservation,
     * its seat map, the price levels, the traveller details, the vouchers, the card cross-sell's details and the
     * personal-data overview's forms), so [clearBackStack] changes nothing here.
     */
    override fun navigateToDallaTo(clearBackStack: Boolean) = showFactoryStep("dallato_fragment")

    // The offer selection's steps: the travellers' ages it asks for, an offer's details and a cluster's price levels.
    fun openDravevex() = showFactoryStep("dravevex_fragment")

    fun openAngebotsDetails() = showFactoryStep("angebots_details_fragment")

    fun openDallatoPreisstufen(clusterIdx: Int, verbindungsId: String, subclusterIdx: Int) {
        // The price levels return their choice to the offer selection and pop themselves: the one step kept on the back stack.
        showStep("dallato_preisstufen_fragment")
        supportFragmentManager.beginTransaction()
            .replace(R.id.rootContainer, veldevio.DallaToPreisstufenFragment.newInstance(verbindungsId, clusterIdx, subclusterIdx), "dallato_preisstufen_fragment")
            .addToBackStack("dallato_preisstufen_fragment")
            .commit()
    }

    // The offer screens' calls: a loading dialog while a subscription's order page loads, an outside page, the end of
    // the flow, the chosen offer and the login decision.
    fun showAboLoadingDialog(show: Boolean) = if (show) {
        supportFragmentManager.showProgressDialog(R.drawable.avd_purchase_progress, R.string.loading)
    } else {
        supportFragmentManager.dismissProgressDialog()
    }

    fun openUrl(url: String) = navigateToUrl(url)

    fun finishWeldeRen() = finishFlow()

    fun navigateToGewaehltesAngebot() = handleEvent(WeldeRenEvent.NavigateToGewaehltesAngebot.INSTANCE)

    fun showLoginDecision(guestBookingAllowed: Boolean, proceedWith: LoginDecisionFragment.ProceedWith) =
        navigateToLoginDecision(guestBookingAllowed, proceedWith)

    fun navigateToDallaTo() = navigateToDallaTo(false)

    /** A step's screen is done: the view model checks the customer and the booking parameters again and names the next step. */
    override fun continueWeldeRen(buchungsFreigabeRequired: Boolean) = viewModel.checkKundeAndParametersForBuchung(buchungsFreigabeRequired)

    // The personal-data overview's rows (name, birthday, e-mail) open their booking forms over it, on the back stack (Back
    // and a form's saving return to the overview).
    override fun showReservation() = showOnBackStack("edit_profile_name", stepFragment("edit_profile_name")!!)

    // The open booking's step ends with its booking's confirmation; the overview's birthday row opens the birthday form.
    override fun showBookingConfirmation() = if (currentStep == "msp_execute_open_booking") showFactoryStep("bestaetigung_fragment")
        else showOnBackStack("edit_profile_birthday", stepFragment("edit_profile_birthday")!!)

    override fun resetBuchung() = showOnBackStack("edit_profile_email", stepFragment("edit_profile_email")!!)

    override fun navigateToLoginDecision(isAutonomousReservation: Boolean, proceedWith: LoginDecisionFragment.ProceedWith) =
        showStep("login_decision_fragment", LoginDecisionFragment.newInstance(isAutonomousReservation, proceedWith))

    // The search form, the journeys and the profile are tabs of the main screen, which the booking leaves for.
    override fun navigateToReisewunsch(clearBackStack: Boolean) = openMainTab(R.id.navigation_home)

    override fun navigateToHomescreen() = openMainTab(R.id.navigation_home)

    override fun navigateToReisen(departureOnly: Boolean) = openMainTab(R.id.navigation_journeys)

    // The confirmation's done (after a card's order) and the login prompt ask [closeAfterLogin]: the profile loads the
    // customer's cards (signed out, loading them opens the login).
    override fun navigateToProfile(closeAfterLogin: Boolean, createAccount: Boolean) = openMainTab(R.id.navigation_profile, closeAfterLogin)

    override fun showLoginPrompt() = navigateToProfile(true, false)

    override fun showRegisterPrompt() = navigateToProfile(true, true)

    /** The connection search lies under the booking (the connection's details opened it). */
    override fun navigateToBeldalin(keepBackstackOffer: Boolean, pushToBackStack: Boolean) = finish()

    override fun closeScreen() = finish()

    override fun finishFlow() = finish()

    override fun clearBuchungState() = viewModel.clearBookingIfNeeded()

    override fun navigateToCheckout() = navigateToTicketKauf()

    /**
     * The chosen offer's reservation tile: the seat reservation of the offer it chose (the booking session keeps it) for
     * the direction [deeplink] names ("hin", "rueck"). It is kept on the back stack: back (and the reservation's end,
     * which goes back) returns to the chosen offer.
     */
    override fun navigateToDeeplink(deeplink: String) =
        showOnBackStack("reservation_fragment", app.reservation.ReservationFragment.newInstance(deeplink))

    /**
     * Shows [fragment] as the step [tag] over the current one, on the back stack: Back closes it alone, and the step
     * below it is named again once it is gone (see onCreate).
     */
    private fun showOnBackStack(tag: String, fragment: Fragment) {
        showStep(tag)
        supportFragmentManager.beginTransaction().replace(R.id.rootContainer, fragment, tag).addToBackStack(tag).commit()
    }

    override fun navigateToUrl(url: String) = NetworkUtils.openUrl(this, url)

    override fun navigateToCampaignOverview(status: InquiryStatus, buchungsnummer: String?) =
        startActivity(CampaignActivity.createIntent(this, buchungsnummer, status))

    override fun showProgressOverlay(status: BookingStatusStep) {
        binding.progressOverlay.root.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.progressOverlay.root.visibility = View.GONE
    }

    override fun isBookingInProgress() = binding.progressOverlay.root.visibility == View.VISIBLE

    /** The confirmation's cross-sell card: the partner offers for the booked journey (none for a card order). */
    override fun showFahrtDetails(fahrt: Fahrt?) =
        startActivity(db.vendo.android.vendigator.feature.velbefen.view.VelbeFenActivity.createIntent(this, fahrt))

    override fun showFahrtSelection() = navigateToDallaTo(false)

    override fun showSystemError(
        state: ErrorDialogState,
        subscriber: Subscriber,
        action: WeldeRenExit,
        supportErrorId: String?,
        disableCloseButton: Boolean,
    ) {
        // The error screen covers the step that shows it, which stays (hidden) below: the screen's button closes it and
        // hands the error to that step, which decides what follows; back (and the toolbar's button) closes it and leaves
        // the way [action] names, unless [disableCloseButton]. The interface's fourth parameter carries the error's support
        // id (the chosen offer and the seat reservation hand theirs), which the screen shows with a way to report it.
        val step = supportFragmentManager.findFragmentById(R.id.rootContainer)
        val screen = SystemErrorFragment.newInstance(state, subscriber, supportErrorId, false)
        supportFragmentManager.beginTransaction().apply { step?.let { hide(it) } }.add(R.id.rootContainer, screen, "system_error").commit()
        armSystemError(screen, SystemErrorWay(subscriber, action, disableCloseButton, step?.tag))
    }

    /** What a system-error screen's button and Back do; the host keeps it over a recreation (the screen keeps none of it). */
    private class SystemErrorWay(val subscriber: Subscriber, val action: WeldeRenExit, val disableCloseButton: Boolean, val stepTag: String?)

    private var systemError: SystemErrorWay? = null

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? = systemError

    private fun armSystemError(screen: SystemErrorFragment, way: SystemErrorWay) {
        systemError = way
        screen.presenter = Subscriber { closeSystemError(screen, way); way.subscriber.handleEvent(it) }
    }

    /** Removes the system-error screen and shows the step it covered again. */
    private fun closeSystemError(screen: SystemErrorFragment, way: SystemErrorWay) {
        val step = way.stepTag?.let { supportFragmentManager.findFragmentByTag(it) }
        systemError = null
        supportFragmentManager.beginTransaction().remove(screen).apply { step?.let { show(it) } }.commit()
    }

    /** Leaves the flow the way [exit] names: back to a step of it, or cancelling the booking. */
    private fun leave(exit: WeldeRenExit) = when (exit) {
        WeldeRenExit.BACK_TO_ANGEBOTE -> navigateToDallaTo(false)
        WeldeRenExit.BACK_TO_REISEWUNSCH -> navigateToReisewunsch(false)
        WeldeRenExit.CANCEL_BUCHUNG -> cancelBuchung(CancelBuchungBehaviour.FINISH_WELDEREN, false, true, null)
        else -> cancelBuchung(CancelBuchungBehaviour.valueOf(exit.name), false, true, null)
    }

    override fun showErrorMessage(sealedMessage: String) = showMessage(sealedMessage, true)

    override fun showMessage(message: String, isError: Boolean) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    override fun cancelBuchung(behaviour: CancelBuchungBehaviour, showDialog: Boolean, isSystemError: Boolean, errorMessage: String?) {
        errorMessage?.let { showMessage(it, true) }
        // A cancel that the customer chose (not one forced by a system error) counts as leaving the booking.
        viewModel.cancelBuchung(behaviour, !isSystemError, currentStep)
    }

    override fun retryBooking() = viewModel.reloadBuchung()

    override fun setSaveButtonEnabled(enabled: Boolean) = viewModel.setSaveEnabled(enabled)

    /**
     * Only the booking parameters step calls the host's back navigation, when it is done (its "save", after it put the
     * entries into the basket's positions): the ticket purchase follows. (The view model would name the parameters step again, as their kind, not their
     * values, asks for it.)
     */
    override fun navigateBack() = navigateToTicketKauf()

    // No step of the flow in this tree calls these.
    override fun selectPosition(position: Int) = Unit

    override fun applyFilters(statuses: MutableSet<Any?>?, disruption: Boolean) = Unit

    override fun setPriceRange(minPriceCents: Int?, maxPriceCents: Int?) = Unit

    override fun showBookingSuccess() = Unit

    override fun showInvalidSession() = Unit

    override fun showKlasseDetails(angebotsId: String, klasse: Klasse) = Unit

    /**
     * The seat reservation's seat map for the section [angebotsId] and the direction [gsd] ("hin" or "rueck"), kept on
     * the back stack: it answers the reservation with the chosen seats and pops itself. No seats chosen yet is a null [selection].
     */
    override fun showSeatSelection(angebotsId: Int, selection: WagenUndSitzplatzNummern?, gsd: String) =
        showOnBackStack("gsd_fragment", GSDFragment.newInstance(angebotsId, selection, gsd))

    /** Leaves for the main screen's [tab]; [loadBahnCards] has the profile tab load the customer's cards (after a card's order). */
    private fun openMainTab(tab: Int, loadBahnCards: Boolean = false) {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(MainActivity.EXTRA_TAB, tab)
            .putExtra("loadBahnCards", loadBahnCards))
        finish()
    }

    private fun showToolbar(model: WeldeRenToolbarUiModel?) {
        binding.toolbar.rootToolbar.title = model?.title
        model?.navigationIcon?.let { binding.toolbar.rootToolbar.setNavigationIcon(it) }
        binding.toolbar.rootToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun openKatalog(cluster: KatalogContract.Cluster) {
        startActivity(KatalogActivity.createIntent(this, cluster))
        finish()
    }

    companion object {
        // The keys the offer selection (veldevio/DallaToFragment) reads from the host's intent.
        const val EXTRA_VERBINDUNG_ID = "verbindungsId"
        const val EXTRA_IS_ANGEBOT = "gewaehltes_angebot"
        const val EXTRA_CALL_CONTEXT = "callContext"
        const val EXTRA_FINISH_AFTER = "finishAfter"
        const val EXTRA_WITH_FLAG = "withFlag"

        /**
         * [isAngebot] opens the offer (seat reservation) rather than the ticket purchase; [callContext] names the
         * screen the booking starts from. Without [verbindungId] the flow books the basket already in the booking
         * session (the catalogue's offer).
         */
        fun createIntent(
            context: Context,
            verbindungId: String? = null,
            isAngebot: Boolean = false,
            callContext: CallContext? = null,
            finishAfter: Boolean = false,
            withFlag: Boolean = false,
        ): Intent = Intent(context, WeldeRenActivity::class.java)
            .putExtra(EXTRA_VERBINDUNG_ID, verbindungId)
            .putExtra(EXTRA_IS_ANGEBOT, isAngebot)
            .putExtra(EXTRA_CALL_CONTEXT, callContext)
            .putExtra(EXTRA_FINISH_AFTER, finishAfter)
            .putExtra(EXTRA_WITH_FLAG, withFlag)
    }
}
