/*
 * Holds a text note identified by key with a nullable priority; being java.io.Serializable, it can
 * be serialized whole.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class AttributNotiz(
    val text: String,
    val key: String,
    val priority: Int?
) : Serializable
