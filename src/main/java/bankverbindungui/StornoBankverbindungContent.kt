package bankverbindungui

import androidx.compose.runtime.Composable
import app.mivanor.RefundView
import app.mivanor.StornoIbanUiModel
import app.quameza.showStornoBankverbindungScreen
import selbenor.compose.IbanInput
import ticket.StornoBankAccountUiModel

/** The bank account screen of a refund for its view model: the account holder and IBAN entered, handed back on "Save". */
@Composable
fun StornoBankverbindungContent(refundView: RefundView) = showStornoBankverbindungScreen(
    accountModel = StornoBankAccountUiModel(refundView.bic, refundView.isBicErrorVisible),
    saveEnabled = refundView.isStornoAllowed,
    ibanModel = StornoIbanUiModel(IbanInput(refundView.iban, refundView.isIbanErrorVisible), refundView.kreditInstitutDescription),
    onIbanChange = refundView::updateIban,
    onKontoinhaberChange = refundView::updateBic,
    onSave = refundView::hideKeyboard,
)
