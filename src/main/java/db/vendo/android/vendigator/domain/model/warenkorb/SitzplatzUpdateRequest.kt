/*
 * Bundles offer contexts, SitzplatzElvenor entries and the positionenZumLoeschen strings into one
 * request; kundenprofilId defaults to null when it is omitted.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

data class SitzplatzUpdateRequest(
    val angebote: List<AngebotsKontext>,
    val sitzplatzReservierungen: List<SitzplatzElvenor>,
    val positionenZumLoeschen: List<String>,
    val kundenprofilId: String? = null,
)
