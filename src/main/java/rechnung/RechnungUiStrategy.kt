package rechnung

import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import java.io.File

/**
 * What the invoice download ([RechnungPresenter]) needs from the screen that starts it: loading, the booking
 * data step, its error dialogs and opening the downloaded file. Written from the presenter's calls.
 */
interface RechnungUiStrategy {
    fun screenName(): Screen
    /** Ties the strategy to its screen's presenter (MfkDetailsFragment); the presenter hands itself to each call that needs it, so nothing is kept. */
    fun attach(presenter: RechnungPresenter) {}
    fun isAvailable(): Boolean
    fun showLoading()
    fun hideLoading()
    fun showBookingDataDialog(presenter: RechnungPresenter, auftragsnummer: String, buchungsKundenDaten: BuchungsKundenDaten, extra: String?)
    fun showTokenExpired(presenter: RechnungPresenter, auftragsnummer: String)
    fun showNetworkError(presenter: RechnungPresenter, auftragsnummer: String)
    fun showServiceUnavailable(presenter: RechnungPresenter, auftragsnummer: String)
    fun showCreationNotPossible(correlationId: String)
    fun showSavingFailed()
    fun showGenericError(presenter: RechnungPresenter, auftragsnummer: String, correlationId: String)
    fun canOpenFile(file: File): Boolean
    fun openFile(file: File)
    fun showFileError()
}
