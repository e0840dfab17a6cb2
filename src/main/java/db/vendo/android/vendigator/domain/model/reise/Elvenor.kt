/*
 * Immutable record of one Elvenor: service name, zugnummer, per-wagen seat reservations, seat
 * count, ReservierungsKategorie, and start and end Ort.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie

data class Elvenor(
    val serviceName: String,
    val wagen: List<WagenSitzplatzreservierungen>,
    val zugnummer: String,
    val anzahlPlaetze: Int,
    val kategorie: ReservierungsKategorie,
    val abgangsOrt: Ort,
    val ankunftsOrt: Ort
)
