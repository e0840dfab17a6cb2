/*
 * Pairs a required KlasseModel with an optional ProduktGattungModel.
 */
package db.vendo.android.vendigator.data.net.models

data class NutzungsInformationModel (
    val klasse: KlasseModel,
    val zugart: ProduktGattungModel? = null
)
