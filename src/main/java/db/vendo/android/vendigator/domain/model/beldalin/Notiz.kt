/*
 * Serializable wrapper around a single non-null text string.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class Notiz(
    val text: String
) : Serializable
