/*
 * Describes one stop as a place with occupancy entries, plus optional platform, arrival and
 * departure times and several kinds of notes; each ez-prefixed field mirrors an unprefixed field
 * of the same type.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

/**
 * Only ort and auslastungsInfos are required, and every other field defaults to null.
 */
data class HaltModel(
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
    val serviceNotiz: ServiceNotizModel? = null,
)
