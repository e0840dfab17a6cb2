/*
 * Each declaration is a one-line extension that forwards to a member under another name, so the
 * fragment's calls reach PersonalDataViewModel and the overview ui models unchanged. None of them
 * keeps state or adds logic. The nullable properties pass the ui model's null on as it is, so a
 * missing section stays null at the caller.
 */
package app.injection

import app.address.selection.PersonalDataViewModel
import personaldata.BookingPersonalDataOverviewUiModel
import personaldata.PersonalDataMultipleContentUiModel
import personaldata.PersonalDataSimpleContentUiModel

// BuchungPersonalDataOverviewFragment reads its view model (app.address.selection.PersonalDataViewModel) and the
// overview's ui models (personaldata.*UiModel) under other names than theirs; these are those names.

internal val PersonalDataViewModel.uiState get() = contentState
/**
 * uiState and uiEvents take their types from contentState and actionEvents, so changing those
 * types changes what the fragment receives.
 */
internal val PersonalDataViewModel.uiEvents get() = actionEvents
/**
 * Passes the flag straight to loadContent instead of storing it, so each call runs that load with
 * the given value.
 */
internal fun PersonalDataViewModel.setShowEmail(showEmail: Boolean) = loadContent(showEmail)
internal fun PersonalDataViewModel.onNameClick() = onContactClick()
internal fun PersonalDataViewModel.onBirthdayClick() = onPersonalDataClick()
internal fun PersonalDataViewModel.onHauptadresseClick() = onOfficialAddressClick()
internal fun PersonalDataViewModel.onLieferadresseClick() = onDeliveryAddressClick()
internal fun PersonalDataViewModel.onEmailClick() = onCustomerClick()
internal fun PersonalDataViewModel.onSaveClick() = onBackClick()

internal val BookingPersonalDataOverviewUiModel.headerTextId: Int? get() = headerText
internal val BookingPersonalDataOverviewUiModel.nameSection: PersonalDataSimpleContentUiModel? get() = name
internal val BookingPersonalDataOverviewUiModel.emailSection: PersonalDataSimpleContentUiModel? get() = email
internal val BookingPersonalDataOverviewUiModel.birthdaySection: PersonalDataSimpleContentUiModel? get() = birthday
/**
 * The address is the only multiple-content section. Its first text and icon come from content and
 * icon, and its second set comes from the lieferAdresse fields.
 */
internal val BookingPersonalDataOverviewUiModel.addressSection: PersonalDataMultipleContentUiModel? get() = adresse
internal val BookingPersonalDataOverviewUiModel.buttonEnabled: Boolean get() = saveEnabled

internal val PersonalDataSimpleContentUiModel.titleId: Int get() = headerText
internal val PersonalDataSimpleContentUiModel.text: String? get() = content
internal val PersonalDataSimpleContentUiModel.iconId: Int? get() = icon
internal val PersonalDataSimpleContentUiModel.subTextColorId: Int? get() = subTextColor

internal val PersonalDataMultipleContentUiModel.titleId: Int get() = headerText
internal val PersonalDataMultipleContentUiModel.text: String? get() = content
internal val PersonalDataMultipleContentUiModel.iconId: Int? get() = icon
/**
 * secondText, secondSubText and secondIconId are nullable, so the second address block may be
 * absent while the first one is set.
 */
internal val PersonalDataMultipleContentUiModel.secondText: String? get() = lieferAdresse
internal val PersonalDataMultipleContentUiModel.secondSubText: String? get() = lieferAdresseSubText
internal val PersonalDataMultipleContentUiModel.secondIconId: Int? get() = lieferAddressIcon
