/*
 * Pairs an OrtModel with a gleis, ankunftsDatum and abgangsDatum, all three defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class HaltBestandModel(
    val ort: OrtModel,
    val gleis: String? = null,
    val ankunftsDatum: ZonedDateTime? = null,
    val abgangsDatum: ZonedDateTime? = null,
)
