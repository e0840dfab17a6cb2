/*
 * Bundles AngebotsKontextModel entries, SitzplatzElvenorModel entries and position ids to delete,
 * and kundenprofilId is null unless passed.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class SitzplatzUpdateRequestModel(
    val angebote: List<AngebotsKontextModel>,
    val sitzplatzReservierungen: List<SitzplatzElvenorModel>,
    val positionenZumLoeschen: List<String>,
    val kundenprofilId: String? = null
)
