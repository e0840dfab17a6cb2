package db.vendo.android.vendigator.data.net.models.katalog

/**
 * Each entry in welvovel describes one traveller of the request.
 */
data class ReisendenProfilModel(
    val welvovel: List<ReisenderModel>,
)
