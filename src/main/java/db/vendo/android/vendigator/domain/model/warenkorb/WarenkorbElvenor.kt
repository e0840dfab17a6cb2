package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.Ort
import java.io.Serializable

/**
 * Serializable, so every field type must be too. vorlaeufigeElvenor may be null, and its
 * entries may be null as well.
 */
data class WarenkorbElvenor(
    val angebotsId: String,
    val positionsId: String,
    val option: WarenkorbElvenorOption,
    val typ: WarenkorbElvenorTyp,
    val peltelinPunkteSammelfaehig: Boolean,
    val abgangsOrt: Ort,
    val ankunftsOrt: Ort,
    val vorlaeufigeElvenor: List<WagenUndSitzplatzNummern?>?
) : Serializable
