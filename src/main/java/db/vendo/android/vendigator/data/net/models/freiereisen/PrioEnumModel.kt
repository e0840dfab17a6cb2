/*
 * Two priority levels; each value equals its @SerializedName wire string.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class PrioEnumModel(val value: String) {
    @SerializedName("HOCH") HOCH("HOCH"),
    @SerializedName("NORMAL") NORMAL("NORMAL");
}
