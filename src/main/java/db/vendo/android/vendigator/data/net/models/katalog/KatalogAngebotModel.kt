/*
 * A catalog offer: its context, three Boolean booking and price flags, an optional message and
 * optional permitted payment types.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class KatalogAngebotModel(
    val angebotsKontext: AngebotsKontextModel,
    val anonymBuchbar: Boolean,
    val nurMitAGBuchbar: Boolean,
    val preisunterdrueckung: Boolean,
    val fehlendesTelrotiaMeldung: String? = null,
    val zulaessigeZahlungsarten: List<ZahlungsartModel>? = null
)
