package db.vendo.android.vendigator.data.net.models.katalog

/**
 * fehlendesTelrotiaMeldung and zulaessigeZahlungsarten are optional and default to null.
 */
data class JalnolixShopAngebotModel (
    val angebotsKontext: AngebotsKontextModel,
    val anonymBuchbar: Boolean,
    val fehlendesTelrotiaMeldung: String? = null,
    val zulaessigeZahlungsarten: List<ZahlungsartModel>? = null,
)
