/*
 * Hosts train information for one connection section, showing either the Wellerex or the Velderen
 * fragment in rootContainer and switching between them through tabs when both are enabled.
 * onCreate reads section, class and contexts from the extras built by createIntent, then adds the
 * first fragment or restores currentTag from saved state. currentTag is the shared state:
 * showFragment sets it, the back stack listener rewrites it from the top entry, and updateToolbars
 * and updateTitle read it to pick the toolbar and title. Switching detaches the other fragment and
 * reattaches an existing instance before creating a new one.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.connection.BeldalinTarget
import app.navigation3.SupportCategory
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import db.vendo.android.vendigator.view.velderen.VelderenFragment
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show
import logging.AppLogger
import traininfo.TrainInformationTab
import traininfo.TrainInformationType
import traininfo.TrainInformationUiModel

class ZuginformationenActivity : ZuginformationenActivityBase() {
    /**
     * Both flags come from intent extras; the tab toolbar can appear only when both are true.
     */
    private var showFahrtverlauf = false
    private var showVelderen = false
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips synchronization,
     * so first access must not happen from two threads at once.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))
    /**
     * Defaults of -1 are used when the extras are missing and are passed on to the fragment
     * factories as they are.
     */
    private var verbindungsId: String = "-1"
    private var abschnittsIndex: Int = -1
    private var screenContext: SupportCategory = SupportCategory.AUSKUNFT
    /**
     * Tag of the fragment or back stack entry on top; saved in onSaveInstanceState and read back
     * in onCreate.
     */
    private var currentTag: String = "WELLEREX_FRAGMENT"
    private var klasse: Klasse = Klasse.KLASSE_2
    private var wellerexContext: BeldalinTarget = BeldalinTarget.Einzelfahrt(false)


    /**
     * Maps the current tag to its tab; any other tag, such as a back stack entry name, leaves the
     * selection untouched. getTabAt returns null if the index is out of range, and then nothing is
     * selected.
     */
    private fun selectCurrentTab() {
        if (currentTag == "VELDEREN_FRAGMENT") {
            binding.tabs.getTabAt(TrainInformationTab.VELDEREN.index)
                ?.let { binding.tabs.selectTab(it) }
        } else if (currentTag == "WELLEREX_FRAGMENT") {
            binding.tabs.getTabAt(TrainInformationTab.FAHRTVERLAUF.index)
                ?.let { binding.tabs.selectTab(it) }
        }
    }

    /**
     * Reattaches the fragment already registered under tag, or runs action to create and add it
     * when none exists; either way tag becomes currentTag. Transactions are only committed, so the
     * change takes effect asynchronously.
     */
    private fun showFragment(tag: String, action: () -> Unit) {
        supportFragmentManager
            .findFragmentByTag(tag)
            ?.also { supportFragmentManager.beginTransaction().attach(it).commit() }
            ?: action()
        currentTag = tag
    }

    /**
     * With an empty back stack the screen falls back to the Wellerex tag and detaches Velderen.
     * Otherwise the top entry's name becomes the tag.
     */
    private fun updateTagFromBackStack() {
        val backstackCount = supportFragmentManager.backStackEntryCount
        // A top entry without a name leaves currentTag and the toolbars as they were.
        if (backstackCount > 0) supportFragmentManager
            .getBackStackEntryAt(backstackCount - 1)
            .name
            ?.also {
                currentTag = it
                updateToolbars()
                AppLogger.d("$it added as nr $backstackCount")
            }
        else {
            currentTag = "WELLEREX_FRAGMENT"
            removeFragment("VELDEREN_FRAGMENT")
            updateToolbars()
        }
    }

    /**
     * Detaches rather than removes, so the fragment stays findable by tag and showFragment can
     * reattach it later. An unknown tag does nothing.
     */
    private fun removeFragment(tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            supportFragmentManager.findFragmentByTag(tag)
                ?.let { fragment ->
                    supportFragmentManager
                        .beginTransaction()
                        .detach(fragment)
                        .commit()
                }
        }
    }

    /**
     * Any tag other than the Wellerex tag yields false; updateToolbars checks the Velderen tag
     * separately.
     */
    private fun isOnlyWellerexShown() =
        if (currentTag == "WELLEREX_FRAGMENT") {
            // Counts WellerexFragment instances; more than one means another Wellerex was stacked on
            // top, and the tab toolbar is not used.
            supportFragmentManager.fragments.count { it is WellerexFragment } <= 1
        } else false

    /**
     * Example: tag BAHNHOFSINFO_FRAGMENT gives belvavikTitle, while JalledorFragment or a back
     * stack entry name gives wellerexTitle. supportActionBar is null until onCreate calls
     * setSupportActionBar, so the title is skipped before that.
     */
    private fun updateTitle() {
        // Wellerex title is the default for every tag not listed below.
        @StringRes var titleRes = R.string.wellerexTitle
        when (currentTag) {
            "BAHNHOFSINFO_FRAGMENT" -> titleRes = R.string.belvavikTitle
            "VELDEREN_FRAGMENT" -> titleRes = R.string.velderen
        }
        supportActionBar?.setTitle(titleRes)
    }

    /**
     * Chooses one of three toolbar states from the two flags and currentTag, and runs again after
     * every back stack change. Example: showFahrtverlauf true, showVelderen false and tag
     * WELLEREX_FRAGMENT take the last branch, with the plain toolbar and wellerexTitle.
     */
    private fun updateToolbars() {
        // Tabs appear only when both views are available and the top screen is the base Wellerex or
        // Velderen.
        if (showFahrtverlauf && showVelderen &&
            (isOnlyWellerexShown() || currentTag == "VELDEREN_FRAGMENT")
        ) {
            // use TabToolbar
            binding.toolbarBinding.rootToolbar.hide()
            binding.toolbarBinding.rootToolbarProgress.hide()
            binding.tabToolbar.apply {
                show()
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                setNavigationContentDescription(R.string.back)
                setContentInsetStartWithNavigation(0)
                // Back goes through the dispatcher, so back stack pops and the back stack listener
                // behave as for the system back key.
                setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
            // Replaces any earlier listener, so repeated calls leave a single listener
            // attached.
            binding.tabs.clearOnTabSelectedListeners()
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions other than the two known tab indices are ignored.
                    when (tab.position) {
                        TrainInformationTab.FAHRTVERLAUF.index -> showWellerex()
                        TrainInformationTab.VELDEREN.index -> showVelderen()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        } else if (currentTag == "JalledorFragment") {
            binding.tabToolbar.hide()
            binding.toolbarBinding.rootToolbar.hide()
            binding.toolbarBinding.rootToolbarProgress.hide()
        } else {
            binding.tabToolbar.hide()
            // With only Velderen enabled, a Wellerex tag is rewritten. Example: showFahrtverlauf
            // false, showVelderen true and tag WELLEREX_FRAGMENT give VELDEREN_FRAGMENT, so the
            // title becomes velderen.
            currentTag =
                if (!showFahrtverlauf && showVelderen && currentTag == "WELLEREX_FRAGMENT") "VELDEREN_FRAGMENT" else currentTag
            binding.toolbarBinding.rootToolbar.apply {
                show()
                setContentInsetStartWithNavigation(0)
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                setNavigationContentDescription(R.string.back)
                setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
            updateTitle()
        }
    }

    /**
     * Detaches Velderen first, then reattaches or adds Wellerex; both commits are queued in that
     * order. Neither transaction joins the back stack, so back does not undo a tab switch. A new
     * WellerexFragment gets the id, section index, class and Wellerex context read in onCreate.
     */
    fun showWellerex() {
        removeFragment("VELDEREN_FRAGMENT")
        showFragment("WELLEREX_FRAGMENT") {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.rootContainer,
                    WellerexFragment.FragmentProvider.newInstance(
                        verbindungsId, abschnittsIndex, klasse, wellerexContext
                    ),
                    "WELLEREX_FRAGMENT"
                )
                .commit()
        }
    }

    /**
     * Mirror of showWellerex: detaches Wellerex, then reattaches or adds Velderen, whose factory
     * takes screenContext instead of class and Wellerex context.
     */
    fun showVelderen() {
        removeFragment("WELLEREX_FRAGMENT")
        showFragment("VELDEREN_FRAGMENT") {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.rootContainer,
                    VelderenFragment.newInstance(
                        verbindungsId, abschnittsIndex,
                        screenContext
                    ),
                    "VELDEREN_FRAGMENT"
                )
                .commit()
        }
    }

    /**
     * Extras are read before any fragment is shown because the factories need them.
     * setSupportActionBar comes before updateToolbars so updateTitle inside it finds an action
     * bar, and the back stack listener is added last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fallbacks when extras are absent: flags false, id "-1", context AUSKUNFT, class
        // KLASSE_2, Wellerex context Einzelfahrt(false), first tab FAHRTVERLAUF.
        showVelderen = intent.extras?.getBoolean("showVelderen") ?: false
        showFahrtverlauf = intent.extras?.getBoolean("showFahrtverlauf") ?: false
        verbindungsId = intent.extras?.getString("verbindungsId") ?: "-1"
        abschnittsIndex = intent.extras?.getInt("abschnittsIndex") ?: -1
        screenContext =
            intent.extras?.let {
                // Android 13 and later use the typed getSerializable overload; older versions cast
                // with as?, so a value of the wrong type becomes null and then the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("screenContext", SupportCategory::class.java)
                else it.getSerializable("screenContext") as? SupportCategory
            } ?: SupportCategory.AUSKUNFT
        klasse =
            intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("klasse", Klasse::class.java)
                else it.getSerializable("klasse") as? Klasse
            } ?: Klasse.KLASSE_2
        wellerexContext =
            intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("wellerexContext", BeldalinTarget::class.java)
                else it.getSerializable("wellerexContext") as? BeldalinTarget
            } ?: BeldalinTarget.Einzelfahrt(false)
        val initialTab =
            intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("initialTab", TrainInformationTab::class.java)
                else it.getSerializable("initialTab") as? TrainInformationTab
            } ?: TrainInformationTab.FAHRTVERLAUF

        // On recreation the fragment manager brings the fragments back itself, so only the tag is
        // restored here.
        if (savedInstanceState == null) {
            // Velderen opens first only if it is both available and requested; otherwise
            // Wellerex is shown.
            if (showVelderen && initialTab == TrainInformationTab.VELDEREN) showVelderen()
            else showWellerex()
        } else currentTag = savedInstanceState.getString("currentTag") ?: "WELLEREX_FRAGMENT"
        setSupportActionBar(binding.toolbarBinding.rootToolbar)
        updateToolbars()
        selectCurrentTab()
        // Every later back stack change rewrites currentTag and the toolbars through this
        // listener.
        supportFragmentManager.addOnBackStackChangedListener { updateTagFromBackStack() }
    }

    /**
     * Reapplies the title from currentTag each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    /**
     * Stores currentTag so onCreate can restore it when savedInstanceState is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentTag", currentTag)
    }

    companion object {
        /**
         * Builds the launch intent; every key matches an extra read in onCreate. CLEAR_TOP clears
         * activities stacked above an existing instance of this activity in the task.
         */
        fun createIntent(
            context: Context,
            trainInformationUiModel: TrainInformationUiModel,
            wagenreihungsContext: SupportCategory
        ): Intent {
            val intent = Intent(context, ZuginformationenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // True for FAHRTVERLAUF and FAHRTVERLAUF_UND_VELDEREN; the next extra covers
            // VELDEREN and the combined type. Both are true only for the combined type, which
            // enables tabs.
            intent.putExtra(
                "showFahrtverlauf",
                trainInformationUiModel.trainInformations == TrainInformationType.FAHRTVERLAUF_UND_VELDEREN ||
                        trainInformationUiModel.trainInformations == TrainInformationType.FAHRTVERLAUF
            )
            intent.putExtra(
                "showVelderen",
                trainInformationUiModel.trainInformations == TrainInformationType.FAHRTVERLAUF_UND_VELDEREN ||
                        trainInformationUiModel.trainInformations == TrainInformationType.VELDEREN
            )
            // The model's abschnittIndex is stored under abschnittsIndex, and wagenreihungsContext
            // under screenContext.
            intent.putExtra("verbindungsId", trainInformationUiModel.verbindungsId)
            intent.putExtra("abschnittsIndex", trainInformationUiModel.abschnittIndex)
            intent.putExtra("screenContext", wagenreihungsContext)
            intent.putExtra("wellerexContext", trainInformationUiModel.wellerexContext)
            intent.putExtra("klasse", trainInformationUiModel.klasse)
            // initialTab decides the first fragment only when Velderen is enabled; otherwise
            // onCreate shows Wellerex.
            intent.putExtra("initialTab", trainInformationUiModel.initialTab)
            return intent
        }
    }
}
