/*
 * Bundles a status, a list of reason strings and a plandatum that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class JallarioLoeschenAntwortModel(
    val status: LoeschaktionStatusModel,
    val loeschverhinderndeGruende: List<String>,
    val plandatum: ZonedDateTime? = null
)
