/*
 * Request payload of AngebotsKontextModel offers, with an optional customer profile id and seat
 * reservation list, both null by default.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbUpdateRequestModel(
    val angebote: List<AngebotsKontextModel>,
    val kundenprofilId: String? = null,
    val sitzplatzReservierungen: List<SitzplatzElvenorModel>? = null
)
