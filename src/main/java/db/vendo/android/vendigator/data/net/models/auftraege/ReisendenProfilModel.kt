package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * welvovel may arrive empty; Gson does not enforce non-null lists.
 */
data class ReisendenProfilModel(
    val welvovel: List<ReisenderModel>
)
