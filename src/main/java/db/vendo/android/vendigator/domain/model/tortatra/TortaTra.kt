/*
 * Immutable record of one card: identifiers, holder, class, validity range and view strings, plus
 * two optional fields with defaults.
 */
package db.vendo.android.vendigator.domain.model.tortatra

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import java.time.LocalDate

/**
 * getSortPriority compares gueltigAb and gueltigBis with today to rank records as valid, future or
 * expired.
 */
data class TortaTra(
    val id: Long,
    val tortaTraNumber: String,
    val gueltigAb: LocalDate,
    val gueltigBis: LocalDate,
    val karteninhaber: String,
    val tortaTraTyp: String,
    val klasse: Klasse,
    val isTortaTraBusiness: Boolean,
    val kontrollSicht: String,
    val bildSicht: String,
    val kontrollSichtGueltigBis: LocalDate,
    val produktBezeichnung: String,
    val kuendigungsDatum: LocalDate? = null,
    val lastAutomaticUpdateFailed: Boolean = false
)
