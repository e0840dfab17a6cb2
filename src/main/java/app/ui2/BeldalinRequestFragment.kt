package app.ui2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.beldalin.BeldalinListItem
import app.beldalin.SearchEvent
import app.beldalin.UiContent
import beldalin.TripListAdapter
import app.colors.ReisewunschView
import app.beldalin.BeldalinViewModel as BeldalinRequestViewModel
import app.ui.binding2.BeldalinBinding as FragmentBeldalinRequestBinding
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import tracking2.QualtricsTracker
import ui.extensions.viewBindingLazy

/**
 * Fragment for a Beldalin request.
 */
public class BeldalinRequestFragment : HiltFragment(R.layout.fragment_beldalin_request) {
    /** Set by FragmentFieldInjector before the view model is first used. */
    @JvmField
    var factory: BeldalinRequestViewModel.Factory? = null

    @JvmField
    var qualtricsWrapper: QualtricsTracker? = null

    @JvmField
    var reisewunschComponent: ReisewunschView? = null

    private val binding: FragmentBeldalinRequestBinding by viewBindingLazy()
    private val viewModel by viewModels<BeldalinRequestViewModel> {
        BeldalinRequestViewModel.provideFactory(
            checkNotNull(factory) { "BeldalinRequestFragment is not injected" },
            requireArguments().getSerializable(ARG_REQUEST_CONTEXT) as ReisewunschContext,
            requireArguments().getBoolean(ARG_BESTPREIS_ACTIVE),
        )
    }

    /** Shows the connections the view model finds for the search form; a tapped one goes to the view model. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TripListAdapter()
        adapter.setHeaderAction { verbindungId: String -> viewModel.onVerbindungClicked(verbindungId) }
        // A long press opens the connection's booking shortcuts.
        adapter.setHeaderPayloadAction { item: app.beldalin.ui.BeldalinVerbindungUiModel ->
            BeldalinBottomSheet.create(requireArguments().getSerializable(ARG_REQUEST_CONTEXT) as ReisewunschContext, item.verbindungId)
                .show(childFragmentManager)
        }
        adapter.setLoadBeforeAction { viewModel.loadEarlier(true) }
        adapter.setLoadNextAction { viewModel.loadLater(true) }
        adapter.setLoadNowAction { viewModel.onJetztClicked() }
        adapter.setItemAction { active: Boolean -> viewModel.onBestpreisToggled(active) }
        adapter.setFootnoteAction { index: Int -> viewModel.onBestpreisIntervalClicked(index) }
        binding.beldalinList.adapter = adapter
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val content = state.uiContent
            binding.beldalinProgress.visibility = if (content is UiContent.Loading) View.VISIBLE else View.GONE
            if (content is UiContent.ListResult) adapter.submitList(content.list)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is SearchEvent.TripSelection) (activity as? MainActivity)?.openVerbindungsdetails(event)
        }
        viewModel.startSearch()
    }

    /**
     * Click handler for a load-more item: loads earlier or later results or refreshes.
     */
    private fun createLoadMoreClickListener(item: BeldalinListItem.LoadMore): (View) -> Unit = {
        when (item.action) {
            // Each load-more action maps to one view model call, and any other action does
            // nothing.
            BeldalinListItem.LoadMoreAction.Before -> viewModel.loadEarlier(false)
            BeldalinListItem.LoadMoreAction.Later -> viewModel.loadLater(false)
            BeldalinListItem.LoadMoreAction.Refresh -> viewModel.onRefresh()
            else -> Unit
        }
    }

    companion object {
        private const val ARG_REQUEST_CONTEXT = "reisewunschContext"
        private const val ARG_BESTPREIS_ACTIVE = "bestpreisActive"
        private const val ARG_DISABLE_SWIPE_REFRESH = "disableSwipeRefresh"

        /** The connection search for the journey the home form holds (single trip). */
        @JvmStatic
        fun newInstance(
            reisewunschContext: ReisewunschContext = ReisewunschContext.EINZELFAHRT,
            bestpreisActive: Boolean = false,
            disableSwipeRefresh: Boolean = false,
        ): BeldalinRequestFragment = BeldalinRequestFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST_CONTEXT to reisewunschContext,
                ARG_BESTPREIS_ACTIVE to bestpreisActive,
                ARG_DISABLE_SWIPE_REFRESH to disableSwipeRefresh,
            )
        }

        /** With hinRueck the search is the outward leg of a round trip, else a single trip. */
        @JvmStatic
        fun createWithRequestContext(hinRueck: Boolean = false): BeldalinRequestFragment =
            newInstance(if (hinRueck) ReisewunschContext.HINFAHRT else ReisewunschContext.EINZELFAHRT)

        /** The single-trip search, with pull-to-refresh turned off when [disableSwipeRefresh] is set. */
        @JvmStatic
        fun createWithSwipeRefresh(disableSwipeRefresh: Boolean): BeldalinRequestFragment =
            newInstance(disableSwipeRefresh = disableSwipeRefresh)
    }
}
