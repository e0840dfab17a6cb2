/*
 * Lists three status values, each mapped by Gson's SerializedName annotation to the identical JSON
 * string.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

import com.google.gson.annotations.SerializedName

/**
 * value holds the same string as the serialized name.
 */
enum class UeberwachungsStatusModel(val value: String) {
    @SerializedName("INAKTIV")
    INAKTIV("INAKTIV"),

    @SerializedName("ABWEICHUNGSALARM")
    ABWEICHUNGSALARM("ABWEICHUNGSALARM"),

    @SerializedName("REGELALARM")
    REGELALARM("REGELALARM"),
}
