package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

/**
 * Notiz zum Zustand des Zugs
 */
data class EchtzeitNotizModel(val text: String)
