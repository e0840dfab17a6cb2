/*
 * Groups an optional AboInfo with required AboZahlungsdaten and a non-null AboBuchungsstrecke.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AboDaten(
    val aboInfo: AboInfo?,
    val aboZahlungsdaten: AboZahlungsdaten,
    val aboBuchungsstrecke: AboBuchungsstrecke
)
