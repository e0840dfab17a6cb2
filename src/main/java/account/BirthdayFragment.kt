/*
 * Shows and edits a stored birthday through a date picker and saves it on request, reacting to
 * several view-model streams. onViewCreated wires the clicks, registers the observers, builds the
 * picker and passes the call context to the view model, and onStart calls viewModel.start() on
 * every start. The view model's streams drive the header text, the picker's selected date, the
 * button state, navigation, error dialogs and a single tagged progress dialog. If saving needs
 * password confirmation, an activity result launcher asks for it and, on success, calls
 * viewModel.dismiss() again. The call context from the arguments picks which host activity
 * navigation runs on Back.
 */
package account

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.binding.FragmentBirthdayBinding
import app.booking5.BookingFlowSteps
import app.di2.showErrorDialog
import app.login.DateScreen
import app.login.BirthdayViewModel
import app.login.BookingType
import app.login.FormError
import app.login.UserCommand
import app.profile.BeldalinNavigation
import app.support2.formatDate
import app.ui.common.ProgressDialogFragment
import de.hafas.android.db.huawei.R
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import logging.AppLogger
import navigation.DeviceAuthIntents

/**
 * Screen for viewing and changing the user's birthday.
 * Tapping the date opens a date picker, tapping the action button saves the selected date.
 */
class BirthdayFragment : HiltFragmentBaseB(R.layout.fragment_birthday) {

    /**
     * Assigned by setupDatePicker in onViewCreated; both the dateState observer and the header
     * title click listener use it.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * Declared as DateScreen but created as BirthdayViewModel, so this fragment sees only the
     * DateScreen members.
     */
    val viewModel: DateScreen by viewModels<BirthdayViewModel>()

    /**
     * Read from the arguments on every access rather than cached; throws IllegalStateException
     * when the key is missing or holds something other than a BookingType.
     */
    private val callContext: BookingType
        get() {
            val context = arguments?.let {
                // From API 33 the typed getSerializable overload is used; older versions use the
                // deprecated untyped one with a safe cast, so a wrong type also ends in the
                // exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(CALL_CONTEXT, BookingType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(CALL_CONTEXT) as? BookingType
                }
            }

            return context ?: throw IllegalStateException("Call Context has to be provided!")
        }

    private val binding by viewBinding<FragmentBirthdayBinding>()

    // Retries saving once the user has confirmed the password
    private val passwordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Repeats the same call as the action button, so the save runs again once the
                // password is confirmed.
                viewModel.dismiss()
            } else {
                AppLogger.info("Password confirmation aborted or not successful.")
            }
        }

    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS) as? ProgressDialogFragment

    private fun dismissProgressDialog() {
        findProgressDialog()?.dismiss()
    }

    private fun observeViewModel() {
        viewModel.dateState.observe(viewLifecycleOwner) { state ->
            binding.header.title.text = state.date?.formatDate(requireContext()).orEmpty()
            state.date?.let {
                // DatePicker months are zero-based like Month.ordinal, so March 15 becomes
                // updateDate(year, 2, 15).
                datePickerDialog.datePicker.updateDate(it.year, it.month.ordinal, it.dayOfMonth)
            }
            binding.title.visibility = state.isSaveEnabled.toVisibility()
        }

        viewModel.birthdayState.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it }

        viewModel.timeline.observe(viewLifecycleOwner) {
            when (it) {
                UserCommand.Back.INSTANCE -> {
                    // The host activity must implement the matching navigation interface,
                    // otherwise the cast throws ClassCastException; any other BookingType does
                    // nothing.
                    when (callContext) {
                        BookingType.DEFAULT -> {
                            (activity as BeldalinNavigation).navigateToSort()
                        }
                        BookingType.BUCHUNG -> {
                            (activity as BookingFlowSteps).navigateToTicketKauf()
                        }
                        else -> {}
                    }
                }
                UserCommand.ConfirmPassword.INSTANCE -> launchPasswordConfirmation()
            }
        }

        // Each dialog clears the pending event when one of its buttons is used, so the same error
        // is not shown again.
        viewModel.events.observe(viewLifecycleOwner) { item ->
            when (item) {
                FormError.GenericError.INSTANCE -> showSystemErrorDialog()

                FormError.NoInternetError.INSTANCE -> showConnectionErrorDialog()

                FormError.FieldNotEditable.INSTANCE -> showNotEditableError()

                else -> {}
            }
        }

        // The tag lets one progress dialog be found again, so a repeated true does not stack
        // dialogs and false removes it.
        viewModel.savedState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                showProgressDialog()
            else
                dismissProgressDialog()
        }
    }

    private fun showNotEditableError() {
        showErrorDialog(
            requireContext(),
            R.string.tortatraErrorFieldNotEditable,
            R.string.tortatraErrorFieldNotEditableDescription,
            R.string.tortatraErrorFieldNotEditableOk,
            true
        ) {
            viewModel.events.clearPending()
        }
    }

    private fun showSystemErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.errorMsgUnexpected)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                // Retry clears the pending error first, then starts the save again through
                // viewModel.dismiss().
                viewModel.events.clearPending()
                viewModel.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                viewModel.events.clearPending()
            }
            .show()
    }

    private fun showConnectionErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                viewModel.events.clearPending()
            }
            .show()
    }

    private fun showProgressDialog() {
        // show the dialog only if it is not already shown
        if (findProgressDialog() == null) {
            ProgressDialogFragment.newInstance(
                R.drawable.avd_register_progress,
                R.string.updateBirthdayProgress
            )
                .show(parentFragmentManager, FRAGMENT_TAG_PROGRESS)
        }
    }

    // Asks the user to confirm the password before saving
    private fun launchPasswordConfirmation() {
        passwordLauncher.launch(DeviceAuthIntents.createIntent(requireContext()))
    }

    private fun setupDatePicker() {
        // With no stored date the picker opens on today.
        val date = viewModel.date ?: LocalDate.now()
        // The picker reports a zero-based month, so the listener adds 1; picking month 2, day 15
        // stores March 15.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day -> viewModel.setDate(LocalDate.of(year, month + 1, day)) },
            date.year,
            date.month.ordinal,
            date.dayOfMonth
        )

        // The latest pickable moment is now minus one day, with the local clock reading treated as
        // UTC to get epoch milliseconds.
        datePickerDialog.datePicker.maxDate =
            LocalDateTime.now().minusDays(1).toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { viewModel.dismiss() }
        binding.header.title.setOnClickListener { datePickerDialog.show() }

        observeViewModel()
        setupDatePicker()

        // Called last, after the observers and the picker exist, with the call context from the
        // arguments.
        viewModel.setDialogEvent(callContext)
    }

    companion object {
        const val CALL_CONTEXT = "CALL_CONTEXT"
        private const val FRAGMENT_TAG_PROGRESS = "PROGRESS_DIALOG_FRAGMENT"

        /**
         * Always puts a call context in the arguments, so callContext finds one; it defaults to
         * BookingType.DEFAULT.
         */
        fun newInstance(callContext: BookingType = BookingType.DEFAULT): BirthdayFragment {
            return BirthdayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CALL_CONTEXT, callContext)
                }
            }
        }
    }
}
