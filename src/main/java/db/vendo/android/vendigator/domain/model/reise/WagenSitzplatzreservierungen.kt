/*
 * Pairs a coach number with a seat description and implements java.io.Serializable.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.io.Serializable

data class WagenSitzplatzreservierungen(
    val nummer: String,
    val plaetzeBeschreibung: String,
) : Serializable
