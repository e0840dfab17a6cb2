/*
 * Only abfrageOrt and abgangsDatum are required, so a position can be built from a location and a
 * zoned departure time alone. Every other field defaults to null, including ezGleis and
 * ezAbgangsDatum, which are kept apart from gleis and abgangsDatum.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.time.ZonedDateTime

data class JalledorAbfahrtPositionModel(
    val abfrageOrt: OrtModel,
    val abgangsDatum: ZonedDateTime,
    val wellerexId: String? = null,
    val echtzeitNotizen: List<EchtzeitNotizModel>? = null,
    val kurztext: String? = null,
    val mitteltext: String? = null,
    val gleis: String? = null,
    val ezGleis: String? = null,
    val richtung: String? = null,
    val ezAbgangsDatum: ZonedDateTime? = null,
    val produktGattung: ProduktGattungModel? = null
)
