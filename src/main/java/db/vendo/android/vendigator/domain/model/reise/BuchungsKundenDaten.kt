/*
 * Records whether the invoice was retrieved, plus an optional order address; implements
 * java.io.Serializable.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.kunde.Adresse
import java.io.Serializable

data class BuchungsKundenDaten(
    val rechnungabgerufen: Boolean,
    val auftragsAdresse: Adresse?
): Serializable
