/*
 * Data holder combining three required nested models with an optional LupKategorienModel that
 * defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class EinfacheFahrtReisePositionModel(
    val reisePosition: BasisReisePositionModel,
    val angebotsKontext: AngebotsKontextModel,
    val teilpreisInformationen: List<ReisewunschTeilpreisInformationModel>,
    val lupKategorien: LupKategorienModel? = null,
)
