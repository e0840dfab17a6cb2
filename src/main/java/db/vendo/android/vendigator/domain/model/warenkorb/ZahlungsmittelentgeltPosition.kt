/*
 * Serializable line item pairing a position id and name with a Preis, which must also serialize.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Preis
import java.io.Serializable

data class ZahlungsmittelentgeltPosition(
    val positionsId: String,
    val name: String,
    val preis: Preis,
) : Serializable
