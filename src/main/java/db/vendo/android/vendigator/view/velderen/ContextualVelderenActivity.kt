/*
 * Hosts a VelderenFragment for one section of a connection, behind a toolbar with a back arrow.
 * onCreate creates the endpoint-blocked dialog and hands it to EndpointBlockedUi. It then sets the
 * enter animation, sets the content view and the toolbar, and builds the fragment from the intent
 * extras. finish plays the matching exit animation.
 */
package db.vendo.android.vendigator.view.velderen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.common.EndpointBlockedUi
import app.ui.binding2.ActivityVelderenBinding
import de.hafas.android.db.huawei.R
import app.navigation3.SupportCategory
import app.di2.ActivityTransitions

class ContextualVelderenActivity : VelderenActivityBase() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var endpointBlockedDialog: AlertDialog

    companion object

    /**
     * Inflated on first access, which is setContentView in onCreate. The unsynchronized lazy
     * relies on main-thread access only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVelderenBinding.inflate(layoutInflater)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
        toolbar.setNavigationContentDescription(R.string.back)
        // Clicks go through the back dispatcher, so registered back callbacks run before the
        // default finish.
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun finish() {
        super.finish()
        ActivityTransitions.overrideTransition(this, false, R.anim.stay_in_background, R.anim.slide_out_right_on_top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)
        ActivityTransitions.overrideTransition(this, true, R.anim.slide_in_right_on_top, R.anim.stay_in_background)
        setContentView(binding.root)
        setupToolbar()

        // No fragment is added unless verbindungsId is present. A missing abschnittsIndex makes
        // getInt return 0, so only verbindungsId gives section 0.
        intent.extras?.getString("verbindungsId")?.let { reiseId ->
            intent.extras?.getInt("abschnittsIndex")?.let { abschnittsIndex ->
                val fragment =
                    VelderenFragment.newInstance(reiseId, abschnittsIndex, SupportCategory.JALTERIO)
                // replace, not add, so after recreation a new fragment swaps out any restored one
                // instead of stacking.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.velderenRootContainer, fragment)
                    .commit()
            }
        }
    }
}
