package db.vendo.android.vendigator.domain.model.master

import java.time.DayOfWeek

/**
 * Wochentag mit Anzeige-Variationen – Kurzform und Vollform.
 */
data class Wochentag(
    val key: WochentagKey,
    val dayOfWeek: DayOfWeek,
    val short: String,
    val full: String
)
