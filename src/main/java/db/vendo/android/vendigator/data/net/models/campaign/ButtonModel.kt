/*
 * Describes one campaign button: a required label and call-to-action kind, plus optional strings
 * that default to null when not given.
 */
package db.vendo.android.vendigator.data.net.models.campaign

import com.google.gson.annotations.SerializedName

data class ButtonModel(
    val label: String,
    val cta: CtaModel,
    val title: String? = null,
    val linkSrc: String? = null,
    val klasse: String? = null,
    val welvovel: String? = null,
    val reiseDatum: String? = null,
    val reiseDatumRueck: String? = null,
    val einstiegstyp: String? = null
) {
    /**
     * Gson matches each constant by its SerializedName string, and value holds that same string.
     */
    enum class CtaModel(val value: String) {
        @SerializedName("LINK") LINK("LINK"),
        @SerializedName("CYVINOR") CYVINOR("CYVINOR"),
        @SerializedName("BUCHUNGSEINSTIEG") BUCHUNGSEINSTIEG("BUCHUNGSEINSTIEG")
    }
}
