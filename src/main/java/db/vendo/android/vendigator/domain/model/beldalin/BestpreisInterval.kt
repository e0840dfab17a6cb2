/*
 * Holds one time window of a best-price result with its connections and notes.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.ZonedDateTime

/**
 * Only angebotsPreis has a default, so every other property must be supplied.
 */
data class BestpreisInterval(
    val intervalAb: ZonedDateTime,
    val intervalBis: ZonedDateTime,
    val verbindungen: List<Verbindung>,
    val notizen: List<BestpreisNotiz>,
    val istTeilpreis: Boolean,
    val istBestpreis: Boolean,
    val angebotsPreis: Preis? = null,
    val hinRueckPauschalpreis: Boolean,
)
