/*
 * Requested travel time, read as departure or arrival per zeitPunktArt.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class ZeitWunschModel(val reiseDatum: ZonedDateTime, val zeitPunktArt: ZeitPunktArtEnumModel)
