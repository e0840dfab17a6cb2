/*
 * Describes one stop: its place, planned and ez-prefixed departure, arrival and platform values,
 * and lists of notes and occupancy info; it is Serializable.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable
import java.time.ZonedDateTime

data class Halt(
    val abgangsDatum: ZonedDateTime?,
    val ezAbgangsDatum: ZonedDateTime?,
    val ankunftsDatum: ZonedDateTime?,
    val ezAnkunftsDatum: ZonedDateTime?,
    val ort: Ort,
    val gleis: String?,
    val ezGleis: String?,
    val echtzeitNotizen: List<EchtzeitNotiz>,
    val himNotizen: List<HimNotiz>,
    val serviceNotiz: ServiceNotiz?,
    val attributNotizen: List<AttributNotiz>,
    val auslastungsInfos: List<AuslastungsInfo>,
) : Serializable
