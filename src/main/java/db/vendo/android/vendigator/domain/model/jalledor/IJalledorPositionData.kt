/*
 * Read-only contract that position records implement, so callers can read the Ort, dates, notes
 * and texts without knowing the concrete class; only abfrageOrt is non-null.
 */
package db.vendo.android.vendigator.domain.model.jalledor

import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import java.time.ZonedDateTime

interface IJalledorPositionData {
    abstract val abfrageOrt: Ort
    /**
     * Implementers map one of their own date fields here, and it may be null.
     */
    abstract val relevantDate: ZonedDateTime?
    abstract val relevantEzDate: ZonedDateTime?
    abstract val wellerexId: String?
    abstract val echtzeitNotizen: List<EchtzeitNotiz>?
    abstract val kurztext: String?
    abstract val mitteltext: String?
    abstract val gleis: String?
    abstract val ezGleis: String?
    abstract val startLocation: String?
    abstract val direction: String?
    abstract val produktGattung: ProduktGattung?
}
