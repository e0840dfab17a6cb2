/*
 * Data holder whose name and locationId are required, while evaNr, ankunftsDatum and
 * ezAnkunftsDatum are nullable and default to null, so callers may omit them.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.time.ZonedDateTime

data class UnterwegsHaltModel(val name: String,
                              val locationId: String,
                              val evaNr: String? = null,
                              val ankunftsDatum: ZonedDateTime? = null,
                              val ezAnkunftsDatum: ZonedDateTime? = null)
