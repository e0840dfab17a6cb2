/*
 * Shows the connection search results for a journey and keeps the screen in step with a view model
 * built from this fragment's arguments. The adapter's callbacks and the retry button send user
 * actions to the view model. Its uiState picks between a loading spinner, the result list and a
 * no-results panel. Its navigation, message and command events become screen changes, snackbars
 * and survey intercepts. When an event asks for password confirmation, the event is held in
 * pendingAction while the confirm screen runs, and an OK result replays the matching load call.
 */
package app.ui2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.beldalin.BeldalinListItem
import app.beldalin.BeldalinMessage
import app.beldalin.SurveyEvent
import app.beldalin.SearchEvent
import app.beldalin.UiContent
import app.home.HomeFragment
import beldalin.TripListAdapter
import com.google.android.material.snackbar.Snackbar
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

    /**
     * When this is null, SurveyEvent commands are dropped without showing an intercept.
     */
    @JvmField
    var qualtricsWrapper: QualtricsTracker? = null

    @JvmField
    var reisewunschComponent: ReisewunschView? = null

    private val binding: FragmentBeldalinRequestBinding by viewBindingLazy()
    /**
     * Built lazily on first access, which is the first startSearch call. It needs factory to be
     * set and the arguments written by newInstance; without them, requireArguments or the cast
     * throws.
     */
    private val viewModel by viewModels<BeldalinRequestViewModel> {
        BeldalinRequestViewModel.provideFactory(
            checkNotNull(factory) { "BeldalinRequestFragment is not injected" },
            requireArguments().getSerializable(ARG_REQUEST_CONTEXT) as ReisewunschContext,
            requireArguments().getBoolean(ARG_BESTPREIS_ACTIVE),
        )
    }

    /** The load that waits for the password confirmation that an expired token asks for. */
    private var pendingAction: SearchEvent.ActionRequired? = null

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the fragment is started.
     */
    private val confirmPassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = pendingAction
        // Cleared before the result code is checked, so a cancelled confirmation drops the action
        // and a later result cannot replay it.
        pendingAction = null
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        when (action) {
            SearchEvent.ActionRequired.Now -> viewModel.startSearch(true)
            SearchEvent.ActionRequired.Later -> viewModel.loadLater(false)
            SearchEvent.ActionRequired.Before -> viewModel.loadEarlier(false)
            SearchEvent.ActionRequired.Refresh -> viewModel.onRefresh()
            // pendingAction is not saved in the instance state, so a result that arrives after the
            // fragment is recreated finds null and does nothing.
            null -> Unit
        }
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
        // The list's load rows pass true here, while the replay after password confirmation passes
        // false for the same loads.
        adapter.setLoadBeforeAction { viewModel.loadEarlier(true) }
        adapter.setLoadNextAction { viewModel.loadLater(true) }
        adapter.setLoadNowAction { viewModel.onJetztClicked() }
        adapter.setItemAction { active: Boolean -> viewModel.onBestpreisToggled(active) }
        // The footnote callback passes the index of the tapped best-price interval straight
        // through.
        adapter.setFootnoteAction { index: Int -> viewModel.onBestpreisIntervalClicked(index) }
        binding.beldalinList.adapter = adapter
        // Each state sets all three visibilities. For example, Loading shows the spinner, keeps
        // the swipe container visible and hides the error panel. The list is only resubmitted for
        // ListResult, so the previous results stay under the spinner.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val content = state.uiContent
            binding.beldalinProgress.visibility = if (content is UiContent.Loading) View.VISIBLE else View.GONE
            binding.beldalinSwipeRefresh.visibility = if (content is UiContent.NoResults) View.GONE else View.VISIBLE
            binding.errorContainer.root.visibility = if (content is UiContent.NoResults) View.VISIBLE else View.GONE
            if (content is UiContent.ListResult) adapter.submitList(content.list)
            if (content is UiContent.NoResults) showNoResults(content)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchEvent.TripSelection -> (activity as? MainActivity)?.openVerbindungsdetails(event)
                is SearchEvent.ActionRequired -> {
                    // A second ActionRequired that arrives before the result overwrites this one,
                    // so only the latest load is replayed.
                    pendingAction = event
                    confirmPassword.launch(auth.DeviceAuthIntents.createConfirmPasswordIntent(requireContext()))
                }
                SearchEvent.ShowFavoriteHint -> {
                    Snackbar.make(view, R.string.beldalinFavoriteHint, Snackbar.LENGTH_LONG).show()
                    // Reporting back right after showing the hint lets the view model decide
                    // whether to emit it again.
                    viewModel.onFavoriteTooltipShown()
                }
                // The search form of the home tab shows the changed journey (date, best price).
                SearchEvent.UpdateReisewunschComponent ->
                    (parentFragmentManager.findFragmentByTag("tab_navigation_home") as? HomeFragment)
                        ?.takeIf { it.view != null }?.reisewunschComponent?.updateViews()
            }
        }
        // Text carries its own string and the other known messages carry a resource. Any other
        // message maps to null and shows no snackbar.
        viewModel.messageEvents.observe(viewLifecycleOwner) { message ->
            val text = when (message) {
                is BeldalinMessage.Text -> message.text
                is BeldalinMessage.LoadError -> getString(message.messageRes)
                is BeldalinMessage.Snackbar -> getString(message.messageRes)
                BeldalinMessage.FavoriteSaved -> getString(R.string.beldalinFavoriteSaved)
                else -> null
            }
            if (text != null) Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
            // FavoriteSaved both shows its snackbar and reports back, in that order.
            if (message == BeldalinMessage.FavoriteSaved) viewModel.onFavoriteSavedHintShown()
        }
        viewModel.commandEvents.observe(viewLifecycleOwner) { command ->
            if (command is SurveyEvent) {
                // Keys and values are turned into strings with toString, so a null value arrives
                // as the text "null".
                qualtricsWrapper?.evaluateIntercept(
                    command.pageCode,
                    additionalTrackingMap = (command.contextVars as Map<*, *>).entries.associate { it.key.toString() to it.value.toString() },
                )
            }
        }
        // Runs on every view creation, including when the fragment returns from the back stack
        // with a new view.
        viewModel.startSearch()
    }

    /** The no-results or error content: headline, message, picture and the retry it offers. */
    private fun showNoResults(content: UiContent.NoResults) {
        val error = binding.errorContainer
        error.beldalinErrorHeadline.setText(content.title)
        // NoResultsWithMessage holds ready text and DefaultNoResults holds a string resource. Any
        // other subtype shows empty text.
        error.beldalinError.text = when (content) {
            is UiContent.NoResults.NoResultsWithMessage -> content.message
            is UiContent.NoResults.DefaultNoResults -> getString(content.message)
            else -> ""
        }
        error.beldalinErrorImage.setImageResource(content.icon)
        // The best-price block inside the error layout is always hidden on this panel.
        error.tagesbestpreisContainer.root.visibility = View.GONE
        val retry = content.retry
        error.beldalinErrorRetry.visibility = if (retry is UiContent.NoResults.RetryOption.RetryNone) View.GONE else View.VISIBLE
        // A RetryBestpreis option supplies its own label resource, and every other option uses the
        // generic retry label.
        error.beldalinErrorRetry.text = getString(if (retry is UiContent.NoResults.RetryOption.RetryBestpreis) retry.buttonText else R.string.retry)
        // A best-price retry searches again without best prices; any other retry repeats the search.
        error.beldalinErrorRetry.setOnClickListener {
            if (retry is UiContent.NoResults.RetryOption.RetryBestpreis) viewModel.onBestpreisToggled(false) else viewModel.startSearch(true)
        }
    }

    /**
     * Click handler for a load-more item: loads earlier or later results or refreshes.
     */
    private fun createLoadMoreClickListener(item: BeldalinListItem.LoadMore): (View) -> Unit = {
        when (item.action) {
            // Any other action does nothing.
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
            // The enum is stored as a Serializable, and the viewModel delegate and the long-press
            // sheet read it back with getSerializable.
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
