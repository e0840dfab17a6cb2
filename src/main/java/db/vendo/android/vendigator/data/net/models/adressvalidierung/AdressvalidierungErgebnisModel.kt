/*
 * Pairs a validation status with an optional corrected address, null by default.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

data class AdressvalidierungErgebnisModel(
    val status: StatusModel,
    val adresse: KorrigierteAdresseModel? = null,
)
