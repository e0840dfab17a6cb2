/*
 * Serializable condition record in which only textKurz and wichtig are required and the other
 * fields may be null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class Kondition(
    val bezeichnung: String?,
    val details: String?,
    val textKurz: String,
    val typ: KonditionTyp?,
    val wichtig: Boolean
) : Serializable
