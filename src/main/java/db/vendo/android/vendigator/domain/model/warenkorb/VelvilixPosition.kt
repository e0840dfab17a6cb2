/*
 * A serializable record of one Velvilix position, holding its ids, name, konditionen, Preis and a
 * validity span whose two ends are time-zone-aware ZonedDateTime values.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Kondition
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import java.io.Serializable
import java.time.ZonedDateTime

data class VelvilixPosition(
    val positionsId: String,
    val name: String,
    val konditionen: List<Kondition>,
    val gueltigAb: ZonedDateTime,
    val gueltigBis: ZonedDateTime,
    val velvilixCode: String,
    val preis: Preis
) : Serializable
