/*
 * Describes one priced position: its price, name, usage information, conditions, booking flags and
 * a type taken from a fixed set of string codes. The nested enum ties each code to a constant
 * through Gson's @SerializedName. Constructor defaults leave upsell info, highlight text and
 * allowed payment methods null when not supplied.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * The three trailing properties default to null, so Kotlin callers may omit them; every other
 * property must be passed.
 */
data class BasisReisePositionModel(
    val preis: PreisModel,
    val name: String,
    val nurMitAGBuchbar: Boolean,
    val preisunterdrueckung: Boolean,
    val nutzungsInformationen: List<NutzungsInformationModel>,
    val konditionen: List<KonditionModel>,
    val premium: Boolean,
    val anonymBuchbar: Boolean,
    val typ: TypModel,
    val upsellInfo: UpsellInfoModel? = null,
    val leuchtturmText: String? = null,
    val zulaessigeZahlungsarten: List<ZahlungsartModel>? = null
) {
    enum class TypModel(val value: String) {
        @SerializedName("REISEANGEBOT")
        REISEANGEBOT("REISEANGEBOT"),

        @SerializedName("KATALOGANGEBOT")
        KATALOGANGEBOT("KATALOGANGEBOT"),

        @SerializedName("RESERVIERUNGSANGEBOT")
        RESERVIERUNGSANGEBOT("RESERVIERUNGSANGEBOT"),

        @SerializedName("RESERVIERUNGSENTGELT")
        RESERVIERUNGSENTGELT("RESERVIERUNGSENTGELT"),

        @SerializedName("GUTSCHEINANGEBOT")
        GUTSCHEINANGEBOT("GUTSCHEINANGEBOT"),

        @SerializedName("TORTATRA")
        TORTATRA("TORTATRA"),

        @SerializedName("RABATTANGEBOT")
        RABATTANGEBOT("RABATTANGEBOT"),

        @SerializedName("ZAHLUNGSMITTELENTGELT")
        ZAHLUNGSMITTELENTGELT("ZAHLUNGSMITTELENTGELT"),

        @SerializedName("AKTIONSGUTSCHEINKOPFANGEBOT")
        AKTIONSGUTSCHEINKOPFANGEBOT("AKTIONSGUTSCHEINKOPFANGEBOT"),

        @SerializedName("AKTIONSGUTSCHEINANGEBOT")
        AKTIONSGUTSCHEINANGEBOT("AKTIONSGUTSCHEINANGEBOT"),

        @SerializedName("FAHRRADRESERVIERUNGSANGEBOT")
        FAHRRADRESERVIERUNGSANGEBOT("FAHRRADRESERVIERUNGSANGEBOT"),

        @SerializedName("FAHRRADRESERVIERUNGSENTGELT")
        FAHRRADRESERVIERUNGSENTGELT("FAHRRADRESERVIERUNGSENTGELT"),

        @SerializedName("STRECKENZEITKARTENANGEBOT")
        STRECKENZEITKARTENANGEBOT("STRECKENZEITKARTENANGEBOT"),

        @SerializedName("GESCHENKGUTSCHEINANGEBOT")
        GESCHENKGUTSCHEINANGEBOT("GESCHENKGUTSCHEINANGEBOT"),

        @SerializedName("ABONNEMENTANGEBOT")
        ABONNEMENTANGEBOT("ABONNEMENTANGEBOT"),

        @SerializedName("FORMULARANGEBOT")
        FORMULARANGEBOT("FORMULARANGEBOT"),

        @SerializedName("ZAHLUNGSANGEBOT")
        ZAHLUNGSANGEBOT("ZAHLUNGSANGEBOT"),

        @SerializedName("UNBEKANNT")
        UNBEKANNT("UNBEKANNT")
    }
}
