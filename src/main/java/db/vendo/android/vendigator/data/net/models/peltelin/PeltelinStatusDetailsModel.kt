package db.vendo.android.vendigator.data.net.models.peltelin

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

/**
 * Personalisierte Kundendetails für PelteLin
 * @param activeBonusPoints Anzahl der Bonuspunkte
 * @param activeStatusPoints Anzahl der Statuspunkte
 * @param bbLock PelteLin-Sperre
 * @param bbSubscription PelteLin-Abonnement
 * @param statusLevel Aktueller Statuscode
 * @param statusValidUntil Datum, bis wann der Status aktiv ist
 * @param loyaltyNumber Treuenummer
 */
data class PeltelinStatusDetailsModel(
    val activeBonusPoints: Int,
    val activeStatusPoints: Int,
    val bbLock: Boolean,
    val bbSubscription: Boolean,
    val statusLevel: StatusLevelModel? = null,
    val statusValidUntil: LocalDate? = null,
    val loyaltyNumber: String? = null
) {
    /**
     * This is a separate type from the mini model's StatusLevelModel. Converting between them has
     * to go through value, and both lists must stay in sync.
     */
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
