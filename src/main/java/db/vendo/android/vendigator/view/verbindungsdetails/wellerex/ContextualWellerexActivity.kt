/*
 * Shows a train-run screen in an activity whose toolbar follows a string tag naming the top
 * fragment. On creation it shows the endpoint-blocked dialog, sets slide transitions, and adds the
 * first fragment using ids from the intent extras. Back-stack changes and onResume both feed the
 * tag into updateToolbar. The tag is saved to the instance state and restored, so it survives
 * recreation.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import ui.extensions.h
import ui.extensions.l
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.ui.binding2.MeldungenActivityBinding
import app.ui.common.EndpointBlockedUi
import app.connection.BeldalinTarget
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import de.hafas.android.db.huawei.R
import logging.AppLogger
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexTransitions
import ui.extensions.hide
import ui.extensions.show

class ContextualWellerexActivity : WellerexActivityBase() {

    private val binding: MeldungenActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        MeldungenActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Assigned in onCreate or updateTopFragment and read by onResume and onSaveInstanceState, so
     * it must be set before those run.
     */
    private lateinit var currentTag: String

    private lateinit var endpointBlockedDialog: AlertDialog

    private fun onBackStackChanged() {
        updateTopFragment()
    }

    /**
     * Each call first makes the toolbar visible and hides the container. "JalledorFragment" then
     * hides the toolbar again, and two tags set a title. Any other tag keeps the toolbar visible
     * with its previous title.
     */
    private fun updateToolbar(tag: String) {
        with(binding.toolbarLayout) {
            toolbar.show()
            container.hide()

            when (tag) {
                "JalledorFragment" -> {
                    toolbar.hide()
                }

                "WELLEREX_FRAGMENT" -> {
                    toolbar.setTitle(R.string.wellerexTitle)
                }

                "BAHNHOFSINFO_FRAGMENT" -> {
                    toolbar.setTitle(R.string.belvavikTitle)
                }
            }

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
            toolbar.setNavigationContentDescription(R.string.back)
            toolbar.setContentInsetStartWithNavigation(0)

            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.l()
            }
        }
    }

    /**
     * A count of 0 or less falls back to the WELLEREX tag. Otherwise the entry at index count - 1
     * is read. For example, a count of 3 reads index 2 and logs "added as nr 3". An entry with a
     * null name leaves the tag and toolbar unchanged.
     */
    private fun updateTopFragment() {
        val count = supportFragmentManager.w0()
        val bottomOfStack = 0

        if (count <= bottomOfStack) {
            currentTag = "WELLEREX_FRAGMENT"
            updateToolbar("WELLEREX_FRAGMENT")
            return
        }

        val fragmentTransaction =
            supportFragmentManager.v0(count - bottomOfStack - 1)
        fragmentTransaction.name?.let {
            currentTag = it
            updateToolbar(it)
            AppLogger.debug(
                "${fragmentTransaction.name} " +
                        "added as nr ${count - bottomOfStack}"
            )
        }
    }

    override fun finish() {
        super.finish()

        // Applied after super.finish with enter set to false, so the screen slides out to the
        // right over the one below.
        WellerexTransitions.overrideTransition(
            this,
            enter = false,
            moveIn = R.anim.stay_in_background,
            moveOut = R.anim.slide_out_right_on_top
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created and shown before the content view is set.
        endpointBlockedDialog =
            EndpointBlockedUi.createEndpointBlockedDialog(
                this
            )
        EndpointBlockedUi.showEndpointBlockedDialog(
            this,
            endpointBlockedDialog
        )

        WellerexTransitions.overrideTransition(
            this, enter = true,
            moveIn = R.anim.slide_in_right_on_top,
            moveOut = R.anim.stay_in_background
        )

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setContentView(binding.root)

        // Missing extras end onCreate here, before the listener and fragment are set up.
        // Bundle.getInt returns 0 for an absent key, so the abschnittsIndex check returns only
        // when extras is null.
        val reiseloesungsId = intent?.extras?.getString("verbindungsId") ?: return
        val zugIndex = intent?.extras?.getInt("abschnittsIndex") ?: return
        // A missing value defaults to KLASSE_2, while a string matching no Klasse constant makes
        // valueOf throw.
        val klasse = intent.extras?.getString("klasse")?.let { Klasse.valueOf(it) } ?: Klasse.KLASSE_2

        // Registers onBackStackChanged so the toolbar follows the fragment stack.
        supportFragmentManager.l(::onBackStackChanged)
        // Without a saved tag the train run fragment is shown fresh; otherwise the saved tag is restored.
        if (savedInstanceState == null || savedInstanceState.getString("currentTag") == null) {
            supportFragmentManager
                .q()
                .p(
                    R.id.rootContainer,
                    WellerexFragment.FragmentProvider.newInstance(
                        reiseloesungsId,
                        zugIndex,
                        klasse,
                        BeldalinTarget.Quameza(false)
                    ),
                )
                .h()

            // Matches the tag to the fragment just added.
            currentTag = "WELLEREX_FRAGMENT"
        } else {
            savedInstanceState.getString("currentTag")?.let { currentTag = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the toolbar for the current or restored tag.
        updateToolbar(currentTag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the key that onCreate reads back.
        outState.putString("currentTag", currentTag)
    }

    companion object
}
