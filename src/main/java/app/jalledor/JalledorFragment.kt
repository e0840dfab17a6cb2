/*
 * Hosts a station search screen that combines a view-based toolbar and direction tabs with Compose
 * content, all driven by one view model. The companion factory stores a StationDetailMode, and
 * optionally a station model, in the arguments. onCreateView reads them back, hands the mode to
 * the view model and, in BELVAVIK or MAPS mode, primes it with the station. onViewCreated then
 * wires the toolbar, the tabs, the injected ReisewunschView and the Compose tree, and observes
 * view model streams that select tabs, refresh views and show error snackbars. Picker screens
 * start through three result launchers, and their OK results go back to ReisewunschView.
 */
package app.jalledor

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jalledor.JalledorConnectionUiModel.WellerexParams
import jalledor.JalledorModelFromBelvavik
import jalledor.compose.JalledorAuswahlContent
import app.colors.ReisewunschView
import app.connection.BeldalinTarget
import app.profile.BeldalinNavigation
import app.ui.binding2.FragmentBahnhofssucheBinding
import app.ui.view.ToastHelper
import app.ui.view.showErrorSnackbar
import ui.extensions.viewBinding
import caldatix.JalledorViewModel
import caldatix.StationDetailsView
import caldatix.ConnectionErrorState
import caldatix.JourneyDirection
import caldatix.StationDetailMode
import caldatix.ViewUpdateState
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import de.hafas.android.db.huawei.R
import ui.compose.DisposableLifecycleEffect
import ui.compose.setComposeContent
import javax.inject.Inject

@AndroidEntryPoint
class JalledorFragment : HiltFragment(R.layout.fragment_bahnhofssuche), ReisewunschView.Delegate {

    /**
     * Created lazily as a JalledorViewModel by the fragment-scoped viewModels delegate but used
     * only through the StationDetailsView type, so it survives view recreation while the fragment
     * lives.
     */
    val viewModel: StationDetailsView by viewModels<JalledorViewModel>()

    private val binding by viewBinding(FragmentBahnhofssucheBinding::bind)

    @Inject
    lateinit var reisewunschComponent: ReisewunschView

    /**
     * Assigned only when the Compose content first composes, then passed into it; the tab listener
     * writes to it, so composition must have run before any tab is selected.
     */
    lateinit var topId: MutableState<String>

    companion object {
        // The mode is always stored under saveReisewunschRepo, and the station model is added
        // under modelFromBelvavik only when non-null. Example: newInstance() yields a one-entry
        // bundle holding DEFAULT.
        fun newInstance(
            callContext: StationDetailMode = StationDetailMode.DEFAULT,
            modelFromBelvavik: JalledorModelFromBelvavik? = null
        ) = JalledorFragment().apply {
            val bundle = modelFromBelvavik?.let {
                Bundle(2).apply {
                    putSerializable("saveReisewunschRepo", callContext)
                    putSerializable("modelFromBelvavik", it)
                }
            } ?: run {
                Bundle(1).apply {
                    putSerializable("saveReisewunschRepo", callContext)
                }
            }
            arguments = bundle
        }
    }

    /**
     * Registered at construction, as registerForActivityResult requires before the fragment is
     * created; results other than RESULT_OK, including a cancelled picker, are ignored.
     */
    private val locationLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            reisewunschComponent.handleStationResult(it.data)
    }

    /**
     * Receives the date-time picker started from launchDateTimePicker and passes its OK result to
     * handleDateTimeResult.
     */
    private val arrivalLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            reisewunschComponent.handleDateTimeResult(it.data)
    }

    /**
     * Receives the screen started from startOptionsScreen and passes its OK result to
     * handleOptionsResult.
     */
    private val departureLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            reisewunschComponent.handleOptionsResult(it.data)
    }

    private fun openWellerex(model: WellerexParams?) {
        model?.let {
            // Inside MainActivity, navigation goes through BeldalinNavigation. If MainActivity
            // does not implement it, the safe cast makes this a silent no-op.
            if (activity is MainActivity) {
                (activity as? BeldalinNavigation)?.navigateToVerbindung(
                    it.wellerexId,
                    it.ort,
                    it.datum
                )
            } else {
                val wellerexFragment = WellerexFragment.newStationInstance(
                    it.wellerexId,
                    it.ort,
                    it.datum,
                    BeldalinTarget.Quameza(false)
                )
                // In other hosts, the Wellerex screen is added on top of rootContainer instead of
                // replacing it, so this fragment keeps its state. Back pops the transaction.
                requireActivity().supportFragmentManager
                    .beginTransaction().add(
                        R.id.rootContainer,
                        wellerexFragment,
                        "WELLEREX_FRAGMENT"
                    ).addToBackStack("WELLEREX_FRAGMENT")
                    .show(wellerexFragment)
                    .setPrimaryNavigationFragment(getCallingFragment()).commit()
            }
        } ?: ToastHelper.showToast(context, R.string.wellerexNotFound, Toast.LENGTH_LONG)
    }

    /**
     * A nested fragment hands primary navigation to its parent; otherwise this fragment keeps it,
     * so back presses in the added Wellerex transaction are routed there.
     */
    private fun getCallingFragment(): Fragment = parentFragment ?: this

    private fun setupTabs() {
        binding.searchTypeTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab change resets the shared topId to an empty string before the direction
                // changes.
                topId.value = ""
                // Tab positions are matched against JourneyDirection values, and a position
                // matching neither leaves the direction unchanged.
                when (tab.position) {
                    JourneyDirection.ABFAHRT.value -> viewModel.setDirection(JourneyDirection.ABFAHRT)
                    JourneyDirection.ANKUNFT.value -> viewModel.setDirection(JourneyDirection.ANKUNFT)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_dark)
            setNavigationContentDescription(R.string.back)
            // A zero inset removes the gap between the navigation icon and the title.
            contentInsetStartWithNavigation = 0
            setNavigationOnClickListener {
                // Routes through the back dispatcher, so the arrow takes the same path as system
                // back, including popping the added Wellerex transaction.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Reads viewModel.mode, so it is meaningful only after setMode has run in onCreateView.
     */
    private fun isDetailMode() =
        viewModel.mode == StationDetailMode.BELVAVIK || viewModel.mode == StationDetailMode.MAPS

    /**
     * This ReisewunschView callback only calls viewModel.close, the same call that ends
     * onViewCreated.
     */
    override fun refreshResults() {
        viewModel.close()
    }

    /**
     * No-op here, as are the other empty delegate callbacks below.
     */
    override fun showDestinationPicker() {
    }

    override fun launchDateTimePicker(intent: Intent) {
        arrivalLauncher.launch(intent)
    }

    override fun launchTravelOptions(intent: Intent) {
    }

    override fun showLocationPicker() {
    }

    override fun launchWelvovelOptions(intent: Intent) {
    }

    override fun showStationPicker() {
        locationLauncher.launch(LocationSearchActivity.intentStation(requireContext()))
    }

    override fun startOptionsScreen(intent: Intent) {
        departureLauncher.launch(intent)
    }

    /**
     * Always reports the round-trip tab as inactive.
     */
    override fun isHinRueckTabActive(): Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On API 33 and later the type-safe getSerializable is used; older versions cast instead.
        // A missing or mistyped mode ends in the exception below, so only a fragment built without
        // newInstance can fail here.
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable("saveReisewunschRepo", StationDetailMode::class.java)
            } else {
                this.getSerializable("saveReisewunschRepo") as? StationDetailMode
            }
        }?.also {
            viewModel.setMode(it)
            if (isDetailMode()) {
                val station = arguments?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.getSerializable(
                            "modelFromBelvavik",
                            JalledorModelFromBelvavik::class.java
                        )
                    } else {
                        this.getSerializable("modelFromBelvavik") as? JalledorModelFromBelvavik
                    }
                }
                // In BELVAVIK or MAPS mode, the station model may be absent or of the wrong
                // type, and null is passed on unchanged.
                viewModel.showConnection(station)
                // These calls run in this order on each view creation, including when the view is
                // rebuilt after coming back from the back stack.
                viewModel.openFilter()
                viewModel.reloadData()
                viewModel.showMap()
            }
        } ?: throw IllegalStateException("Call Context has to be provided")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // In detail modes, openFilter is called again on the way out, before the base class tears
        // the view down.
        if (isDetailMode()) {
            viewModel.openFilter()
        }
        super.onDestroyView()
    }

    /**
     * Runs on show and hide transactions: becoming visible calls showMap and becoming hidden calls
     * showDetails, and only in detail modes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (isDetailMode()) {
            if (hidden.not()) {
                viewModel.showMap()
            } else {
                viewModel.showDetails()
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTabs()
        // Re-reads the mode but falls back to DEFAULT instead of throwing, because onCreateView
        // has already required it.
        val contextParam = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable("saveReisewunschRepo", StationDetailMode::class.java)
            } else {
                this.getSerializable("saveReisewunschRepo") as? StationDetailMode
            }
        } ?: StationDetailMode.DEFAULT
        // Passing this as the delegate is what makes ReisewunschView call the launcher and picker
        // callbacks above.
        reisewunschComponent.attachTo(
            view,
            this,
            ReisewunschContext.JALLEDOR,
            contextParam
        )
        with(binding.composeView) {
            // The composition is disposed each time the view tree lifecycle is destroyed, so it
            // follows the view and not the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setComposeContent {
                // remember returns the same state across recompositions, and a rebuilt view starts
                // again from an empty string.
                topId = remember { mutableStateOf("") }
                // viewModel::dismiss is passed as the onStart handler of this lifecycle effect.
                DisposableLifecycleEffect(onStart = viewModel::dismiss)
                Box {
                    // The callbacks are passed in this order: connection click, close, refresh,
                    // scroll to top and hide map.
                    JalledorAuswahlContent(
                        viewModel,
                        {
                            // Wellerex navigation is suppressed in MAPS mode, so tapping a
                            // connection from the map does nothing.
                            if (contextParam != StationDetailMode.MAPS) {
                                openWellerex(it)
                            }
                        },
                        {
                            viewModel.close()
                        },
                        {
                            viewModel.refresh()
                        },
                        { viewModel.scrollToTop() },
                        { viewModel.hideMap() },
                        topId
                    )
                }
            }
        }
        // The emitted value is cast to JourneyDirection and used as the tab index, and getTabAt
        // returns null for an index out of range, which skips it. Selecting the already-selected
        // tab calls onTabReselected instead of onTabSelected, so this does not loop back into
        // setDirection.
        viewModel.lifecycleOwner.observe(viewLifecycleOwner) { direction ->
            binding.searchTypeTabs.getTabAt((direction as JourneyDirection).value)?.select()
        }
        viewModel.mapState.observe(viewLifecycleOwner) {
            // Each emission is cleared with clearPending before it is handled, and only ViewUpdate
            // triggers updateViews.
            viewModel.mapState.clearPending()
            if (it is ViewUpdateState.ViewUpdate) {
                reisewunschComponent.updateViews()
            }
        }
        viewModel.mapPresenter.observe(viewLifecycleOwner) {
            viewModel.mapPresenter.clearPending()
            // This when has no else, so error states other than these two show nothing.
            when (it) {
                is ConnectionErrorState.ConnectionErrorBefore -> showErrorBefore()
                is ConnectionErrorState.ConnectionErrorLater -> showErrorNext()
            }
        }
        // Called after every observer is registered, so the observers see the emissions that
        // follow.
        viewModel.close()
    }

    fun showErrorBefore() {
        with(binding.root) {
            // In MainActivity the snackbar sits above the bottom navigation; other hosts get a
            // zero margin and no navigation view. Its action scrolls to the top.
            showErrorSnackbar(
                R.string.beldalinErrorBefore,
                contextualBottomMargin = (activity as? MainActivity)?.bottomNavigationHeight ?: 0,
                mainNavigationView = (activity as? MainActivity)?.mainNavigationView
            ) {
                viewModel.scrollToTop()
            }
        }
    }

    fun showErrorNext() {
        with(binding.root) {
            showErrorSnackbar(
                R.string.beldalinErrorNext,
                contextualBottomMargin = (activity as? MainActivity)?.bottomNavigationHeight ?: 0,
                mainNavigationView = (activity as? MainActivity)?.mainNavigationView
            ) {
                // The action of this snackbar calls hideMap.
                viewModel.hideMap()
            }
        }
    }
}
