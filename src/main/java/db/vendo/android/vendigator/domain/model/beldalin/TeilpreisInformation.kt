/*
 * Serializable partial-price entry between two places; the Ort and Fahrtrichtung values it holds
 * must be serializable too.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import java.io.Serializable

data class TeilpreisInformation(

    val abgangsOrt: Ort,

    val ankunftsOrt: Ort,

    val istEnthalten: Boolean,

    val ueberschrift: String,

    val anzeigeText: String? = null,

    val fahrtrichtung: Fahrtrichtung?
) : Serializable
