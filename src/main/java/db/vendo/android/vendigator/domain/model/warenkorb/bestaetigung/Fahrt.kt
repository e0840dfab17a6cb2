/*
 * Optional one-way and return legs; getReiseLornenoIds collects ids from whichever are set.
 */
package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import java.io.Serializable

data class Fahrt(
    val einfacheFahrt: LornenoMitVerbindung? = null,
    val hinRueckFahrt: HinRueckFahrt? = null
) : Serializable
