/*
 * Links a trip UUID string to its Verbindung; both are required.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

data class VerbindungsInformation(
    val tripUuid: String,
    val verbindung: Verbindung,
)
