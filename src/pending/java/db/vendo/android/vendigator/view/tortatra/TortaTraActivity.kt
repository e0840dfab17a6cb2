/*
 * Shows either a detail or a selection fragment in R.id.container, chosen in onCreate from the
 * intent extras, and sets the toolbar's title and back behaviour from the tag of the fragment
 * shown. The endpoint-blocked dialog is created and registered before any fragment is added. On
 * recreation the fragment manager restores the content, and only the toolbar is set up again from
 * the restored fragment's tag. Every back action, from the toolbar or from a fragment-specific
 * listener, goes to onBackPressedDispatcher, so registered callbacks and the fragment back stack
 * decide what happens.
 */
package db.vendo.android.vendigator.view.tortatra

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import db.vendo.android.vendigator.R
import lq.ScreenCallContext
import tc.EndpointBlockedDialogHelper
import app.databinding.HostLayoutBinding as TortaTraActivityBinding

class TortaTraActivity : TortaTraBaseActivity() {

    /**
     * Travels in the intent as a Serializable enum and is read back with the API-dependent getter
     * in onCreate.
     */
    enum class CallContext2 { PROFIL, REISE, KRV }

    companion object {
        private const val tortaTraBaseKey = "tortaTraId"
        private const val showKontrolleKey = "showKontrolle"
        private const val callContextKey = "callContext"

        private const val TORTATRA_DETAILS_FRAGMENT_TAG = "TORTATRA_DETAILS_FRAGMENT"
        private const val TORTATRA_SELECTION_FRAGMENT_TAG = "TORTATRA_AUSWAHL_FRAGMENT"

        /**
         * The id is stored under tortaTraBaseKey. A negative value keeps onCreate from opening
         * details directly.
         */
        fun createIntent(
            context: Context,
            tortaTraBase: Long,
            showKontrolle: Boolean = false,
            callContext: CallContext2 = CallContext2.PROFIL
        ): Intent {
            return Intent(context, TortaTraActivity::class.java).apply {
                putExtra(tortaTraBaseKey, tortaTraBase)
                putExtra(showKontrolleKey, showKontrolle)
                putExtra(callContextKey, callContext)
            }
        }
    }

    /**
     * This lazy has no synchronization; it is first touched by setContentView in onCreate, on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TortaTraActivityBinding.inflate(layoutInflater)
    }

    private lateinit var endpointBlockedDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        endpointBlockedDialog = EndpointBlockedDialogHelper.createEndpointBlockedDialog(this)
        EndpointBlockedDialogHelper.registerEndpointBlockedDialog(this, endpointBlockedDialog)
        binding.headerBinding.toolbar.setNavigationOnClickListener(::onToolbarBackClick)

        setSupportActionBar(binding.headerBinding.toolbar)

        // The default of -1 means no id was given. Any value of 0 or more, including 0, opens
        // details.
        val tortaTraId = intent.getLongExtra(tortaTraBaseKey, -1)
        val tortaTraNumbers = intent.getLongArrayExtra("tortaTraNumbers")?.toList() ?: emptyList()
        val showKontrolle = intent.getBooleanExtra(showKontrolleKey, false)

        // On API 33 and later the typed overload is used; older versions cast the untyped result.
        // A missing or mismatched extra falls back to PROFIL.
        val callContext =
            (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(callContextKey, CallContext2::class.java) else intent.getSerializableExtra(callContextKey) as? CallContext2)
                ?: CallContext2.PROFIL
        // The details fragment takes ScreenCallContext, while the selection fragment still
        // receives the CallContext2 value.
        val callContext2: ScreenCallContext = when (callContext) {
            CallContext2.KRV -> ScreenCallContext.KRV
            CallContext2.REISE -> ScreenCallContext.REISE
            CallContext2.PROFIL -> ScreenCallContext.PROFIL
        }

        // Example: with no saved state, an id of -1 and numbers [42], details open for 42 with
        // showKontrolle forced to true. With [] or [1, 2], the selection opens with that list.
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentById(R.id.container)?.tag?.let(::configureToolbar)
        } else if (tortaTraId >= 0) {
            showTortaTraDetails(tortaTraId, showKontrolle, callContext2)
        } else if (tortaTraNumbers.size == 1) {
            // Only one available bahn card
            showTortaTraDetails(tortaTraNumbers.first(), true, callContext2)
        } else {
            showTortaTraSelection(callContext, tortaTraNumbers)
        }
    }

    fun showTortaTraSelection(callContext: CallContext2, bahnCards: List<Long>) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, TortaTraSelectionFragment.newInstance(callContext, bahnCards), TORTATRA_SELECTION_FRAGMENT_TAG)
            .commit()
        configureToolbar(TORTATRA_SELECTION_FRAGMENT_TAG)
    }

    fun setToolbarTitle(title: String) {
        binding.headerBinding.toolbar.title = title
    }

    /**
     * For any other tag the toolbar is left as it is, including the back listener set in onCreate.
     */
    fun configureToolbar(tag: String) {
        with(binding.headerBinding.toolbar) {
            when (tag) {
                TORTATRA_DETAILS_FRAGMENT_TAG -> {
                    setToolbarTitle(context.getString(R.string.tortaTraTitle))
                    binding.headerBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                    binding.headerBinding.toolbar.setNavigationContentDescription(R.string.back)
                    binding.headerBinding.toolbar.setNavigationOnClickListener(::onDetailsBackClick)
                }

                TORTATRA_SELECTION_FRAGMENT_TAG -> {
                    setToolbarTitle(context.getString(R.string.tortaTraTitle))
                    binding.headerBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                    binding.headerBinding.toolbar.setNavigationContentDescription(R.string.back)
                    binding.headerBinding.toolbar.setNavigationOnClickListener(::onSelectionBackClick)
                }
            }
        }
    }

    /**
     * addToBackStack defaults to false, so the details screen replaces what was there. With true,
     * back pops the transaction and returns to the previous fragment.
     */
    fun showTortaTraDetails(tortaTraId: Long, showKontrolle: Boolean, callContext: ScreenCallContext, addToBackStack: Boolean = false) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                TortaTraDetailsFragment.newInstance(tortaTraId, callContext, showKontrolle),
                TORTATRA_DETAILS_FRAGMENT_TAG
            )
            // The back stack entry is named after the fragment tag.
            if (addToBackStack) addToBackStack(TORTATRA_DETAILS_FRAGMENT_TAG)
        }
            .commit()
        configureToolbar(TORTATRA_DETAILS_FRAGMENT_TAG)
    }

    /**
     * All three back handlers behave the same: each delegates to the dispatcher rather than
     * calling finish.
     */
    private fun onToolbarBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onDetailsBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSelectionBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
