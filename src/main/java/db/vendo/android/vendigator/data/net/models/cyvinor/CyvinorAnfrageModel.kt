package db.vendo.android.vendigator.data.net.models.cyvinor

/**
 * Wraps a single cyvinorId, so requests identify the account only.
 */
data class CyvinorAnfrageModel(val cyvinorId:String)
