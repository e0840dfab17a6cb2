/*
 * Lists AngebotsKontextModel entries, and kundenprofilId stays null unless passed.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WarenkorbCreationRequestModel(
    val angebote: List<AngebotsKontextModel>,
    val kundenprofilId: String? = null
)
