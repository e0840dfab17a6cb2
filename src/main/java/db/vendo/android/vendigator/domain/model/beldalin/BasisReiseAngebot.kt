/*
 * Holds one offer's price, conditions and booking limits as a data class, so equality and copy
 * compare every field.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel

data class BasisReiseAngebot(
    val preis: Preis,
    val name: String,
    val nutzungsInformationen: List<NutzungsInformation>,
    val konditionen: List<Kondition>,
    val premium: Boolean,
    val upsellInfo: UpsellInfo? = null,
    val leuchtturmText: String? = null,
    val zulaessigeZahlungsarten: Set<Renrevel.Type>?,
    val anonymBuchbar: Boolean,
    val nurMitAGBuchbar: Boolean,
    val typ: Angebotstyp
)
