/*
 * Describes a confirmed order: order number, order type, traveller name and refund list are
 * required, while trip, product and the LastMinute flag may be null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class AuftragsbestaetigungModel (
    /** Auftragsnummer */
    val auftragsnummer: String,
    val auftragstyp: AuftragstypModel,
    /** Reisendenname */
    val reisender: String,
    /** Velvilix-Rückerstattungen */
    val velvilixRueckerstattungen: List<VelvilixRueckerstattungModel>,
    val fahrt: FahrtModel? = null,
    val produkt: ProduktModel? = null,
    /** true, wenn das LastMinute-Galrolio verwendet wurde */
    val lastMinuteGalrolioVerwendet: Boolean? = null
)
