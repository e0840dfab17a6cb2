/*
 * Result holder whose two optional parts both default to null, so either may be absent from a
 * response.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class BuchungsanfrageErgebnisModel(
    val auftragsbestaetigung: AuftragsbestaetigungModel? = null,

    /**
     * Informationen über eine durchgeführte Multistepzahlung
     */
    val multistepzahlungInfo: MultistepzahlungInfoModel? = null
)
