/*
 * Pairs a LoeschaktionStatus with an optional ZonedDateTime and a string list, both empty by
 * default.
 */
package db.vendo.android.vendigator.domain.model.jallario

import java.time.ZonedDateTime

data class JallarioLoeschenAntwort(
    val status: LoeschaktionStatus,
    val plandatum: ZonedDateTime? = null,
    val loeschverhinderndeGruende: List<String> = emptyList()
)
