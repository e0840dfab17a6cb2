/*
 * A Reiseabschnitt needs a Klasse and a ZonedDateTime; its three number fields are optional and
 * default to null.
 */
package db.vendo.android.vendigator.domain.model.datalake

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import java.time.ZonedDateTime

data class Reiseabschnitt(
    val reiseklasse: Klasse,
    val reisedatum: ZonedDateTime,
    val zugnummer: String? = null,
    val wagennummer: String? = null,
    val sitzplatznummer: String? = null
)
