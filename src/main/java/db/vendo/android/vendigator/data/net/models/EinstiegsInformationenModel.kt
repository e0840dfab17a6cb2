/*
 * Holds a required list of WagenSitzplatzreservierungenModel plus three optional fields that
 * default to null, one of them a nested enum.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class EinstiegsInformationenModel(
    val wagen: List<WagenSitzplatzreservierungenModel>,
    val klasse: KlasseModel? = null,
    val gleisAbschnitt: String? = null,
    val umreserviert: UmreserviertModel? = null
) {
    /**
     * Each constant's value repeats its Gson serialized name, so value equals the JSON string.
     */
    enum class UmreserviertModel(val value: String) {
        @SerializedName("KEINE_PLAETZE") KEINE_PLAETZE("KEINE_PLAETZE"),
        @SerializedName("WENIGER_PLAETZE") WENIGER_PLAETZE("WENIGER_PLAETZE"),
        @SerializedName("NEUE_PLAETZE") NEUE_PLAETZE("NEUE_PLAETZE"),
        @SerializedName("GLEICHE_PLAETZE_IM_ERSATZZUG") GLEICHE_PLAETZE_IM_ERSATZZUG("GLEICHE_PLAETZE_IM_ERSATZZUG"),
        @SerializedName("NEIN") NEIN("NEIN");
    }
}
