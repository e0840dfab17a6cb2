package db.vendo.android.vendigator.view.main

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.connection.BeldalinTarget
import app.home.HomeFragment
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import account.LoginSecurityFragment
import account.ProfileFragment
import app.profile.BeldalinNavigation
import app.reisen.adapter.ReisenFragment
import app.support2.NetworkUtils
import app.ui.binding2.MainActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.vendo.android.vendigator.feature.abo.view.AboIntents
import db.vendo.android.vendigator.view.legal.ImprintFragment
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker
import de.hafas.android.db.huawei.R
import jalledor.JalledorModelFromBelvavik
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.UUID
import ui.deeplink.DeepLinkHeaderBarUiModel

/**
 * The launcher screen: the bottom navigation and its tabs. Each tab's fragment is made on first
 * selection by the provider the tab names and is then shown and hidden, so it keeps its state.
 */
class MainActivity : MainActivityBase(), BeldalinNavigation {

    lateinit var binding: MainActivityBinding
        private set

    val mainNavigationView: BottomNavigationView
        get() = binding.mainNavigation

    val bottomNavigationHeight: Int
        get() = binding.mainNavigation.height

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBindingInflater(this).invoke() as MainActivityBinding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.mainNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // The home tab opens first; after a restore the fragment manager brings back the tabs.
        if (savedInstanceState == null) {
            selectNavigationItem(intent.getIntExtra(EXTRA_TAB, R.id.navigation_home))
            openLaunchTarget()
        }
    }

    // ---- Targets the screen is started for (startWithTarget, startFromWidget; see LaunchTargets.kt) ----

    /** The search form's state, which a deep link or a widget connection fills in; set by the component. */
    lateinit var reisewunschRepository: app.api.ViewStateHolder

    /** The launch mode, which a deep link sets; set by the component. */
    lateinit var appModeRepository: app.api.SelectionState

    /** The shared connections a link names (VbidDeeplink); set by the component. */
    lateinit var caltatraRepository: app.verbindung.data.CaltatraRepository

    private fun openLaunchTarget() {
        // A load-order link (dbnavigator://loadorder?on=…&name=…) opens the add-order screen over the journeys tab.
        if (navigation.DeepLinkMatcher.INSTANCE.isLoadOrderUri(intent.data)) {
            selectNavigationItem(R.id.navigation_journeys)
            addAuftragLauncher.launch(db.vendo.android.vendigator.view.reise.addauftrag.AddAuftragActivity.createIntent(this, intent.dataString))
        }
        // Screens that restart this one for the journeys tab name it "startFragment"; the overview's deep link
        // (an abo to add) goes to the tab as its arguments.
        val extras = intent.extras
        // The card sync's error notification (MainActivityIntents.createBcPushIntent) opens the card on its check view.
        if (extras?.getBoolean("startedFromBcPush") == true) navigateToTimed(extras.getLong("bcId"), true)
        // A push for the journey under way (PushIntentDispatcherActivity) names its target and the section to open
        // on the contextual screen.
        if (extras?.getString("target") != null && extras.containsKey("extra_verbindungsabschnittsnummer")) {
            startActivity(db.vendo.android.vendigator.view.main.contextual.ContextualActivity.createIntent(
                this, intent, extras.getInt("extra_verbindungsabschnittsnummer", -1)))
        }
        if (extras?.containsKey("reisenUebersichtDeeplink") == true) {
            openReisenUebersicht(extras)
        } else if (extras?.getString("startFragment") == "reiseFragment") {
            selectNavigationItem(R.id.navigation_journeys)
        }
        when (intent.applyLaunchTarget(reisewunschRepository, appModeRepository)) {
            // Once the views are attached, so that the home tab under the search is hidden (see showScreen).
            LaunchScreen.CONNECTION_SEARCH -> binding.root.post { openConnectionSearch() }
            // The search loads the shared connection from its context and opens its details.
            LaunchScreen.SHARED_CONNECTION -> lifecycleScope.launch {
                if (intent.loadSharedConnection(caltatraRepository, reisewunschRepository)) openConnectionSearch()
            }
            else -> Unit
        }
    }

    /**
     * The add-order screen's result names where the added order goes (the extras AddAuftragActivity puts): the
     * details of its one current journey, the past journeys, or its subscription.
     */
    private val addAuftragLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == RESULT_OK } ?: return@registerForActivityResult
        data.getStringExtra("EXTRA_NAVIGATE_TO_QUAMEZA")?.let { lornenoId ->
            startActivity(QuameZaIntents.createLornenoIntent(this, StornoMode.DEFAULT, lornenoId, TicketDetailsTab.REISEPLAN, false))
        }
        if (data.getBooleanExtra("EXTRA_NAVIGATE_TO_VERGANGEN_REISE", false)) openVergangeneReisen()
        data.getStringExtra("EXTRA_NAVIGATE_TO_ABO")?.let { startActivity(AboIntents.createIntent(this, it)) }
    }

    fun selectNavigationItem(itemId: Int) {
        binding.mainNavigation.selectedItemId = itemId
    }

    // Arguments for the next tab fragment made by showTab, e.g. a deep link for the journeys tab.
    private var pendingTabArguments: Bundle? = null

    /**
     * Shows the journeys tab made anew with the given arguments, so it acts on them when it starts.
     */
    fun openReisenUebersicht(arguments: Bundle) {
        supportFragmentManager.findFragmentByTag(tabTag(R.id.navigation_journeys))?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        pendingTabArguments = arguments
        if (binding.mainNavigation.selectedItemId == R.id.navigation_journeys) {
            showTab(R.id.navigation_journeys)
        } else {
            selectNavigationItem(R.id.navigation_journeys)
        }
    }

    /** The journeys tab hides the bottom navigation while its content needs the whole screen. */
    fun showBottomNavigation() {
        binding.mainNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        binding.mainNavigation.visibility = View.GONE
    }

    /**
     * Syncs the journeys overview from the server, e.g. after a journey was changed or deleted in
     * its details screen; the journeys tab shows the stored journeys as they change.
     */
    fun refreshReisen() {
        SyncReiseUebersichtWorker.start(this)
    }

    /** The past journeys (the journeys tab's row under the list, and the profile). */
    fun openVergangeneReisen() = showScreen(PastTripsFragmentFactory(app.reisen.adapter.VergangeneReisenFragment.Companion))

    // While a tutorial overlay is shown, no survey is started over it.
    private var overlayVisible = false

    fun isOverlayVisible(): Boolean = overlayVisible

    fun showTutorialOverlay() {
        overlayVisible = true
    }

    fun hideTutorialOverlay() {
        overlayVisible = false
    }

    // ---- The contextual trip sheet (ContextualFragment when it runs inside this screen) ----
    // This screen has no sheet layout yet; the trip screen opens as ContextualActivity. The sheet's
    // state is kept here for the fragment's calls.
    private var contextualSheetState = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
    private var contextualVisible = false

    val bottomSheetState: Int
        get() = contextualSheetState

    fun setBottomSheetState(state: Int) {
        contextualSheetState = state
    }

    fun setBottomSheetExpanded(expanded: Boolean) = setBottomSheetState(
        if (expanded) com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        else com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED,
    )

    fun toggleBottomSheet() = setBottomSheetExpanded(
        contextualSheetState != com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
    )

    fun setContextualVisible(visible: Boolean) {
        contextualVisible = visible
    }

    /** The connection search with the journey the home form holds. */
    fun openConnectionSearch() {
        showScreen(FlaggedFragmentProvider(false))
    }

    /** The connection search for an outward and a return journey. */
    fun openConnectionSearchHinRueck() {
        showScreen(BooleanFragmentProvider(true))
    }

    /** The connection search for the return leg, once the outward connection is chosen on its details. */
    fun openConnectionSearchRueckfahrt(bestpreisActive: Boolean) =
        showScreen { app.ui2.BeldalinRequestFragment.newInstance(db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext.RUECKFAHRT, bestpreisActive) }

    /** The departure board of the station the journey state holds. */
    fun openJalledor() {
        showScreen(DefaultFragmentProvider)
    }

    fun openEditLocationFavorite(locationId: String) {
        showScreen(WellerexFragmentProvider(locationId))
    }

    fun openEditRennoZo(localRennoZoId: Long) {
        showScreen(TimestampFragmentProvider(localRennoZoId))
    }

    /** Station info over the tabs (opened from the train-run screen). */
    fun openBelvavik(station: app.station.StationDetailsUiModel) {
        showScreen(CategoryFragmentProvider(station))
    }

    // ---- Connection details (VerbindungsdetailsFragment) and the screens it opens ----

    /** The details of a connection tapped in the connection search (SearchEvent.TripSelection). */
    fun openVerbindungsdetails(selection: app.beldalin.SearchEvent.TripSelection) = showScreen(
        when (selection) {
            is app.beldalin.SearchEvent.TripSelection.OutboundTrip ->
                FirstClassConnectionFragmentProvider(selection.verbindungId, selection.bestpreisActive, selection.klasse)
            is app.beldalin.SearchEvent.TripSelection.ReturnTrip ->
                SecondClassConnectionFragmentProvider(selection.verbindungId, selection.bestpreisActive, selection.klasse)
            is app.beldalin.SearchEvent.TripSelection.SingleTripSelection -> ConnectionDetailsFragmentProvider(
                selection.verbindungId,
                if (selection.isAutonomeElvenor) BeldalinTarget.AutonomeElvenor.INSTANCE else BeldalinTarget.Einzelfahrt(selection.bestpreisActive),
                emptyMap<String, Any?>(),
                null,
                selection.klasse,
            )
        }
    )

    /** The messages of a connection, of one section or stop when the indices are given. */
    fun openMeldungen(verbindungsId: String, abschnittIndex: Int?, haltIndex: Int?, klasse: db.vendo.android.vendigator.domain.model.beldalin.Klasse) =
        showScreen(MessagesListFragmentProvider(verbindungsId, abschnittIndex, haltIndex, klasse))

    /** The train run of a section of a connection. */
    fun openWellerex(verbindungsId: String, abschnittIndex: Int, klasse: db.vendo.android.vendigator.domain.model.beldalin.Klasse, callContext: BeldalinTarget) =
        showScreen(LorroVikFragmentProvider(verbindungsId, abschnittIndex, klasse, callContext))

    /** The train attributes of a section of a connection. */
    fun openAttribute(verbindungsId: String, abschnittIndex: Int) =
        showScreen { ui.zugattribute.ZugAttributeFragment.newInstance(verbindungsId, abschnittIndex) }

    fun openBahnhofsinfo(station: app.station.StationDetailsUiModel) = openBelvavik(station)

    fun showTrainInformation(params: traininfo.TrainInformationUiModel) = startActivity(
        db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity.createIntent(
            this, params, app.navigation3.SupportCategory.JALTERIO,
        )
    )

    /** Snackbars of the screens over the tabs sit above the bottom navigation. */
    fun getSnackbarAnchorView(): View = mainNavigationView

    /** The room the bottom navigation takes at the screen's foot while it shows. */
    fun getSnackbarBottomMargin(): Int =
        if (binding.mainNavigation.visibility == View.VISIBLE) bottomNavigationHeight else 0

    fun resetToolbar() = invalidateOptionsMenu()

    fun navigateBackToMain() = popPreviousFragment(false)

    fun setBottomNavigationVisible(visible: Boolean) = if (visible) showBottomNavigation() else hideBottomNavigation()

    /** A return time chosen on the connection details: the round-trip search takes over. */
    @Suppress("UNUSED_PARAMETER")
    fun handleNavigation(result: navigation.PushPendingResult) = openConnectionSearchHinRueck()

    /** The messages of a train run, at a stop when the index is given. */
    fun openMeldungen(wellerexId: String, haltIndex: Int?, klasse: db.vendo.android.vendigator.domain.model.beldalin.Klasse) {
        showScreen(MessagesFragmentProvider(wellerexId, haltIndex, klasse))
    }

    /** The train run through a stop at a time (opened from station info and the departure board). */
    fun openWellerex(wellerexId: String, haltName: String, haltDate: ZonedDateTime?) {
        showScreen(
            haltDate?.let { LorroVikByTimeFragmentProvider(wellerexId, haltName, it) }
                ?: { WellerexFragment.newStationInstance(wellerexId, haltName, null, BeldalinTarget.Quameza(false)) }
        )
    }

    /** The departure board of a station shown in station info. */
    fun openJalledorModel(model: JalledorModelFromBelvavik) {
        showScreen(StationDetailsFragmentProvider(model))
    }

    /** Station info's "take as start": the station becomes the search form's start, and the home tab shows the form. */
    fun takeAsStart(locationId: String, name: String) {
        reisewunschRepository.handleAction(app.journey2.ReisewunschAction.StartLocationChanged(locationId, name))
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        selectNavigationItem(R.id.navigation_home)
    }

    // ---- Profile tab: the screens its entries open ----

    /** The customer's saved payment methods (profile tab). */
    fun openRenrevel() = startActivity(db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.createIntent(
        this, db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext.PROFILE, null))

    /** The saved locations and routes, to open, edit or add one. */
    fun openFavoriten() = showScreen(UnderlyingFragmentProvider)

    fun openDataProtection() = NetworkUtils.openUrlFromResource(this, R.string.urlDataProtection)

    fun openFaq() = NetworkUtils.openUrlFromResource(this, R.string.urlFaq)

    fun openTermsOfUse() = startActivity(NutzungsbedingungenActivity.createIntent(this))

    fun openImprint() = showScreen(ImprintFragmentFactory(ImprintFragment.Companion))

    /** The legal notices (general terms, licences, terms of use), the profile's legal entry. */
    fun openLegalNotices() = showScreen(LegalNoticesFragmentProvider(app.legal.LegalNoticesFragment.Factory))

    /** The profile's personal-data form. */
    fun openProfileData() = showScreen(ProfileDataFragmentFactory)

    /** The customer's account (the profile's personal-data card): its cards open the form above, the birthday and the contact e-mail. */
    fun openAccount() = showScreen(AccountFragmentProvider)

    /** The account's birth date (its birthday card). */
    fun openBirthday() = showScreen(BirthdayFragmentProvider)

    /** The account's contact e-mail (its e-mail card). */
    fun openContactMail() = showScreen(EditContactMailFragmentProvider)

    fun openAgb() = NetworkUtils.openUrlFromResource(this, R.string.urlAgb)

    fun openLicenses() = showScreen(LicenseFragmentFactory(app.legal.LicenseFragment.Factory))

    fun openHome() = selectNavigationItem(R.id.navigation_home)

    fun openLoginSecurity() = showScreen { LoginSecurityFragment.newInstance() }

    /** The account deletion, the login & security screen's last entry (its navigateToFilter). */
    override fun navigateToFilter() = showScreen(DeleteAccountFragmentFactory(account.DeleteAccountFragment.Companion))

    /** A card's details (TortaTraActivity opened with the card's id). */
    fun openTortaTraDetails(tortaTraId: Long) =
        startActivity(db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity.createIntent(this, tortaTraId))

    /** The contact permissions (the profile's permission card). */
    fun openRaldeRo() = startActivity(db.vendo.android.vendigator.view.profile.raldero.RaldeRoActivity.newIntent(this))

    /** The bonus status (the profile's bonus card). */
    fun openPelteLin() = startActivity(db.vendo.android.vendigator.feature.peltelin.view.PelteLinActivity.createIntent(this))

    /** The multi-trip cards' balance (the profile's card pager, its Mfk page), and the used-up ones from its footer. */
    fun openMfkGuthaben() = showScreen(FreiFragmentProvider)

    fun openMfkVergangenesGuthaben() = showScreen(VerbrauchtFragmentProvider)

    /** A multi-trip card's details, from the balance (FREI) or the used-up list (VERBRAUCHT). */
    fun openMfkDetails(mehrfahrtenkarte: db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte) =
        showScreen(MehrfahrtenkarteFreiFragmentProvider(mehrfahrtenkarte))

    fun openMfkDetailsFromList(mehrfahrtenkarte: db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte) =
        showScreen(MehrfahrtenkarteUsedFragmentProvider(mehrfahrtenkarte))

    /** Back to the profile tab, closing the screens shown over it (an expired sign-in on the balance). */
    fun openProfileFragment() {
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        selectNavigationItem(R.id.navigation_profile)
    }

    /** The campaign screen's overview of all the customer's offers (the profile tab's "all" teaser). */
    fun openMainScreen(status: app.campaign.overview.InquiryStatus) =
        startActivity(db.vendo.android.vendigator.feature.campaign.view.CampaignActivity.createIntent(this, null, status))

    /** The campaign screen opened on the landing page of the offer with this source code (a tapped teaser). */
    fun openCampaign(status: app.campaign.overview.InquiryStatus, campaignId: String) =
        startActivity(db.vendo.android.vendigator.feature.campaign.view.CampaignActivity.createIntent(this, campaignId, status))
    /** The card shop: the catalogue's card cluster, as the home tab's card tile opens it. */
    override fun openTortaTraShop() = startActivity(
        db.vendo.android.vendigator.view.katalog.KatalogActivity.createIntent(
            this, db.vendo.android.vendigator.presentation.katalog.KatalogContract.Cluster.BC))

    /** The cards overview: TortaTraActivity without a card id lists all of the customer's cards. */
    override fun openTortaTraOverview() =
        startActivity(android.content.Intent(this, db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity::class.java))

    // ---- BeldalinNavigation: the main screen's destinations ----

    /** The departure board's train run: the id of the run, the stop's name and the time there. */
    override fun navigateToVerbindung(first: String, second: String, dateTime: ZonedDateTime?) =
        openWellerex(first, second, dateTime)

    /** Closes the screen shown over the tabs, if any; at a tab's root the app stays open (a logout calls this). */
    override fun navigateToBack() = popPreviousFragment(false)

    override fun navigateToPrevious() = popPreviousFragment(false)

    override fun navigateToHome() = selectNavigationItem(R.id.navigation_home)

    override fun navigateToSearch() = selectNavigationItem(R.id.navigation_home)

    override fun navigateToJourney() = selectNavigationItem(R.id.navigation_journeys)

    override fun navigateToOverview() = selectNavigationItem(R.id.navigation_journeys)

    override fun navigateToBeldalin(value: Boolean) = showScreen(FlaggedFragmentProvider(value))

    override fun navigateToBeldalinHinfahrt(value: Boolean) = showScreen(BooleanFragmentProvider(value))

    override fun navigateToKarte() = startActivity(db.vendo.android.vendigator.view.maps.MapHostActivity.newIntent(this))

    override fun isActive(): Boolean = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)

    override fun isReady(): Boolean = ::binding.isInitialized

    /** The card whose sync failed (its local id), from the home tab's sync error, with its check view when [flag]. */
    override fun navigateToTimed(time: Long, flag: Boolean) =
        startActivity(db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity.createIntent(this, time, flag))

    /** After a logout: the screens over the tabs, which showed the customer's data, close. */
    override fun navigateToStart() {
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The profile tab's content is shown (bound anew, or after a logout): at the tabs (no screen over them) the
     * bottom navigation shows with it.
     */
    override fun navigateToDetails() {
        if (supportFragmentManager.backStackEntryCount == 0) showBottomNavigation()
    }

    // Destinations of other screens' flows (booking, options); the main screen has none of them.
    override fun navigateToBestpreis(value: Boolean) {}
    override fun navigateToCancel() {}
    override fun navigateToEnd() {}
    override fun navigateToHelp() {}
    override fun navigateToInfo() {}
    override fun navigateToLogin() {}
    override fun navigateToNext() {}
    override fun navigateToOptions() {}
    override fun navigateToPayment() {}
    override fun navigateToProfile() {}
    override fun navigateToReise(uuid: UUID) {}
    override fun navigateToRequest(deepLinkHeaderBarUiModel: DeepLinkHeaderBarUiModel) {}
    override fun navigateToResult() {}
    override fun navigateToRueckfahrt() {}
    override fun navigateToSettings() {}
    /** A profile edit screen (birthday, contact e-mail) is done: back to the screen under it. */
    override fun navigateToSort() = popPreviousFragment(false)
    override fun navigateToTicket() {}

    /**
     * Shows a screen over the tabs; back returns to the tab that was shown, in the state it had.
     */
    private fun showScreen(provider: () -> Fragment) {
        resetTitle()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.isVisible && it.id == R.id.rootContainer }
            .forEach { transaction.hide(it) }
        transaction.add(R.id.rootContainer, provider.invoke())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Closes the screen shown over the tabs (see [showScreen]); the tab under it comes back as it was.
     * With [refresh] (the account deletion's end) the screens under it are out of date too: all of them close, and the
     * tab comes back and loads anew as it is shown.
     */
    fun popPreviousFragment(refresh: Boolean) {
        if (refresh) supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else supportFragmentManager.popBackStack()
    }

    private fun tabProvider(itemId: Int): () -> Fragment = when (itemId) {
        R.id.navigation_journeys -> TripsListFragmentFactory(ReisenFragment.Factory)
        R.id.navigation_profile -> ProfileFragmentFactory(ProfileFragment.Factory)
        else -> HomeFragmentFactory(HomeFragment.Companion)
    }

    private fun showTab(itemId: Int) {
        resetTitle()
        // The screens shown over the tabs (see showScreen) close: only the chosen tab shows.
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val tag = tabTag(itemId)
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.tag?.startsWith(TAB_TAG_PREFIX) == true && it.tag != tag }
            .forEach { transaction.hide(it) }
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            val fragment = tabProvider(itemId).invoke()
            pendingTabArguments?.let {
                fragment.arguments = it
                pendingTabArguments = null
            }
            transaction.add(R.id.rootContainer, fragment, tag)
        }
        transaction.commitNow()
    }

    /** A tab or screen that has a title of its own sets it when shown (the profile tab does); the others show the app's name. */
    private fun resetTitle() = supportActionBar?.setTitle(R.string.app_name)

    private fun tabTag(itemId: Int): String = TAB_TAG_PREFIX + resources.getResourceEntryName(itemId)

    companion object {
        private const val TAB_TAG_PREFIX = "tab_"

        /** Restarts the task with the main screen, which opens the deep link's target. */
        @JvmStatic
        fun startWithTarget(context: android.content.Context, target: app.deeplink3.SerializableMarker) =
            context.startMainActivityWithTarget(target)

        /** The tab the main screen opens on (the booking flow leaves for the journeys or the profile). */
        const val EXTRA_TAB = "mainTab"

        /** Restarts the task with the main screen, which searches the widget connection's stations. */
        @JvmStatic
        fun startFromWidget(
            context: android.content.Context, startName: String, startId: String, destName: String, destId: String,
            timestamp: String, verbindungsId: String, contextId: String?,
        ) = context.startMainActivityFromWidget(startName, startId, destName, destId, timestamp, verbindungsId, contextId)

        /** The main screen for a push (PushIntentDispatcherActivity): the push's extras and its KCI section number. */
        @JvmStatic
        fun createIntent(
            context: android.content.Context, extras: android.os.Bundle?, clearTask: Boolean, newTask: Boolean,
            connectionSectionNumberForKci: Int = -1,
        ) = android.content.Intent(context, MainActivity::class.java).apply {
            extras?.let { putExtras(it) }
            putExtra("extra_verbindungsabschnittsnummer", connectionSectionNumberForKci)
            // Clearing the task only takes effect together with a new task.
            if (clearTask) addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            if (newTask) addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
