/*
 * Hosts the travellers screen, which shows class tabs, a list of traveller entries, a Compose
 * footer and buttons to add travellers, reset discounts and go on to a connection. On creation,
 * the settings come from saved state or, failing that, from the host activity's intent extras, and
 * are passed into TravellerViewModel.updateSettings. The view model then sends
 * WelvovelOptionsUiModel values through stateLiveData to displayContent, and one-off
 * ReisendenEffect values through eventLiveData to handleEvent. Taps on tabs, list rows and buttons
 * become view model calls, and the screen is redrawn from the next state. Effects either hand
 * control to the host activity through ReisendenNavigator, or start WeldeRenActivity and finish
 * the host.
 */
package db.vendo.android.vendigator.view.welvovel

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import db.vendo.android.vendigator.databinding.FragmentWelvovelOptionsBinding
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import app.welvovel.BookingType
import app.welvovel.MaxCountList
import app.welvovel.ReisendenEffect
import app.welvovel.ReisendenNavigator
import app.welvovel.TravellerViewModel
import app.beldalin.ui.WelvovelOptionsUiModel
import app.veldanix.WelvovelAdapter
import app.veldanix.WelvovelFooter
import ui.extensions.setVisibleString
import ui.extensions.setVisibleText
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import logging.AppLogger
import ui.compose.setComposeContent

/**
 * The host has to be an AppCompatActivity, because setupToolbar casts to it. The navigation and
 * finish-with-result effects also need a host that implements ReisendenNavigator; otherwise they
 * are only logged.
 */
class WelvovelOptionsFragment : WelvovelBaseFragment(R.layout.fragment_welvovel_options) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives a configuration change; the Bundle
     * from onSaveInstanceState carries the settings when the view model itself is recreated.
     */
    internal val viewModel: TravellerViewModel by viewModels()

    /**
     * Field-injected; onViewCreated attaches it to the list and sets its click listeners, so it
     * has to be injected before the view is created.
     */
    @Inject
    lateinit var welvovelAdapter: WelvovelAdapter

    private val binding by viewBinding<FragmentWelvovelOptionsBinding>()

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips writing any state while the fragment isn't attached, so the view model is only
        // read while the fragment is added.
        if (isAdded) {
            viewModel.getViewState().apply {
                outState.putSerializable(Keys.KLASSE, klasse)
                outState.putSerializable(Keys.WELVOVEL, reisendenProfil)
                // The limits are written only when set, so containsKey in restoreMinWelvovel and
                // restoreMaxWelvovel stays false for an unset limit and the intent is read
                // instead.
                minWelvovel?.let { outState.putSerializable(Keys.MIN_WELVOVEL, it) }
                maxWelvovel?.let { outState.putSerializable(Keys.MAX_WELVOVEL, it) }
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both a booking type and a connection id must be in the arguments to count as the
        // connection flow; only newInstance sets them, while create() leaves both null.
        val b = arguments?.businessTypeFromBundle()
        val verbindungId = arguments?.getString(Keys.VERBINDUNG_ID)
        // showClose decides both the toolbar layout and whether the connection button is visible,
        // so onVerbindungClick can only be reached when both arguments exist.
        val showClose = b != null && verbindungId != null
        setupToolbar(showClose)

        binding.welvovelList.layoutManager = LinearLayoutManager(context)
        binding.welvovelList.adapter = welvovelAdapter
        binding.welvovelList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Each value prefers the saved Bundle over the intent extras, so a recreated screen keeps
        // the user's edits instead of going back to what the launching intent asked for.
        viewModel.updateSettings(
            klasse = restoreKlasse(savedInstanceState),
            profil = restoreWelvovel(savedInstanceState),
            ageLimit = restoreMinWelvovel(savedInstanceState),
            maxTravellers = restoreMaxWelvovel(savedInstanceState)
        )

        // set all the listeners for all
        binding.welvovelReset.setOnClickListener { onConfirmClick(it) }
        binding.welvovelAdd.setOnClickListener { onApplyClick(it) }
        // Only tab positions 0 and 1 are mapped; displayContent selects the same two positions, so
        // the tab order must match Klasse.KLASSE_1 then KLASSE_2.
        binding.welvovelKlasseTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> viewModel.setSelectedClass(Klasse.KLASSE_1)
                    1 -> viewModel.setSelectedClass(Klasse.KLASSE_2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The adapter reports list positions, which the view model uses as indexes into its
        // traveller list.
        welvovelAdapter.setOnItemClickListener { position -> viewModel.updateTraveller(position) }
        welvovelAdapter.setOnRemoveClickListener { position -> viewModel.removeTraveller(position) }
        // Hidden unless the arguments hold both a booking type and a connection id.
        binding.welvovelVerbindung.visibility = showClose.toVisibility()
        binding.welvovelVerbindung.visibility = showClose.toVisibility()
        binding.welvovelVerbindung.setOnClickListener { onVerbindungClick(it) }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // newest state is shown again when a new view is created.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner
        ) { state -> state?.let { state -> displayContent(state.uiModel) } }

        viewModel.eventLiveData.observe(viewLifecycleOwner) { effect ->
            effect?.let { handleEvent(it) }
        }
    }

    /**
     * Redraws the whole screen from one model on every state emission; nothing here keeps its own
     * state between calls.
     */
    fun displayContent(uiModel: WelvovelOptionsUiModel) {
        // KLASSE
        binding.welvovelKlasseTabs.visibility = uiModel.isShowKlasseTabs.toVisibility()

        // Any class other than KLASSE_1 selects the second tab. Selecting a tab that is already
        // selected only fires onTabReselected, which does nothing. A change of tab fires
        // onTabSelected, which sends the class the state already holds back to setSelectedClass.
        when (uiModel.selectedKlasse) {
            Klasse.KLASSE_1 -> binding.welvovelKlasseTabs.getTabAt(0)?.select()
            else -> binding.welvovelKlasseTabs.getTabAt(1)?.select()
        }

        binding.welvovelErlaubteKlasse.setVisibleString(uiModel.erlaubteKlasseText)

        // EINSTIEG WIT DER INFO DASS ES LIMITATIONS GIBT
        binding.welvovelEinstiegstypWithLimitations.visibility =
            uiModel.isShowEinstiegsTypLimitationsText.toVisibility()

        binding.welvovelTextTop.setVisibleText(uiModel.textTop)

        // WELVOVEL LIST
        welvovelAdapter.setItems(uiModel.welvovel)
        // The whole list is rebound on every state, because setItems replaces all entries at once.
        welvovelAdapter.notifyDataSetChanged()

        // WELVOVEL FOOTER
        binding.welvovelFooter.apply {
            // Ties the Compose footer to the view tree's lifecycle, so its composition is disposed
            // together with the fragment's view; the content is set again on every render with the
            // current footer model.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setComposeContent {
                WelvovelFooter(uiModel.welvovelFooter)
            }
        }

        // PREFILL HINWEIS
        binding.welvovelPrefillError.visibility = uiModel.isShowPrefilledError.toVisibility()
        binding.welvovelPrefillInfo.visibility = uiModel.isShowPrefilledInfo.toVisibility()

        // Visibility and enabled state are separate, so the add button can be shown but disabled,
        // for example once the view model reports a traveller limit.
        binding.welvovelAdd.visibility = uiModel.isShowAddReisendenButton.toVisibility()
        binding.welvovelAdd.isEnabled = uiModel.isAddReisendenButtonEnabled
    }

    /**
     * Back is handled by the view model, which can answer with a FinishWithResult effect through
     * handleEvent.
     */
    fun onBackPressed() {
        viewModel.openSelection()
    }

    /**
     * On API 33 and above the typed getSerializable overloads are used; on older versions the
     * value is cast with as?, so a wrong type gives null instead of throwing.
     */
    private fun restoreKlasse(savedInstanceState: Bundle?): Klasse? {
        return if (savedInstanceState?.containsKey(Keys.KLASSE) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(Keys.KLASSE, Klasse::class.java)
            } else {
                savedInstanceState.getSerializable(Keys.KLASSE) as? Klasse
            }
        } else {
            activity?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(Keys.KLASSE, Klasse::class.java)
                } else {
                    intent.getSerializableExtra(Keys.KLASSE) as? Klasse
                }
            }
        }
    }

    private fun restoreWelvovel(savedInstanceState: Bundle?): ReisendenProfil? {
        return if (savedInstanceState?.containsKey(Keys.WELVOVEL) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(Keys.WELVOVEL, ReisendenProfil::class.java)
            } else {
                savedInstanceState.getSerializable(Keys.WELVOVEL) as? ReisendenProfil
            }
        } else {
            activity?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(Keys.WELVOVEL, ReisendenProfil::class.java)
                } else {
                    intent.getSerializableExtra(Keys.WELVOVEL) as? ReisendenProfil
                }
            }
        }
    }

    /**
     * Returns the saved limit whenever the key exists, because onSaveInstanceState writes it only
     * when it isn't null.
     */
    private fun restoreMinWelvovel(savedInstanceState: Bundle?): Int? {
        return if (savedInstanceState?.containsKey(Keys.MIN_WELVOVEL) == true) {
            savedInstanceState.getInt(Keys.MIN_WELVOVEL)
        } else {
            activity?.intent?.let {
                // Intent fallback: a missing extra reads as 0, and takeIf turns 0 or any negative
                // value into null. For example, an extra of 3 gives 3, and no extra gives null.
                it.getIntExtra(Keys.MIN_WELVOVEL, 0).takeIf { value -> value > 0 }
            }
        }
    }

    private fun restoreMaxWelvovel(savedInstanceState: Bundle?): Int? {
        return if (savedInstanceState?.containsKey(Keys.MAX_WELVOVEL) == true) {
            savedInstanceState.getInt(Keys.MAX_WELVOVEL)
        } else {
            activity?.intent?.let {
                it.getIntExtra(Keys.MAX_WELVOVEL, 0).takeIf { value -> value > 0 }
            }
        }
    }

    /**
     * Each effect is handled once, as it arrives. The two booking effects finish the host
     * activity, while the other two hand control to the host through ReisendenNavigator.
     */
    internal fun handleEvent(effect: ReisendenEffect) {
        when (effect) {
            is ReisendenEffect.NavigateToSelectReisendenTyp -> navigateToReisendenOptions(
                effect.selectedPosition,
                effect.klasse,
                effect.reisendenProfil,
                effect.newlyAdded,
                effect.maxCount,
                effect.maxCountList
            )

            is ReisendenEffect.NavigateToDallaTo -> openConnectionBooking(effect.verbindungId)
            is ReisendenEffect.NavigateToSitzplatzreservierung -> openTicketBuying(effect.verbindungId)
            is ReisendenEffect.FinishWithResult -> navigateToTravelers(effect.klasse, effect.reisendenProfil)
        }
    }

    /**
     * If the host isn't a ReisendenNavigator, the call is skipped and a debug message is logged.
     */
    private fun navigateToReisendenOptions(
        selectedPosition: Int,
        klasse: Klasse,
        profil: ReisendenProfil,
        newlyAdded: Boolean,
        maxCount: Int,
        maxCountList: MaxCountList
    ) {
        (activity as? ReisendenNavigator)?.navigateToSelectReisendenTyp(
            selectedPosition,
            klasse,
            profil,
            newlyAdded,
            maxCount,
            maxCountList
        ) ?: AppLogger.d("Can't navigate to ReisendenOptions as activity doesn't implement ReisendenContract.View")
    }

    /**
     * Passes the chosen class and traveller profile back to the host, which decides what happens
     * next.
     */
    private fun navigateToTravelers(klasse: Klasse, reisendenProfil: ReisendenProfil) {
        (activity as? ReisendenNavigator)?.updateKlasseProfil(klasse, reisendenProfil)
            ?: AppLogger.d("Can't navigate to ReisendenOptions as activity doesn't implement ReisendenContract.View")
    }

    /**
     * Bound to the welvovelReset button.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.resetDiscounts()
    }

    private fun onApplyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.addTraveller()
    }

    /**
     * Throws IllegalStateException when the arguments hold no booking type. A missing connection
     * id reaches handleAction as an empty string.
     */
    private fun onVerbindungClick(@Suppress("UNUSED_PARAMETER") view: View) {
        arguments?.businessTypeFromBundle()?.let { businessType ->
            viewModel.handleAction(
                businessType,
                arguments?.getString(Keys.VERBINDUNG_ID, "")
            )
        } ?: throw IllegalStateException("Call Context has to be provided!")
    }

    /**
     * Opens booking for the connection and then finishes the host, so back from booking does not
     * come back to this screen.
     */
    fun openConnectionBooking(verbindungId: String) {
        startActivity(
            WeldeRenActivity.createIntent(
                requireContext(),
                verbindungId,
                callContext = CallContext.BUY_TICKET_FROM_GEMERKTE_REISE
            )
        )
        activity?.finish()
    }

    /**
     * Same as openConnectionBooking, but with isAngebot set to true.
     */
    private fun openTicketBuying(verbindungId: String) {
        startActivity(
            WeldeRenActivity.createIntent(
                requireContext(),
                verbindungId,
                isAngebot = true,
                CallContext.BUY_TICKET_FROM_GEMERKTE_REISE
            )
        )
        activity?.finish()
    }

    /**
     * Close icon and hidden text button in the connection flow; otherwise a back arrow plus a done
     * button. Both the navigation icon and the done button go through onBackPressedDispatcher, so
     * they follow the same back path as the system back key.
     */
    private fun setupToolbar(showClose: Boolean) {
        val iconRes = if (showClose) R.drawable.ic_close else R.drawable.ic_arrow_back_dark
        // Hard cast: a host that isn't an AppCompatActivity throws here.
        val activityBase = activity as AppCompatActivity
        val toolbar = activityBase.findViewById<Toolbar>(com.welletix.abomodule.R.id.toolbar)
        val saveTextButton = activityBase.findViewById<TextView>(R.id.toolBarTextButton)
        activityBase.setSupportActionBar(toolbar)
        activityBase.setTitle(R.string.travelers)
        // findViewById can return null when the host layout has no such view; the safe calls then
        // skip the toolbar and button setup.
        toolbar?.apply {
            setNavigationIcon(iconRes)
            setNavigationContentDescription(R.string.back)
            // Removes the inset between the navigation icon and the title.
            contentInsetStartWithNavigation = 0
            setNavigationOnClickListener {
                activityBase.onBackPressedDispatcher.onBackPressed()
            }
        }
        if (showClose) {
            saveTextButton?.isVisible = false
        } else {
            saveTextButton?.isVisible = true
            saveTextButton?.setText(R.string.done)
            saveTextButton?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    companion object {
        fun create() = WelvovelOptionsFragment()

        /**
         * Sets both arguments that onViewCreated checks, so fragments from here always run in the
         * connection flow.
         */
        fun newInstance(bookingType: BookingType, verbindungId: String): WelvovelOptionsFragment {
            val args = Bundle(2).apply {
                putSerializable(Keys.BOOKING_TYPE, bookingType)
                putString(Keys.VERBINDUNG_ID, verbindungId)
            }
            return WelvovelOptionsFragment().apply {
                arguments = args
            }
        }
    }
}

/**
 * The same key strings are used for fragment arguments, saved state and the host activity's intent
 * extras, so any intent that launches this screen must use these exact names.
 */
private object Keys {
    const val KLASSE = "klasse"
    const val WELVOVEL = "welvovel"
    const val MIN_WELVOVEL = "min_welvovel"
    const val MAX_WELVOVEL = "max_welvovel"
    const val BOOKING_TYPE = "booking_type"
    const val VERBINDUNG_ID = "verbindung_id"
}

/**
 * Returns null when the key is missing or holds something other than a BookingType.
 */
private fun Bundle.businessTypeFromBundle(): BookingType? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(Keys.BOOKING_TYPE, BookingType::class.java)
    } else {
        getSerializable(Keys.BOOKING_TYPE) as? BookingType
    }
