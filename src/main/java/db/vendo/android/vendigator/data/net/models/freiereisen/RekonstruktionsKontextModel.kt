/*
 * Data holder in which ctxRecon and ueberwachung are required, while leistungsklasse and
 * verbindungswunsch default to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class RekonstruktionsKontextModel(
    val ctxRecon: String,
    val ueberwachung: UeberwachungModel,
    val leistungsklasse: String? = null,
    val verbindungswunsch: ReiseWunschModel? = null
)
