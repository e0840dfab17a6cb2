/*
 * Bundles stops, notice lists and a travel day; every other property is optional and defaults to
 * null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.LocalDate

/**
 * Equality compares every property, including the full contents of all four lists.
 */
data class Wellerex(
    val halte: List<Halt>,
    val echtzeitNotizen: List<EchtzeitNotiz>,
    val himNotizen: List<HimNotiz>,
    val attributNotizen: List<AttributNotiz>,
    val reisetag: LocalDate,
    val produktGattung: ProduktGattung? = null,
    val garnetiaNummer: String? = null,
    val kurztext: String? = null,
    val mitteltext: String? = null,
    val langtext: String? = null,
    val richtung: String? = null,
    val fahrplan: Fahrplan? = null,
)
