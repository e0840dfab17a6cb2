/*
 * Enum of three monitoring states, each carrying the same text as its name in value, while
 * @SerializedName lets Gson map that exact JSON string to the matching constant.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName

/**
 * Status der Überwachung.
 *
 * @property value "INAKTIV", "ABWEICHUNGSALARM", "REGELALARM"
 */
enum class UeberwachungsStatusModel(val value: String) {

    @SerializedName("INAKTIV")
    INAKTIV("INAKTIV"),

    @SerializedName("ABWEICHUNGSALARM")
    ABWEICHUNGSALARM("ABWEICHUNGSALARM"),

    @SerializedName("REGELALARM")
    REGELALARM("REGELALARM");

}
