/*
 * One refund entry listed in Auftragsbestaetigung.velvilixRueckerstattungen; all three fields are
 * non-null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import db.vendo.android.vendigator.domain.model.beldalin.Preis

data class VelvilixRueckerstattung(
    val leistung: String,
    val preis: Preis,
    val velvilixCode: String,
)
