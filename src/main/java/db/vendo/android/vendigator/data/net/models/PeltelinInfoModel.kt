/*
 * Carries an integer activeBonusPoints and a nullable statusLevel that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class PeltelinInfoModel(
    val activeBonusPoints: Int,
    val statusLevel: StatusLevelModel? = null
) {
    enum class StatusLevelModel(val value: String) {
        @SerializedName("0") _0("0"),
        @SerializedName("1") _1("1"),
        @SerializedName("2") _2("2"),
        @SerializedName("3") _3("3");
    }
}
