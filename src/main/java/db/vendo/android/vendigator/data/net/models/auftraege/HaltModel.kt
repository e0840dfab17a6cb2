/*
 * Carries the same ort, gleis and date fields as HaltBestandModel, plus an ez counterpart for
 * gleis and each date, an auslastungsInfos list and several optional note fields.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

/**
 * Only ort and auslastungsInfos must be passed; every other field defaults to null, so readers
 * must handle absent values.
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
