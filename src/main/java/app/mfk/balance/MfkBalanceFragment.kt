/*
 * Shows a balance screen whose state comes from a view model. The screen has three states:
 * loading, a list of ticket cards, or an error with an optional retry button. At view creation it
 * reads a call context from its arguments, hands it to the view model and asks for a first load.
 * Two LiveData streams are observed with the view lifecycle: one switches the visible state, and
 * the other triggers navigation or a re-authentication. The re-authentication result feeds back
 * into the view model as either a retry or a close.
 */
package app.mfk.balance

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import navigation.DeviceAuthIntents
import app.mfk.MfkCallContextAlt
import app.mfk.MfkGuthabenViewModel
import app.mfk.MfkNavigationEvent
import app.mfk.MfkScreenActions
import ui.extensions.hide
import ui.extensions.show
import bindingdelegate.viewBinding
import ui.extensions.zeroIfTrue
import app.ticket.TicketState

class MfkBalanceFragment : HiltProfileFragment(R.layout.fragment_mfk_guthaben) {

    /**
     * The view model is created as MfkGuthabenViewModel but is used only through the
     * MfkScreenActions interface.
     */
    val viewModel: MfkScreenActions by viewModels<MfkGuthabenViewModel>()

    /**
     * Card clicks pass the clicked card's number on to mfkCardClicked.
     */
    private var adapter = TicketCardAdapter(::mfkCardClicked)

    /**
     * The binding comes from requireView, so it may only be read while the fragment's view exists.
     */
    private val binding by viewBinding(BindingInflater, ViewLifecycleOwnerProvider)
    /**
     * The launcher is registered when the fragment is constructed, which the Activity Result API
     * requires to happen before the fragment is created.
     */
    private val passwordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPasswordResult)

    private fun onNavigateUpClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        (activity as MainActivity).openMfkVergangenesGuthaben()
    }

    private fun onReloadClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onRetry()
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and do not
     * stack up when it is recreated.
     */
    private fun observeViewModel() = with(viewModel) {
        navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                TicketState.LoadingState.INSTANCE -> showLoadingState()
                is TicketState.ResultState -> showResultState(it)
                is TicketState.ErrorState -> showContentState(it)
                else -> Unit
            }
        }

        events.observe(viewLifecycleOwner) {
            when (it) {
                is MfkNavigationEvent.Details -> navigateToDetails(it.mehrfahrtenkarte)
                // Starts device re-authentication, and its result arrives in onPasswordResult.
                MfkNavigationEvent.BackToProfile.INSTANCE -> passwordLauncher.launch(
                    DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
                )

                MfkNavigationEvent.Login.INSTANCE -> {
                    ((activity as? MainActivity))?.openProfileFragment()
                }
            }
        }
    }

    /**
     * Shows the error's icon and texts and hides the progress indicator and the list. The retry
     * button and hint visibility follow flags carried by the error state.
     */
    private fun showContentState(errorState: TicketState.ErrorState) = with(binding) {
        errorIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), errorState.iconId))
        errorTitle.setText(errorState.titleId)
        errorMessage.setText(errorState.msgId)
        progress.hide()
        resultList.hide()
        errorContainer.show()
        retryButton.setVisibility(errorState.retryAllowed.zeroIfTrue())
        setHintVisible(errorState.showVergangenesGuthabenBtn)
    }

    private fun showLoadingState() = with(binding) {
        progress.show()
        resultList.hide()
        errorContainer.hide()
    }

    /**
     * notifyDataSetChanged redraws every row, because the adapter gets no per-item change
     * information.
     */
    private fun showResultState(resultState: TicketState.ResultState) = with(binding) {
        adapter.setItems(resultState.list)
        adapter.notifyDataSetChanged()
        progress.hide()
        resultList.show()
        errorContainer.hide()
        setHintVisible(resultState.showVergangenesGuthabenBtn)
    }

    private fun setHintVisible(visible: Boolean) {
        binding.abgelaufeneContainer.setVisibility(visible.zeroIfTrue())
    }

    /**
     * A successful re-authentication reloads the data, and any other result code closes the screen
     * through the view model.
     */
    private fun onPasswordResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) viewModel.onRetry() else {
            viewModel.onClose()
            timber.log.Timber.Forest.i("Password confirmation aborted or not successful.")
        }
    }

    private fun mfkCardClicked(authnumber: String) {
        viewModel.showAuftragsnummer(authnumber)
    }

    /**
     * The call context is read again from the arguments to choose the details route. FREI and
     * VERBRAUCHT each open a different details screen, while a missing or other value is only
     * logged.
     */
    private fun navigateToDetails(mehrfahrtenkarte: Mehrfahrtenkarte) {
        (activity as MainActivity).run {
            arguments?.let { args ->
                // The typed getSerializable overload exists from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(EXTRA_CALL_CONTEXT, MfkCallContextAlt::class.java)
                } else {
                    args.getSerializable(EXTRA_CALL_CONTEXT) as? MfkCallContextAlt
                }
            }?.apply {
                when (this) {
                    MfkCallContextAlt.FREI -> openMfkDetails(mehrfahrtenkarte)
                    MfkCallContextAlt.VERBRAUCHT -> openMfkDetailsFromList(mehrfahrtenkarte)
                    else -> timber.log.Timber.Forest.e("Navigation to MfkDetails failed - unknown callContext")
                }
            } ?: timber.log.Timber.Forest.e("Navigation to MfkDetails failed - unknown callContext")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments are set, so the fragment should be created
        // through newInstance.
        val args = requireArguments()
        val callContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(EXTRA_CALL_CONTEXT, MfkCallContextAlt::class.java)
        } else {
            args.getSerializable(EXTRA_CALL_CONTEXT) as? MfkCallContextAlt
        }

        // The listeners and the adapter are wired before observing, so the first emitted state
        // finds the list ready.
        with(binding) {
            abgelaufeneContainer.setOnClickListener(::onNavigateUpClicked)
            retryButton.setOnClickListener(::onReloadClicked)
            resultList.adapter = adapter
        }

        observeViewModel()

        // The context is passed before the load is requested. Without a context, the screen logs
        // an error and goes back.
        callContext?.let {
            viewModel.onBalanceStateChanged(it)
            viewModel.onRetry()
        } ?: run {
            timber.log.Timber.Forest.e("Cant start Guthaben without callContext")
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        const val EXTRA_CALL_CONTEXT = "EXTRA_CALL_CONTEXT"

        /**
         * Stores the call context in the arguments, where both onViewCreated and navigateToDetails
         * read it.
         */
        fun newInstance(callContext: MfkCallContextAlt) = MfkBalanceFragment().apply {
            arguments = bundleOf(EXTRA_CALL_CONTEXT to callContext)
        }
    }
}
