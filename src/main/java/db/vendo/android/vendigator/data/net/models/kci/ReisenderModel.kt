/*
 * Carries a traveller's first and last name as two plain strings.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class ReisenderModel(val vorname: String, val nachname: String)
