package selbenor.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.model2.TextSource
import payment.options.BicValidationResult

/** The IBAN field: the entered text and whether it is shown as wrong. */
data class IbanFieldState(val iban: String, val isIbanError: Boolean)

/** The BIC field: the entered text, its check result and whether the field is asked for. */
data class BicFieldState(val bic: String, val bicState: BicValidationResult, val isBicRequired: Boolean)

/** The bank-data part of the direct-debit form; [description] names the bank found for the IBAN. */
data class SelbenorFormState(val ibanState: IbanFieldState, val bicFieldState: BicFieldState, val description: TextSource)

/** The mandate part of the form: the mandate switch, the mandate text and whether the device language is German. */
data class SepaUiState(val isSepaSwitchVisible: Boolean, val mandateText: String, val isSystemLanguageGerman: Boolean)

/** Keyboards of the bank-data fields: capitals, no correction. */
class KeyboardPresets {
    companion object {
        fun ibanOptions() = KeyboardOptions(KeyboardCapitalization.Characters, false, KeyboardType.Ascii, ImeAction.Next)
        fun bicOptions() = KeyboardOptions(KeyboardCapitalization.Characters, false, KeyboardType.Ascii, ImeAction.Done)
    }
}

/** Shows the BIC in capitals; the characters keep their places. */
class BicVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(text.text.uppercase()), OffsetMapping.Identity)
}
