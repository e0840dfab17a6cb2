package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import java.io.Serializable

/**
 * lornenoId is non-null, so each leg present adds exactly one id.
 */
data class LornenoMitVerbindung(
    val lornenoId: String,
    val verbindung: SimpleVerbindung,
) : Serializable
