/*
 * Carries a bezeichnung and fahrtreferenz together with a fahrzeuge list.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FahrzeuggruppeModel(
    val bezeichnung: String,
    val fahrtreferenz: FahrtreferenzModel,
    val fahrzeuge: List<FahrzeugModel>,
)
