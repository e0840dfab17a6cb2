/*
 * Immutable, java.io.Serializable record of a Warenkorb: its id, total preis, positions, optional
 * error and payment-related details.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * Serializable. kundenprofilId and zmePosition default to null when omitted.
 */
data class Warenkorb(
    val warenkorbId: String,
    val kundenprofilId: String? = null,
    val preis: Preis,
    val positionen: List<WarenkorbPosition>,
    val velvilixPositionen: List<VelvilixPosition>,
    val error: WarenkorbError?,
    val istTeilpreis: Boolean,
    val identifikationsParameter: IdentifikationsParam,
    val ticketAlsPdfVersendbar: Boolean,
    val zmePosition: ZahlungsmittelentgeltPosition? = null,
    val avisiertePelteLinPunkte: Int?,
    val vorgeseheneZahlungsart: Renrevel.Type?
) : Serializable
