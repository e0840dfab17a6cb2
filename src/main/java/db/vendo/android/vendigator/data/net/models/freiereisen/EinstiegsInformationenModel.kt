/*
 * Describes boarding data as a required list of WagenSitzplatzreservierungenModel entries, with
 * optional klasse, gleisAbschnitt and umreserviert fields that stay null unless supplied. The
 * nested enum lists the five umreserviert states.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName

data class EinstiegsInformationenModel(
    val wagen: List<WagenSitzplatzreservierungenModel>,
    val klasse: KlasseModel? = null,
    val gleisAbschnitt: String? = null,
    val umreserviert: UmreserviertModel? = null
){

    /**
     * Values: KEINE_PLAETZE,WENIGER_PLAETZE,NEUE_PLAETZE,GLEICHE_PLAETZE_IM_ERSATZZUG,NEIN
     */
    enum class UmreserviertModel(val value: String){
        @SerializedName("KEINE_PLAETZE") KEINE_PLAETZE("KEINE_PLAETZE"),
        @SerializedName("WENIGER_PLAETZE") WENIGER_PLAETZE("WENIGER_PLAETZE"),
        @SerializedName("NEUE_PLAETZE") NEUE_PLAETZE("NEUE_PLAETZE"),
        @SerializedName("GLEICHE_PLAETZE_IM_ERSATZZUG") GLEICHE_PLAETZE_IM_ERSATZZUG("GLEICHE_PLAETZE_IM_ERSATZZUG"),
        @SerializedName("NEIN") NEIN("NEIN");
    }
}
