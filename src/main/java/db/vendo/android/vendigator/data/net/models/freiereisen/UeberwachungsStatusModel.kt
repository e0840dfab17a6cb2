/*
 * Enumerates three status constants, and for each one the @SerializedName string, the constant
 * name and the value field are identical, so Gson and value agree.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

enum class UeberwachungsStatusModel(val value: String) {

    @SerializedName("INAKTIV")
    INAKTIV("INAKTIV"),

    @SerializedName("ABWEICHUNGSALARM")
    ABWEICHUNGSALARM("ABWEICHUNGSALARM"),

    @SerializedName("REGELALARM")
    REGELALARM("REGELALARM"),

}
