package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import java.io.Serializable

/**
 * Both legs are required, so a return trip always yields two lornenoIds.
 */
data class HinRueckFahrt(
    val hinfahrt: LornenoMitVerbindung,
    val rueckfahrt: LornenoMitVerbindung,
) : Serializable
