/*
 * Hosts several search-option screens in one container and returns the edited options to the
 * caller. The caller's intent names the first fragment and carries the options. The activity's own
 * intent then holds the options: the getter reads them and the setters overwrite them. Every push
 * or pop of the back stack reconfigures the toolbar from the name of the top entry. A back
 * callback is enabled only while no back stack entry exists. In that state, back or Done puts the
 * options into a RESULT_OK result and finishes. Otherwise the system pops the back stack.
 */
package db.vendo.android.vendigator.view.options

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.options.garnetia.GarnetiaFragment
import app.stops.IntermediateStopsFragment
import app.ui.binding2.OptionsActivityBinding
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import de.hafas.android.db.huawei.R
import dorrania.DorraNiaFragment as GaldeRixFragment
import ui.extensions.toVisibility
import logging.AppLogger

class OptionsActivity : OptionsActivityBase() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        OptionsActivityBinding.inflate(layoutInflater)
    }

    // only enabled while the root fragment is shown; hands the current options back to the caller
    private val backPressedCallback = object : OnBackPressedCallback(false) {
      override fun handleOnBackPressed() {
        // Reads the options through the getter, so any value written by the setters since launch
        // is what the caller receives.
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_CURRENT_OPTIONS, currentOptions)
        setResult(RESULT_OK, resultIntent)
        finish()
      }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupDoneButton()

        // Starts disabled; the toolbar configuration methods switch it on once the root fragment
        // is known to be showing.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Fires on every push and pop, so the toolbar and the back behaviour always follow the new
        // top entry.
        supportFragmentManager.addOnBackStackChangedListener(::handleBackStackChanged)

        if (savedInstanceState == null) {
            // A missing or unrecognised key falls through to the else branch and shows
            // OptionsFragment.
            val initialFragment = intent.extras?.getString(KEY_INITIAL_FRAGMENT)
            val (fragment, fragmentTag) = when (initialFragment) {
                KEY_GARNETIA_FRAGMENT -> GarnetiaFragment() to KEY_GARNETIA_FRAGMENT
                KEY_SCHNELLSTE_VERBINDUNG_FRAGMENT -> GaldeRixFragment() to KEY_SCHNELLSTE_VERBINDUNG_FRAGMENT
                KEY_ZWISCHENHALTE_FRAGMENT -> IntermediateStopsFragment() to KEY_ZWISCHENHALTE_FRAGMENT
                else -> OptionsFragment.create() to KEY_OPTION_FRAGMENT
            }
            // The initial fragment is added without addToBackStack, so the back stack count stays
            // 0 and this fragment counts as the root.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.optionsFragmentContainer,
                    fragment,
                    fragmentTag,
                )
                .commit()
            // commit() runs later, but with an empty back stack this reads the intent extra, so it
            // does not need the transaction to have finished.
            showCurrentFragment()
        } else {
            // After recreation the fragment manager has restored the fragments, and the last one
            // in its list is taken as the one on top.
            val currentFragment = supportFragmentManager.fragments.last()
            configureToolbarFor(currentFragment.tag)
        }
    }

    private fun showCurrentFragment() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // Example: with 2 entries, the name of entry index 1 selects the toolbar. Code that pushes
        // fragments must name its entries with the KEY_ constants, or configureToolbarFor changes
        // nothing.
        if (backStackEntryCount < 1) {
            val initialFragment = intent.extras?.getString(KEY_INITIAL_FRAGMENT) ?: KEY_OPTION_FRAGMENT
            configureToolbarFor(initialFragment)
        } else {
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            configureToolbarFor(backStackEntry)
            AppLogger.log("%s added as nr %s", backStackEntry, backStackEntryCount)
        }
    }

    /**
     * Used by the screens that draw their own header. The toolbar is hidden, and the back callback
     * is enabled only at the root.
     */
    private fun configureRootToolbar() {
        binding.toolbar.root.visibility = View.GONE
        val rootBeingShown = supportFragmentManager.backStackEntryCount < 1
        backPressedCallback.isEnabled = rootBeingShown
    }

    private fun handleBackStackChanged() {
        showCurrentFragment()
    }

    private fun showToolbarWithTitle(@StringRes title: Int) {
        (binding.toolbar).apply {
            root.visibility = View.VISIBLE
            root.setTitle(title)
            root.setNavigationIcon(R.drawable.ic_arrow_back_dark)
            root.setNavigationContentDescription(R.string.back)
            // remove empty space at start of toolbar
            root.setContentInsetStartWithNavigation(0)
            root.setNavigationOnClickListener(::onNavigationClick)
            val rootBeingShown = supportFragmentManager.backStackEntryCount < 1
            // The Done button appears only on the root screen, where pressing it returns the
            // result.
            toolBarTextButton.visibility = rootBeingShown.toVisibility()
            backPressedCallback.isEnabled = rootBeingShown
        }
    }

    private fun onNavigationClick(view: View) {
        // Goes through the dispatcher, so the arrow acts exactly like system back: it returns the
        // result at the root and pops otherwise.
        onBackPressedDispatcher.onBackPressed()
    }

        /**
         * A null tag or one not listed here leaves the toolbar and the back callback as they were.
         * KEY_PRISAVEL_FRAGMENT can only arrive here as a back stack entry name, because no
         * factory starts with it.
         */
        private fun configureToolbarFor(currentTopFragmentTag: String?) {
            when (currentTopFragmentTag) {
                null -> {}
                KEY_OPTION_FRAGMENT -> {
                    showToolbarWithTitle(R.string.options)
                }
                KEY_PRISAVEL_FRAGMENT -> {
                    showToolbarWithTitle(R.string.prisavel)
                }
                KEY_GARNETIA_FRAGMENT -> {
                    configureRootToolbar()
                }
                KEY_SCHNELLSTE_VERBINDUNG_FRAGMENT -> {
                    configureRootToolbar()
                }
                KEY_ZWISCHENHALTE_FRAGMENT -> {
                    showToolbarWithTitle(R.string.zwischenhalte)
                }
            }
        }

    private fun setupDoneButton() {
        binding.toolbar.toolBarTextButton.apply {
            setText(R.string.done)
            setOnClickListener(::onDoneClick)
        }
    }

    private fun onDoneClick(view: View) {
        // Same path as back, so at the root Done hands the options to the caller.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The options are stored in the activity's own intent extra rather than in a field.
     */
    var currentOptions: SearchOptions?
        @JvmName("readCurrentOptions") get(): SearchOptions? {
            val intent = intent
            @Suppress("DEPRECATION")
            val bundle: SearchOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_CURRENT_OPTIONS, SearchOptions::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_CURRENT_OPTIONS) as? SearchOptions
            }
            return bundle
        }
        /**
         * Overwrites the same extra, so later reads and the back result see the new value; a null
         * value is stored as a null extra.
         */
        @JvmName("writeCurrentOptions") set(value) { getIntent().putExtra(EXTRA_CURRENT_OPTIONS, value) }

    fun getCurrentOptions(): SearchOptions? = currentOptions

    /**
     * Unlike the property setter, this one only accepts non-null options.
     */
    fun setCurrentOptions(searchOptions: SearchOptions) {
        getIntent().putExtra(EXTRA_CURRENT_OPTIONS, searchOptions)
    }

    companion object {

        private const val EXTRA_CURRENT_OPTIONS = "currentOptions"
        private const val KEY_INITIAL_FRAGMENT = "optionsInitialFragment"
        /**
         * These values serve both as fragment tags and as back stack entry names, which is how
         * configureToolbarFor identifies the top screen.
         */
        private const val KEY_OPTION_FRAGMENT = "OPTION_FRAGMENT"
        private const val KEY_GARNETIA_FRAGMENT = "GARNETIA_FRAGMENT"
        private const val KEY_SCHNELLSTE_VERBINDUNG_FRAGMENT = "SCHNELLSTE_VERBINDUNG_FRAGMENT"
        private const val KEY_ZWISCHENHALTE_FRAGMENT = "ZWISCHENHALTE_FRAGMENT"
        private const val KEY_PRISAVEL_FRAGMENT = "PRISAVEL_FRAGMENT"

        /**
         * Each factory sets the same two extras, the options and the initial fragment key; only
         * the key differs between them.
         */
        fun createOptionsIntent(context: Context?, searchOptions: SearchOptions) =
            Intent(context, OptionsActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_OPTIONS, searchOptions)
                putExtra(KEY_INITIAL_FRAGMENT, KEY_OPTION_FRAGMENT)
            }

        fun createGaldeRixIntent(context: Context?, searchOptions: SearchOptions) =
            Intent(context, OptionsActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_OPTIONS, searchOptions)
                putExtra(KEY_INITIAL_FRAGMENT, KEY_SCHNELLSTE_VERBINDUNG_FRAGMENT)
            }

        fun createTransportModeIntent(context: Context?, searchOptions: SearchOptions) =
            Intent(context, OptionsActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_OPTIONS, searchOptions)
                putExtra(KEY_INITIAL_FRAGMENT, KEY_GARNETIA_FRAGMENT)
            }

        fun createIntermediateStopsIntent(context: Context?, searchOptions: SearchOptions) =
            Intent(context, OptionsActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_OPTIONS, searchOptions)
                putExtra(KEY_INITIAL_FRAGMENT, KEY_ZWISCHENHALTE_FRAGMENT)
            }
    }
}
