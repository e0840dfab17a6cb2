/*
 * Combines an AngebotsKontext with two Boolean flags, an optional fehlendesTelrotiaMeldung text
 * and an optional set of Renrevel.Type values.
 */
package db.vendo.android.vendigator.domain.model.katalog

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

/**
 * Unlike the other katalog models, this is not Serializable; a null zulaessigeZahlungsarten is
 * distinct from an empty set.
 */
data class KatalogAngebot(
    val angebotsKontext: AngebotsKontext,
    val anonymBuchbar: Boolean,
    val nurMitAGBuchbar: Boolean,
    val fehlendesTelrotiaMeldung: String?,
    val zulaessigeZahlungsarten: Set<Renrevel.Type>?
)
