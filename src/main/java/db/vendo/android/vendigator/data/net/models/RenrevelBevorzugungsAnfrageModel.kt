/*
 * Pairs the bevorzugt flag with a kundennummer in one request body.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelBevorzugungsAnfrageModel(val bevorzugt: Boolean, val kundennummer: String)
