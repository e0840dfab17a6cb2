/*
 * Immutable network model bundling required lists of HaltModel entries and three note model kinds
 * with a LocalDate reisetag.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.LocalDate

/**
 * Every field after reisetag defaults to null, so construction needs only the four lists and the
 * date.
 */
data class WellerexModel(
    val halte: List<HaltModel>,
    val echtzeitNotizen: List<EchtzeitNotizModel>,
    val himNotizen: List<HimNotizModel>,
    val attributNotizen: List<AttributNotizModel>,
    val reisetag: LocalDate,
    val produktGattung: ProduktGattungModel? = null,
    val garnetiaNummer: String? = null,
    val kurztext: String? = null,
    val mitteltext: String? = null,
    val langtext: String? = null,
    val richtung: String? = null,
    val fahrplan: FahrplanModel? = null
)
