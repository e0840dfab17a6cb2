package db.vendo.android.vendigator.view.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.ui.binding2.MainActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.hafas.android.db.huawei.R

/**
 * The launcher screen: the bottom navigation and its tabs. Each tab's fragment is made on first
 * selection by the provider the tab names and is then shown and hidden, so it keeps its state.
 */
class MainActivity : MainActivityBase() {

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
            selectNavigationItem(R.id.navigation_home)
        }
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

    // While a tutorial overlay is shown, no survey is started over it.
    private var overlayVisible = false

    fun isOverlayVisible(): Boolean = overlayVisible

    fun showTutorialOverlay() {
        overlayVisible = true
    }

    fun hideTutorialOverlay() {
        overlayVisible = false
    }

    /** The connection search with the journey the home form holds. */
    fun openConnectionSearch() {
        showScreen(FlaggedFragmentProvider(false))
    }

    /** The connection search for an outward and a return journey. */
    fun openConnectionSearchHinRueck() {
        showScreen(BooleanFragmentProvider(true))
    }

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

    /** The messages of a train run, at a stop when the index is given. */
    fun openMeldungen(wellerexId: String, haltIndex: Int?, klasse: db.vendo.android.vendigator.domain.model.beldalin.Klasse) {
        showScreen(MessagesFragmentProvider(wellerexId, haltIndex, klasse))
    }

    /** The train run through a stop at a time (opened from station info). */
    fun openWellerex(wellerexId: String, haltName: String, haltDate: java.time.ZonedDateTime) {
        showScreen(LorroVikByTimeFragmentProvider(wellerexId, haltName, haltDate))
    }

    /**
     * Shows a screen over the tabs; back returns to the tab that was shown, in the state it had.
     */
    private fun showScreen(provider: () -> Fragment) {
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
     * [refresh] is what the closing screen asks of the one under it; the tabs reload on resume.
     */
    @Suppress("UNUSED_PARAMETER")
    fun popPreviousFragment(refresh: Boolean) {
        supportFragmentManager.popBackStack()
    }

    private fun tabProvider(itemId: Int): () -> Fragment = when (itemId) {
        else -> HomeFragmentFactory(HomeFragment.Companion)
    }

    private fun showTab(itemId: Int) {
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

    private fun tabTag(itemId: Int): String = TAB_TAG_PREFIX + resources.getResourceEntryName(itemId)

    private companion object {
        const val TAB_TAG_PREFIX = "tab_"
    }
}
