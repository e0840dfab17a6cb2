/*
 * Wraps one required gkKontext string, and data-class equality and copy work on that value alone.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class GeschaeftskundenKontextHolderModel(val gkKontext: String)
