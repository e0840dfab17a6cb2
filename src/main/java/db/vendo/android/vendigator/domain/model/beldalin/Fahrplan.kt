/*
 * Holds a regular timetable and non-running days as optional text, both null by default.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Fahrplan(
    val regulaererFahrplan: String? = null,
    val tageOhneFahrt: String? = null
)
