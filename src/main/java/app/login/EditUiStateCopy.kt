package app.login

import app.login.EditProfileScreen.EditUiState

/** A copy of the form state with the given flags changed (the Java class's copy takes all five). */
fun EditUiState.with(
    nextEnabled: Boolean = this.nextEnabled,
    firstNameValid: Boolean = this.firstNameValid,
    lastNameValid: Boolean = this.lastNameValid,
    emailValid: Boolean = this.emailValid,
    showUnknownError: Boolean = this.showUnknownError,
): EditUiState = copy(nextEnabled, firstNameValid, lastNameValid, emailValid, showUnknownError)
