/*
 * Fills the sections of the profile address form (name, company, secondary company, email,
 * address, delete button and primary button) from UI models, and attaches or detaches the form's
 * input listeners. Each bind function shows a section or header when its model or title is present
 * and hides it otherwise. One TextWatcher is shared by every edit text and one
 * OnItemSelectedListener by all three spinners. Calling setText on an edit text notifies its
 * TextWatchers, so listeners attached while binding would report the bound values as user input.
 */
package app.profile.ui

import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageButton
import db.vendo.android.vendigator.feature.personaldata.databinding.FragmentProfileAddressBinding
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import ui.extensions.hide
import ui.extensions.setAccessibilityLabel
import ui.extensions.show
import ui.extensions.toVisibility
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ProfileCompanyUiModel
import personaldata.ui.ProfileEmailUiModel
import resources.ProfileConstants

/**
 * Text watchers are removed by instance, so this must receive the same TextWatcher that was passed
 * to addInputListeners. The spinners each hold a single listener, which is cleared by setting it
 * to null.
 */
fun FragmentProfileAddressBinding.removeInputListeners(
    inputChangeListener: TextWatcher
) {

    thirdSection.streetTypeSpinner.onItemSelectedListener = null
    nameSection.formOfAddressSpinner.onItemSelectedListener = null
    nameSection.academicTitleSpinner.onItemSelectedListener = null
    thirdSection.addressAdditionEditText.removeTextChangedListener(null)
    thirdSection.addressAdditionEditText.removeTextChangedListener(inputChangeListener)
    thirdSection.streetEditText.removeTextChangedListener(inputChangeListener)
    thirdSection.cityEditText.removeTextChangedListener(inputChangeListener)
    thirdSection.zipCodeEditText.removeTextChangedListener(inputChangeListener)
    thirdSection.houseNumberEditText.removeTextChangedListener(inputChangeListener)
    nameSection.firstNameEditText.removeTextChangedListener(inputChangeListener)
    nameSection.lastNameEditText.removeTextChangedListener(inputChangeListener)
    secondaryCompanySection.companyNameEditText.removeTextChangedListener(inputChangeListener)
    firstSection.companyNameEditText.removeTextChangedListener(inputChangeListener)
    secondSection.emailEditText.removeTextChangedListener(inputChangeListener)
}

/**
 * Both adapters are reused across binds. Each is cleared and refilled, so the spinners show only
 * the current model's options.
 */
internal fun FragmentProfileAddressBinding.bindNameSection(
    formOfAddressAdapter: ArrayAdapter<String>,
    academicTitleAdapter: ArrayAdapter<String>,
    nameModel: ProfileNameUiModel
) {
    // A non-null title resource shows the header with that text; a null title hides it.
    nameModel.fieldTitle?.let { titleRes ->
        nameSection.profileAddressHeader.setText(titleRes)
        nameSection.profileAddressHeader.show()
    } ?: nameSection.profileAddressHeader.hide()

    formOfAddressAdapter.apply {
        clear()
        addAll(nameModel.formsOfAddresses)
    }
    nameSection.formsOfAddressesLabel.setText(nameModel.formsOfAddressesLabel)
    nameSection.formOfAddressSpinner.apply {
        setAdapter(formOfAddressAdapter)
        // The index points into the list just added. Because it is set after setAdapter, it refers
        // to the new items.
        setSelection(nameModel.selectedFormOfAddressIndex)
    }
    academicTitleAdapter.apply {
        // Like the form-of-address adapter, this one is reused across binds, so it is cleared
        // first.
        clear()
        addAll(nameModel.academicTitles)
    }
    nameSection.academicTitleSpinner.apply {
        setAdapter(academicTitleAdapter)
        setSelection(nameModel.selectedAcademicTitleIndex)
    }

    nameSection.firstNameLayout.apply {
        setHint(nameModel.firstNameLabel)
        // editText is nullable on the layout, so the text is only set when the layout has an edit
        // text.
        editText?.setText(nameModel.firstName)
    }
    nameSection.lastNameLayout.apply {
        setHint(nameModel.lastNameLabel)
        editText?.setText(nameModel.lastName)
    }
    nameSection.profileNamePaddingBottom.hide()
}

/**
 * Counterpart of removeInputListeners. Spinner listeners are replaced on each call, but
 * addTextChangedListener appends to a list, so calling this twice without removing first registers
 * the watcher twice on every edit text.
 */
fun FragmentProfileAddressBinding.addInputListeners(
    inputChangeListener: TextWatcher,
    spinnerListener: AdapterView.OnItemSelectedListener
) {
    thirdSection.streetTypeSpinner.onItemSelectedListener = spinnerListener
    nameSection.formOfAddressSpinner.onItemSelectedListener = spinnerListener
    nameSection.academicTitleSpinner.onItemSelectedListener = spinnerListener
    thirdSection.addressAdditionEditText.addTextChangedListener(inputChangeListener)
    thirdSection.streetEditText.addTextChangedListener(inputChangeListener)
    thirdSection.cityEditText.addTextChangedListener(inputChangeListener)
    thirdSection.zipCodeEditText.addTextChangedListener(inputChangeListener)
    thirdSection.houseNumberEditText.addTextChangedListener(inputChangeListener)
    nameSection.firstNameEditText.addTextChangedListener(inputChangeListener)
    nameSection.lastNameEditText.addTextChangedListener(inputChangeListener)
    secondaryCompanySection.companyNameEditText.addTextChangedListener(inputChangeListener)
    firstSection.companyNameEditText.addTextChangedListener(inputChangeListener)
    secondSection.emailEditText.addTextChangedListener(inputChangeListener)
}

internal fun FragmentProfileAddressBinding.bindAddressSection(
    streetPostfachAdapter: ArrayAdapter<String>,
    uiModel: ProfileAccountUiModel
) {
    // The let block ends with Unit, so addressTitle is non-null exactly when a title resource
    // exists. The if below then hides the title and its top padding only when the title is
    // missing.
    val addressTitle = uiModel.addressViewUiModel.fieldTitle?.let { titleRes ->
        thirdSection.profileAddressTitle.show()
        thirdSection.profileAddressTitle.setText(titleRes)
        thirdSection.profileAddressPaddingTop.show()
        Unit
    }
    if (addressTitle == null) {
        thirdSection.profileAddressTitle.hide()
        thirdSection.profileAddressPaddingTop.hide()
    }
    // The address section is always made visible, unlike the company and email sections, which
    // hide when their model is null.
    thirdSection.root.show()
    thirdSection.streetEditText.setText(uiModel.addressViewUiModel.street)
    thirdSection.cityEditText.setText(uiModel.addressViewUiModel.city)
    thirdSection.addressEndIconLayout.apply {
        setEndIconContentDescription(ProfileConstants.endIconContentDescription)
        setEndIconOnClickListener {
            // The cast assumes the end icon's clicked view is an AppCompatImageButton; any other
            // view type throws ClassCastException here.
            val editButton = it as AppCompatImageButton
            editButton.setAccessibilityLabel()
        }
    }
    thirdSection.zipCodeEditText.setText(uiModel.addressViewUiModel.zipCode)
    // The house number layout is always hidden here, although its edit text still receives the
    // shared TextWatcher.
    thirdSection.houseNumberLayout.hide()
    thirdSection.countryEditText.setText(uiModel.addressViewUiModel.country)

    // street type items
    thirdSection.streetTypeSpinner.visibility = uiModel.addressViewUiModel.postfachAllowed.toVisibility()
    thirdSection.streetTypeSpinner.apply {
        adapter = streetPostfachAdapter
    }
    // Position 1 is taken to mean postfach and 0 to mean street, so streetPostfachAdapter must
    // hold at least two items in that order. For example, postfachSelected = true selects item 1.
    if (uiModel.addressViewUiModel.postfachSelected) {
        thirdSection.streetTypeSpinner.setSelection(1)
    } else {
        thirdSection.streetTypeSpinner.setSelection(0)
    }
    thirdSection.postfachLayout.editText?.setText(uiModel.addressViewUiModel.postfach)
}

/**
 * Takes no argument, so the call inside resolves to the imported setAccessibilityLabel that takes
 * a label, not to this function.
 */
private fun AppCompatImageButton.setAccessibilityLabel() {
    setAccessibilityLabel(ProfileConstants.endIconClickLabel)
}

/**
 * A null deleteButtonText hides the delete button entirely.
 */
internal fun FragmentProfileAddressBinding.bindAddressDelete(uiModel: ProfileAccountUiModel) {
    uiModel.deleteButtonText?.let { titleRes ->
        profileAddressDelete.setText(titleRes)
        profileAddressDelete.show()
    } ?: profileAddressDelete.hide()
}

/**
 * A null model hides the whole email section. Otherwise the header's visibility follows
 * isShowHeader, and the email text and hint are filled from the model.
 */
internal fun FragmentProfileAddressBinding.bindEmail(emailUiModel: ProfileEmailUiModel?) {
    emailUiModel?.let { email ->
        secondSection.root.apply {
            show()
            secondSection.emailHeader.visibility = email.isShowHeader.toVisibility()
            secondSection.emailEditText.setText(email.email)
            secondSection.emailLayout.setHint(email.hintId)
        }
    } ?: secondSection.root.hide()
}

/**
 * Same shape as bindSecondaryCompany, but it fills firstSection. A null model hides the section,
 * and a null title hides only its header.
 */
internal fun FragmentProfileAddressBinding.bindCompany(companyUiModel: ProfileCompanyUiModel?) {
    companyUiModel?.let { company ->
        company.fieldTitle?.let { titleRes ->
            firstSection.profileCompanyHeader.show()
            firstSection.profileCompanyHeader.setText(titleRes)
        } ?: firstSection.profileCompanyHeader.hide()
        firstSection.companyLayout.setHint(company.hintId)
        firstSection.companyNameEditText.setText(company.name)
        firstSection.root.show()
    } ?: firstSection.root.hide()
}

/**
 * Passes only the account model's nameUiModel to bindNameSection; the rest of the account model is
 * not used here.
 */
internal fun FragmentProfileAddressBinding.bindNameFromAddress(
    formOfAddressAdapter: ArrayAdapter<String>,
    academicTitleAdapter: ArrayAdapter<String>,
    uiModel: ProfileAccountUiModel
) {
    bindNameSection(formOfAddressAdapter, academicTitleAdapter, uiModel.nameUiModel)
}

internal fun FragmentProfileAddressBinding.bindSecondaryCompany(companyUiModel: ProfileCompanyUiModel?) {
    companyUiModel?.let { company ->
        company.fieldTitle?.let { titleRes ->
            secondaryCompanySection.profileCompanyHeader.show()
            secondaryCompanySection.profileCompanyHeader.setText(titleRes)
        } ?: secondaryCompanySection.profileCompanyHeader.hide()
        secondaryCompanySection.companyLayout.setHint(company.hintId)
        secondaryCompanySection.companyNameEditText.setText(company.name)
        secondaryCompanySection.root.show()
    } ?: secondaryCompanySection.root.hide()
}

/**
 * true shows the postfach layout and hides the read-only address view; false does the reverse.
 */
fun FragmentProfileAddressBinding.setAddressEditMode(editMode: Boolean) {
    thirdSection.postfachLayout.visibility = editMode.toVisibility()
    thirdSection.addressReadOnlyView.visibility = (!editMode).toVisibility()
}

/**
 * Only the primary button's text is set from the model.
 */
internal fun FragmentProfileAddressBinding.bindTitle(uiModel: ProfileAccountUiModel) {
    primaryButton.setText(uiModel.primaryButtonText)
}
