/*
 * Shows a Compose screen for editing a payment method's additional data and passes its actions to
 * PaymentDetailsViewModel. onViewCreated reads the arguments written by newInstance to initialize
 * the view model, and onStart then starts it. Observers set up in onCreateView turn the loading
 * flag into a single progress dialog and error states into alert dialogs. Navigation events close
 * the screen, finish the activity or launch device authentication, and a successful authentication
 * reloads the payment details.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import de.hafas.android.db.huawei.R
import app.ui.common.ProgressDialogFragment
import payment.options.ConnectionErrorState
import payment.options.NavigationEvent
import payment.options.PaymentDetailsViewModel
import ui.compose.createComposeView
import navigation.DeviceAuthIntents

/**
 * Fragment for displaying additional data of a payment method
 */
class RenrevelZusatzdatenFragment : HiltSimpleFragment() {

    /**
     * Scoped to this fragment by the viewModels delegate and created on first access.
     */
    val viewModel: PaymentDetailsViewModel by viewModels<PaymentDetailsViewModel>()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires; any result other than OK leaves the details untouched.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.loadPaymentDetails()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again each time a new view is created.
        observeNavigationEvents()
        observeViewModelEvents()

        return createComposeView(requireContext()) {
            Box {
                Zusatzdaten(
                    viewModel = viewModel,
                    onAppearOrRetry = { viewModel.loadPaymentDetails() },
                    onNameValueChanged = { key, value -> viewModel.updateZusatzdatum(key, value) },
                    onClose = { closeHostScreen() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a renrevel id the view model is never initialized, but start is still called in
        // onStart.
        val renrevelId = arguments?.getString("extra_renrevel_id") ?: return

        // From API 33 on, the typed getSerializable overload is used, and older versions use the
        // deprecated one with a safe cast; a missing or mistyped context throws.
        val screenContext: ScreenContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("EXTRA_SCREEN_CONTEXT", ScreenContext::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("EXTRA_SCREEN_CONTEXT") as? ScreenContext
        } ?: throw IllegalStateException("ScreenContext has to be set")

        // onViewCreated runs before onStart, so initialize comes before the view model's start.
        viewModel.initialize(renrevelId, screenContext)
    }

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    private fun findProgressDialog(): ProgressDialogFragment? {
        // The tag must match the one used in showProgressDialog, and a fragment under that tag
        // that is not a ProgressDialogFragment yields null.
        return parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment
    }

    private fun observeViewModelEvents() = viewModel.run {
        loadingLiveData.observe(viewLifecycleOwner) {
            // Only true and false act here; any other value, such as null, is ignored.
            when (it) {
                true -> showProgressDialog()
                false -> dismissProgressDialog()
                else -> {}
            }
        }

        navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is ConnectionErrorState.ConnectivityError -> showConnectionErrorDialog()
                is ConnectionErrorState.GenericErrorState -> showGenericErrorDialog()
                else -> {}
            }
        }
    }

    private fun observeNavigationEvents() = viewModel.run {
        errorLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationEvent.Back -> closeHostScreen()
                is NavigationEvent.Close -> finishHostActivity()
                is NavigationEvent.ConfirmPassword -> launchPaymentIntent()
                else -> {}
            }
        }
    }

    private fun showProgressDialog() {
        // This lookup keeps repeated true loading values from stacking several progress dialogs.
        if (findProgressDialog() == null) {
            val fragment = ProgressDialogFragment.newInstance(
                R.drawable.avd_document_progress,
                R.string.updateZusatzdatenProgressMsg
            )
            fragment.show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
        }
    }

    private fun showConnectionErrorDialog() {
        // Both buttons call clearPending on navigationEvent, and the retry button also reloads the
        // payment details.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.navigationEvent.clearPending() }
            .setNegativeButton(R.string.errorRetry) { _, _ ->
                viewModel.run {
                    navigationEvent.clearPending()
                    loadPaymentDetails()
                }
            }
            .show()
    }

    private fun showGenericErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.errorMsgGeneric)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.navigationEvent.clearPending() }
            .show()
    }

    private fun launchPaymentIntent() {
        resultLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    /**
     * Requires the host to be a RenrevelActivity; any other host, or no host at all, makes the
     * cast throw.
     */
    private fun closeHostScreen() {
        (activity as RenrevelActivity).popToRenrevelList()
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    companion object {

        /**
         * Creates a [RenrevelZusatzdatenFragment]
         * @param screenContext the current user navigation context
         * @param renrevelId the payment id for which additional data should be displayed
         */
        fun newInstance(
            screenContext: ScreenContext,
            renrevelId: String
        ) = RenrevelZusatzdatenFragment().apply {
            // These keys must match those read in onViewCreated, and the screen context is read
            // back there as a Serializable.
            arguments = bundleOf(
                "EXTRA_SCREEN_CONTEXT" to screenContext,
                "extra_renrevel_id" to renrevelId
            )
        }

    }
}
