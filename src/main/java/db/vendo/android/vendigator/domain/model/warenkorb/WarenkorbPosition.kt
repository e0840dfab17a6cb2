/*
 * One cart leg: direction, optional offer and its reservation positions; Serializable.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class WarenkorbPosition(
    val fahrtrichtung: Fahrtrichtung,
    val angebot: WarenkorbAngebot?,
    val reservierungsPositionen: List<ReservierungsPosition>
) : Serializable
