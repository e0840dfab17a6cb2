/*
 * Hosts the card screens in one fragment container and, on first creation, uses the launching
 * intent's extras to choose between a details view and a selection list. createIntent writes an
 * id, a control flag and a call context. onCreate reads them back with fallbacks, maps the call
 * context to a details tab and swaps in a fragment, while a restored instance only reconfigures
 * the toolbar for the fragment already shown. Each show method replaces the container's fragment
 * under a fixed tag and then calls configureToolbar with that tag, so the toolbar's navigation
 * listener follows the visible fragment.
 */
package db.vendo.android.vendigator.feature.tortatra.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.common.EndpointBlockedUi.createEndpointBlockedDialog
import app.ui.common.EndpointBlockedUi.showEndpointBlockedDialog
import app.databinding.HostLayoutBinding
import tortatra.details.TortaTraTab
import app.support2.AppIcons
import app.support2.AppStrings
import app.tortatra.ui.ViewIds

class TortaTraActivity : TortaTraActivityBase() {

    /**
     * Lazy without synchronization, so it must only be read on the main thread; setContentView in
     * onCreate is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HostLayoutBinding.inflate(layoutInflater) }

    /**
     * Travels as a Serializable extra; onCreate maps each value one-to-one onto a details tab, and
     * an absent or unreadable value falls back to PROFIL.
     */
    enum class CallContext2 { PROFIL, REISE, KRV }

    companion object {
        /**
         * Sets no card-list extra, so an id of zero or more sends onCreate to the details branch,
         * while a negative id leads to the selection screen with an empty list.
         */
        fun createIntent(
            context: Context,
            tortaTraId: Long,
            showKontrolle: Boolean = false,
            callContext: CallContext2 = CallContext2.PROFIL
        ) = Intent(context, TortaTraActivity::class.java).apply {
            putExtra(EXTRA_BAHN_CARD, tortaTraId)
            putExtra(EXTRA_SHOW_KONTROLLE, showKontrolle)
            putExtra(EXTRA_CALL_CONTEXT, callContext)
        }

        private const val EXTRA_BAHN_CARD = "tortaTraId"
        private const val EXTRA_BAHN_CARDS = "tortaTraNumbers"
        private const val EXTRA_SHOW_KONTROLLE = "showKontrolle"
        private const val EXTRA_CALL_CONTEXT = "callContext"

        /**
         * Each tag both names the fragment in the container and selects the matching toolbar setup
         * in configureToolbar.
         */
        private const val TORTATRA_DETAILS_FRAGMENT = "TORTATRA_DETAILS_FRAGMENT"
        private const val TORTATRA_AUSWAHL_FRAGMENT = "TORTATRA_AUSWAHL_FRAGMENT"
    }

    private lateinit var endpointBlockedDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The dialog is built once per activity instance and passed straight to
        // showEndpointBlockedDialog.
        endpointBlockedDialog = createEndpointBlockedDialog(this)
        showEndpointBlockedDialog(this, endpointBlockedDialog)

        // This listener is replaced as soon as configureToolbar runs for one of the two known
        // tags.
        binding.headerBinding.toolbar.setNavigationOnClickListener { navigateBackFromActivity(it) }
        setSupportActionBar(binding.headerBinding.toolbar)

        // -1 marks an absent id; any value of zero or more selects the details branch below.
        val extraId = intent.getLongExtra(EXTRA_BAHN_CARD, -1)
        val extraBahnCards = intent.getLongArrayExtra(EXTRA_BAHN_CARDS)?.toList() ?: emptyList()
        val showKontrolle = intent.getBooleanExtra(EXTRA_SHOW_KONTROLLE, false)
        // From API 33 on, the typed getter is used; earlier versions cast, so a missing or foreign
        // value becomes null and then PROFIL.
        val callerContext = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_CALL_CONTEXT, CallContext2::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_CALL_CONTEXT) as? CallContext2
            }
            ) ?: CallContext2.PROFIL
        val tab =
            when (callerContext) {
                CallContext2.PROFIL -> TortaTraTab.PROFIL
                CallContext2.REISE -> TortaTraTab.REISE
                CallContext2.KRV -> TortaTraTab.KRV
            }

        if (savedInstanceState != null) {
            // The restored fragments and back stack stay; only the toolbar is set for the one shown.
            supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)?.tag?.let(::configureToolbar)
        } else if (extraId >= 0) {
            showTortaTraDetails(extraId, showKontrolle, tab)
        } else {
            // Example: a list with exactly one id opens that card's details with showKontrolle
            // true, while an empty list or two or more ids show the selection list.
            if (extraBahnCards.size == 1) {
                showTortaTraDetails(extraBahnCards.first(), true, tab)
            } else {
                showTortaTraSelection(callerContext, extraBahnCards)
            }
        }
    }

    fun showTortaTraDetails(
        tortaTraId: Long,
        showKontrolle: Boolean,
        callContext: TortaTraTab,
        addToBackStack: Boolean = false
    ) {
        supportFragmentManager.beginTransaction().apply {
            val details =
                TortaTraDetailsFragment.newInstance(tortaTraId, callContext, showKontrolle)
            replace(ViewIds.fragmentContainer, details, TORTATRA_DETAILS_FRAGMENT)
            // Only the selection fragment passes true, so Back from those details returns to the
            // list; the first details view is not on the back stack, so Back there leaves the
            // activity.
            if (addToBackStack) {
                addToBackStack(TORTATRA_DETAILS_FRAGMENT)
            }
        }.commit()
        // commit is asynchronous, so the toolbar is set up before the new fragment is actually
        // attached.
        configureToolbar(TORTATRA_DETAILS_FRAGMENT)
    }

    fun showTortaTraSelection(callContext: CallContext2, bahnCards: List<Long>) {
        supportFragmentManager.beginTransaction().apply {
            replace(ViewIds.fragmentContainer, TortaTraSelectionFragment.newInstance(callContext, bahnCards), TORTATRA_AUSWAHL_FRAGMENT)
        }.commit()
        configureToolbar(TORTATRA_AUSWAHL_FRAGMENT)
    }

    fun setToolbarTitle(title: String) {
        binding.headerBinding.toolbar.title = title
    }

    /**
     * Any tag other than the two known ones leaves the toolbar unchanged.
     */
    fun configureToolbar(tag: String) {
        with(binding.headerBinding.toolbar) {
            when (tag) {
                TORTATRA_DETAILS_FRAGMENT -> {
                    setToolbarTitle(context.getString(AppStrings.TITLE))
                    setNavigationIcon(AppIcons.BACK)
                    setNavigationContentDescription(AppStrings.NAVIGATION_DESCRIPTION)
                    setNavigationOnClickListener { navigateBackFromDetails(it) }
                }

                TORTATRA_AUSWAHL_FRAGMENT -> {
                    setToolbarTitle(context.getString(AppStrings.TITLE))
                    setNavigationIcon(AppIcons.BACK)
                    setNavigationContentDescription(AppStrings.NAVIGATION_DESCRIPTION)
                    setNavigationOnClickListener { navigateBackFromSelection(it) }
                }
            }
        }
    }

    private fun navigateBackFromActivity(view: View) {
        // Going through the dispatcher instead of finishing lets the fragment back stack pop first
        // when details were opened from the list.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateBackFromDetails(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateBackFromSelection(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
