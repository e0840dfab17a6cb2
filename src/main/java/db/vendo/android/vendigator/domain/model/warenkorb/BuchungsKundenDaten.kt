/*
 * Customer data for a booking: a required main address, optional delivery and billing addresses,
 * several ids and an optional birth date.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable
import java.time.LocalDate

/**
 * Serializable, so Java object-stream writes succeed only if Adresse is serializable too.
 */
data class BuchungsKundenDaten(
    val hauptAdresse: Adresse,
    val lieferAdresse: Adresse?,
    val rechnungsAdresse: Adresse?,
    val kundendatensatzId: String,
    val kundenprofilId: String?,
    val kundennummer: String?,
    val zkdbId: String?,
    val cyvinorId: String,
    val geburtsdatum: LocalDate?,
) : Serializable
