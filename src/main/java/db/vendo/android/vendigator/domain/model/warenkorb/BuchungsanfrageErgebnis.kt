/*
 * Holds a booking request's outcome, where both the confirmation and the multistep payment info
 * may be null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung

data class BuchungsanfrageErgebnis(
    val auftragsbestaetigung: Auftragsbestaetigung?,
    val multistepzahlungInfo: MultistepzahlungInfo?,
)
