/*
 * Carries two booking availability flags plus an optional reason string.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class BuchbarkeitsInfo(val loginUndRefresh: Boolean, val buchbar: Boolean, val grund: String?)
