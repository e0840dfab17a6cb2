package db.vendo.android.vendigator.domain.model.reise.kci

import java.io.Serializable

/**
 * Repräsentiert einen Platz für einen bestimmten Zug.
 * @param platznummer die Nummer des Sitzplatzes.
 * @param checkInGeeignet gibt an, ob an diesem Sitzplatz ein Check-In durchgeführt werden darf (oder nicht).
 * */
data class KciZugPlatz(val platznummer: String, val checkInGeeignet: Boolean) : Serializable
