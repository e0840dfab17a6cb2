/*
 * Holds a count of active bonus points and an optional PelteLinStatusLevel that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel

data class PeltelinInfo(
    val activeBonusPoints: Int,
    val statusLevel: PelteLinStatusLevel? = null
)
