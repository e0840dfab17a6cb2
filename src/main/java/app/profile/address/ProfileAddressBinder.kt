/*
 * Binds a profile address to an editable form (FormFieldsBinding) and a collapsed preview
 * (HeaderBinding). bindAddressForm wires the listeners once, and every edit or spinner change goes
 * through emitAddressInput, which reads all fields into one AddressInput for the caller.
 * bindAddress shows exactly one of the two views, or hides both when the model is null. The
 * expanded path writes model values without firing the text or selection listeners, so filling the
 * form does not report the filled values back. The view names do not match the data they hold:
 * emailInput holds the street, firstNameInput the extra line, phoneInput the city, lastNameInput
 * the Postfach and notesInput the country.
 */
@file:JvmName("ProfileAddressBinder")

package app.profile.address

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSpinner
import app.binding.FormFieldsBinding
import app.binding.HeaderBinding
import app.checkout.ui.AddressInput
import app.spinner.SpinnerSelectionListener
import ui.extensions.clearError
import ui.extensions.setErrorResource
import util.hide
import util.show
import util.visibilityOf as visibleIf
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import resources.ProfileConstants

fun FormFieldsBinding.bindAddressForm(countrySelectedCallback: ((CharSequence) -> Unit) -> Unit, addressUpdatedCallback: (AddressInput) -> Unit) {
	// The changed text is ignored: every field is read again, so any single edit emits the whole
	// address.
	val updateListener: (CharSequence?) -> Unit = { emitAddressInput(this, addressUpdatedCallback) }
	val adapter = ArrayAdapter<String>(this.root.context, android.R.layout.simple_spinner_item).apply {
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		// The order sets the meaning of the positions: 0 is street and 1 is Postfach, and
		// emitAddressInput and bindExpandedAddress both rely on index 1.
		addAll(listOf(this@bindAddressForm.root.context.getString(ProfileConstants.addressTypeStreet), this@bindAddressForm.root.context.getString(ProfileConstants.addressTypePostfach)))
	}

	emailInput.setOptionalTextChangedListener(updateListener)
	firstNameInput.setOptionalTextChangedListener(updateListener)
	zipInput.setOptionalTextChangedListener(updateListener)
	phoneInput.setOptionalTextChangedListener(updateListener)
	lastNameInput.setOptionalTextChangedListener(updateListener)

	firstNameLayout.setEndIconOnClickListener {
		(it as AppCompatImageButton).contentDescription = it.context.getString(ProfileConstants.addressExtraInfoDescription)
	}
	notesInput.setOnClickListener {
		// countrySelectedCallback gets a setter, which the caller runs with the chosen name to
		// fill notesInput; notesInput gets no update listener here.
		countrySelectedCallback.invoke { countryName: CharSequence -> notesInput.setText(countryName) }
	}
	notesLayout.setEndIconOnClickListener {
		countrySelectedCallback.invoke { countryName: CharSequence -> notesInput.setText(countryName) }
	}
	countrySpinner.adapter = adapter

	// Position 1 shows lastNameLayout, and position 0 shows emailLayout.
	val selectionListener = SpinnerSelectionListener { i: Int ->
		val postboxSelected = i == 0
		// An index other than 0 or 1 would hide both layouts. For example, i = 1 shows
		// lastNameLayout, hides emailLayout and emits with special = true.
		val cityPostboxSelected = i == 1

		lastNameLayout.visibility = visibleIf(cityPostboxSelected)
		emailLayout.visibility = visibleIf(postboxSelected)
		emitAddressInput(this, addressUpdatedCallback)
	}

	countrySpinner.setOnTouchListener(selectionListener)
	countrySpinner.onItemSelectedListener = selectionListener
}

/**
 * A null message clears the error; otherwise the resource id is shown on the extra-info layout.
 */
fun FormFieldsBinding.setAddressExtraError(msg: Int?) {
	if (msg != null)
		firstNameLayout.setErrorResource(msg)
	else
		firstNameLayout.clearError()
}

fun FormFieldsBinding.setCityError(error: Boolean) {
	if (error)
		// phoneLayout carries the city field, so the city error is shown there.
		phoneLayout.setErrorResource(ProfileConstants.requiredFieldError)
	else
		phoneLayout.clearError()
}

fun FormFieldsBinding.setStreetError(error: Boolean) {
	if (error)
		emailLayout.setErrorResource(ProfileConstants.requiredFieldError)
	else
		emailLayout.clearError()
}

fun FormFieldsBinding.setZipCodeError(msg: Int?) {
	if (msg != null)
		zipLayout.setErrorResource(msg)
	else
		zipLayout.clearError()
}

fun FormFieldsBinding.bindAddress(
	model: ProfileAddressUiModel?,
	addressCollapsedBinding: HeaderBinding,
) {
	if (model != null)
		if (model.isInEditMode)
			bindExpandedAddress(this, model, addressCollapsedBinding)
		else
			bindCollapsedAddress(this, model, addressCollapsedBinding)
	else {
		hide(root)
		hide(addressCollapsedBinding.root)
	}
}

/**
 * Programmatically set the spinner selection without triggering the
 * OnItemSelectedListener.
 */
fun AppCompatSpinner.setSpinnerSelectionSilently(position: Int) {
	// The listener is saved first so it can be put back after the selection; skipping the restore
	// would leave the spinner without a selection listener.
	val savedListener = onItemSelectedListener
	onItemSelectedListener = null
	setSelection(position, false)
	onItemSelectedListener = savedListener
}

private fun bindExpandedAddress(binding: FormFieldsBinding, model: ProfileAddressUiModel, headerBinding: HeaderBinding) {
	hide(headerBinding.root)

	show(binding.root)

	binding.countrySpinner.visibility = visibleIf(model.postfachAllowed)

	// Both flags must be true. With postfachAllowed = false, emailLayout (street) shows even when
	// postfachSelected is true.
	val showLastNameField = model.postfachAllowed && model.postfachSelected
	binding.lastNameLayout.visibility = visibleIf(showLastNameField)
	binding.emailLayout.visibility = visibleIf(!showLastNameField)

	// A null fieldTitle hides errorText instead of leaving old text visible.
	model.fieldTitle?.let {
		show(binding.errorText)
		binding.errorText.setText(it)
	} ?: hide(binding.errorText)

	binding.emailInput.setTextWithoutCallingOnOptionalChangeListener(model.street)
	binding.firstNameInput.setTextWithoutCallingOnOptionalChangeListener(model.addressExtra)
	binding.zipInput.setTextWithoutCallingOnOptionalChangeListener(model.zipCode)
	binding.phoneInput.setTextWithoutCallingOnOptionalChangeListener(model.city)
	binding.notesInput.setText(model.country)

	if (model.postfachAllowed) {
		binding.zipLayout.hint = binding.root.context.getString(ProfileConstants.zipCodeHint)
		show(binding.countrySpinner)
	} else {
		hide(binding.countrySpinner)
		binding.zipLayout.hint = binding.root.context.getString(ProfileConstants.zipCodeHint)
	}

	// Restore spinner selection without triggering onItemSelectedListener.
	val selectedPos = if (model.postfachSelected) 1 else 0
	// Index 1 matches the Postfach entry added to the adapter in bindAddressForm.
	binding.countrySpinner.setSpinnerSelectionSilently(selectedPos)

	binding.lastNameInput.setTextWithoutCallingOnOptionalChangeListener(model.postfach)
}

/**
 * The collapsed view hides the form and the header title, and shows fieldTitle as the subtitle (or
 * hides it if null) and addressPreview as the primary text.
 */
private fun bindCollapsedAddress(binding: FormFieldsBinding, model: ProfileAddressUiModel, headerBinding: HeaderBinding) {
	hide(binding.root)
	show(headerBinding.root)
	hide(headerBinding.titleText)

	model.fieldTitle?.let {
		show(headerBinding.subtitleText)
		headerBinding.subtitleText.setText(it)
	} ?: hide(headerBinding.subtitleText)

	headerBinding.infoPanel.primaryText.setText(model.addressPreview)
}

private fun emitAddressInput(binding: FormFieldsBinding, callback: (AddressInput) -> Unit) {
	val postfach = binding.lastNameInput.text.toString()
	val street = binding.emailInput.text.toString()
	val extra = binding.firstNameInput.text.toString()
	val zip = binding.zipInput.text.toString()
	val city = binding.phoneInput.text.toString()
	// special is true only for the Postfach entry at index 1. With no selection the position is
	// negative, which gives false.
	val special = binding.countrySpinner.selectedItemPosition == 1
	val addressInput = AddressInput(postfach, street, extra, zip, city, special)

	callback.invoke(addressInput)
}

/**
 * This clears only the five text listeners set in bindAddressForm; the click, touch and spinner
 * listeners stay attached.
 */
fun FormFieldsBinding.clearTextListeners() {
	emailInput.setOptionalTextChangedListener(null)
	firstNameInput.setOptionalTextChangedListener(null)
	zipInput.setOptionalTextChangedListener(null)
	phoneInput.setOptionalTextChangedListener(null)
	lastNameInput.setOptionalTextChangedListener(null)
}
