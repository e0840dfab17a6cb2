/*
 * Pairs one AngebotsKontextModel with a list of WagenUndSitzplatzNummernModel entries.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class SitzplatzElvenorModel(
    val kontext: AngebotsKontextModel,
    val sitzplatzAuswahl: List<WagenUndSitzplatzNummernModel>
)
