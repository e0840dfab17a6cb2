/*
 * Immutable value of three optional strings and two optional ZonedDateTime values; all default to
 * null, so any subset may be given.
 */
package db.vendo.android.vendigator.domain.model.beldalin.alternative

import java.time.ZonedDateTime

data class UnterwegsHalt(
    val name: String? = null,
    val evaNr: String? = null,
    val locationId: String? = null,
    val ankunftsDatum: ZonedDateTime? = null,
    val ezAnkunftsDatum: ZonedDateTime? = null
)
