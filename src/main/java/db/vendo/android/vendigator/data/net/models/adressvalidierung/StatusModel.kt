/*
 * Lists the three statuses a validation can report, which Gson parses from matching strings.
 */
package db.vendo.android.vendigator.data.net.models.adressvalidierung

import com.google.gson.annotations.SerializedName

enum class StatusModel(val value: String) {
    @SerializedName("VALID") VALID("VALID"),
    @SerializedName("SUSPECT") SUSPECT("SUSPECT"),
    @SerializedName("INVALID") INVALID("INVALID"),
}
