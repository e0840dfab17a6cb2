/*
 * Runs the consent flow inside a navigation host and decides where the user goes once consent is
 * given. Callers build the launch intent with createIntent, and the getters read those extras back
 * later. The consent fragments report user actions through the FlowListener callbacks. onNext
 * picks the exit: a forwarded caller intent, the main activity, or simply finishing. A destination
 * listener swaps the toolbar's navigation icon for each screen of the flow.
 */
package db.vendo.android.vendigator.view.consentlayer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.consent.FlowListener
import app.ui.binding2.ConsentActivityBinding
import de.hafas.android.db.huawei.R
import navigation.startMainActivity
import web.openUrlInCustomTab

class ConsentActivity : BaseConsentActivity(), FlowListener {

    companion object ConsentActivityLauncher {
        private const val RESTART_TO_MAIN_ACTIVITY = "restartToMainActivity"
        private const val INTENT_FROM_CALLER = "intentFromCaller"

        /**
         * The caller intent is only stored when non-null, so callerIntent reads null later and
         * onNext falls back to the restart flag.
         */
        fun createIntent(
            context: Context,
            restartToMainActivity: Boolean,
            intentFromCaller: Intent?
        ): Intent {
            return Intent(context, ConsentActivity::class.java).apply {
                putExtra(RESTART_TO_MAIN_ACTIVITY, restartToMainActivity)
                intentFromCaller?.let { putExtra(INTENT_FROM_CALLER, intentFromCaller) }
            }
        }
    }

    /**
     * NONE is enough because the binding is only touched from the main thread. The first access
     * happens in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConsentActivityBinding.inflate(layoutInflater) }

    /**
     * Looked up on each access, so it only works after setContentView has inflated the fragment
     * container. Before that the cast fails.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.consentFragmentContainer) as NavHostFragment).navController

    /**
     * API 33 and newer use the typed getter. Older versions use the untyped one with a safe cast,
     * so a non-Intent extra yields null.
     */
    private val callerIntent: Intent?
        get() = intent.let { i ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) i.getParcelableExtra(INTENT_FROM_CALLER, Intent::class.java)
            else @Suppress("DEPRECATION") (i.getParcelableExtra<Parcelable>(INTENT_FROM_CALLER) as? Intent)
        }

    /**
     * Defaults to true when the extra is missing, for example when the activity was started
     * without createIntent.
     */
    private val shouldRestartToMainActivity: Boolean
        get() = intent.getBooleanExtra(RESTART_TO_MAIN_ACTIVITY, true)

    private fun setupToolbar() {
        binding.rootToolbar.toolbar.apply {
            setSupportActionBar(this)
            // Removes the extra start inset a toolbar adds when it shows a navigation icon.
            setContentInsetStartWithNavigation(0)

            with(navController) {
                this@ConsentActivity.setupActionBarWithNavController(this)
                addOnDestinationChangedListener { controller, destination, arguments ->
                    onNavigationDestinationChanged(controller, destination, arguments)
                }
            }
        }
    }

    private fun onNavigationDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) = when (destination.id) {
        R.id.consentLevel1Fragment -> {
            binding.rootToolbar.toolbar.apply {
                // When the flow restarts to the main activity, no close icon is set, so the user
                // cannot leave the first screen this way.
                if (!shouldRestartToMainActivity) {
                    setNavigationIcon(R.drawable.ic_close)
                    setNavigationContentDescription(R.string.close)
                    setNavigationOnClickListener { onCloseClicked(it) }
                }
            }
        }
        // Deeper screens get a back arrow wired to navigateUp.
        R.id.consentLevel2Fragment, R.id.consentLevel3MarketingFragment, R.id.consentLevel3RequiredFragment, R.id.imprintFragment -> {
            binding.rootToolbar.toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                setNavigationContentDescription(R.string.back)
                setNavigationOnClickListener { onBackClicked(it) }
            }
        }
        else -> Unit
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        navController.navigateUp()
    }

    // == FlowListener
    override fun onBack() {
        // Uses an action defined on the level-1 destination, so it is only valid while that screen
        // is current.
        navController.navigate(R.id.action_consentLevel1Fragment_to_imprintFragment)
    }

    override fun onNext() {
        // The order sets priority: caller intent, then main activity, then finish. For example,
        // createIntent(ctx, false, null) ends in finish().
        when {
            callerIntent != null -> startActivity(callerIntent)
            shouldRestartToMainActivity -> startMainActivity()
            else -> finish()
        }
    }

    override fun onCancel() {
        // The data protection page opens in a custom tab, outside the navigation graph.
        val url = getString(R.string.urlDataProtection)
        openUrlInCustomTab(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, and then the default handling
        // applies.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
