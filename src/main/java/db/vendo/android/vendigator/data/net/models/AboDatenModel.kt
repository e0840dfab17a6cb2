package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Abo-Buchungsdaten zu einer einfachen Fahrt
 *
 * @property aboBuchungsstrecke Abo-Buchungsstreckenkennzeichen (MOVAS oder DIABOLI)
 * @property aboZahlungsdaten Abo spezifische Zahlungsdaten
 * @property aboInfo Optionale Abo-Information
 */
data class AboDatenModel(
    val aboBuchungsstrecke: AboBuchungsstreckeModel,
    val aboZahlungsdaten: AboZahlungsdatenModel,
    val aboInfo: AboInfoModel? = null,
) {
    enum class AboBuchungsstreckeModel(val value: String) {
        @SerializedName("MOVAS")
        MOVAS("MOVAS"),

        @SerializedName("DIABOLI")
        DIABOLI("DIABOLI"),
    }
}
