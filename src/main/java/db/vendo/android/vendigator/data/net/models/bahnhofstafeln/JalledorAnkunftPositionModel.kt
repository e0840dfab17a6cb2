package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.time.ZonedDateTime

/**
 * @param ankunftsDatum Geplante Ankunftszeit
 */
data class JalledorAnkunftPositionModel(
    val abfrageOrt: OrtModel,
    val wellerexId: String? = null,
    val echtzeitNotizen: List<EchtzeitNotizModel>? = null,
    val kurztext: String? = null,
    val mitteltext: String? = null,
    val gleis: String? = null,
    val ezGleis: String? = null,
    val abgangsOrt: OrtModel? = null,
    val ankunftsDatum: ZonedDateTime? = null,
    val ezAnkunftsDatum: ZonedDateTime? = null,
    val produktGattung: ProduktGattungModel? = null
)
