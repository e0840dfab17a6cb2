package app.kci.seating

/** Validation state of the card number field of the check-in start screen. */
sealed class TortaTraError {
    /** No error shown. */
    object None : TortaTraError() {
        override fun toString(): String = "None"
    }

    /** The entered number is not accepted; [messageRes] is the text shown below the field. */
    data class Invalid(val messageRes: Int) : TortaTraError()
}
