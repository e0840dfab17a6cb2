/*
 * Wraps a single context string as a network model.
 */
package db.vendo.android.vendigator.data.net.models

data class VerbindungsrekonstruktionModel(
    val kontext: String
)
