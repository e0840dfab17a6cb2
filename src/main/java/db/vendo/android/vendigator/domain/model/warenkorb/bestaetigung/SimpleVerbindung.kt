/*
 * Pairs reiseDauer with a list of Verbindungsabschnitt, and serializes only if that list and its
 * elements are serializable too.
 */
package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt

import java.io.Serializable

data class SimpleVerbindung(val reiseDauer: Int, val verbindungsAbschnitte: List<Verbindungsabschnitt>): Serializable
