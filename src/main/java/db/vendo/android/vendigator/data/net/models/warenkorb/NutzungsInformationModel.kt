/*
 * Wraps a single KlasseModel, so klasse is KLASSE_1 or KLASSE_2.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class NutzungsInformationModel(
    val klasse: KlasseModel
)
