/*
 * Hosts the catalogue navigation graph and sets the shared toolbar to match the current
 * destination. onCreate starts the graph with the launch intent's extras as start arguments, then
 * adds a destination listener that sets the title, navigation icon and click handler for each
 * screen, and hides the toolbar on the filter screen. When a new intent arrives with force_reload
 * set, the selection screen's back stack entry is flagged and the stack is popped back to it.
 */
package db.vendo.android.vendigator.view.katalog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.ui.binding2.KatalogActivityBinding
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import androidx.core.view.isVisible

class KatalogActivity : KatalogBaseActivity() {

    /**
     * The NONE mode skips locking, which holds because the binding is read only from onCreate and
     * the destination listener, both on the main thread.
     */
    private val binding: KatalogActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        KatalogActivityBinding.inflate(layoutInflater)
    }

    /**
     * Uses the typed getter from API 33 on and a safe cast below it, so a missing or wrongly typed
     * extra gives null and falls to the emptyString title; only BC and REGIONALEANGEBOTE have
     * their own titles.
     */
    private fun KatalogActivity.getClusterTitleResId(): Int {
        val cluster: KatalogContract.Cluster? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("cluster", KatalogContract.Cluster::class.java)
        } else {
            intent.getSerializableExtra("cluster") as? KatalogContract.Cluster
        }
        return when (cluster) {
            KatalogContract.Cluster.BC -> R.string.katalogBancardAuswahlTitle
            KatalogContract.Cluster.REGIONALEANGEBOTE -> R.string.katalogRegionaleAngeboteAuswahlTitle
            else -> R.string.emptyString
        }
    }

    private fun getNavController(): NavController {
        // The cast needs the layout to be set already, so this must not run before setContentView.
        val navHost = supportFragmentManager.findFragmentById(R.id.katalogFragmentContainer) as NavHostFragment
        return navHost.navController
    }

    private fun setupNavigation() {
        setSupportActionBar(binding.toolbar.rootToolbar)
        binding.toolbar.rootToolbar.setContentInsetStartWithNavigation(0)
        val navController = getNavController()
        setupActionBarWithNavController(navController)
        // The listener is added after setupActionBarWithNavController, so its titles and icons
        // come after the ones that call installs. Only three destinations are handled below;
        // others keep the setup's defaults.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.katalogFilterFragment) {
                supportActionBar?.hide()
                binding.toolbar.rootToolbarProgress.isVisible = false
            } else {
                supportActionBar?.show()
                binding.toolbar.rootToolbarProgress.isVisible = true
            }

            when (destination.id) {
                R.id.katalogAuswahlFragment -> {
                    binding.toolbar.rootToolbar.apply {
                        supportActionBar?.setTitle(getClusterTitleResId())
                        setNavigationIcon(R.drawable.ic_close)
                        setNavigationContentDescription(R.string.close)
                        // Here the navigation button closes the whole activity rather than popping
                        // the graph.
                        setNavigationOnClickListener(::closeOnNavigationClick)
                    }
                }

                R.id.katalogDetailsFragment -> {
                    binding.toolbar.rootToolbar.apply {
                        // If the arguments are null, or selectedAngebot is missing or of another
                        // type, the title set earlier stays.
                        if (arguments != null) {
                            val angebotsInfo: KatalogAngebotsInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getSerializable("selectedAngebot", KatalogAngebotsInfo::class.java)
                            } else {
                                arguments.getSerializable("selectedAngebot") as? KatalogAngebotsInfo
                            }
                            angebotsInfo?.let {
                                setTitle(it.anzeigeName)
                            }
                        }
                        setNavigationIcon(R.drawable.ic_arrow_back_dark)
                        setNavigationContentDescription(R.string.back)
                        setNavigationOnClickListener(::navigateBack)
                    }
                }

                R.id.katalogKonfigurationFragment -> {
                    binding.toolbar.rootToolbar.apply {
                        setTitle(R.string.katalogTortatraKonfigrationTitle)
                        setNavigationIcon(R.drawable.ic_arrow_back_dark)
                        setNavigationContentDescription(R.string.back)
                        setNavigationOnClickListener(::navigateBackFromKonfiguration)
                    }
                }
            }
        }
    }

    private fun closeOnNavigationClick(view: View) {
        finish()
    }

    private fun navigateBack(view: View) {
        getNavController().popBackStack()
    }

    private fun navigateBackFromKonfiguration(view: View) {
        getNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navController = getNavController()
        // Setting the graph before setupNavigation means the listener, when added, is called at
        // once for the start destination.
        navController.setGraph(R.navigation.katalog_nav_graph, intent.extras)
        setupNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        if (intent?.getBooleanExtra("force_reload", false) == true) {
            // Flag the selection screen for a reload and return to it
            val navController = getNavController()
            // getBackStackEntry throws if the selection screen is not on the back stack. The flag
            // is written before popping so that the selection fragment's onViewCreated finds it
            // when its view is rebuilt. With inclusive false, that entry stays and every entry
            // above it is removed.
            navController.getBackStackEntry(R.id.katalogAuswahlFragment).savedStateHandle["force_reload"] = true
            navController.popBackStack(R.id.katalogAuswahlFragment, false)
        }
        super.onNewIntent(intent)
    }

    companion object {
        /**
         * For example, createIntent(ctx, Cluster.BC) carries cluster=BC and force_reload=false,
         * and the selection screen gets the katalogBancardAuswahlTitle title.
         */
        fun createIntent(
            context: Context,
            cluster: KatalogContract.Cluster,
            forceReload: Boolean = false,
        ) = Intent(context, KatalogActivity::class.java).apply {
            putExtra("cluster", cluster)
            putExtra("force_reload", forceReload)
        }
    }
}
