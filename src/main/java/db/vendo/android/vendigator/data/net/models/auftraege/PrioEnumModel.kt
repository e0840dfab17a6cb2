package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName

/**
 * Indicates the prioritization of an Auftrag object.
 */

enum class PrioEnumModel(val value: String){
    /**
     * Gson reads and writes this constant by its SerializedName, so renaming the Kotlin constant
     * does not change the wire value.
     */
    @SerializedName("HOCH")
    HOCH("HOCH"),

    @SerializedName("NORMAL")
    NORMAL("NORMAL")
}
