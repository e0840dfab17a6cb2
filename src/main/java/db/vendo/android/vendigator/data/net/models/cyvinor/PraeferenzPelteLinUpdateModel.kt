package db.vendo.android.vendigator.data.net.models.cyvinor

/**
 * Body holding one flag, serialized by field name praeferenzPelteLin.
 */
data class PraeferenzPelteLinUpdateModel(val praeferenzPelteLin: Boolean)
