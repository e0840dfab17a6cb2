/*
 * Holds an offer's validity window, plus an optional number, kind and travel period that default
 * to null.
 */
package db.vendo.android.vendigator.domain.model.qcrm

import java.time.LocalDate

data class MarketingAngebotVelvilix(
    val velvilixGueltigBis: LocalDate,
    val velvilixGueltigAb: LocalDate,
    val velvilixNummer: String? = null,
    val velvilixArt: VelvilixArt? = null,
    val reisezeitraumAb: LocalDate? = null,
    val reisezeitraumBis: LocalDate? = null,
)
