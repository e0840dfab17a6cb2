/*
 * Carries one non-null nachname string as the whole request payload.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class NVSAuftragManuellLadenAnfrageModel(
    val nachname: String
)
