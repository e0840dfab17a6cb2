package db.vendo.android.vendigator.data.net.models

/**
 * Ein Paar aus minimalem Preis und Ticketklasse
 */
data class PreisrahmenModel(
    val ab: PreisModel,
    val klasse: String
)
