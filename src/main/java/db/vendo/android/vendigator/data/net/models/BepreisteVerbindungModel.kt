/*
 * Pairs one connection with its offers; both parts are required and non-null.
 */
package db.vendo.android.vendigator.data.net.models

data class BepreisteVerbindungModel(
    val verbindung: VerbindungModel,
    val angebote: VerbindungsangeboteModel
)
