/*
 * Detail part of an error: a type string plus optional display text.
 */
package db.vendo.android.vendigator.data.net.models.errorreport

data class FehlerDetailsModel(val typ: String, val anzeigeText: String? = null)
