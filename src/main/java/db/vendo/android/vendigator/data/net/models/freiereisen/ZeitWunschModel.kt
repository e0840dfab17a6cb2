/*
 * Pairs a zoned reiseDatum with whether it counts as ABFAHRT or ANKUNFT.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.time.ZonedDateTime

data class ZeitWunschModel(
    val reiseDatum: ZonedDateTime,
    val zeitPunktArt: ZeitPunktArtEnumModel
)
