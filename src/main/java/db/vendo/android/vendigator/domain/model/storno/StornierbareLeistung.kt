/*
 * Holds one cancellable item: an optional name and price, its class and the number of persons it
 * covers.
 */
package db.vendo.android.vendigator.domain.model.storno

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Preis

data class StornierbareLeistung(
    val isFahrradElvenor: Boolean,
    val leistungsname: String?,
    val preis: Preis?,
    val klasse: Klasse,
    val anzahlPersonen: Int,
)
