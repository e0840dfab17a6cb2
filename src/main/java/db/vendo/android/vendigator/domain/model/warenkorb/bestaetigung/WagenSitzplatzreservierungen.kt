package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import java.io.Serializable

// Diese Klasse enthält die informationen der reservierten Sitzplätze
data class WagenSitzplatzreservierungen(val nummer: String, val plaetzeBeschreibung: String):Serializable
