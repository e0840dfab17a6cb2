package bankverbindungui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mivanor.RefundView
import de.hafas.android.db.huawei.R
import selbenor.compose.IbanFieldState
import selbenor.compose.SelbenorScreenKt
import ui.compose.DbButton

/**
 * The bank account a refund goes to: the IBAN (with the bank the server finds for it, as in the direct-debit
 * form) and the account holder; "Save" hands both back.
 */
@Composable
fun StornoBankverbindungContent(refundView: RefundView) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SelbenorScreenKt.IbanField(
            IbanFieldState(refundView.iban, refundView.isIbanErrorVisible),
            { iban: String -> refundView.updateIban(iban) },
            currentComposer,
            0,
        )
        SelbenorScreenKt.KreditInstitutLayout(refundView.kreditInstitutDescription, currentComposer, 0)
        OutlinedTextField(
            value = refundView.bic,
            onValueChange = refundView::updateBic,
            label = { Text(stringResource(R.string.stornoBankverbindungAccountOwnerPlaceholder)) },
            isError = refundView.isBicErrorVisible,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("KontoinhaberField"),
        )
        DbButton(
            onClick = refundView::hideKeyboard,
            text = R.string.save,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("SaveBankverbindung"),
            enabled = refundView.isStornoAllowed,
        )
    }
}
