/*
 * Lists a set of card ids handed in by the host and opens a card's details when one is tapped.
 * newInstance stores the ids and the call context in the arguments. onViewCreated wires the
 * injected adapter to the recycler and asks the view model to load those ids, and the observer
 * registered in onCreate pushes each result into the adapter. The view model is started and
 * stopped with the fragment's visibility.
 */
package db.vendo.android.vendigator.feature.tortatra.view

import android.os.Build
import android.os.Bundle
import android.view.View
import app.welsatec.TravelOptionAdapter as BahnCardAdapter
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.feature.tortatra.databinding.FragmentTortatraAuswahlBinding
import ui.extensions.viewBindingLazy
import tortatra.details.TortaTraAuswahlContract as BahnCardSelectionViewModel
import tortatra.details.TortaTraAuswahlViewModel as BahnCardSelectionViewModelImpl
import app.ixroto.TortaTraSelectionContent
import tortatra.details.TortaTraTab
import javax.inject.Inject
import timber.log.Timber
import app.tortatra.ui.LayoutResources

class TortaTraSelectionFragment : TortaTraFragmentBase(LayoutResources.LAYOUT_SCREEN) {

    companion object {
        fun newInstance(callContext: TortaTraActivity.CallContext2, bahnCards: List<Long>): TortaTraSelectionFragment {
            val fragment = TortaTraSelectionFragment()

            val bundle = Bundle().apply {
                putLongArray(EXTRA_BAHN_CARDS, bahnCards.toLongArray())
                putSerializable(EXTRA_CALL_CONTEXT, callContext)
            }
            fragment.arguments = bundle

            return fragment
        }

        private const val EXTRA_BAHN_CARDS = "extraBahnCards"
        private const val EXTRA_CALL_CONTEXT = "extraCallContext"
    }

    /**
     * Typed as the contract but created as the implementation, scoped to this fragment.
     */
    val viewModel: BahnCardSelectionViewModel by viewModels<BahnCardSelectionViewModelImpl>()

    // The binding is created reflectively through its static bind method on the fragment's view
    private val binding by viewBindingLazy(
        {
            FragmentTortatraAuswahlBinding::class.java
                .getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentTortatraAuswahlBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Must be injected before onViewCreated, where setupAdapter uses it; reading it earlier
     * throws.
     */
    @Inject lateinit var tortaTraAdapter: BahnCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once with the fragment itself as owner, so updates arrive while the fragment
        // is started, even across view recreation; showBahnCards only touches the adapter.
        observeBahnCards()
    }

    override fun onStart() {
        super.onStart()

        viewModel.start()
    }

    override fun onStop() {
        super.onStop()

        viewModel.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        // The ids come from newInstance; without them only an error is logged and nothing is
        // loaded.
        val bahnCards = arguments?.getLongArray(EXTRA_BAHN_CARDS)?.toList()

        if (bahnCards != null) {
            viewModel.loadBahnCards(bahnCards)
        } else {
            Timber.e("Could not load any Bahncards to show. Something went wrong")
        }
    }

    private fun observeBahnCards() {
        viewModel.bahnCards.observe(this) { bahnCards ->
            showBahnCards(bahnCards)
        }
    }

    private fun setupAdapter() {
        tortaTraAdapter.setListener { tortaTraId ->
            (activity as? TortaTraActivity)?.let { activity ->
                openDetailsFromActivity(activity, tortaTraId)
            } ?: run {
                // Without a hosting TortaTraActivity, a new activity is started carrying the
                // stored call context. There showKontrolle is true and the tab follows that
                // context instead of being fixed to KRV.
                val intent = TortaTraActivity.createIntent(requireContext(), tortaTraId, true, readCallContext())
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = tortaTraAdapter
    }

    private fun openDetailsFromActivity(activity: TortaTraActivity, tortaTraId: Long) {
        // Opens the KRV tab with showKontrolle true and adds to the back stack, so Back returns to
        // this list.
        activity.showTortaTraDetails(tortaTraId, true, TortaTraTab.KRV, addToBackStack = true)
    }

    /**
     * Falls back to REISE when the arguments or the value are missing, unlike the activity's
     * PROFIL default.
     */
    private fun readCallContext(): TortaTraActivity.CallContext2 {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_CALL_CONTEXT, TortaTraActivity.CallContext2::class.java)
            } else {
                it.getSerializable(EXTRA_CALL_CONTEXT) as? TortaTraActivity.CallContext2
            }
        } ?: TortaTraActivity.CallContext2.REISE
    }

    fun showBahnCards(bahnCards: List<TortaTraSelectionContent>) {
        with(tortaTraAdapter) {
            setItems(bahnCards)
            // The whole list is redrawn after the items are replaced, since no per-item change is
            // computed.
            notifyDataSetChanged()
        }
    }
}
