/*
 * One stop as an immutable value; only ort and auslastungsInfos are required, and every other
 * field defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.ZonedDateTime

/**
 * Gleis and each date have an ez twin of the same type, so both values can be held side by side.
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
    val serviceNotiz: ServiceNotizModel? = null
)
