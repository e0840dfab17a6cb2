/*
 * Wraps a list of strings under the single field warenkorbPositionList.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class PositionenZumLoeschenModel(val warenkorbPositionList: List<String>)
