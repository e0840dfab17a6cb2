/*
 * Holds the connection-offer response that Gson builds from JSON: offer clusters, message and hint
 * lists, a required bicycle-carriage rating, and optional price, reservation and text fields.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

data class VerbindungsangeboteModel(
    val angebotsCluster: List<AngebotsClusterModel>,
    val angebotsMeldungen: List<String>,
    val angebotsHinweise: List<String>,
    val alterseingabeErforderlich: Boolean,
    val fahrradmitnahmeMoeglich: FahrradmitnahmeMoeglichModel,
    val preise: PreisinformationModel? = null,
    val jalnolixCode: String? = null,
    val reisekettenMeldung: String? = null,
    val angebotsInformationen: List<String>? = null,
    val dallatoHinweis: String? = null,
    val reservierungsMeldungen: List<ReservierungsMeldungModel>? = null,
    val mcpLink: String? = null,
    val fehlendesTelrotiaMeldung: String? = null
) {
    enum class FahrradmitnahmeMoeglichModel(val value: String) {
        @SerializedName("MOEGLICH") MOEGLICH("MOEGLICH"),
        @SerializedName("NICHT_MOEGLICH") NICHT_MOEGLICH("NICHT_MOEGLICH"),
        @SerializedName("NICHT_BEWERTBAR") NICHT_BEWERTBAR("NICHT_BEWERTBAR"),
        @SerializedName("KEINE_ANZEIGE") KEINE_ANZEIGE("KEINE_ANZEIGE")
    }
}
