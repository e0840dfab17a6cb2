/*
 * Names an allowed traveller type by key, with a nullable maxAnzahl.
 */
package db.vendo.android.vendigator.domain.model.master

import java.io.Serializable

data class ErlaubterReisendenTyp(
    val key: String,
    val maxAnzahl: Int?
) : Serializable
