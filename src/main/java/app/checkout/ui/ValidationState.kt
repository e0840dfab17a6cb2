package app.checkout.ui

/**
 * Validity of the birthday field, posted by PersonalDataViewModelImpl.validateBirthday and shown by
 * BirthdayFormBinder.bindValidation; Invalid carries the error text's string id.
 */
sealed class ValidationState {
    data object Valid : ValidationState()

    data class Invalid(val message: Int) : ValidationState()
}
