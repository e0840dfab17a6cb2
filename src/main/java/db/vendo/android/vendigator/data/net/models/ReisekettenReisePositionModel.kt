/*
 * Describes one priced position of a Reisekette as Gson reads it from JSON. It holds a name,
 * spatial validities, a price, usage notes, conditions, an offer context and a type tag. Nested
 * model types carry each sub-structure. The optional ausgebendeBahnCode is the only nullable
 * property.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class ReisekettenReisePositionModel(val name: String,
                                         val raeumlicheGueltigkeiten:
                                         List<ReisekettenRaeumlicheGueltigkeitModel>,
                                         val preis: PreisModel,
                                         val nurMitAgBuchbar: Boolean,
                                         val nutzungsInformationen:
                                         List<NutzungsInformationModel>,
                                         val konditionen: List<KonditionModel>,
                                         val angebotsKontext:
                                         AngebotsKontextModel, val typ: TypModel,
                                         val ausgebendeBahnCode: String? = null) {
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

        /**
         * UNBEKANNT is picked only when the JSON holds that exact string; Gson does not map other
         * unrecognised strings onto this constant.
         */
        @SerializedName("UNBEKANNT")
        UNBEKANNT("UNBEKANNT");
    }
}
