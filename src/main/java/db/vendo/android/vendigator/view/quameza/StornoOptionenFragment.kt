/*
 * Shows a list of storno options for one order and drives the screen from four LiveData streams of
 * StornoOptionenViewModel: page state (loading, error or option info), dialogs, sync actions and
 * connection info. The adapter reports option taps to the view model, which pushes back new state
 * that is rendered here. Dialog buttons and the error button map StornoAction values onto
 * navigation, retry or submission. A re-authentication screen can be started through two result
 * launchers: success either retries loading or submits the selected option, and failure leaves the
 * screen. In onViewCreated the observers are registered before the argument-driven view model
 * calls, and those calls run in a fixed order: showInfo, showError, then onEvent.
 */
package db.vendo.android.vendigator.view.quameza

import adapter.StornoOptionenAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.DeviceAuthIntents
import cancellation.RouteTitleUiModel as ConnectionInfo
import cancellation.ui.StornoCondition
import app.ui.binding2.StornoLayoutBinding as FragmentStornoOptionenBinding
import de.hafas.android.db.huawei.R
import app.dialog.ErrorDialog
import logging.AppLogger
import app.ui.common.ProgressDialogFragment
import app.mivanor.StornoAction
import app.mivanor.StornoAuthAction
import app.mivanor.StornoDialogModel
import app.mivanor.StornoHeader
import app.mivanor.StornoOptionenViewModel
import app.mivanor.StornoState
import app.mivanor.SyncAction
import app.support2.NetworkUtils
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.viewBinding

class StornoOptionenFragment :
    QuameZaLayoutFragment(R.layout.fragment_storno_optionen) {
    private val binding by viewBinding(FragmentStornoOptionenBinding::bind)
    private val viewModel: StornoOptionenViewModel by viewModels<StornoOptionenViewModel>()
    private val optionsAdapter: StornoOptionenAdapter = StornoOptionenAdapter()

    // Re-authentication result: continue on success, otherwise leave the screen
    private val getStornoOptionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.retry()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * On success, submitStorno reads the selection from the adapter again, so the option chosen
     * before re-authentication is the one that is sent.
     */
    private val auftragStornierenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                submitStorno()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    override fun onStart() {
        super.onStart()
        // Tracks the screen on every start.
        viewModel.bind()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission first dismisses any progress dialog, so a pending sync never leaves the
        // spinner on screen.
        viewModel.paymentOptions.observe(viewLifecycleOwner) { action ->
            dismissProgressDialog()
            when (action) {
                is SyncAction.StartConfirmPasswordSync -> {
                    launchIntent(action.cpContext)
                }

                is SyncAction.ToLorneno -> {
                    finishWithResult(action.lornenoId)
                }
            }
        }

        // Both the inline progress bar and the progress dialog are hidden before each state is
        // rendered. A Loading state then turns the inline bar back on in showLoading.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            hideProgress()
            dismissProgressDialog()

            when (state) {
                StornoState.Loading.INSTANCE -> showLoading()

                is StornoState.ErrorState -> showErrorState(state)

                is StornoState.StornoInfoState -> renderStornoInfo(state)
            }
        }

        viewModel.optionsLiveData.observe(viewLifecycleOwner) { dialog ->
            dismissProgressDialog()

            // The first matching branch wins. If FatalErrorSupportDialogUiModel is a subtype of
            // DialogUiModel, its branch must stay above the general DialogUiModel branch, or the
            // fatal dialog would never show.
            when (dialog) {
                is StornoDialogModel.LoadingDialogUiModel -> showProgress(dialog)

                is StornoDialogModel.DialogUiModel.FatalErrorSupportDialogUiModel -> {
                    showFatalError(dialog.supportErrorId)
                }

                is StornoDialogModel.DialogUiModel ->
                    showStornoDialog(dialog) {
                        // Runs whenever the alert is dismissed, including after either button,
                        // because both button handlers call dismiss.
                        viewModel.optionsLiveData.clearPending()
                    }
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { info ->
            showConnectionInfo(info)
        }

        binding.stornoOptionsList.layoutManager = LinearLayoutManager(context)

        optionsAdapter.setOnOptionSelected { position, isSelected ->
            viewModel.onOptionSelected(position, isSelected, requireContext())
        }
        binding.stornoOptionsList.adapter = optionsAdapter

        // If this argument is missing, `return` skips everything after it, including the header
        // event and the storno button listener.
        viewModel.showInfo(arguments?.getString(ARGS_KUWUID) ?: return)

        viewModel.showError(arguments?.getString(ARGS_AUFTRAGSNUMMER) ?: return)

        // From API 33 the typed getSerializable is used. Older versions use the deprecated untyped
        // call with a safe cast, which yields null for a missing or wrong value. That deprecated
        // call is why onViewCreated carries its suppression.
        val headerData =
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(ARGS_HEADER, StornoHeader::class.java)
                } else {
                    getSerializable(ARGS_HEADER) as? StornoHeader
                }
            }
        // Receives null when no header was passed to newInstance.
        viewModel.onEvent(headerData)

        // A tap on the storno button only calls navigateBack on the view model. What follows
        // arrives through the observed streams.
        binding.stornoButton.setOnClickListener { viewModel.navigateBack() }
    }

    /**
     * Looks the dialog up by tag in parentFragmentManager, the same manager showProgress uses. If
     * none is shown, nothing happens.
     */
    private fun dismissProgressDialog() {
        val progressDialog =
            parentFragmentManager
                .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as? ProgressDialogFragment
        progressDialog?.dismiss()
    }

    /**
     * The result extra key is built from the argument key. For example, ARGS_KUWUID plus
     * "_storno_result" gives "StornoOptionenFragment_kuwu_id_storno_result".
     */
    private fun finishWithResult(lornenoId: String) {
        activity?.let {
            Intent().apply {
                putExtra(ARGS_KUWUID + "_storno_result", lornenoId)
            }.also { result ->
                it.setResult(Activity.RESULT_OK, result)
            }
        }
        // Finishes even when the result was not set; with no activity both calls do nothing.
        activity?.finish()
    }

    private fun hideProgress() {
        binding.stornoProgress.visibility = View.GONE
    }

    /**
     * Replaces the whole list and redraws it with notifyDataSetChanged. It also swaps the error
     * container for the result, header and button views.
     */
    fun renderStornoInfo(model: StornoState.StornoInfoState) {
        optionsAdapter.setItems(model.stornoOptionen)
        optionsAdapter.notifyDataSetChanged()
        binding.stornoErrorContainer.root.hide()
        binding.stornoOptionsResult.show()
        binding.constraintLayout.show()
        binding.stornoButtonContainer.show()
        binding.stornoOptionsPaymentInfo.setText(model.paymentMethod)

        // A null value leaves the previous text in place rather than clearing it.
        model.zeitraumHin?.let { binding.stornoHeaderZeitraumHin.text = it }

        // The outbound and return labels and the return period are shown only when a return period
        // exists. A single trip hides all three.
        model.zeitraumRueck?.let {
            binding.stornoHeaderZeitraumRueck.text = it
            binding.stornoHeaderHinfahrt.show()
            binding.stornoHeaderRueckfahrt.show()
            binding.stornoHeaderZeitraumRueck.show()
        } ?: run {
            binding.stornoHeaderHinfahrt.hide()
            binding.stornoHeaderRueckfahrt.hide()
            binding.stornoHeaderZeitraumRueck.hide()
        }
        // The button state comes straight from the model. submitStorno still guards against having
        // no selected option.
        binding.stornoButton.isEnabled = model.stornoEnabled
        binding.stornoErstattungsbetrag.setText(model.erstattungsbetrag)
    }

    /**
     * Only the first selected StornoCondition counts. Without one, nothing happens.
     */
    private fun showAdditionalInformation() {
        optionsAdapter.items
            .firstOrNull { it is StornoCondition && it.isSelected }
            ?.let {
                // Adds the additional-information fragment to rootContainer and removes this one
                // in the same transaction. The back stack entry lets Back restore this screen.
                activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(
                        R.id.rootContainer,
                        StornoAdditionalInformationFragment.newInstance(
                            auftragsnummer = viewModel.getIban(),
                            lornenoId = viewModel.getReferenceNumber(),
                            portalId = viewModel.getStornoDetails().portalId,
                            reportingId = viewModel.getStornoDetails().reportingId,
                            stornoOptionId = (it as StornoCondition).stornoOptionId,
                        ),
                        STORNO_ADDITIONAL_INFORMATION_FRAGMENT_TAG,
                    )?.remove(this@StornoOptionenFragment)
                    ?.addToBackStack(STORNO_ADDITIONAL_INFORMATION_FRAGMENT_TAG)
                    ?.commit()
            }
    }

    /**
     * Maps button events to fragment actions. Any other StornoAction value is ignored.
     */
    private fun handleAction(action: StornoAction) {
        when (action) {
            StornoAction.FinishActivity -> requireActivity().finish()
            StornoAction.NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // Opens the support mail with null as the second argument.
            StornoAction.OpenSupportMail -> NetworkUtils.sendEmail(requireContext(), null)
            StornoAction.Storno -> submitStorno()
            StornoAction.LoadData -> viewModel.retry()
            StornoAction.ErstattungDifferentRenrevel -> showAdditionalInformation()
            else -> Unit
        }
    }

    /**
     * Both launchers start the same re-authentication intent. The chosen launcher decides the
     * follow-up: GetStornoOption retries and AuftragStornieren submits. Other values start
     * nothing.
     */
    private fun launchIntent(stornoAction: StornoAuthAction) {
        val intent = DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
        when (stornoAction) {
            StornoAuthAction.GetStornoOption -> getStornoOptionLauncher.launch(intent)
            StornoAuthAction.AuftragStornieren -> auftragStornierenLauncher.launch(intent)
            else -> Unit
        }
    }

    /**
     * The tag is what lets dismissProgressDialog find and close this dialog later.
     */
    private fun showProgress(dialog: StornoDialogModel.LoadingDialogUiModel) {
        ProgressDialogFragment
            .newInstance(
                R.drawable.avd_purchase_progress,
                dialog.messageRes,
            ).show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Shown through childFragmentManager. If the fragment has no context, no dialog appears.
     */
    private fun showFatalError(supportErrorId: String) {
        context?.let {
            ErrorDialog.instance.showErrorDialog(
                it,
                childFragmentManager,
                supportErrorId,
                R.string.ticketStornoErrorDialogTitle,
                R.string.ticketStornoErrorFatalDialogMsg,
                null, false, R.string.retry, null,
                R.string.ok,
                null, null,
            )
        }
    }

    @Suppress("LongMethod")
    private fun showStornoDialog(
        dialog: StornoDialogModel.DialogUiModel,
        onDismiss: () -> Unit,
    ) {
        // Message precedence: the string resource if set, else messageText, else an empty string.
        // For example, messageRes null with messageText "x" gives "x".
        val message = dialog.messageRes?.let { getString(it) } ?: dialog.messageText ?: ""

        // The dialog is not cancelable, so Back or an outside tap cannot close it. It is closed by
        // its buttons.
        AlertDialog.Builder(requireContext())
            .setTitle(dialog.titleRes)
            .setCancelable(false)
            .setOnDismissListener { onDismiss() }
            .setMessage(message)
            .setPositiveButton(dialog.primaryButton.title) { dialogInterface: DialogInterface, _ ->
                dialogInterface.dismiss()
                // The dialog is dismissed before the event is handled, so the dismiss callback
                // runs as well.
                dialog.primaryButton.event?.let { handleAction(it) }
            }.apply {
                // The negative button is added only when the model provides a secondary button.
                dialog.secondaryButton?.let { secondaryButton ->
                    setNegativeButton(secondaryButton.title) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        secondaryButton.event?.let { handleAction(it) }
                    }
                }
            }.show()
    }

    /**
     * Hides the result views and fills the shared error container from the state's resources.
     */
    private fun showErrorState(readyState: StornoState.ErrorState) {
        binding.stornoOptionsResult.visibility = View.GONE
        binding.constraintLayout.visibility = View.GONE
        binding.stornoButtonContainer.visibility = View.GONE
        binding.stornoErrorContainer.root.visibility = View.VISIBLE

        binding.stornoErrorContainer.iconView.setImageResource(readyState.iconRes)
        binding.stornoErrorContainer.titleView.text = getString(readyState.titleRes)
        binding.stornoErrorContainer.subtitleView.text = getString(readyState.messageRes)
        // Retry is the default click action. A retryButton with an event replaces it, while one
        // without an event only changes the label.
        binding.stornoErrorContainer.actionButton.setOnClickListener { viewModel.retry() }
        readyState.retryButton?.let { retryButton ->
            binding.stornoErrorContainer.actionButton.setText(retryButton.title)
            retryButton.event?.let { event ->
                binding.stornoErrorContainer.actionButton.setOnClickListener { handleAction(event) }
            }
        }
    }

    /**
     * Leaves only the inline progress bar visible.
     */
    private fun showLoading() {
        binding.stornoErrorContainer.root.visibility = View.GONE
        binding.stornoOptionsResult.visibility = View.GONE
        binding.stornoProgress.visibility = View.VISIBLE
        binding.constraintLayout.visibility = View.GONE
        binding.stornoButtonContainer.visibility = View.GONE
    }

    /**
     * Sends the first selected option's id to setPaymentMethod. With no selection, it only logs a
     * warning.
     */
    private fun submitStorno() {
        optionsAdapter.items.firstOrNull { it is StornoCondition && it.isSelected }?.let {
            viewModel.setPaymentMethod((it as StornoCondition).stornoOptionId)
        } ?: AppLogger.warn("Storno button should only be enabled when one item.isSelected")
    }

    /**
     * A null value hides the connection line and the header container. Otherwise both are shown
     * with the given text.
     */
    private fun showConnectionInfo(connectionInfo: ConnectionInfo?) =
        connectionInfo?.let {
            binding.stornoOptionsVerbindungInfo.show()
            binding.stornoHeaderContainer.show()
            binding.stornoHeaderFromTo.text = it.text
        } ?: run {
            binding.stornoOptionsVerbindungInfo.hide()
            binding.stornoHeaderContainer.hide()
        }

    companion object {
        /**
         * Argument keys share this prefix. For example, ARGS_HEADER becomes
         * "StornoOptionenFragment_header_data".
         */
        private const val ARGS_PREFIX = "StornoOptionenFragment_"
        private const val ARGS_AUFTRAGSNUMMER = "${ARGS_PREFIX}auftragsnummer"
        private const val ARGS_KUWUID = "${ARGS_PREFIX}kuwu_id"
        private const val ARGS_HEADER = "${ARGS_PREFIX}header_data"
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "PROGRESS_DIALOG_FRAGMENT"
        private const val STORNO_ADDITIONAL_INFORMATION_FRAGMENT_TAG =
            "STORNO_ADDITIONAL_INFORMATION_FRAGMENT"

        fun newInstance(
            auftragsnummer: String,
            lornenoId: String,
            headerData: StornoHeader?,
        ): StornoOptionenFragment =
            StornoOptionenFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARGS_AUFTRAGSNUMMER, auftragsnummer)
                        // The lornenoId is stored under the ARGS_KUWUID key. That key is read by
                        // showInfo and also forms the result extra key.
                        putString(ARGS_KUWUID, lornenoId)
                        // A null header is stored as null and reads back as null, so onEvent
                        // receives null.
                        putSerializable(ARGS_HEADER, headerData)
                    }
            }
    }
}
