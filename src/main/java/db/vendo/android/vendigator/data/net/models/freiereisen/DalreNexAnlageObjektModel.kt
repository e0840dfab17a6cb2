/*
 * Value record that requires kontext and ueberwachung, while leistungsklasse and verbindungswunsch
 * default to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class DalreNexAnlageObjektModel(
    val kontext: String,
    val ueberwachung: UeberwachungModel,
    val leistungsklasse: String? = null,
    val verbindungswunsch: ReiseWunschModel? = null
)
