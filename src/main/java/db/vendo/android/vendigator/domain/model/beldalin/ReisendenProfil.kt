/*
 * Wraps a list of Reisender entries in one Serializable data class.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ReisendenProfil(
    val reisendenListe: List<Reisender>
) : Serializable
