package selbenor.compose

/** An IBAN as a bank-data form holds it: the text entered and whether it is shown as wrong. */
interface Iban {
    val iban: String
    val isIbanError: Boolean
}

/** The IBAN entered in a form. */
data class IbanInput(override val iban: String, override val isIbanError: Boolean) : Iban
