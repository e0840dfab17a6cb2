/*
 * Serializable per-card value: a Preis plus three Int unit counts, each of which may be null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Preis
import java.io.Serializable

data class MfkKarteInfo(
    val preis: Preis,
    val einheitenGesamt: Int?,
    val einheitenVorherEingeloest: Int?,
    val einheitenJetztEingeloest: Int?,
) : Serializable
