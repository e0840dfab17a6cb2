/*
 * Describes one stop. Its place and occupancy infos are required, while the platforms, times, note
 * lists and service note may be null.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

/**
 * Each ez field sits beside the field of the same base name (gleis, ankunftsDatum, abgangsDatum),
 * so both values travel together.
 */
data class HaltModel (
        val ort: OrtModel,
        val auslastungsInfos: List<AuslastungsInfoModel>,
        val gleis: String? = null,
        val ezGleis: String? = null,
        val ankunftsDatum: ZonedDateTime? = null,
        val ezAnkunftsDatum: ZonedDateTime? = null,
        val abgangsDatum: ZonedDateTime? = null,
        val ezAbgangsDatum: ZonedDateTime? = null,
        val echtzeitNotizen: List<EchtzeitNotizModel>? = null,
        val attributNotizen: List<AttributNotizModel>? = null,
        val himNotizen: List<HimNotizModel>? = null,
        val serviceNotiz: ServiceNotizModel? = null
)
