/*
 * Immutable holder pairing a required Verbindung list with an optional SucheAusZug that defaults
 * to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin.alternative

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

data class AlternativeReise(
    val verbindungen: List<Verbindung>,
    val sucheAusZug: SucheAusZug? = null
)
