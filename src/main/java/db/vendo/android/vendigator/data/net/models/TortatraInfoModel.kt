package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

/**
 * ersterGeltungzeitpunkt and tortatraReferenzIconId default to null, so JSON without them still
 * deserializes.
 */
data class TortatraInfoModel(
    val anzeigeName: String,
    val klasse: KlasseModel,
    val preis: PreisModel,
    val anzeigeTexte: List<AnzeigeTextModel>,
    val angebotsKontext: AngebotsKontextModel,
    val anonymBuchbar: Boolean,
    val ersterGeltungzeitpunkt: ZonedDateTime? = null,
    val tortatraReferenzIconId: String? = null
)
