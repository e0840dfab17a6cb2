/*
 * Hosts a navigation graph in an activity and keeps its toolbar in step with the current
 * destination. onCreate sets the layout, then makes the toolbar the action bar and links it to the
 * nav host's controller. A destination listener then resets the icon, its description, click
 * action and title for each known screen. A companion factory builds the launch intent.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.ui.binding.FragmentHostBinding
import app.support2.AppStrings
import app.support2.WagensitzplatzreservierungenEntity
import kotlin.sequences.firstOrNull
import app.resources.IdResources
import resources.StringResources

internal class PelteLinActivity : PelteLinActivityBase() {

    /**
     * Created on first use in onCreate and only read on the main thread, so no lazy locking is
     * used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentHostBinding.inflate(layoutInflater) }

    /**
     * Looked up on each read, so it needs the layout from onCreate to hold a NavHostFragment under
     * this id, or the cast throws.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(IdResources.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupNavigation, which reads the toolbar and nav host from this layout.
        setContentView(binding.root)
        setupNavigation()
    }

    private fun setupNavigation() {
        val toolbar = binding.toolbarBinding.toolbar
        setSupportActionBar(toolbar)
        toolbar.setContentInsetStartWithNavigation(0)

        val navController = this.navController
        setupActionBarWithNavController(navController)
        // Destination ids not matched below leave the toolbar as it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                IdResources.rootDestination -> {
                    toolbar.setNavigationIcon(WagensitzplatzreservierungenEntity.navigationIcon)
                    toolbar.setNavigationContentDescription(AppStrings.navigationDescription)
                    // The root screen has nothing to pop, so its icon closes the activity instead
                    // of navigating up.
                    toolbar.setNavigationOnClickListener { finish() }
                    toolbar.applyTitleStyle(StringResources.rootTitle, Typeface.NORMAL)
                }
                IdResources.childDestination -> {
                    toolbar.setNavigationIcon(WagensitzplatzreservierungenEntity.navigationIcon)
                    toolbar.setNavigationContentDescription(AppStrings.navigationDescription)
                    toolbar.setNavigationOnClickListener { navController.navigateUp() }
                    toolbar.applyTitleStyle(StringResources.childTitle, Typeface.NORMAL)
                }
                IdResources.secondChildDestination -> {
                    toolbar.setNavigationIcon(WagensitzplatzreservierungenEntity.navigationIcon)
                    toolbar.setNavigationContentDescription(AppStrings.navigationDescription)
                    toolbar.setNavigationOnClickListener { navController.navigateUp() }
                    toolbar.applyTitleStyle(StringResources.secondChildTitle, Typeface.NORMAL)
                }
            }
        }
    }

    // Applies the typeface style to the toolbar's title view (when present) and sets the title.
    private fun Toolbar.applyTitleStyle(titleRes: Int, style: Int) {
        // Treats the first child as the title view; if it is not an AppCompatTextView, only the
        // title text changes.
        val titleView = this.children.firstOrNull() as? AppCompatTextView
        titleView?.setTypeface(Typeface.create(titleView.typeface, style))
        setTitle(titleRes)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, PelteLinActivity::class.java)
        }
    }
}
