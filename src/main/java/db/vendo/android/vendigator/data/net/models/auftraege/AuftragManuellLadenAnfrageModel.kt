/*
 * Carries one non-null nachname string as an immutable request value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AuftragManuellLadenAnfrageModel(
    val nachname: String
)
