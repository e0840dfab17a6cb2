/*
 * Position record implementing IJalledorPositionData; every field except abfrageOrt defaults to
 * null, so an instance can be built from abfrageOrt alone, and the contract's date and origin
 * properties are computed from its own fields on each read.
 */
package db.vendo.android.vendigator.domain.model.jalledor

import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import java.time.ZonedDateTime

data class JalledorAnkunftPosition(
    override val abfrageOrt: Ort,
    val ankunftsDatum: ZonedDateTime? = null,
    val ezAnkunftsDatum: ZonedDateTime? = null,
    override val wellerexId: String? = null,
    override val echtzeitNotizen: List<EchtzeitNotiz>? = null,
    override val kurztext: String? = null,
    override val mitteltext: String? = null,
    override val gleis: String? = null,
    override val ezGleis: String? = null,
    val abgangsOrt: Ort? = null,
    override val produktGattung: ProduktGattung? = null
) : IJalledorPositionData {
    override val relevantDate: ZonedDateTime?
        get() = ankunftsDatum
    override val relevantEzDate: ZonedDateTime?
        get() = ezAnkunftsDatum
    /**
     * Takes the name of abgangsOrt, and is null when abgangsOrt is null.
     */
    override val startLocation: String?
        get() {
            return abgangsOrt?.name
        }
    /**
     * Always null for this type, whatever fields are set.
     */
    override val direction: String?
        get() {
            return null
        }
}
