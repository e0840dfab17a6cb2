/*
 * Shows one saved payment method and lets the user act on it. onViewCreated reads the screen
 * context, type and optional id from the arguments, asks the view model to load that method, and
 * wires clicks to view-model calls. The view model answers through three streams: state (details
 * and progress), message events (dialogs) and navigation events. A step needing the password is
 * announced as a navigation event: the fragment keeps its use case in pendingUseCase, launches
 * re-authentication, and on success repeats the matching view-model call. The view model is
 * started and stopped with the fragment's onStart and onStop.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding2.PaymentMethodDetailBinding
import app.ui.common.ProgressDialogFragment
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import de.hafas.android.db.huawei.R
import navigation.DeviceAuthIntents
import payment.options.ProgressDialogState
import payment.options.RenrevelDetailsViewModel
import payment.options.RenrevelDialog
import payment.options.RenrevelNavigation
import payment.options.RenrevelUseCase
import payment.ui.PaymentDetailsUiModel
import ui.extensions.viewBindingLazy

/**
 * The details of one saved payment method, opened from the payment methods list: the method's
 * data, "preferred" switch, delete (credit card, direct debit), renewing a direct debit's mandate
 * and, in a booking, "select".
 */
class IndexedFragment : HiltIndexedFragment(R.layout.payment_method_detail) {

    /**
     * The keys written here must match those read in onViewCreated. The context and type must be
     * Serializable, since argument reads them that way. A null id is stored as a null entry and
     * read back as null.
     */
    companion object {
        fun newInstance(screenContext: ScreenContext, type: Renrevel.Type, renrevelId: String? = null) =
            IndexedFragment().apply {
                arguments = bundleOf(
                    "EXTRA_SCREEN_CONTEXT" to screenContext,
                    "EXTRA_RENREVEL_TYPE" to type,
                    "extra_renrevel_id" to renrevelId,
                )
            }
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment, not the activity.
     */
    val viewModel: RenrevelDetailsViewModel by viewModels()

    private val binding by viewBindingLazy<PaymentMethodDetailBinding>()

    // The step waiting for the password confirmation.
    private var pendingUseCase: RenrevelUseCase? = null

    /**
     * Registered as a field initializer, which puts the registration before the fragment starts,
     * as the result API requires. Only RESULT_OK resumes the pending step; any other result drops
     * it.
     */
    private val confirmPassword =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                when (pendingUseCase) {
                    RenrevelUseCase.DELETE -> viewModel.deleteRenrevel()
                    // Reads the switch's state when the password result arrives, not when the
                    // confirmation was requested.
                    RenrevelUseCase.UPDATE ->
                        viewModel.setPreferredRenrevel(binding.preferredContainer.preferedRenrevelSwitch.isChecked)
                    RenrevelUseCase.EDIT_SELBENOR -> viewModel.editSepaSelbenor()
                    null -> {}
                }
            }
            // Cleared for every result, so a later result that had no new request does nothing.
            pendingUseCase = null
        }

    /**
     * Reified so T::class.java is known for the typed call on API 33 and later. On earlier
     * versions a value of another type is cast with as? and yields null.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T : java.io.Serializable> argument(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(key, T::class.java)
        } else {
            arguments?.getSerializable(key) as? T
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing context or type throws IllegalStateException with the given message, so
        // newInstance must always be used.
        val screenContext = checkNotNull(argument<ScreenContext>("EXTRA_SCREEN_CONTEXT")) { "Screen context needs to be set" }
        val type = checkNotNull(argument<Renrevel.Type>("EXTRA_RENREVEL_TYPE")) { "Renrevel type needs to be set" }
        viewModel.loadRenrevel(type, arguments?.getString("extra_renrevel_id"), screenContext)

        binding.detailDeleteButton.setOnClickListener { viewModel.updateTypeAction() }
        binding.detailsSelectButton.setOnClickListener { viewModel.selectRenrevel() }
        // The renew row and the edit icon lead to the same view-model call.
        binding.detailsSepaRenewLayout.setOnClickListener { viewModel.editSepaSelbenor() }
        binding.editIcon.setOnClickListener { viewModel.editSepaSelbenor() }
        // A click listener rather than a checked-change listener, so only user taps reach the view
        // model. Setting isChecked in showDetails does not call back into it.
        binding.preferredContainer.preferedRenrevelSwitch.setOnClickListener {
            viewModel.setPreferredRenrevel(binding.preferredContainer.preferedRenrevelSwitch.isChecked)
        }

        // Details are redrawn only when present, but the progress dialog follows every state,
        // including one without details.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.renrevelDetails?.let(::showDetails)
            showProgress(state.showProgressDialog)
        }
        viewModel.messageEvents.observe(viewLifecycleOwner, ::showDialog)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }

    /**
     * start and stop are paired with the visible lifetime; stop is called before super.onStop.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    private fun showDetails(details: PaymentDetailsUiModel) {
        val info = details.paymentInfo
        val options = details.paymentOptions
        binding.detailIcon.setImageResource(info.icon)
        binding.detailTruncatedPanIban.text = info.truncatedPanIban
        binding.detailOwner.text = info.accountHolder
        binding.detailBankName.text = info.bankName
        binding.detailBankName.visibility = if (info.bankName != null) View.VISIBLE else View.GONE
        binding.detailValidity.text = info.validity
        binding.detailValidity.visibility = if (info.validity != null) View.VISIBLE else View.GONE
        binding.detailSepaInvalid.visibility = if (info.invalidSepa) View.VISIBLE else View.GONE
        // Shown only when both hold. For example, expired true with showEditIcon false hides both
        // the renew row and the edit icon.
        binding.detailsSepaRenewLayout.visibility = if (options.expired && options.showEditIcon) View.VISIBLE else View.GONE
        binding.editIcon.visibility = if (options.showEditIcon) View.VISIBLE else View.GONE
        binding.detailDeleteButton.visibility = if (options.showDeleteButton) View.VISIBLE else View.GONE
        binding.changesHintText.visibility = if (options.showChangesHintDescription) View.VISIBLE else View.GONE
        binding.detailsSelectButton.visibility = if (details.showSelectButton) View.VISIBLE else View.GONE
        binding.preferredContainer.root.visibility = if (details.showPreferSwitch) View.VISIBLE else View.GONE
        binding.preferredContainer.preferedRenrevelSwitch.isChecked = info.isPreferred
    }

    private fun showProgress(state: ProgressDialogState) {
        // Looked up by tag so that repeated Showing states add no second dialog. While one is
        // shown, a newer message is not applied to it.
        val shown = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment
        if (state is ProgressDialogState.Showing) {
            if (shown == null) {
                ProgressDialogFragment.newInstance(R.drawable.avd_creditcard_progress, state.message)
                    .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
            }
        } else {
            shown?.dismiss()
        }
    }

    private fun showDialog(dialog: RenrevelDialog) {
        val builder = AlertDialog.Builder(requireContext())
        when (dialog) {
            // The two delete confirmations share a title, and the message is picked by which one
            // arrived. Confirming calls deleteRenrevel directly.
            RenrevelDialog.ConfirmDeleteCreditCardDialog.INSTANCE, RenrevelDialog.ConfirmDeleteSelbenorDialog.INSTANCE ->
                builder.setTitle(R.string.renrevelDeleteDialogTitle)
                    .setMessage(
                        if (dialog == RenrevelDialog.ConfirmDeleteCreditCardDialog.INSTANCE) R.string.renrevelDeleteCreditCardDialogText
                        else R.string.renrevelDeleteSelbenorDialogText
                    )
                    .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteRenrevel() }
                    .setNegativeButton(R.string.cancel, null)

            RenrevelDialog.DeleteRenrevelErrorDialog.INSTANCE -> builder.setMessage(R.string.renrevelDeleteError)
                .setPositiveButton(R.string.ok, null)

            RenrevelDialog.UpdateRenrevelErrorDialog.INSTANCE -> builder.setMessage(R.string.renrevelUpdateError)
                .setPositiveButton(R.string.ok, null)

            RenrevelDialog.NoNetworkError.INSTANCE -> builder.setMessage(R.string.connectivity_error_message)
                .setPositiveButton(R.string.ok, null)

            else -> builder.setTitle(R.string.systemError).setMessage(R.string.systemErrorMessageTryAgain)
                .setPositiveButton(R.string.ok, null)
        }
        builder.show()
    }

    private fun navigate(event: RenrevelNavigation) {
        // If the host is not RenrevelActivity, every navigation event is ignored.
        val activity = activity as? RenrevelActivity ?: return
        when (event) {
            is RenrevelNavigation.NavigateToEditSepaSelbenor -> activity.showEditSepaSelbenor(event.mandatstext, event.id)
            is RenrevelNavigation.StartConfirmPasswordRenrevelDetails -> {
                // Stored before launch so the result callback knows which step to repeat.
                pendingUseCase = event.useCase
                confirmPassword.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
            }
            RenrevelNavigation.FinishRenrevel.INSTANCE -> activity.closeActivity()
            else -> activity.popToRenrevelList()
        }
    }
}
