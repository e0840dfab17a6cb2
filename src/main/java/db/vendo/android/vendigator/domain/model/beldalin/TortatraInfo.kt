/*
 * Groups the name, class, price and display texts for one offer, with anonymBuchbar always
 * required.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.ZonedDateTime

data class TortatraInfo(
    val anzeigeName: String,
    val klasse: Klasse,
    val preis: Preis,
    val anzeigeTexte: List<AnzeigeText>,
    val angebotsKontext: AngebotsKontext,
    val ersterGeltungzeitpunkt: ZonedDateTime? = null,
    val tortatraReferenzIconId: String? = null,
    val anonymBuchbar: Boolean,
)
