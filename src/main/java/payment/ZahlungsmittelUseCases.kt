package payment

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import result.Result

/** The payment methods of the ticket purchase; the payment method's fee for a basket: the basket priced with the method (its fee position), or an error. */
interface ZahlungsmittelUseCases {
    /** The payment method the customer chose for bookings (their preferred one), null when none. */
    fun getGewaehltesRenrevel(): Renrevel?

    /** The extra data (a company card's) of that method. */
    fun getZusatzdaten(): Map<String, String>?


    fun ladeZahlungsmittelentgelt(warenkorb: Warenkorb, renrevel: Renrevel): Result<*>
}
