/*
 * Shows a booking parameter form made of a list of text inputs, an outbound and a return traveler
 * section, and an entry point for booking for another person. The fragment observes two LiveData
 * streams from ParameterFormViewModel: uiState only triggers leaving the screen, while errorState
 * either redraws the whole form (Initialize) or marks a single field and updates the save button.
 * onViewCreated attaches the three adapters and their change listeners before it asks for a
 * refresh. onStart and onStop start and stop the view model, and a successful return from the
 * personal data screen refreshes the form again.
 */
package app.booking.details

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import app.ui.binding2.BuchungsParameterBinding
import app.ui.binding2.BookingParameterBinding
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity

import de.hafas.android.db.huawei.R

import ui.extensions.clearError
import ui.extensions.hide
import ui.extensions.setTextOrHide
import ui.extensions.show
import ui.extensions.setErrorMessage
import ui.extensions.viewBinding
import ui.extensions.toVisibility

import app.booking5.BookingFlowNavigator
import app.booking5.BookingUiState
import app.booking5.ParameterFormViewModel
import app.booking5.ValidationError
import app.booking5.TicketKaufEvent

import app.ticketui.BookingParameterUiModel
import app.ticketui.TravelerEntryUiModel

class BookingParametersFragment : InjectedFragmentBaseA(R.layout.fragment_buchungsparameter) {

    private val bookingViewModel: ParameterFormViewModel by viewModels<ParameterFormViewModel>()

    private val binding by viewBinding<BookingParameterBinding>()

    /**
     * This and both traveler adapters are lateinit and are read in onViewCreated, so they must be
     * assigned before the view is created, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapterTextErfassung: TextInputAdapter

    lateinit var reisendenAdapterHinfahrt: PersonNameAdapter

    lateinit var reisendenAdapterRueckfahrt: PersonNameAdapter

    /**
     * The Activity Result API requires registration while the fragment is being created, so this
     * is a property initializer; only RESULT_OK refreshes, and a cancelled screen leaves the form
     * as it was.
     */
    private val personalDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            bookingViewModel.refreshParameters()
        }
    }

    private fun onPersonalDataButtonClick(view: View) {
        startPersonalDataActivity()
    }

    private fun startPersonalDataActivity() {
        // Both third-person entry points, the add button and the existing third-person row, go
        // through this launch.
        val intent = PersonalDataActivity.createPersonalDataIntent(requireContext(), PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER)
        personalDataLauncher.launch(intent)
    }

    fun onBookingParametersDone() {
        // The safe cast means nothing happens when the host activity does not implement
        // BookingFlowNavigator.
        val bookingNavigator = activity as? BookingFlowNavigator
        bookingNavigator?.navigateBack()
    }

    private fun observeNavigationEvents() {
        // Only the ToTicketPurchase event is acted on; every other value is ignored.
        bookingViewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                TicketKaufEvent.ToTicketPurchase.INSTANCE -> onBookingParametersDone()
                else -> Unit
            }
        }
    }

    private fun observeUiState() {
        // Every branch copies isSaveEnabled onto the save button, so the button always follows the
        // latest state.
        bookingViewModel.errorState.observe(viewLifecycleOwner) {
            when (it) {
                is BookingUiState.BookingParameterChanged -> {
                    // isValid is passed as clearError, so a valid entry removes the message and an
                    // invalid one shows errorText.
                    showTravelerError(it.error.position, it.error.isValid, it.error.isHinfahrt, it.error.errorText)
                    setConfirmButtonEnabledStatic(it.isSaveEnabled)
                }
                is BookingUiState.TextErfassungChanged -> {
                    showTextFieldError(it.error.position, it.error.errorText)
                    setConfirmButtonEnabledStatic(it.isSaveEnabled)
                }

                is BookingUiState.Initialize -> {
                    renderBookingState(it.uiModel, it.textErfassungsErrors, it.buchungsParameterErrors)
                    setConfirmButtonEnabledStatic(it.isSaveEnabled)
                }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        // Confirming only asks the view model to clear errors; this method does not navigate
        // itself.
        bookingViewModel.clearErrors()
    }

    private fun setConfirmButtonEnabledStatic(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    private fun renderBookingState(uiModel: BookingParameterUiModel, textErrors: Map<Int, ValidationError>, buchungsErrors: Map<Int, ValidationError>) {

        with(adapterTextErfassung) {
            items = uiModel.cardEntries
            validationErrors = textErrors
            // Rebuilding all rows is what makes the new error map visible on rows that are already
            // bound.
            notifyDataSetChanged()
        }

        // An empty card list hides the text input list entirely.
        if (adapterTextErfassung.itemCount > 0) {
            binding.textList.show()
        } else {
            binding.textList.hide()
        }

        val hinBinding = binding.outwardList
        // No switch state is passed here, so the outbound section always hides its switch.
        hinBinding.bindTravelerSection(uiModel.travelerRoundTripEntry.outboundTravelers, buchungsErrors)

        val rueckBinding = binding.returnList
        rueckBinding.bindTravelerSection(
            uiModel.travelerRoundTripEntry.returnTravelers,
            buchungsErrors,
            uiModel.travelerRoundTripEntry.outboundSwitchChecked,
        )

        // The switch state is inverted: true calls setReturnTripVisible(false) and hides the
        // return travelers, and null leaves their visibility unchanged.
        uiModel.travelerRoundTripEntry.outboundSwitchChecked?.let {
            setReturnTripVisible(!it) // invertiert ausgeben
        }

        // Buchung für eine andere Person
        hinBinding.thirdPersonGroup.visibility = uiModel.travelerRoundTripEntry.allowAddThirdPerson.toVisibility()
        hinBinding.bookForThirdPerson.setOnClickListener(::onPersonalDataButtonClick)

        // The third-person row reuses the outbound main traveler name; without outbound travelers
        // that name is null.
        if (uiModel.travelerRoundTripEntry.allowChangeThirdPerson) {
            hinBinding.thirdPersonTravelerName.text = uiModel.travelerRoundTripEntry.outboundTravelers?.mainTravelerName
            hinBinding.thirdPersonTraveler.show()
            hinBinding.thirdPersonTraveler.setOnClickListener(::onThirdPersonClick)
        } else {
            hinBinding.thirdPersonTraveler.hide()
        }

    }

    private fun onThirdPersonClick(view: View) {
        startPersonalDataActivity()
    }

    fun setReturnTripVisible(visibile: Boolean) {
        // The return adapter is redrawn before its container's visibility changes.
        reisendenAdapterRueckfahrt.notifyDataSetChanged()
        binding.returnList.reisendenContainer.visibility = visibile.toVisibility()
    }

    /**
     * Declared as a member extension so it can reach bookingViewModel; a null model hides the
     * whole section instead of filling it.
     */
    fun BuchungsParameterBinding.bindTravelerSection(
        model: TravelerEntryUiModel?,
        errors: Map<Int, ValidationError>,
        switchState: Boolean? = null,
    ) {
        if (model == null) {
            root.hide()
        } else {
            reisendenListTitle.text = model.title

            firstPersonTitle.text = model.mainTravelerTitle
            firstPersonName.text = model.mainTravelerName

            switchState?.let {
                switchCompat.isChecked = it
                // Tapping the container flips the switch, which fires the listener below and
                // passes the new checked value to setSaveButtonEnabled.
                switchContainer.setOnClickListener { switchCompat.isChecked = !switchCompat.isChecked }
                switchCompat.setOnCheckedChangeListener { _, enable -> bookingViewModel.setSaveButtonEnabled(enable) }
                switchContainer.show()
            } ?: run {
                switchContainer.hide()
            }

            val adapter = travelerList.adapter
            // If the list has no adapter or a different adapter type, the traveler rows are not
            // updated.
            if (adapter is PersonNameAdapter) {
                adapter.items = model.otherTravelers
                adapter.validationErrors = errors
                adapter.notifyDataSetChanged()
            }

            travelerInfo.setTextOrHide(model.travelerInfo)

            root.show()

        }
    }

    fun showTravelerError(index: Int, clearError: Boolean, isOutbound: Boolean, errorText: String) {
        val recyclerView = when (isOutbound) {
            true -> binding.outwardList.travelerList
            false -> binding.returnList.travelerList
        }
        // RecyclerView returns null for rows that are not laid out, so an error for an off-screen
        // row is not shown here.
        val holder = recyclerView.findViewHolderForAdapterPosition(index) as? PersonNameAdapter.PersonNameViewHolder
        showFieldError(holder, clearError, errorText)
    }

    private fun showFieldError(holder: PersonNameAdapter.PersonNameViewHolder?, clearError: Boolean, errorText: String) {
        holder?.apply {
            if (clearError) {
                nameLayout.clearError()
            } else {
                nameLayout.setErrorMessage(errorText)
            }
        }
    }

    fun showTextFieldError(index: Int, errorText: String) {
        val holder = binding.textList.findViewHolderForAdapterPosition(index) as? TextInputAdapter.TextInputViewHolder
        val layout = holder?.layoutView
        // An empty errorText means the field is valid, and any error is cleared.
        if (errorText.isEmpty()) {
            layout?.clearError()
        } else {
            layout?.setErrorMessage(errorText)
        }
    }

    override fun onStart() {
        super.onStart()
        bookingViewModel.start()
    }

    override fun onStop() {
        // stop runs before super.onStop, the reverse of onStart, so the two calls stay paired.
        bookingViewModel.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on recreation.
        observeNavigationEvents()
        observeUiState()

        with(binding) {
            outwardList.travelerList.adapter = reisendenAdapterHinfahrt
            returnList.travelerList.adapter = reisendenAdapterRueckfahrt

            textList.adapter = adapterTextErfassung
        }

        // The boolean tells the view model which direction the row belongs to: true for outbound,
        // false for return, the same as isOutbound in showTravelerError.
        reisendenAdapterHinfahrt.changeListener = { index, value, adapter ->
            bookingViewModel.openParameterDialog(index, value, adapter, true, requireContext())
        }

        reisendenAdapterRueckfahrt.changeListener = { index, value, adapter ->
            bookingViewModel.openParameterDialog(index, value, adapter, false, requireContext())
        }

        adapterTextErfassung.changeListener = { position, value, adapter ->
            bookingViewModel.updateParameterCard(position, value, adapter)
        }

        binding.saveButton.setOnClickListener(::onConfirmClick)

        // The refresh comes last so the first state arrives when adapters and listeners are
        // already attached.
        bookingViewModel.refreshParameters()
    }

    companion object {
        /**
         * Takes no arguments and puts nothing into the fragment's arguments.
         */
        fun create(): BookingParametersFragment {
            return BookingParametersFragment()
        }
    }
}
