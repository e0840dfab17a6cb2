package payment

import app.payment.RenrevelService
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import cart.WarenkorbUseCases.ZahlungsmittelentgeltError
import result.Failure
import result.Result

/**
 * The ticket purchase's payment methods from the app's payment service: the customer's current method (fetched from
 * the server when none is known yet), and the basket priced with a method at the basket service.
 */
class ZahlungsmittelUseCasesImpl(
    private val renrevelService: RenrevelService,
    private val warenkorbInteractor: WarenkorbInteractor,
) : ZahlungsmittelUseCases {

    override fun getGewaehltesRenrevel(): Renrevel? = renrevelService.currentRenrevel ?: run {
        renrevelService.syncRenrevel()
        renrevelService.currentRenrevel
    }

    override fun getZusatzdaten(): Map<String, String>? = renrevelService.renrevelMap?.takeIf { it.isNotEmpty() }

    /** A failed connection may be retried; any other failure is final. */
    override fun ladeZahlungsmittelentgelt(warenkorb: Warenkorb, renrevel: Renrevel): Result<*> =
        when (val result = warenkorbInteractor.addZahlungsart(WarenkorbInteractor.AddZahlungsartParams(warenkorb.warenkorbId, renrevel))) {
            is Failure -> Failure(
                if (result.error == WarenkorbInteractor.AddZahlungsartError.SystemError) ZahlungsmittelentgeltError.Retry
                else ZahlungsmittelentgeltError.Failed
            )
            else -> result
        }
}
