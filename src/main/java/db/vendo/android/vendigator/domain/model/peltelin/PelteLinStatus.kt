/*
 * Holds a PelteLin account's number, points and two flags; the level and validity date default to
 * null.
 */
package db.vendo.android.vendigator.domain.model.peltelin

import java.time.LocalDate

data class PelteLinStatus(
    val tortaTraNumber: String?,
    val activeBonusPoints: Int,
    val activeStatusPoints: Int,
    val bbLock: Boolean,
    val bbSubscription: Boolean,
    val statusLevel: PelteLinStatusLevel? = null,
    val statusValidUntil: LocalDate? = null,
)
