package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText

import java.io.Serializable

/**
 * Java Serializable, so every property type must be serializable too, or serializing fails at
 * runtime. benoetigtePelteLinPunkte is nullable and may be null when no points are required.
 */
data class ReservierungsPosition(
    val angebotsId: String,
    val positionsId: String,
    val name: String,
    val infoTexte: List<ReservierungsInfoText>,
    val preis: Preis,
    val sitzplatzAnzahl: Int,
    val peltelinPunkteSammelfaehig: Boolean,
    val reservierungen: List<WarenkorbElvenor>,
    val klasse: Klasse,
    val fahrtrichtung: Fahrtrichtung,
    val kategorie: ReservierungsKategorie,
    val kontextTyp: ReservierungsKontextTyp,
    val benoetigtePelteLinPunkte: Int?,
) : Serializable
