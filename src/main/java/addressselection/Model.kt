package addressselection

import app.address.AddressValidationUiModel

/** What the address validation screen shows (AddressEditViewModel.progress, AddressValidationFragment). */
data class Model(val validationUiModel: AddressValidationUiModel)
