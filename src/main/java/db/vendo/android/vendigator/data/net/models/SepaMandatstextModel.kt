/*
 * Wraps a single non-null mandate text string as its only field.
 */
package db.vendo.android.vendigator.data.net.models

data class SepaMandatstextModel(
    val mandatstext: String
)
