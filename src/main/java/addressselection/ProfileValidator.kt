/*
 * Checks profile form input and reports each outcome two ways: a Boolean returned to the caller
 * and a ValidationError event posted to the shared validationEvent. Most checks post at once, and
 * validity is decided by TextNormalizer. The zip-code check posts through runAfterDelay instead.
 * That method keeps one pending coroutine in validationJob and cancels it on each new call, so
 * only the most recent zip result reaches observers after the delay.
 */
package addressselection

import app.auth.SingleEventLiveData
import app.timing.ContextProvider
import app.support2.PresenterScope
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import personaldata.ui.ValidationError
import resources.ProfileConstants

/**
 * Helper class for profile data validation logic.
 * Handles input validation for names, emails, and addresses.
 */
class ProfileValidator(
    private val contextProvider: ContextProvider,
    private val validationEvent: SingleEventLiveData<ValidationError>
) : PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Handle for the currently running validation job that is delayed.
     */
    private var validationJob: Job? = null

    /**
     * The delay sits in the companion object, so every instance shares this one-second value.
     */
    companion object {
        private var delayMillis: Long = 1_000L
    }

    /**
     * Runs the callback after a delay, cancelling any still pending one.
     */
    private fun runAfterDelay(callback: () -> Unit) {

        // Cancelling first debounces rapid calls: calls at 0 ms and 400 ms produce a single post
        // at about 1,400 ms, from the second call only.
        validationJob?.cancel()
        // The job runs in the scope built from contextProvider, and the callback fires only if no
        // later call cancels it during the delay.
        validationJob = launch {
            delay(delayMillis)
            callback()
        }
    }

    /**
     * Validates the address extra field; an empty value is valid.
     */
    fun validateEmail(emailRecipient: String?): Boolean {

        var result = true

        // A null or empty value clears the error and counts as valid.
        if (emailRecipient.isNullOrEmpty()) {
            validationEvent.postValue(ValidationError.ValidationAddressExtra(null))
        } else if (emailRecipient.contains('@')) {
            validationEvent.postValue(ValidationError.ValidationAddressExtra(ProfileConstants.addressExtraAtSignError))
            result = false
        } else if (TextNormalizer.isValidText(emailRecipient)) {
            validationEvent.postValue(ValidationError.ValidationAddressExtra(null))
        } else {
            validationEvent.postValue(ValidationError.ValidationAddressExtra(ProfileConstants.invalidCharactersError))
            result = false
        }

        return result
    }


    /**
     *  Check the City
     */
    fun validateNameCharacters(name: String?): Boolean {

        var result = true

        // An empty value returns false but posts the same flag as a valid value, so no character
        // error is signalled for it.
        if (name.isNullOrEmpty()) {
            validationEvent.postValue(ValidationError.ValidationCity(false))
            result = false
        } else if (!TextNormalizer.isValidCity(name)) {
            validationEvent.postValue(ValidationError.ValidationCity(true))
            result = false
        } else {
            validationEvent.postValue(ValidationError.ValidationCity(false))
        }

        return result
    }

    /**
     * Validates the company name field; an empty value is only invalid when required.
     */
    fun validateRequiredText(text: String?, isRequired: Boolean): Boolean {
        // The required branch uses isNullOrBlank while the optional branch uses isNullOrEmpty. So
        // "  " fails at once when required, but when optional it is passed on to isValidText.
        val result = if (isRequired) {
            !text.isNullOrBlank() && TextNormalizer.isValidText(text)
        } else {
            text.isNullOrEmpty() || TextNormalizer.isValidText(text)
        }

        // The event carries the inverse of the result, so true means the company name is in error.
        validationEvent.postValue(ValidationError.ValidationCompanyName(!result))

        return result
    }

    /**
     * Validates the email address field; an empty value is only invalid when required.
     */
    fun validateRequiredCode(code: String?, isRequired: Boolean): Boolean {

        val result = if (isRequired) {
            !code.isNullOrBlank() && TextNormalizer.isValidEmail(code)
        } else {
            code.isNullOrEmpty() || TextNormalizer.isValidEmail(code)
        }

        // A passing value posts null, which clears any earlier email error message.
        validationEvent.postValue(
            ValidationError.ValidationEmailAddress(
                if (result) null else ProfileConstants.invalidEmailError
            )
        )

        return result
    }


    /**
     * Validate the last name
     */
    fun validateLastName(lastName: String?, required: Boolean = false): Boolean {

        var result = required

        // Only a non-blank value is checked with isValidName; a blank value posts the no-error
        // flag without being checked.
        if (!lastName.isNullOrBlank()) {
            // validate lastname
            if (!TextNormalizer.isValidName(lastName)) {
                validationEvent.postValue(ValidationError.ValidationLastName(true))
                result = false
            } else {
                validationEvent.postValue(ValidationError.ValidationLastName(false))
                result = true
            }
        } else {
            validationEvent.postValue(ValidationError.ValidationLastName(false))
        }

        return result
    }


    /**
     * Check if we still have some entries left
     */
    fun hasMoreNameEntries(model: ProfileNameUiModel, visibleAdditionalField: Boolean = false): Boolean {
        // Example: with three forms of address, index 2 gives true and index 3 gives false, unless
        // visibleAdditionalField is set.
        return (model.selectedFormOfAddressIndex < model.formsOfAddresses.size) || visibleAdditionalField
    }

    /**
     * Validate the first name
     */
    fun validateFirstName(firstName: String?, required: Boolean = false): Boolean {
        var result = required

        // As with the last name, only non-blank input goes through isValidName, and blank input
        // posts the no-error flag.
        if (!firstName.isNullOrBlank()) {
            if (!TextNormalizer.isValidName(firstName)) {
                validationEvent.postValue(ValidationError.ValidationFirstName(true))
                result = false
            } else {
                validationEvent.postValue(ValidationError.ValidationFirstName(false))
                result = true
            }
        } else {
            validationEvent.postValue(ValidationError.ValidationFirstName(false))
        }

        return result
    }

    /**
     * validate the format of the name
     */
    fun validateNameFormat(name: String?): Boolean {

        var result = true

        // The outcome is reported as a ValidationStreet event, with true marking invalid text.
        if (name.isNullOrEmpty()) {
            validationEvent.postValue(ValidationError.ValidationStreet(false))
            result = false
        } else if (!TextNormalizer.isValidText(name)) {
            validationEvent.postValue(ValidationError.ValidationStreet(true))
            result = false
        } else {
            validationEvent.postValue(ValidationError.ValidationStreet(false))
            result = true
        }

        return result
    }
    /**
     * Validates the zip code of the address; German addresses need five digits.
     * The result is reported after a delay.
     */
    fun validateAddress(model: ProfileAddressUiModel): Boolean {

        // Only the country code "DEU" enforces the five-digit pattern; for other countries any
        // text passing isValidText is accepted.
        val isGermany = model.countryCode == "DEU"
        val zipCode = model.zipCode

        var result = false

        if (zipCode.isNotEmpty()) {

            // The pattern must match the whole string, so "1234" and "123456" fail and "12345"
            // passes.
            val isGermanTypeZipCode = zipCode.matches(Regex("^[\\d]{5}$"))

            // The character check runs before the digit pattern, so bad characters take priority
            // over the zip-format error.
            if (!TextNormalizer.isValidText(zipCode)) {

                runAfterDelay {
                    validationEvent.postValue(ValidationError.ValidationZipCode(ProfileConstants.invalidCharactersError))
                }

            } else if (!isGermanTypeZipCode && isGermany) {

                runAfterDelay {
                    validationEvent.postValue(ValidationError.ValidationZipCode(ProfileConstants.invalidZipCodeError))
                }

            } else {

                runAfterDelay {
                    validationEvent.postValue(ValidationError.ValidationZipCode(null))
                }
                // The return value is known at once, while the matching event arrives only after
                // the delay and is dropped if another call comes first.
                result = true
            }
        } else {
            // An empty zip code returns false yet posts a null message, so no error text is shown
            // for it.
            runAfterDelay {
                validationEvent.postValue(ValidationError.ValidationZipCode(null))
            }
        }

        return result
    }
}
