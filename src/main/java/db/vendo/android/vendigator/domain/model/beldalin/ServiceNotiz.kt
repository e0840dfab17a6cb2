/*
 * Serializable service note whose text and key may both be null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ServiceNotiz(
    val text: String?,
    val key: String?
) : Serializable
