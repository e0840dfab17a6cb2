package db.vendo.android.vendigator.domain.model.reise.kci

import java.io.Serializable

/**
 * Repräsentiert eine Liste mit Plätzen in einem bestimmten Zug und Wagen.
 * @param plaetze eine Liste von Objekten der Klasse KciZugPlatz
 */
data class KciZugPlaetze(
    val seatId: String,
    val zugnummer: String,
    val wagennummer: String,
    val plaetze: List<KciZugPlatz>
) : Serializable
