/*
 * Describes one trip as a list of ReisekettenAbschnittModel entries plus its teilpreis information
 * list.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisekettenFahrtModel(
    val reisekette: List<ReisekettenAbschnittModel>,
    val teilpreisInformationen: List<ReisewunschTeilpreisInformationModel>
)
