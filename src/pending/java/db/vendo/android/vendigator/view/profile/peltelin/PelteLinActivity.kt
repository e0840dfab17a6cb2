/*
 * Hosts a navigation graph in a fragment container and adapts the toolbar to each destination.
 * onCreate inflates the binding, sets it as content, then makes the toolbar the action bar and
 * registers a destination listener. For three known destinations the listener sets a back icon
 * with its description, a click handler and a normal-style title. Any other destination leaves the
 * toolbar as the last matching branch set it.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import db.vendo.android.vendigator.R
import kotlin.sequences.firstOrNull
import app.ui.binding.FragmentHostBinding
import androidx.navigation.NavController

class PelteLinActivity : BasePelteLinActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, PelteLinActivity::class.java)
    }

    /**
     * Not synchronized; it is first read in onCreate on the main thread, so it is inflated once,
     * before setContentView.
     */
    private val binding: FragmentHostBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHostBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavigation()
    }

    /**
     * Looked up on every access, so it only works after setContentView; if fragmentContainer is
     * missing or is not a NavHostFragment, the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

    private fun setupNavigation() {
        with(binding.toolbarBinding.toolbar) {
            setSupportActionBar(this)
            // Sets the start inset to zero when a navigation button is shown, so the title is not
            // pushed further right.
            setContentInsetStartWithNavigation(0)
            navController.also {
                NavigationUI.setupActionBarWithNavController(this@PelteLinActivity, it)
                it.addOnDestinationChangedListener { _, dest, _ ->
                    when (dest.id) {
                        R.id.bahn_bonus_main -> {
                            setNavigationIcon(R.drawable.ic_arrow_back)
                            setNavigationContentDescription(R.string.back)
                            // On this destination the navigation button closes the activity
                            // instead of acting on the nav controller.
                            setNavigationOnClickListener { finish() }
                            applyToolbarTitle(R.string.bahn_bonus_title, Typeface.NORMAL)
                        }
                        R.id.bahn_bonus_buyin_info -> {
                            setNavigationIcon(R.drawable.ic_arrow_back)
                            setNavigationContentDescription(R.string.back)
                            setNavigationOnClickListener { navController.d0() }
                            applyToolbarTitle(R.string.bahn_bonus_buyin_info_title, Typeface.NORMAL)
                        }
                        R.id.bahn_bonus_vouchers -> {
                            setNavigationIcon(R.drawable.ic_arrow_back)
                            setNavigationContentDescription(R.string.back)
                            setNavigationOnClickListener { navController.d0() }
                            applyToolbarTitle(R.string.bahn_bonus_gutscheine_title, Typeface.NORMAL)
                        }
                    }
                }
            }
        }
    }

    // Applies the style to the toolbar's title view, if found, and sets the title
    private fun Toolbar.applyToolbarTitle(
        titleId: Int,
        style: Int
    ) {
        (this.children.firstOrNull() as? AppCompatTextView)?.also { view ->
            view.typeface = Typeface.create(
                view.typeface,
                style
            )
        }
        // The title is set even when the toolbar's first child is not an AppCompatTextView; in
        // that case the style is simply not applied.
        setTitle(titleId)
    }
}
