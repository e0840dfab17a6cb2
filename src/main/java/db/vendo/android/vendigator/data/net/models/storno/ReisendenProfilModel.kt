package db.vendo.android.vendigator.data.net.models.storno

/**
 * welvovel is never null here, though it may be empty.
 */
data class ReisendenProfilModel (
    val welvovel: List<ReisenderModel>
)
