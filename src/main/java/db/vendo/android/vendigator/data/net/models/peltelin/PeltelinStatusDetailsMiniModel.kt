package db.vendo.android.vendigator.data.net.models.peltelin

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

/**
 * This is the status details without loyaltyNumber. Its StatusLevelModel is a separate type from
 * the one in PeltelinStatusDetailsModel.
 */
data class PeltelinStatusDetailsMiniModel(
    val activeBonusPoints: Int,
    val activeStatusPoints: Int,
    val bbLock: Boolean,
    val bbSubscription: Boolean,
    val statusLevel: StatusLevelModel? = null,
    val statusValidUntil: LocalDate? = null
) {
    enum class StatusLevelModel(val value: String) {
        @SerializedName("0")
        _0("0"),

        @SerializedName("1")
        _1("1"),

        @SerializedName("2")
        _2("2"),

        @SerializedName("3")
        _3("3")
    }
}
