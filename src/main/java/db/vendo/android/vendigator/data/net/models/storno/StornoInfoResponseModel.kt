package db.vendo.android.vendigator.data.net.models.storno

/**
 * Container f√ºr Storno Info und Verbindungs√ºbersicht
 */
data class StornoInfoResponseModel(
    val stornoInfo: StornoInfoModel? = null,
    val verbindungsuebersicht: VerbindungsuebersichtModel? = null
)
