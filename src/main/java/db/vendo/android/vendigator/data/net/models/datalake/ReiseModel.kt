/*
 * Holds two trip sections, reiseabschnittSoll and reiseabschnittIst, plus an optional
 * auftragsnummer.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class ReiseModel(
    val reiseabschnittSoll: ReiseabschnittModel,
    val reiseabschnittIst: ReiseabschnittModel,
    val auftragsnummer: String? = null,
)
