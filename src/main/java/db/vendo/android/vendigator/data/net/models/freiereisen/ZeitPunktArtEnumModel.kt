/*
 * Two-value enum used as ZeitWunschModel's zeitPunktArt, with SerializedName and value both equal
 * to the constant name.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class ZeitPunktArtEnumModel(val value: String) {
    @SerializedName("ABFAHRT")
    ABFAHRT("ABFAHRT"),
    @SerializedName("ANKUNFT")
    ANKUNFT("ANKUNFT")
}
