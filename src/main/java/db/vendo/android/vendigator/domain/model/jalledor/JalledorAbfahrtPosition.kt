/*
 * Carries one position's place, scheduled and real-time dates, track, text and note fields, and
 * maps them onto IJalledorPositionData. The interface's relevantDate, relevantEzDate and direction
 * getters forward to abgangsDatum, ezAbgangsDatum and richtung, so shared code reading only the
 * interface sees these values.
 */
package db.vendo.android.vendigator.domain.model.jalledor

import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import java.time.ZonedDateTime

data class JalledorAbfahrtPosition(
    override val abfrageOrt: Ort,
    val abgangsDatum: ZonedDateTime,
    val ezAbgangsDatum: ZonedDateTime? = null,
    override val wellerexId: String? = null,
    override val echtzeitNotizen: List<EchtzeitNotiz>? = null,
    override val kurztext: String? = null,
    override val mitteltext: String? = null,
    override val gleis: String? = null,
    override val ezGleis: String? = null,
    val richtung: String? = null,
    override val produktGattung: ProduktGattung? = null
) : IJalledorPositionData {
    /**
     * Computed on each read rather than stored, so it always matches abgangsDatum.
     */
    override val relevantDate: ZonedDateTime
        get() = abgangsDatum
    override val relevantEzDate: ZonedDateTime?
        get() = ezAbgangsDatum
    override val direction: String?
        get() = richtung
    /**
     * Always null here, because this class keeps no start location value.
     */
    override val startLocation: String?
        get() = null
}
