/*
 * Wraps a single text note as a Serializable value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class EchtzeitNotiz(
    val text: String,
) : Serializable
