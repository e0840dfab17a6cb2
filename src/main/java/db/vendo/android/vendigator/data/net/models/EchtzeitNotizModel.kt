/*
 * Wraps a single non-null text string as a one-field model.
 */
package db.vendo.android.vendigator.data.net.models

data class EchtzeitNotizModel(val text: String)
