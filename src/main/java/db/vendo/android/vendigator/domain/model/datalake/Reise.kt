/*
 * Holds two required Reiseabschnitt values and an auftragsnummer that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class Reise(
    val reiseabschnittSoll: Reiseabschnitt,
    val auftragsnummer: String? = null,
    val reiseabschnittIst: Reiseabschnitt,
)
