/*
 * Holds one tortaTra record as immutable data, with LocalDate validity dates and a KlasseModel
 * class.
 */
package db.vendo.android.vendigator.data.net.models.tortatra

import java.time.LocalDate

/**
 * Every field is non-null except kuendigungsDatum, which defaults to null when the constructor
 * omits it.
 */
data class EMobileTortaTraModel(
    val tortaTraNummer: String,
    val gueltigAb: LocalDate,
    val gueltigBis: LocalDate,
    val karteninhaber: String,
    val tortaTraTyp: String,
    val klasse: KlasseModel,
    val isTortaTraBusiness: Boolean,
    val kontrollSicht: String,
    val bildSicht: String,
    val kontrollSichtGueltigBis: LocalDate,
    val produktBezeichnung: String,
    val kuendigungsDatum: LocalDate? = null
)
