/*
 * Carries the offers for a new Warenkorb plus an optional customer-profile id.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

data class CreateWarenkorbRequest(
    val angebote: List<AngebotsKontext>,
    val kundenprofilId: String?,
)
