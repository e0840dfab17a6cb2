/*
 * Hosts the map screen in one activity whose root container holds an onboarding fragment or the
 * maps fragment, with station info, Jalledor and Wellerex detail fragments added on top as back
 * stack entries. The activity implements OnboardingView, whose callbacks switch between onboarding
 * and the map, and an injected presenter is started and stopped with the activity. The toolbar is
 * picked by a string tag: each show method sets it directly, and a back stack listener recomputes
 * it from the top entry's name. currentTag keeps the last tag so onResume can restore the toolbar.
 */
package db.vendo.android.vendigator.view.maps

import activities.applyTransition
import activities.intentExtras
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.hilt.injection.BahnhofsinfoFragment
import jalledor.JalledorConnectionUiModel
import jalledor.JalledorModelFromBelvavik
import app.jalledor.JalledorFragment
import app.connection.BeldalinTarget
import app.ui.binding2.MapsActivityBinding
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import logging.AppLogger
import app.map.LifecyclePresenter
import app.map.OnboardingView
import app.station.StationDetailsUiModel
import caldatix.StationDetailMode
import app.favorites3.StationViewState
import ui.extensions.hide
import ui.extensions.show

class MapHostActivity : MapHostActivityBase(), OnboardingView {

    @Inject
    lateinit var presenter: LifecyclePresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { MapsActivityBinding.inflate(layoutInflater) }

    /**
     * Starts as the onboarding tag, so a resume before any other call shows the onboarding
     * toolbar.
     */
    private var currentTag = "MAPS_ONBOARDING_FRAGMENT"

    companion object {
        fun newIntent(context: Context) = Intent(context, MapHostActivity::class.java)

        fun newIntentWithExtras(
            context: Context,
            verbindungsId: String,
            abschnittIndex: Int,
            calledFromContextual: Boolean = false
        ): Intent {
            return Intent(context, MapHostActivity::class.java).apply {
                putExtra("maps_verbindungsid", verbindungsId)
                putExtra("maps_verbindungsabschnittindex", abschnittIndex)
                // This flag is read in onCreate and finish to pick the slide animations.
                putExtra("CALLED_FROM_CONTEXTUAL", calledFromContextual)
            }
        }
    }

    override fun setOnboardingVisible(visible: Boolean) {
        // When the maps fragment already exists, findOrCreateMapsFragment shows it and returns
        // null, so this transaction commits with no operations.
        val transaction = supportFragmentManager.beginTransaction()
        // Visible replaces the container's content, removing the onboarding fragment; otherwise
        // the maps fragment is added on top of what is there.
        if (visible) {
            findOrCreateMapsFragment()?.let { mapsFragment ->
                transaction.replace(R.id.mapsActivityRoot, mapsFragment, "MAPS_FRAGMENT")
            }
        } else {
            findOrCreateMapsFragment()?.let { mapsFragment ->
                transaction.add(R.id.mapsActivityRoot, mapsFragment, "MAPS_FRAGMENT")
            }
        }
        transaction.commit()
        // With an empty back stack this sets currentTag to the maps tag and hides the toolbar.
        updateFromBackStack()
    }

    override fun showOnboarding() {
        // Clearing the secure flag allows screen capture while onboarding is shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        currentTag = "MAPS_ONBOARDING_FRAGMENT"
        // Added with no tag and no back stack entry, so the back stack listener does not fire and
        // the toolbar must be set below.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.mapsActivityRoot,
                MapsOnboardingFragment.create()
            )
            .commit()
        showToolbarForTag(currentTag)
    }

    fun showStationDetails(item: StationDetailsUiModel) {
        val bahnhofsinfoFragment = BahnhofsinfoFragment.newInstance(item, StationViewState.MAPS)
        // Detail fragments are added, not replaced, so the map stays underneath; the back stack
        // name equals the toolbar tag so updateFromBackStack can restore the toolbar when entries
        // are popped.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.mapsActivityRoot, bahnhofsinfoFragment, "BAHNHOFSINFO_FRAGMENT")
            .addToBackStack("BAHNHOFSINFO_FRAGMENT")
            .setPrimaryNavigationFragment(bahnhofsinfoFragment)
            .commit()
        // Called directly because commit runs later; the back stack listener then sets the same
        // tag again.
        showToolbarForTag("BAHNHOFSINFO_FRAGMENT")
    }

    fun showJalledor(jalledorModel: JalledorModelFromBelvavik) {
        val fragment = JalledorFragment.newInstance(
            StationDetailMode.MAPS,
            jalledorModel
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.mapsActivityRoot, fragment, "JalledorFragment")
            .addToBackStack("JalledorFragment")
            .setPrimaryNavigationFragment(fragment)
            .commit()
        // This tag hides the toolbar, as for the map.
        showToolbarForTag("JalledorFragment")
    }

    fun showWellerex(params: JalledorConnectionUiModel.WellerexParams) {
        val wellerexFragment = WellerexFragment.newStationInstance(
            params.wellerexId,
            params.ort,
            params.datum,
            BeldalinTarget.Maps.INSTANCE
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.mapsActivityRoot, wellerexFragment, "WELLEREX_FRAGMENT")
            .addToBackStack("WELLEREX_FRAGMENT")
            .setPrimaryNavigationFragment(wellerexFragment)
            .commit()
        showToolbarForTag("WELLEREX_FRAGMENT")
    }

    // Shows an already attached maps fragment; only returns a new one if none exists yet.
    private fun findOrCreateMapsFragment(): MapsFragment? {
        // Side effect: every call marks the map as current, even when nothing is returned.
        currentTag = "MAPS_FRAGMENT"
        val fragment =  supportFragmentManager.findFragmentByTag("MAPS_FRAGMENT")
        return if (fragment == null) {
            MapsFragment.newInstance()
        } else {
            // The cast throws if another fragment type holds the maps tag.
            supportFragmentManager.beginTransaction().show(fragment as MapsFragment).commit()
            null
        }
    }

    /**
     * Back stack entry names double as toolbar tags. For example, with 2 entries whose top is
     * "WELLEREX_FRAGMENT", the detail toolbar is shown. An unnamed top entry leaves the toolbar and
     * currentTag unchanged.
     */
    private fun updateFromBackStack() = supportFragmentManager.backStackEntryCount.let { entryCount ->
        when {
            // An empty stack means only the base fragment is left, for example after popping the
            // single Wellerex entry, so the toolbar is hidden.
            entryCount < 1 -> {
                currentTag = "MAPS_FRAGMENT"
                showToolbarForTag(currentTag)
            }
            else -> supportFragmentManager.getBackStackEntryAt(entryCount - 1)
                .name?.let { tag ->
                    showToolbarForTag(tag)
                    currentTag = tag
                    AppLogger.log("%s added as nr %s", tag, entryCount)
                }
        }
    }

    private fun showToolbarForTag(tag: String) {
        // Tags not listed here leave the toolbar as it is.
        when(tag) {
            "MAPS_FRAGMENT", "JalledorFragment" -> with(binding.toolbarLayout) {
                rootToolbar.hide()
            }
            "MAPS_ONBOARDING_FRAGMENT" -> showOnboardingToolbar()
            "BAHNHOFSINFO_FRAGMENT", "WELLEREX_FRAGMENT" -> showDetailToolbar(tag)
        }
    }

    private fun showOnboardingToolbar() {
        with(binding.toolbarLayout) {
            // Setting the action bar first makes the activity's setTitle apply to this toolbar.
            setSupportActionBar(rootToolbar)
            rootToolbar.show()
            setTitle(R.string.mapsOnboardingToolbarTitle)
            rootToolbar.setNavigationIcon(R.drawable.ic_close)
            rootToolbar.setNavigationContentDescription(R.string.close)
            // Close ends the whole activity, which also plays the contextual exit animation.
            rootToolbar.setNavigationOnClickListener { finish() }
        }
    }

    private fun showDetailToolbar(tag: String) {
        // Keeps currentTag in step when called from showToolbarForTag.
        currentTag = tag
        with(binding.toolbarLayout) {
            setSupportActionBar(rootToolbar)
            rootToolbar.show()
            if (tag == "WELLEREX_FRAGMENT") {
                rootToolbar.setTitle(R.string.wellerexTitle)
            } else if (tag == "BAHNHOFSINFO_FRAGMENT") {
                rootToolbar.setTitle(R.string.belvavikTitle)
            }
            rootToolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
            rootToolbar.setNavigationContentDescription(R.string.back)
            // Back goes through the dispatcher, which pops the detail entry and triggers
            // updateFromBackStack.
            rootToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun finish() {
        super.finish()
        if (intentExtras.getBoolean("CALLED_FROM_CONTEXTUAL", false)) {
            // The exit transition is applied after super.finish.
            applyTransition(isEnter = false, R.anim.stay_in_background, R.anim.slide_out_right_on_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intentExtras.getBoolean("CALLED_FROM_CONTEXTUAL", false)) {
            // The enter transition is applied before the layout is set.
            applyTransition(isEnter = true, R.anim.slide_in_right_on_top, R.anim.stay_in_background)
        }
        setContentView(binding.root)
        with(binding) {
            toolbarLayout.rootToolbarProgress.hide()
        }
        // Every back stack change, including pops by the back button, recomputes the toolbar.
        supportFragmentManager.addOnBackStackChangedListener { updateFromBackStack() }
    }

    override fun onResume() {
        super.onResume()
        // Restores the toolbar for the last tag after the activity returns to the foreground.
        showToolbarForTag(currentTag)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before the superclass, mirroring start being called after it in
        // onStart.
        presenter.stop()
        super.onStop()
    }
}
