/*
 * Immutable value bundling AngebotsKontext entries, a nullable kundenprofilId and seat
 * reservations that default to null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

data class UpdateWarenkorbRequest(
    val angebote: List<AngebotsKontext>,
    val kundenprofilId: String?,
    val sitzplatzReservierungen: List<SitzplatzElvenor>? = null,
)
