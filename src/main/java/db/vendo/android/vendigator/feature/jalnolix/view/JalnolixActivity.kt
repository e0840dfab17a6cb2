/*
 * Hosts the Jalnolix navigation graph in one activity and keeps its toolbar in step with the
 * current destination. onCreate inflates the layout, sets the graph from the launch extras, may
 * jump straight to one Jalnolix, and only then wires the toolbar. The listener therefore first
 * sees the screen actually shown. Each destination change picks a toolbar model from the mapper
 * and applies its title, icon and navigation action. onNewIntent can send a running instance back
 * to the list, flagging that entry's saved state first.
 */
package db.vendo.android.vendigator.feature.jalnolix.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import booking.binding.FragmentContainerBinding
import javax.inject.Inject
import app.calrivik.presentation.NavigationItemFactory as ToolbarUiMapper
import jalnolix.ui.ToolbarUiModel
import de.hafas.android.db.huawei.R

class JalnolixActivity : JalnolixBaseActivity() {

    @Inject
    lateinit var toolbarUiMapper: ToolbarUiMapper

    /**
     * Unsynchronized lazy, so it must first be read on the main thread; setContentView in onCreate
     * is that first read.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentContainerBinding.inflate(layoutInflater) }

    /**
     * Looked up on every access; the cast throws unless nc_fragment exists, so it may only be read
     * after setContentView.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nc_fragment) as NavHostFragment).navController

    /**
     * Set once in onCreate; non-null means the activity was opened on one specific Jalnolix.
     */
    private var jalnolixId: String? = null

    private fun setupToolbar() {
        binding.contentBinding.toolbar.run {
            setSupportActionBar(this)
            contentInsetStartWithNavigation = 0
        }
        navController.run {
            this@JalnolixActivity.setupActionBarWithNavController(this)
            // Destinations not matched below leave the toolbar as it was last set.
            addOnDestinationChangedListener { _, destination, arguments ->
                val toolbarUiModel: ToolbarUiModel? = when (destination.id) {
                    R.id.jalnolix_list -> {
                        toolbarUiMapper.createFinishItem()
                    }

                    R.id.list_destinations -> {
                        // Null arguments give a null name, which is passed on unchanged.
                        val jalnolixName = arguments?.let { JalnolixListFragmentArgs.fromBundle(it).name }
                        // For example, createIntent(context, "42") makes this flag true; without
                        // an id it is false.
                        toolbarUiMapper.createItem(jalnolixName, jalnolixId != null)
                    }

                    R.id.list_lines_single -> {
                        val lineName = arguments?.let { ListLinesSingleFragmentArgs.fromBundle(it).lineName }
                        toolbarUiMapper.createUpItem(lineName)
                    }

                    else -> null
                }
                toolbarUiModel?.let { applyToolbarModel(it) }
            }
        }
    }

    private fun applyToolbarModel(uiModel: ToolbarUiModel) {
        with(binding.contentBinding.toolbar) {
            setTitle(uiModel.title)
            setNavigationIcon(uiModel.navIcon)
            setNavigationContentDescription(uiModel.navContentDesc)
            // The listener captures this uiModel, so each applied model replaces the previous
            // click behaviour; other nav types do nothing on click.
            setNavigationOnClickListener {
                when (uiModel.navType) {
                    ToolbarUiModel.NavType.Finish -> finish()
                    ToolbarUiModel.NavType.Up -> navController.navigateUp()
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The graph is set first so the start destination receives the launch extras as its
        // arguments.
        navController.setGraph(R.navigation.jalnolix_nav, intent.extras)
        jalnolixId = intent.getStringExtra(EXTRA_JALNOLIX_ID)
        // Only a fresh start navigates; after recreation the restored back stack already holds the
        // Jalnolix screen, and navigating again would stack a duplicate.
        jalnolixId?.let { id ->
            if (savedInstanceState == null) {
                // Open the requested Jalnolix directly and drop the list from the back stack
                val intermediateDestination = NavOptions.Builder().setPopUpTo(R.id.jalnolix_list, true).build()
                // Popping jalnolix_list inclusively leaves the opened Jalnolix alone on the back
                // stack, so back closes the activity instead of showing the list.
                navController.navigate(JalnolixListFragmentDirections.factory.action(id), intermediateDestination)
            }
        }
        // Runs after any navigation, so the listener's first call sees the final destination.
        setupToolbar()
    }

    override fun onNewIntent(intent: Intent) {
        if (intent?.getBooleanExtra(EXTRA_BACK_TO_JALNOLIX_LIST, false) == true) {
            // Let the list screen know it was returned to, then show it
            runCatching { navController.getBackStackEntry(R.id.jalnolix_list) }.getOrNull()?.let { listEntry ->
                listEntry.savedStateHandle.set(EXTRA_BACK_TO_JALNOLIX_LIST, true)
                // Non-inclusive pop keeps the list on top. getBackStackEntry throws when the list
                // is not stacked, as after the direct open above, so nothing happens then.
                navController.popBackStack(R.id.jalnolix_list, false)
            }
        }
        super.onNewIntent(intent)
    }

    companion object {

        /**
         * Keys shared by createIntent, onCreate and onNewIntent.
         */
        private const val EXTRA_JALNOLIX_ID = "jalnolix_id"
        private const val EXTRA_BACK_TO_JALNOLIX_LIST = "back_to_jalnolix_list"

        /**
         * Without a jalnolixId the activity starts on the list; with one it opens that Jalnolix
         * directly.
         */
        fun createIntent(context: Context, jalnolixId: String?, backToJalnolixList: Boolean = false): Intent {
            return Intent(context, JalnolixActivity::class.java).apply {
                jalnolixId?.let {
                    putExtra(EXTRA_JALNOLIX_ID, it)
                }
                // Always written, so the extra is present even when false.
                putExtra(EXTRA_BACK_TO_JALNOLIX_LIST, backToJalnolixList)
            }
        }
    }
}
