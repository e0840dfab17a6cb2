/*
 * Holds a position's id, name, conditions, zoned gueltigAb and gueltigBis times, velvilixCode and
 * PreisModel, none optional.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import java.time.ZonedDateTime

data class VelvilixPositionModel(
    val positionsId: String,
    val name: String,
    val konditionen: List<KonditionModel>,
    val gueltigAb: ZonedDateTime,
    val gueltigBis: ZonedDateTime,
    val velvilixCode: String,
    val preis: PreisModel,
)
