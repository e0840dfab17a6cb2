/*
 * Requires only reisedatum, a zoned date-time; the four string fields are optional and default to
 * null.
 */
package db.vendo.android.vendigator.data.net.models.datalake

import java.time.ZonedDateTime

data class ReiseabschnittModel(
    val reisedatum: ZonedDateTime,
    val zugnummer: String? = null,
    val reiseklasse: String? = null,
    val wagennummer: String? = null,
    val sitzplatznummer: String? = null,
)
