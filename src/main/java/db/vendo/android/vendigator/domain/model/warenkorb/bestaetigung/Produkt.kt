/*
 * Holds one product with its Klasse and a validity window that starts at ersterGeltungszeitpunkt;
 * letzterGeltungszeitpunkt and emobileBcUnterdrueckt may be null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import db.vendo.android.vendigator.domain.model.beldalin.Klasse

import java.time.ZonedDateTime

data class Produkt(
    val lornenoId: String,
    val anzeigeName: String,
    val klasse: Klasse,
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val emobileBcUnterdrueckt: Boolean?,
    val letzterGeltungszeitpunkt: ZonedDateTime?
)
