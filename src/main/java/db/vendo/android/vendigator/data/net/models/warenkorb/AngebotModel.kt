/*
 * Describes one cart offer as a data class read from JSON with Gson, nesting other warenkorb
 * models and two enums whose constants map JSON strings through @SerializedName.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Parameters up to emobileBcUnterdrueckt have no default and must be passed when building it in
 * Kotlin; the later ones are nullable and default to null.
 */
data class AngebotModel(
    val angebotsIdList: List<String>,
    val positionsIdList: List<String>,
    val preis: PreisModel,
    val teilpreisInformationen: List<WarenkorbTeilpreisInformationModel>,
    val name: String,
    val nutzungsInformationen: List<NutzungsInformationModel>,
    val reisendenInformationen: List<ReisendenInformationModel>,
    val konditionen: List<KonditionModel>,
    val peltelinPunkteSammelfaehig: Boolean,
    val buchungsParameterList: List<BuchungsParameterModel>,
    val angebotsTyp: AngebotsTypModel,
    val kontextTyp: KontextTypModel,
    val fvMarketingAbfragen: Boolean,
    val emobileBcUnterdrueckt: Boolean,
    val benoetigtePelteLinPunkte: Int?= null,
    val cityInfotext: String? = null,
    val katalog: KatalogModel? = null,
    val jalnolix: VerbundinformationenModel? = null,
    val ersterGeltungszeitpunkt: ZonedDateTime? = null,
    val letzterGeltungszeitpunkt: ZonedDateTime? = null,
    val anzeigeInfoMfk: AnzeigeInfoMfkModel? = null,
    val streckenzeitkartenInfo: AngebotStreckenzeitkartenInfoModel? = null
) {

    enum class AngebotsTypModel(val value: String) {
        @SerializedName("REISEANGEBOT")
        REISEANGEBOT("REISEANGEBOT"),
        @SerializedName("TORTATRA")
        TORTATRA("TORTATRA")
    }

    enum class KontextTypModel(val value: String) {
        @SerializedName("STANDARD")
        STANDARD("STANDARD"),
        @SerializedName("UPSELL_ENTGELT")
        UPSELL_ENTGELT("UPSELL_ENTGELT"),
        @SerializedName("UPSELL_PELTELIN")
        UPSELL_PELTELIN("UPSELL_PELTELIN")
    }
}
