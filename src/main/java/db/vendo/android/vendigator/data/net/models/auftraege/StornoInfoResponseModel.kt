/*
 * Response wrapper whose stornoInfo and verbindungsuebersicht may each be absent and default to
 * null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class StornoInfoResponseModel(
    val stornoInfo: StornoInfoModel? = null,
    val verbindungsuebersicht: VerbindungsuebersichtModel? = null,
)
