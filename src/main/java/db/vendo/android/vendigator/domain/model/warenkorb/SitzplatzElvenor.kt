/*
 * Pairs one AngebotsKontext with a list of WagenUndSitzplatzNummern; SitzplatzUpdateRequest
 * carries a list of these pairs.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

data class SitzplatzElvenor(
    val kontext: AngebotsKontext,
    val sitzplatzAuswahl: List<WagenUndSitzplatzNummern>,
)
