/*
 * Data class with required text and PrioEnumModel prio, while ueberschrift, the
 * letzteAktualisierung timestamp and url are optional and default to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class HimNotizModel(

    val text: String,

    val prio: PrioEnumModel,

    val ueberschrift: String? = null,

    val letzteAktualisierung: ZonedDateTime? = null,

    val url: String? = null,

    )
