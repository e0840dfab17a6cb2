/*
 * Binds an angebotsId to a KlasseModel and an abPreis; none of the three may be null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AngebotsInfoRahmenModel(
        val angebotsId: String,
        val klasse: KlasseModel,
        val abPreis: PreisModel,
)
