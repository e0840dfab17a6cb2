package db.vendo.android.vendigator.domain.model.kunde

/**
 * erlaubteZahlungsarten holds Renrevel.Type codes; it only restricts payment when art is GE,
 * since private profiles allow every type.
 */
data class KundenProfil(
    val kundenprofilId: String,
    val kundendatensatzId: String,
    val version: Int,
    val name: String,
    val art: KundenProfilArt,
    val geschaeftskundendaten: Geschaeftskundendaten?,
    val erlaubteZahlungsarten: List<Int>,
    val lieferadresse: Adresse?,
    val rechnungsadresse: Adresse?,
    val kontaktmailadresse: Kontaktmailadresse?,
    val praeferenzPelteLin: Boolean,
    val reiseProfil: ReiseProfil?
)
