package address

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import personaldata.ui.ProfileAccountUiModel

/** Call forms that [RechnungsadresseViewModel] uses. */

/** The index of the selected form of address. */
internal var ProfileNameUiModel.title: Int
    get() = selectedFormOfAddressIndex
    set(value) { selectedFormOfAddressIndex = value }

/** The index of the selected academic title. */
internal var ProfileNameUiModel.suffix: Int
    get() = selectedAcademicTitleIndex
    set(value) { selectedAcademicTitleIndex = value }

/** The same account with another address. */
internal fun ProfileAccountUiModel.copy(addressViewUiModel: ProfileAddressUiModel): ProfileAccountUiModel =
    copy(nameUiModel, deleteButtonText, primaryButtonText, addressViewUiModel)
