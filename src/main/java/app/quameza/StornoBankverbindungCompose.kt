/*
 * Draws the refund's bank account form in a padded column: the IBAN field with its error flag, the
 * bank's description, the account holder field and a save button. Every callback is optional and
 * is called with ?., so a null handler leaves its control doing nothing. The shown texts come only
 * from the models. Typing therefore changes nothing on screen until the caller passes updated
 * models back in.
 */
@file:JvmName("StornoBankverbindungComposeKt")

package app.quameza

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.mivanor.StornoIbanUiModel
import de.hafas.android.db.huawei.R
import selbenor.compose.IbanFieldState
import selbenor.compose.SelbenorScreenKt
import ticket.StornoBankAccountUiModel
import ui.compose.DbButton

/**
 * The bank account a refund goes to: the IBAN with the bank found for it (the fields of the direct-debit form) and
 * the account holder; "Save" is enabled with [saveEnabled].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showStornoBankverbindungScreen(
    accountModel: StornoBankAccountUiModel,
    saveEnabled: Boolean,
    ibanModel: StornoIbanUiModel,
    onIbanChange: ((String) -> Unit)? = null,
    onKontoinhaberChange: ((String) -> Unit)? = null,
    onSave: (() -> Unit)? = null,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Called through its Java-visible signature, so this composition's composer and a
        // changed-flags value of 0 are passed by hand.
        SelbenorScreenKt.IbanField(
            IbanFieldState(ibanModel.iban.iban, ibanModel.iban.isIbanError),
            { iban: String -> onIbanChange?.invoke(iban) },
            currentComposer,
            0,
        )
        SelbenorScreenKt.KreditInstitutLayout(ibanModel.kreditInstitutDescription, currentComposer, 0)
        // The value is always accountModel.kontoinhaber, and the label lambda comes from a shared
        // singleton cast to a composable.
        OutlinedTextField(
            value = accountModel.kontoinhaber,
            onValueChange = { onKontoinhaberChange?.invoke(it) },
            label = StornoBankverbindungSingletons.INSTANCE.getLambda1() as @Composable () -> Unit,
            isError = accountModel.isKontoinhaberError,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("KontoinhaberField"),
        )
        // Only saveEnabled controls whether the button is enabled. If onSave is null, an enabled
        // button still does nothing when clicked.
        DbButton(
            onClick = { onSave?.invoke() },
            text = R.string.save,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("SaveBankverbindung"),
            enabled = saveEnabled,
        )
    }
}
