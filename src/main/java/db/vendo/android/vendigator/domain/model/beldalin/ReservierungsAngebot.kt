/*
 * Holds one reservation offer: its standard context, an optional alternative, its route details
 * and its allowed payment types, all Serializable together.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie
import java.io.Serializable

/**
 * A null zulaessigeZahlungsarten is dropped by the payment lookup, not counted as an empty set.
 */
data class ReservierungsAngebot(
    val standard: ReservierungsKontext,
    val klasse: Klasse,
    val kategorie: ReservierungsKategorie,
    val sitzplatzAnzahl: Int,
    val reservierungsDetails: List<ReservierungsDetail>,
    val alternative: AlternativerReservierungsKontext?,
    val zulaessigeZahlungsarten: Set<Renrevel.Type>?,
    val anonymBuchbar: Boolean
) : Serializable
