/*
 * Data model for one entry type, read from JSON with Gson. Each of the three nested enums gets its
 * constants from the wire strings through SerializedName, and every constant keeps that same
 * string in value.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

import com.google.gson.annotations.SerializedName

data class EinstiegsTypModel(
    val key: String,
    val beschreibung: TranslationModel,
    val einstiegsTypArt: EinstiegsTypArtModel,
    val zulaessigeAngebotsRichtungen: ZulaessigeAngebotsRichtungenModel,
    val bpSuche: Boolean,
    val erlaubteReisendenTypen: List<ReisendenTypModel>,
    val anzeigename: TranslationModel? = null,
    val erlaubteFahrscheinklasse: ErlaubteFahrscheinklasseModel? = null,
    ) {

    /**
     * Gson picks a constant by matching the JSON string against the SerializedName annotations. A
     * string that matches none of them gives null.
     */
    enum class ZulaessigeAngebotsRichtungenModel(val value: String) {

        @SerializedName("NUREINFACHEFAHRT")
        NUREINFACHEFAHRT("NUREINFACHEFAHRT"),

        @SerializedName("NURHINRUECKFAHRT")
        NURHINRUECKFAHRT("NURHINRUECKFAHRT"),

        @SerializedName("EINFACHEODERHINRUECKFAHRT")
        EINFACHEODERHINRUECKFAHRT("EINFACHEODERHINRUECKFAHRT")

    }

    enum class ErlaubteFahrscheinklasseModel(val value: String) {

        /**
         * Kotlin names cannot begin with a digit, hence _1 and _2, and the annotation maps
         * KLASSE_1 to _1.
         */
        @SerializedName("KLASSE_1")
        _1("KLASSE_1"),

        @SerializedName("KLASSE_2")
        _2("KLASSE_2")

    }

    enum class EinstiegsTypArtModel(val value: String) {

        @SerializedName("STANDARD")
        STANDARD("STANDARD"),

        @SerializedName("ZUGANGSGUTSCHEIN")
        ZUGANGSGUTSCHEIN("ZUGANGSGUTSCHEIN"),

        @SerializedName("AUFTRAGSBEZUG")
        AUFTRAGSBEZUG("AUFTRAGSBEZUG"),

        @SerializedName("SPEZIALEINSTIEG")
        SPEZIALEINSTIEG("SPEZIALEINSTIEG")

    }
}
