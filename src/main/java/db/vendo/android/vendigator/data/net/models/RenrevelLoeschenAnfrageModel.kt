/*
 * Request body whose only field is the kundennummer, a non-null string.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelLoeschenAnfrageModel(val kundennummer: String)
