/*
 * Customer record with three required identifiers and a main address. Delivery and invoice
 * addresses share the ZweitadresseModel type and, like the birth date, default to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.LocalDate

data class KundenDatenModel(
    val kundennummer: String,
    val cyvinorId: String,
    val kundenprofilId: String,
    val hauptadresse: HauptadresseModel,
    val zkdbId: String? = null,
    val lieferadresse: ZweitadresseModel? = null,
    val rechnungsadresse: ZweitadresseModel? = null,
    val geburtsdatum: LocalDate? = null,
)
