/*
 * Request body holding only the bevorzugt flag, without any kundennummer.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelBevorzugenAnfrageModel(val bevorzugt: Boolean)
