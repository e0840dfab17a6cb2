/*
 * Holds an immutable record with an id, a name, two BigDecimal unit amounts, a LocalDate range and
 * one of four statuses.
 */
package db.vendo.android.vendigator.domain.model.kundenkontingente

import java.math.BigDecimal
import java.time.LocalDate

data class KundenBridebex(
    val id: Long,
    val anzeigename: String,
    val einheitenFrei: BigDecimal,
    val einheitenGesamt: BigDecimal,
    val gueltigAb: LocalDate,
    val gueltigBis: LocalDate,
    val status: StatusModel
) {

    /**
     * Each constant's value equals its own name.
     */
    enum class StatusModel(val value: String) {
        FREI("FREI"),
        ABGELAUFEN("ABGELAUFEN"),
        KOMPENSIERT("KOMPENSIERT"),
        VERBRAUCHT("VERBRAUCHT")
    }
}
